/*
 * Decodes the 8-byte rld payload, a degradation flag and an event code, from a given position in a
 * HIDL blob and gives value equality, hashing and log text over both. It has no readFromParcel, so
 * it is filled only through readEmbeddedFromParcel by an enclosing struct that passes the
 * payload's offset.
 */
package vendor.google.radioext.V1_6;

/**
 * Occupies 8 bytes on the wire: the isRadioLinkDegradation bool at 0 and event at 4.
 */
public final class Rld {
    public boolean isRadioLinkDegradation = false;
    public int event = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_6.Rld.class) {
            return false;
        }
        vendor.google.radioext.V1_6.Rld other = (vendor.google.radioext.V1_6.Rld)otherObject;
        if (this.isRadioLinkDegradation != other.isRadioLinkDegradation) {
            return false;
        }
        if (this.event != other.event) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are autoboxed before deepHashCode, and the hash follows the same two fields
        // that equals compares.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.isRadioLinkDegradation),
                android.os.HidlSupport.deepHashCode(this.event));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".isRadioLinkDegradation = ");
        builder.append(this.isRadioLinkDegradation);
        builder.append(", .event = ");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // The parcel argument is not used. For a payload at blob offset 8, the flag is read from
        // byte 8 and event from byte 12.
        isRadioLinkDegradation = _hidl_blob.getBool(_hidl_offset + 0);
        event = _hidl_blob.getInt32(_hidl_offset + 4);
    }
};
