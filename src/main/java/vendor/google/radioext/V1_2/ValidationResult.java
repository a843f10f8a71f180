/*
 * Packs a validation result into an 8-byte HIDL buffer for sending. writeToParcel allocates the
 * buffer, and writeEmbeddedToBlob lays out the fields; a containing struct can also call it at its
 * own offset. equals and hashCode compare seqNum and networkstatus by value.
 */
package vendor.google.radioext.V1_2;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * An 8-byte struct: the int8 seqNum at offset 0 and networkstatus at 4.
 */
public final class ValidationResult {
    public byte seqNum = (byte) 0;
    public int networkstatus = 0;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ValidationResult.class) {
            return false;
        }
        ValidationResult other = (ValidationResult) obj;
        return this.seqNum == other.seqNum && this.networkstatus == other.networkstatus;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.seqNum))), Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.networkstatus)))});
    }

    public final String toString() {
        return "{.seqNum = " + this.seqNum + ", .networkstatus = " + this.networkstatus + "}";
    }

    public final void writeToParcel(HwParcel parcel) {
        // Eight bytes cover the one-byte seqNum plus the int32 at offset 4.
        HwBlob blob = new HwBlob(8);
        writeEmbeddedToBlob(blob, 0L);
        parcel.writeBuffer(blob);
    }

    public final void writeEmbeddedToBlob(HwBlob blob, long offset) {
        // seqNum takes one byte at offset and networkstatus starts at offset + 4, so bytes 1 to 3
        // are not written by this method.
        blob.putInt8(offset, this.seqNum);
        blob.putInt32(4 + offset, this.networkstatus);
    }
}
