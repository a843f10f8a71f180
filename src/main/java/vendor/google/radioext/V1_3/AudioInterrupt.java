/*
 * Holds one audio interruption record as two int32 values, read from an embedded HIDL blob. A
 * containing struct or list reader supplies the blob and the byte offset. equals, hashCode and
 * toString all work on just these two fields.
 */
package vendor.google.radioext.V1_3;

/**
 * One 8-byte vector element: durationMs at 0 and cause at 4.
 */
public final class AudioInterrupt {
    public int durationMs = 0;
    public int cause = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.AudioInterrupt.class) {
            return false;
        }
        vendor.google.radioext.V1_3.AudioInterrupt other = (vendor.google.radioext.V1_3.AudioInterrupt)otherObject;
        if (this.durationMs != other.durationMs) {
            return false;
        }
        if (this.cause != other.cause) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so records that are equal by value also
        // hash alike.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.durationMs),
                android.os.HidlSupport.deepHashCode(this.cause));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".durationMs = ");
        builder.append(this.durationMs);
        builder.append(", .cause = ");
        builder.append(this.cause);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reads four bytes at offset and four more at offset+4; the parcel argument is not used. As
     * element 2 of a list it would start at 16, so it reads bytes 16 and 20.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        durationMs = _hidl_blob.getInt32(_hidl_offset + 0);
        cause = _hidl_blob.getInt32(_hidl_offset + 4);
    }
};
