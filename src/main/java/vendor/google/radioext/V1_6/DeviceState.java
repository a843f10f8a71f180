/*
 * Holds the 1.6 device state record, the 1.1 state extended with two wifi band bitfields, two
 * status bytes and a 64-bit app class value, and encodes it into a 56-byte HIDL blob.
 * writeToParcel allocates the blob and calls writeEmbeddedToBlob at offset 0. writeEmbeddedToBlob
 * writes base first and then each field at a fixed position added to the caller's offset, so an
 * enclosing struct can place this one inside its own blob. equals, hashCode and toString cover the
 * same six fields.
 */
package vendor.google.radioext.V1_6;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

import vendor.google.radioext.V1_1.State;
import vendor.google.radioext.V1_3.WiFiBandType;

/**
 * A 56-byte struct: the 1.1 device state inline at offset 0 (32 bytes), the wifiBand and
 * wifiApBand bitfields at 32 and 36, hallSensorStatus at 40, dozeStatus at 41 and the int64
 * appClassInfo at 48. Bytes 42..47 are padding.
 */
public final class DeviceState {
	public vendor.google.radioext.V1_1.DeviceState base = new vendor.google.radioext.V1_1.DeviceState();
	public int wifiBand = 0;
	public int wifiApBand = 0;
	public byte hallSensorStatus = 0;
	public byte dozeStatus = 0;
	/**
	 * As an int64, appClassInfo is placed on the next 8-byte boundary after dozeStatus at 41,
	 * which is 48.
	 */
	public long appClassInfo = 0;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != DeviceState.class) {
			return false;
		}
		DeviceState deviceState = (DeviceState) object;
		if (!HidlSupport.deepEquals(this.base, deviceState.base))
			return false;
		if (this.wifiBand != deviceState.wifiBand)
			return false;
		if (this.wifiApBand != deviceState.wifiApBand)
			return false;
		if (this.hallSensorStatus != deviceState.hallSensorStatus)
			return false;
		if (this.dozeStatus != deviceState.dozeStatus)
			return false;
		if (this.appClassInfo != deviceState.appClassInfo)
			return false;
		return true;
	}

	public final int hashCode() {
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.base)),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.wifiBand))),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.wifiApBand))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.hallSensorStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.dozeStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Long.valueOf(this.appClassInfo)))});
	}

	public final String toString() {
		// The band fields print through WiFiBandType.dumpBitfield, the two status bytes through
		// State.toString, and base and appClassInfo through their own string forms.
		return "{.base = " + this.base + ", .wifiBand = " + WiFiBandType.dumpBitfield(this.wifiBand)
				+ ", .wifiApBand = " + WiFiBandType.dumpBitfield(this.wifiApBand) + ", .hallSensorStatus = "
				+ State.toString(this.hallSensorStatus) + ", .dozeStatus = " + State.toString(this.dozeStatus)
				+ ", .appClassInfo = " + this.appClassInfo + "}";
	}

	public final void writeToParcel(HwParcel hwParcel) {
		// The blob is sized to the whole struct, since the last write, the int64 at 48, fills
		// bytes 48 to 55.
		HwBlob hwBlob = new HwBlob(56);
		writeEmbeddedToBlob(hwBlob, 0);
		hwParcel.writeBuffer(hwBlob);
	}

	public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
		// Base is written at the caller's offset, and its 32 bytes end where wifiBand begins. With
		// offset 8, base starts at 8, wifiBand lands at 40 and appClassInfo at 56.
		this.base.writeEmbeddedToBlob(hwBlob, 0 + offset);
		hwBlob.putInt32(32 + offset, this.wifiBand);
		hwBlob.putInt32(36 + offset, this.wifiApBand);
		hwBlob.putInt8(40 + offset, this.hallSensorStatus);
		hwBlob.putInt8(41 + offset, this.dozeStatus);
		hwBlob.putInt64(48 + offset, this.appClassInfo);
	}
}
