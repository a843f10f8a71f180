/*
 * Pairs a response with its request: serial echoes the caller's serial and error reports the
 * outcome. readFromParcel pulls an 8-byte buffer from the reply and passes it to
 * readEmbeddedFromParcel. A parent struct can call that method directly at its own offset.
 */
package vendor.google.radioext.V1_0;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * An 8-byte struct: the request serial at offset 0 and the error at 4.
 */
public final class RadioExtResponseInfo {
    public int serial = 0;
    public int error = 0;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != RadioExtResponseInfo.class) {
            return false;
        }
        RadioExtResponseInfo other = (RadioExtResponseInfo) object;
        if (this.serial != other.serial)
            return false;
        if (this.error != other.error)
            return false;
        return true;
    }

    public final int hashCode() {
        // Hashes both fields, which matches equals comparing the same two ints.
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.serial))),
                Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.error)))});
    }

    public final String toString() {
        return "{.serial = " + this.serial + ", .error = " + this.error + "}";
    }

    public final void readFromParcel(HwParcel hwParcel) {
        readEmbeddedFromParcel(hwParcel, hwParcel.readBuffer(8), 0);
    }

    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
        // Offsets are relative to the given base. At base 16, serial comes from bytes 16 to 19 and
        // error from bytes 20 to 23.
        this.serial = blob.getInt32(0 + offset);
        this.error = blob.getInt32(4 + offset);
    }
}
