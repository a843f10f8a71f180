/*
 * Decodes a radio link condition report for one slot from a HIDL parcel: the slot number and two
 * unions, rld and blerInd. readFromParcel pulls one 28-byte buffer and passes it to
 * readEmbeddedFromParcel. That method reads slotId itself, then hands the same blob and parcel to
 * each union at its own offset, so all three decode from one shared buffer. equals, hashCode and
 * toString go over the three fields.
 */
package vendor.google.radioext.V1_6;

/**
 * Occupies 28 bytes: slotId at 0, then the rld union at 4 and the blerInd union at 16, each a
 * discriminator byte with its 8-byte payload 4 bytes after it.
 */
public final class RadioLinkConditionInfo {
    public int slotId = 0;
    /**
     * The unions are created up front, and readEmbeddedFromParcel fills them in place.
     */
    public vendor.google.radioext.V1_6.OptionalRld rld = new vendor.google.radioext.V1_6.OptionalRld();
    public vendor.google.radioext.V1_6.OptionalBlerInd blerInd = new vendor.google.radioext.V1_6.OptionalBlerInd();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_6.RadioLinkConditionInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_6.RadioLinkConditionInfo other = (vendor.google.radioext.V1_6.RadioLinkConditionInfo)otherObject;
        if (this.slotId != other.slotId) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.rld, other.rld)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.blerInd, other.blerInd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // slotId is autoboxed before deepHashCode, and the hash covers the same three fields that
        // equals checks.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.slotId),
                android.os.HidlSupport.deepHashCode(this.rld),
                android.os.HidlSupport.deepHashCode(this.blerInd));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".slotId = ");
        builder.append(this.slotId);
        builder.append(", .rld = ");
        builder.append(this.rld);
        builder.append(", .blerInd = ");
        builder.append(this.blerInd);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // 28 is 4 bytes for slotId plus 12 for each union: rld takes bytes 4 to 15 (discriminator
        // at 4, payload at 8) and blerInd takes bytes 16 to 27.
        android.os.HwBlob blob = parcel.readBuffer(28 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        slotId = _hidl_blob.getInt32(_hidl_offset + 0);
        // Each union gets the shared blob at its own position. With offset 0, rld reads from 4 and
        // blerInd from 16, so the rld payload comes from byte 8.
        rld.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 4);
        blerInd.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 16);
    }
};
