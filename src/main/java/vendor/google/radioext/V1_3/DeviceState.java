/*
 * Builds the 1.3 device state for sending: it wraps the 1.1 state and adds two Wi-Fi band
 * bitfields and a hall sensor status byte. writeToParcel allocates the 48-byte buffer, has
 * writeEmbeddedToBlob fill it, and writes it as one buffer; IRadioExt$Proxy.updateDeviceState_1_3
 * uses it for its request. Equality and hashing cover all four fields.
 */
package vendor.google.radioext.V1_3;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

import vendor.google.radioext.V1_1.State;

/**
 * A 48-byte struct: the 1.1 device state inline at offset 0 (32 bytes), the wifiBand and
 * wifiApBand bitfields at 32 and 36, and hallSensorStatus at 40. Bytes 41..47 are padding.
 */
public final class DeviceState {
	public vendor.google.radioext.V1_1.DeviceState base = new vendor.google.radioext.V1_1.DeviceState();
	public int wifiBand = 0;
	public int wifiApBand = 0;
	public byte hallSensorStatus = 0;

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
		return true;
	}

	public final int hashCode() {
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.base)),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.wifiBand))),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.wifiApBand))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.hallSensorStatus)))});
	}

	public final String toString() {
		// Both band fields are dumped through WiFiBandType.dumpBitfield, and the status byte
		// through the 1.1 State.toString.
		return "{.base = " + this.base + ", .wifiBand = " + WiFiBandType.dumpBitfield(this.wifiBand)
				+ ", .wifiApBand = " + WiFiBandType.dumpBitfield(this.wifiApBand) + ", .hallSensorStatus = "
				+ State.toString(this.hallSensorStatus) + "}";
	}

	public final void writeToParcel(HwParcel hwParcel) {
		HwBlob hwBlob = new HwBlob(48);
		writeEmbeddedToBlob(hwBlob, 0);
		hwParcel.writeBuffer(hwBlob);
	}

	/**
	 * The nested state writes itself first at the caller's offset, and the rest sit at fixed
	 * distances from it. If this struct were embedded at offset 48, the base would go at 48, the
	 * bands at 80 and 84, and the status byte at 88.
	 */
	public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
		this.base.writeEmbeddedToBlob(hwBlob, 0 + offset);
		hwBlob.putInt32(32 + offset, this.wifiBand);
		hwBlob.putInt32(36 + offset, this.wifiApBand);
		hwBlob.putInt8(40 + offset, this.hallSensorStatus);
	}
}
