/*
 * Holds the 1.7 device state record, the 1.6 record followed by five single-byte fields, and
 * encodes it into a 64-byte HIDL blob. writeToParcel allocates the blob and calls
 * writeEmbeddedToBlob at offset 0. That method writes baseV16 through the 1.6 writeEmbeddedToBlob
 * at the same offset, so the nested 1.1 base, the 1.6 fields and the five bytes all share one
 * buffer. equals, hashCode and toString go over baseV16 and the five bytes.
 */
package vendor.google.radioext.V1_7;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

import vendor.google.radioext.V1_1.State;

/**
 * A 64-byte struct: the 1.6 device state inline at offset 0 (56 bytes), then one byte each for
 * cellCapSensorStatus, besideHeadHandStatus, speakerStatus, protectiveCaseStatus and handGripType
 * at 56 to 60. Bytes 61..63 are padding.
 */
public final class DeviceState {
	/**
	 * The record is created with the object so writeEmbeddedToBlob always has a 1.6 state to
	 * write, unless a caller assigns null.
	 */
	public vendor.google.radioext.V1_6.DeviceState baseV16 = new vendor.google.radioext.V1_6.DeviceState();
	public byte cellCapSensorStatus = 0;
	public byte besideHeadHandStatus = 0;
	public byte speakerStatus = 0;
	public byte protectiveCaseStatus = 0;
	public byte handGripType = 0;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != DeviceState.class) {
			return false;
		}
		DeviceState deviceState = (DeviceState) object;
		if (!HidlSupport.deepEquals(this.baseV16, deviceState.baseV16))
			return false;
		if (this.cellCapSensorStatus != deviceState.cellCapSensorStatus)
			return false;
		if (this.besideHeadHandStatus != deviceState.besideHeadHandStatus)
			return false;
		if (this.speakerStatus != deviceState.speakerStatus)
			return false;
		if (this.protectiveCaseStatus != deviceState.protectiveCaseStatus)
			return false;
		if (this.handGripType != deviceState.handGripType)
			return false;
		return true;
	}

	public final int hashCode() {
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.baseV16)),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.cellCapSensorStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.besideHeadHandStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.speakerStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.protectiveCaseStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.handGripType)))});
	}

	public final String toString() {
		// Four of the byte fields print through State.toString, while handGripType prints as a
		// plain number, so 2 shows as "2".
		return "{.baseV16 = " + this.baseV16 + ", .cellCapSensorStatus = " + State.toString(this.cellCapSensorStatus)
				+ ", .besideHeadHandStatus = " + State.toString(this.besideHeadHandStatus) + ", .speakerStatus = "
				+ State.toString(this.speakerStatus) + ", .protectiveCaseStatus = "
				+ State.toString(this.protectiveCaseStatus) + ", .handGripType = " + this.handGripType + "}";
	}

	public final void writeToParcel(HwParcel hwParcel) {
		// The blob is sized to the whole struct, so the last written byte, handGripType at 60,
		// fits inside it.
		HwBlob hwBlob = new HwBlob(64);
		writeEmbeddedToBlob(hwBlob, 0);
		hwParcel.writeBuffer(hwBlob);
	}

	public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
		// Passing the same offset lets baseV16 fill bytes 0 to 55 of this struct. Its
		// appClassInfo, for example, lands at offset plus 48.
		this.baseV16.writeEmbeddedToBlob(hwBlob, 0 + offset);
		// The five bytes follow baseV16 in order. With offset 0 they land at 56 to 60, and with
		// offset 64 at 120 to 124.
		hwBlob.putInt8(56 + offset, this.cellCapSensorStatus);
		hwBlob.putInt8(57 + offset, this.besideHeadHandStatus);
		hwBlob.putInt8(58 + offset, this.speakerStatus);
		hwBlob.putInt8(59 + offset, this.protectiveCaseStatus);
		hwBlob.putInt8(60 + offset, this.handGripType);
	}
}
