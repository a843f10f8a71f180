/*
 * Four int32 readings that updateSconeInfo sends to the service. writeToParcel allocates a 16-byte
 * blob, fills it through writeEmbeddedToBlob at offset 0, and sends it as one buffer.
 * writeEmbeddedToBlob can also place the fields inside a larger parent blob.
 */
package vendor.google.radioext.V1_0;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * A 16-byte struct of four int32 fields at offsets 0, 4, 8 and 12.
 */
public final class SconeInfo {
    public int mobility = 0;
    public int thermal = 0;
    public int battery = 0;
    public int screen = 0;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != SconeInfo.class) {
            return false;
        }
        SconeInfo other = (SconeInfo) object;
        if (this.mobility != other.mobility)
            return false;
        if (this.thermal != other.thermal)
            return false;
        if (this.battery != other.battery)
            return false;
        if (this.screen != other.screen)
            return false;
        return true;
    }

    public final int hashCode() {
        // Combines a deep hash of each field, so instances that equals accepts, all four ints
        // being equal, hash alike.
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.mobility))),
                Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.thermal))),
                Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.battery))),
                Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.screen)))});
    }

    public final String toString() {
        return "{.mobility = " + this.mobility + ", .thermal = " + this.thermal + ", .battery = "
                + this.battery + ", .screen = " + this.screen + "}";
    }

    public final void writeToParcel(HwParcel hwParcel) {
        // 16 bytes hold exactly the four 4-byte fields.
        HwBlob hwBlob = new HwBlob(16);
        writeEmbeddedToBlob(hwBlob, 0);
        hwParcel.writeBuffer(hwBlob);
    }

    public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
        // Positions are relative to the given base, so embedding at 32 puts mobility at 32 and
        // screen at 44.
        hwBlob.putInt32(0 + offset, this.mobility);
        hwBlob.putInt32(4 + offset, this.thermal);
        hwBlob.putInt32(8 + offset, this.battery);
        hwBlob.putInt32(12 + offset, this.screen);
    }
}
