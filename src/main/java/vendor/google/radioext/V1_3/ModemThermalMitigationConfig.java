/*
 * Holds three int settings and encodes them into a HIDL parcel. writeToParcel allocates a 12-byte
 * blob, lets writeEmbeddedToBlob fill it and then writes the blob to the parcel. equals, hashCode
 * and toString cover the same three fields.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 12 bytes: action at 0, direction at 4 and completionWindowSeconds at 8.
 */
public final class ModemThermalMitigationConfig {
    public int action = 0;
    public int direction = 0;
    public int completionWindowSeconds = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class must match exactly, so an object of any other type compares unequal even if it
        // holds the same values.
        if (otherObject.getClass() != vendor.google.radioext.V1_3.ModemThermalMitigationConfig.class) {
            return false;
        }
        vendor.google.radioext.V1_3.ModemThermalMitigationConfig other = (vendor.google.radioext.V1_3.ModemThermalMitigationConfig)otherObject;
        if (this.action != other.action) {
            return false;
        }
        if (this.direction != other.direction) {
            return false;
        }
        if (this.completionWindowSeconds != other.completionWindowSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.action),
                android.os.HidlSupport.deepHashCode(this.direction),
                android.os.HidlSupport.deepHashCode(this.completionWindowSeconds));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".action = ");
        builder.append(this.action);
        builder.append(", .direction = ");
        builder.append(this.direction);
        builder.append(", .completionWindowSeconds = ");
        builder.append(this.completionWindowSeconds);
        builder.append("}");
        return builder.toString();
    }

    public final void writeToParcel(android.os.HwParcel parcel) {
        // The size must match the layout writeEmbeddedToBlob uses: three 4-byte ints ending at
        // byte 12. A smaller blob would not fit the last field.
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(12 /* size */);
        writeEmbeddedToBlob(_hidl_blob, 0 /* parentOffset */);
        parcel.writeBuffer(_hidl_blob);
    }

    /**
     * Writes at offsets relative to _hidl_offset so the struct can be embedded in a larger blob.
     * With offset 16, action goes to 16, direction to 20 and completionWindowSeconds to 24.
     */
    public final void writeEmbeddedToBlob(
            android.os.HwBlob _hidl_blob, long _hidl_offset) {
        _hidl_blob.putInt32(_hidl_offset + 0, action);
        _hidl_blob.putInt32(_hidl_offset + 4, direction);
        _hidl_blob.putInt32(_hidl_offset + 8, completionWindowSeconds);
    }
};
