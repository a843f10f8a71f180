/*
 * Holds an accepted flag and an error code and decodes them from a HIDL parcel. readFromParcel
 * reads an 8-byte buffer and passes it to readEmbeddedFromParcel at offset 0. equals, hashCode and
 * toString all cover both fields.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 8 bytes: the accepted bool at 0 and error at 4.
 */
public final class ModemThermalMitigationReturn {
    public boolean accepted = false;
    public int error = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.ModemThermalMitigationReturn.class) {
            return false;
        }
        vendor.google.radioext.V1_3.ModemThermalMitigationReturn other = (vendor.google.radioext.V1_3.ModemThermalMitigationReturn)otherObject;
        if (this.accepted != other.accepted) {
            return false;
        }
        if (this.error != other.error) {
            return false;
        }
        return true;
    }

    /**
     * Hashes both fields that equals compares, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.accepted),
                android.os.HidlSupport.deepHashCode(this.error));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".accepted = ");
        builder.append(this.accepted);
        builder.append(", .error = ");
        builder.append(this.error);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        android.os.HwBlob blob = parcel.readBuffer(8 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    /**
     * The bool occupies byte 0 and bytes 1 to 3 are not read, so error starts at 4. At
     * _hidl_offset 8, accepted comes from byte 8 and error from byte 12.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        accepted = _hidl_blob.getBool(_hidl_offset + 0);
        error = _hidl_blob.getInt32(_hidl_offset + 4);
    }
};
