/*
 * Receives a thermal mitigation result from an 8-byte HIDL buffer. readFromParcel pulls the buffer
 * from the parcel and hands it to readEmbeddedFromParcel, which a containing struct can also call
 * at its own offset. The shown code has no write method, so data only goes from the parcel into
 * the object.
 */
package vendor.google.radioext.V1_2;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * An 8-byte struct: the accepted bool at offset 0 and error at 4.
 */
public final class ModemThermalMitigationReturn {
    public boolean accepted = false;
    public int error = 0;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ModemThermalMitigationReturn.class) {
            return false;
        }
        ModemThermalMitigationReturn other = (ModemThermalMitigationReturn) obj;
        return this.accepted == other.accepted && this.error == other.error;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Boolean.valueOf(this.accepted))), Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.error)))});
    }

    public final String toString() {
        return "{.accepted = " + this.accepted + ", .error = " + this.error + "}";
    }

    public final void readFromParcel(HwParcel parcel) {
        readEmbeddedFromParcel(parcel, parcel.readBuffer(8), 0L);
    }

    /**
     * Reads accepted as a bool at offset and error at offset + 4. Neither field has a child
     * buffer, so the parcel argument is not needed here.
     */
    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
        this.accepted = blob.getBool(offset);
        this.error = blob.getInt32(4 + offset);
    }
}
