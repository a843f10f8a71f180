/*
 * Holds a thermal mitigation request as two ints and serializes it into an 8-byte HIDL buffer for
 * sending. writeToParcel allocates the buffer and leaves the field layout to writeEmbeddedToBlob,
 * which a containing struct can also call at its own offset. equals and hashCode compare both
 * fields by value.
 */
package vendor.google.radioext.V1_2;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * An 8-byte struct: action at offset 0 and completionWindowSeconds at 4.
 */
public final class ModemThermalMitigationConfig {
    public int action = 0;
    public int completionWindowSeconds = 0;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ModemThermalMitigationConfig.class) {
            return false;
        }
        ModemThermalMitigationConfig other = (ModemThermalMitigationConfig) obj;
        return this.action == other.action && this.completionWindowSeconds == other.completionWindowSeconds;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.action))), Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.completionWindowSeconds)))});
    }

    public final String toString() {
        return "{.action = " + this.action + ", .completionWindowSeconds = " + this.completionWindowSeconds + "}";
    }

    public final void writeToParcel(HwParcel parcel) {
        // The size matches the two int32 fields; a smaller blob would not hold the field written
        // at offset 4.
        HwBlob blob = new HwBlob(8);
        writeEmbeddedToBlob(blob, 0L);
        parcel.writeBuffer(blob);
    }

    /**
     * Writes action at offset and completionWindowSeconds at offset + 4, so with offset 16 they
     * land at bytes 16 and 20 of the outer blob.
     */
    public final void writeEmbeddedToBlob(HwBlob blob, long offset) {
        blob.putInt32(offset, this.action);
        blob.putInt32(4 + offset, this.completionWindowSeconds);
    }
}
