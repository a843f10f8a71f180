/*
 * Holds the three int fields of a radio response header and copies them to and from a 12-byte HIDL
 * buffer. The top-level read and write calls fetch or allocate that buffer and hand it to the
 * embedded methods, whose base offset lets the struct sit inside a larger blob.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.HwBlob;
import android.os.HwParcel;

/**
 * Flat HIDL struct of 12 bytes: serial at offset 0, rilcMsgId at 4, error at 8.
 */
public final class RadioExternalResponseInfo {
	public int serial = 0;
	public int rilcMsgId = 0;
	public int error = 0;

	public final void readFromParcel(HwParcel hwParcel) {
		readEmbeddedFromParcel(hwParcel, hwParcel.readBuffer(12), 0);
	}

	public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
		this.serial = blob.getInt32(0 + offset);
		this.rilcMsgId = blob.getInt32(4 + offset);
		this.error = blob.getInt32(8 + offset);
	}

	public final void writeToParcel(HwParcel hwParcel) {
		HwBlob hwBlob = new HwBlob(12);
		writeEmbeddedToBlob(hwBlob, 0);
		hwParcel.writeBuffer(hwBlob);
	}

	public final void writeEmbeddedToBlob(HwBlob hwBlob, long offset) {
		hwBlob.putInt32(0 + offset, this.serial);
		hwBlob.putInt32(4 + offset, this.rilcMsgId);
		hwBlob.putInt32(8 + offset, this.error);
	}
}
