/*
 * Reports a congestion state for one slot, with an APN and a PLMN string, read from a HIDL parcel.
 * readFromParcel fetches the 48-byte inline buffer, and readEmbeddedFromParcel reads the four
 * scalars from it. For each string it then takes the text through the inline header and fetches
 * that string's embedded buffer, apn before plmn.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 48 bytes: slotId at 0, the isCongested bool at 4, type at 8, backoffTimeout at 12,
 * then the apn and plmn string headers at 16 and 32.
 */
public final class CongestionStatus {
    public int slotId = 0;
    /**
     * Stored as one byte at offset 4; bytes 5 to 7 are not read.
     */
    public boolean isCongested = false;
    public int type = 0;
    public int backoffTimeout = 0;
    /**
     * Both strings start empty, and each read replaces them outright.
     */
    public String apn = new String();
    public String plmn = new String();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.CongestionStatus.class) {
            return false;
        }
        vendor.google.radioext.V1_3.CongestionStatus other = (vendor.google.radioext.V1_3.CongestionStatus)otherObject;
        if (this.slotId != other.slotId) {
            return false;
        }
        if (this.isCongested != other.isCongested) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.backoffTimeout != other.backoffTimeout) {
            return false;
        }
        // Strings compare by content through deepEquals, so two freshly built objects with empty
        // strings are equal.
        if (!android.os.HidlSupport.deepEquals(this.apn, other.apn)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.plmn, other.plmn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.slotId),
                android.os.HidlSupport.deepHashCode(this.isCongested),
                android.os.HidlSupport.deepHashCode(this.type),
                android.os.HidlSupport.deepHashCode(this.backoffTimeout),
                android.os.HidlSupport.deepHashCode(this.apn),
                android.os.HidlSupport.deepHashCode(this.plmn));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".slotId = ");
        builder.append(this.slotId);
        builder.append(", .isCongested = ");
        builder.append(this.isCongested);
        builder.append(", .type = ");
        builder.append(this.type);
        builder.append(", .backoffTimeout = ");
        builder.append(this.backoffTimeout);
        builder.append(", .apn = ");
        builder.append(this.apn);
        builder.append(", .plmn = ");
        builder.append(this.plmn);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        android.os.HwBlob blob = parcel.readBuffer(48 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        slotId = _hidl_blob.getInt32(_hidl_offset + 0);
        isCongested = _hidl_blob.getBool(_hidl_offset + 4);
        type = _hidl_blob.getInt32(_hidl_offset + 8);
        backoffTimeout = _hidl_blob.getInt32(_hidl_offset + 12);

        {
            // A string header is 16 bytes with the text buffer reference at +0, so the apn header
            // fills bytes 16 to 31.
            long _hidl_string_offset = _hidl_offset + 16;
            apn = _hidl_blob.getString(_hidl_string_offset);
            // The embedded buffer length is the encoded byte count plus one for the terminating
            // NUL, so a 3-character ASCII name gives 4. The buffer is requested as non-nullable,
            // and the returned blob is discarded because getString already produced the text.
            parcel.readEmbeddedBuffer(apn.getBytes().length + 1, _hidl_blob.handle(), _hidl_string_offset + 0 /* offsetof(hidl_string, mBuffer) */, false /* nullable */);
        }

        {
            long _hidl_string_offset = _hidl_offset + 32;
            plmn = _hidl_blob.getString(_hidl_string_offset);
            // Same steps for plmn, run after apn in field order.
            parcel.readEmbeddedBuffer(plmn.getBytes().length + 1, _hidl_blob.handle(), _hidl_string_offset + 0 /* offsetof(hidl_string, mBuffer) */, false /* nullable */);
        }
    }
};
