/*
 * Holds one successful handover as two int32 values, type and latencyMs, read from a HIDL blob at
 * the caller's offset. HandoverInfo builds its list from these, and the value methods use only the
 * two fields.
 */
package vendor.google.radioext.V1_3;

/**
 * One 8-byte vector element: type at 0 and latencyMs at 4.
 */
public final class HandoverSuccess {
    public int type = 0;
    public int latencyMs = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.HandoverSuccess.class) {
            return false;
        }
        vendor.google.radioext.V1_3.HandoverSuccess other = (vendor.google.radioext.V1_3.HandoverSuccess)otherObject;
        // type is compared first; a difference in either field makes the records unequal.
        if (this.type != other.type) {
            return false;
        }
        if (this.latencyMs != other.latencyMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.type),
                android.os.HidlSupport.deepHashCode(this.latencyMs));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".type = ");
        builder.append(this.type);
        builder.append(", .latencyMs = ");
        builder.append(this.latencyMs);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reads type at offset and latencyMs at offset+4, so element 3 of a list uses bytes 24 and 28.
     * The parcel argument goes unused.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        type = _hidl_blob.getInt32(_hidl_offset + 0);
        latencyMs = _hidl_blob.getInt32(_hidl_offset + 4);
    }
};
