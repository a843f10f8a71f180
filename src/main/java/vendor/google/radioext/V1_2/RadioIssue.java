/*
 * Extends the 1.1 radio issue with a level byte, decoded from a 40-byte HIDL buffer.
 * readFromParcel reads the buffer and hands it to readEmbeddedFromParcel. That method lets the 1.1
 * struct decode its own 32 bytes first, then takes level. equals and hashCode compare base deeply,
 * plus level.
 */
package vendor.google.radioext.V1_2;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * A 40-byte struct: the 1.1 issue inline at offset 0 (32 bytes) and the int8 level at 32.
 */
public final class RadioIssue {
    public vendor.google.radioext.V1_1.RadioIssue base = new vendor.google.radioext.V1_1.RadioIssue();
    public byte level = (byte) 0;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != RadioIssue.class) {
            return false;
        }
        RadioIssue other = (RadioIssue) obj;
        return HidlSupport.deepEquals(this.base, other.base) && this.level == other.level;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.base)), Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.level)))});
    }

    public final String toString() {
        return "{.base = " + this.base + ", .level = " + this.level + "}";
    }

    public final void readFromParcel(HwParcel parcel) {
        readEmbeddedFromParcel(parcel, parcel.readBuffer(40), 0L);
    }

    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
        // Passes the parcel through so the base struct can read from it as well. level follows at
        // offset + 32, just past the base's 32 bytes; with offset 40 it is read from byte 72.
        this.base.readEmbeddedFromParcel(parcel, blob, offset);
        this.level = blob.getInt8(32 + offset);
    }
}
