/*
 * Holds a device-state record of byte status fields plus a variable-length list of camera status
 * bytes, and serializes it into the 32-byte HIDL layout that IRadioExt$Proxy.updateDeviceState_1_1
 * sends. writeToParcel allocates the top-level blob and hands it to writeEmbeddedToBlob. That
 * method puts each byte at a fixed offset and attaches the camera list as a child blob at offset
 * 8. equals and hashCode cover all fifteen fields and compare the list element by element through
 * HidlSupport.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Objects;

public final class DeviceState {
	public byte usbStatus = 0;
	public byte wifiStatus = 0;
	public byte wifiApStatus = 0;
	public byte earpieceStatus = 0;
	public byte bluetoothStatus = 0;
	public byte wirelessChargingStatus = 0;
	public byte screenStatus = 0;
	/**
	 * Raw list whose elements writeEmbeddedToBlob casts to Byte, so any other element type fails
	 * there with ClassCastException, and a null element fails on unboxing.
	 */
	public ArrayList cameraStatus = new ArrayList();
	public byte motionStatus = 0;
	public byte bluetoothTetheringStatus = 0;
	public byte voiceStatus = 0;
	public byte wifi24GStatus = 0;
	public byte radioStatus = 0;
	public byte bluetoothConnectedStatus = 0;
	public byte bluetoothMediaStatus = 0;

	/**
	 * Matches on the exact class, then on every field; cameraStatus goes through deepEquals, so
	 * two lists with the same bytes in the same order count as equal.
	 */
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != DeviceState.class) {
			return false;
		}
		DeviceState deviceState = (DeviceState) object;
		if (this.usbStatus != deviceState.usbStatus)
			return false;
		if (this.wifiStatus != deviceState.wifiStatus)
			return false;
		if (this.wifiApStatus != deviceState.wifiApStatus)
			return false;
		if (this.earpieceStatus != deviceState.earpieceStatus)
			return false;
		if (this.bluetoothStatus != deviceState.bluetoothStatus)
			return false;
		if (this.wirelessChargingStatus != deviceState.wirelessChargingStatus)
			return false;
		if (this.screenStatus != deviceState.screenStatus)
			return false;
		if (!HidlSupport.deepEquals(this.cameraStatus, deviceState.cameraStatus))
			return false;
		if (this.motionStatus != deviceState.motionStatus)
			return false;
		if (this.bluetoothTetheringStatus != deviceState.bluetoothTetheringStatus)
			return false;
		if (this.voiceStatus != deviceState.voiceStatus)
			return false;
		if (this.wifi24GStatus != deviceState.wifi24GStatus)
			return false;
		if (this.radioStatus != deviceState.radioStatus)
			return false;
		if (this.bluetoothConnectedStatus != deviceState.bluetoothConnectedStatus)
			return false;
		if (this.bluetoothMediaStatus != deviceState.bluetoothMediaStatus)
			return false;
		return true;
	}

	/**
	 * Boxes each byte before passing it to deepHashCode so that all fields, list included, hash
	 * the same way; objects that are equal by equals give equal hashes because both methods read
	 * the same fields.
	 */
	public final int hashCode() {
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.usbStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.wifiStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.wifiApStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.earpieceStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.bluetoothStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.wirelessChargingStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.screenStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(this.cameraStatus)),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.motionStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.bluetoothTetheringStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.voiceStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.wifi24GStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.radioStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.bluetoothConnectedStatus))),
				Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.bluetoothMediaStatus)))});
	}

	public final String toString() {
		// Byte fields are rendered through State.toString, while cameraStatus uses the list's own
		// toString.
		return "{.usbStatus = " + State.toString(this.usbStatus) + ", .wifiStatus = " + State.toString(this.wifiStatus)
				+ ", .wifiApStatus = " + State.toString(this.wifiApStatus) + ", .earpieceStatus = "
				+ State.toString(this.earpieceStatus) + ", .bluetoothStatus = " + State.toString(this.bluetoothStatus)
				+ ", .wirelessChargingStatus = " + State.toString(this.wirelessChargingStatus) + ", .screenStatus = "
				+ State.toString(this.screenStatus) + ", .cameraStatus = " + this.cameraStatus + ", .motionStatus = "
				+ State.toString(this.motionStatus) + ", .bluetoothTetheringStatus = "
				+ State.toString(this.bluetoothTetheringStatus) + ", .voiceStatus = "
				+ State.toString(this.voiceStatus) + ", .wifi24GStatus = " + State.toString(this.wifi24GStatus)
				+ ", .radioStatus = " + State.toString(this.radioStatus) + ", .bluetoothConnectedStatus = "
				+ State.toString(this.bluetoothConnectedStatus) + ", .bluetoothMediaStatus = "
				+ State.toString(this.bluetoothMediaStatus) + "}";
	}

	public final void writeToParcel(HwParcel hwParcel) {
		// 32 bytes covers bytes 0-6, padding at 7, the 16-byte vector header at 8-23, bytes 24-30,
		// and padding up to 32.
		HwBlob hwBlob = new HwBlob(32);
		writeEmbeddedToBlob(hwBlob, 0);
		hwParcel.writeBuffer(hwBlob);
	}

	/**
	 * Every position is relative to offset, so the same layout can also be written inside a larger
	 * parent blob.
	 */
	public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
		hwBlob.putInt8(0 + offset, this.usbStatus);
		hwBlob.putInt8(1 + offset, this.wifiStatus);
		hwBlob.putInt8(2 + offset, this.wifiApStatus);
		hwBlob.putInt8(3 + offset, this.earpieceStatus);
		hwBlob.putInt8(4 + offset, this.bluetoothStatus);
		hwBlob.putInt8(5 + offset, this.wirelessChargingStatus);
		hwBlob.putInt8(6 + offset, this.screenStatus);
		int count = this.cameraStatus.size();
		// The vector header starts at 8: the data pointer goes at 8, the element count at 16 and a
		// flag at 20, set false here; a two-byte list writes 2 at 16 and a 2-byte child blob.
		hwBlob.putInt32(16 + offset, count);
		hwBlob.putBool(20 + offset, false);
		HwBlob childBlob = new HwBlob(count);
		for (int j = 0; j < count; j++) {
			childBlob.putInt8(j, ((Byte) this.cameraStatus.get(j)).byteValue());
		}
		// Links the child blob at the header's pointer slot, so writeBuffer in writeToParcel sends
		// the camera bytes as an embedded buffer after this method has filled the blob.
		hwBlob.putBlob(8 + offset, childBlob);
		hwBlob.putInt8(24 + offset, this.motionStatus);
		hwBlob.putInt8(25 + offset, this.bluetoothTetheringStatus);
		hwBlob.putInt8(26 + offset, this.voiceStatus);
		hwBlob.putInt8(27 + offset, this.wifi24GStatus);
		hwBlob.putInt8(28 + offset, this.radioStatus);
		hwBlob.putInt8(29 + offset, this.bluetoothConnectedStatus);
		hwBlob.putInt8(30 + offset, this.bluetoothMediaStatus);
	}
}
