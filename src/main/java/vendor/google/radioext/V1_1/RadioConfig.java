/*
 * Extends the 1.0 config with slotId. Reading and writing hand the first 56 bytes to the embedded
 * 1.0 struct, then handle slotId at 56. The 1.0 struct's child buffers are therefore claimed and
 * attached in its own order.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * A 64-byte struct: the 1.0 config inline at offset 0 (56 bytes) and slotId at 56.
 */
public final class RadioConfig {
	public vendor.google.radioext.V1_0.RadioConfig base = new vendor.google.radioext.V1_0.RadioConfig();
	public int slotId = 0;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != RadioConfig.class) {
			return false;
		}
		RadioConfig radioConfig = (RadioConfig) object;
		if (!HidlSupport.deepEquals(this.base, radioConfig.base))
			return false;
		if (this.slotId != radioConfig.slotId)
			return false;
		return true;
	}

	public final int hashCode() {
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.base)),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.slotId)))});
	}

	public final String toString() {
		return "{.base = " + this.base + ", .slotId = " + this.slotId + "}";
	}

	public final void readFromParcel(HwParcel hwParcel) {
		// Reads the top-level 64-byte buffer from the parcel, then decodes it from offset 0.
		readEmbeddedFromParcel(hwParcel, hwParcel.readBuffer(64), 0);
	}

	public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
		this.base.readEmbeddedFromParcel(parcel, blob, 0 + offset);
		this.slotId = blob.getInt32(56 + offset);
	}

	public final void writeToParcel(HwParcel hwParcel) {
		HwBlob hwBlob = new HwBlob(64);
		writeEmbeddedToBlob(hwBlob, 0);
		hwParcel.writeBuffer(hwBlob);
	}

	public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
		// The base is written first, at the same offset, and its child buffers attach to this
		// blob. slotId follows at 56, so embedding at 64 puts slotId at 120.
		this.base.writeEmbeddedToBlob(hwBlob, 0 + offset);
		hwBlob.putInt32(56 + offset, this.slotId);
	}
}
