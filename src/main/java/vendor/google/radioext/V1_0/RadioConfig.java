/*
 * Holds one radio configuration entry and converts it to and from the HIDL wire layout.
 * writeToParcel lays the fixed part into a 56-byte blob and sends it as one buffer, with the
 * contents as child buffers. readEmbeddedFromParcel decodes the same fields from a blob the caller
 * has already read, such as the first 56 bytes of the 1.1 config.
 */
package vendor.google.radioext.V1_0;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A 56-byte struct: the model and key string headers at 0 and 16, the data byte vector header at
 * 32 (buffer pointer at 32, count at 40, ownership flag at 44) and offset at 48. The string and
 * vector contents travel in child buffers.
 */
public final class RadioConfig {
    public String model = new String();
    public String key = new String();
    public ArrayList<Byte> data = new ArrayList<Byte>();
    /**
     * This is the struct's own field. The offset parameters of the read and write methods are blob
     * positions and shadow it, so the struct value is always reached as this.offset.
     */
    public int offset = 0;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != RadioConfig.class) {
            return false;
        }
        RadioConfig other = (RadioConfig) object;
        if (!HidlSupport.deepEquals(this.model, other.model))
            return false;
        if (!HidlSupport.deepEquals(this.key, other.key))
            return false;
        if (!HidlSupport.deepEquals(this.data, other.data))
            return false;
        if (this.offset != other.offset)
            return false;
        return true;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.model)),
                Integer.valueOf(HidlSupport.deepHashCode(this.key)),
                Integer.valueOf(HidlSupport.deepHashCode(this.data)),
                Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.offset)))});
    }

    public final String toString() {
        return "{.model = " + this.model + ", .key = " + this.key + ", .data = " + this.data
                + ", .offset = " + this.offset + "}";
    }

    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
        this.model = blob.getString(0 + offset);
        // Claims the string's child buffer. Its length is the string's bytes plus the terminating
        // NUL, so "abc" gives 4. Child buffers must be claimed in the order they were written:
        // model, key, then data.
        parcel.readEmbeddedBuffer(this.model.getBytes().length + 1, blob.handle(), 0 + offset, false);
        this.key = blob.getString(16 + offset);
        parcel.readEmbeddedBuffer(this.key.getBytes().length + 1, blob.handle(), 16 + offset, false);
        int size = blob.getInt32(40 + offset);
        // The count at 40 sizes the data child buffer, which is marked nullable; a count of 3
        // copies three bytes. The list is cleared first so a reused instance does not append to
        // its old contents.
        HwBlob buffer = parcel.readEmbeddedBuffer(size, blob.handle(), 32 + offset, true);
        this.data.clear();
        for (int i = 0; i < size; i++) {
            this.data.add(Byte.valueOf(buffer.getInt8(i)));
        }
        this.offset = blob.getInt32(48 + offset);
    }

    public final void writeToParcel(HwParcel hwParcel) {
        HwBlob hwBlob = new HwBlob(56);
        writeEmbeddedToBlob(hwBlob, 0);
        hwParcel.writeBuffer(hwBlob);
    }

    public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
        hwBlob.putString(0 + offset, this.model);
        hwBlob.putString(16 + offset, this.key);
        int size = this.data.size();
        hwBlob.putInt32(40 + offset, size);
        // Writes false into the ownership flag of the vector header, beside the count at 40.
        hwBlob.putBool(44 + offset, false);
        HwBlob buffer = new HwBlob(size);
        for (int i = 0; i < size; i++) {
            buffer.putInt8(i, this.data.get(i).byteValue());
        }
        // Attaching the byte buffer at 32 makes it travel as a child of this blob when the blob is
        // sent.
        hwBlob.putBlob(32 + offset, buffer);
        hwBlob.putInt32(48 + offset, this.offset);
    }
}
