/*
 * Holds one 12-byte record of three 32-bit ints read from a HIDL blob, used as the element type of
 * PowerAnomalyData's list. readEmbeddedFromParcel fills the fields from offsets 0, 4 and 8 past
 * the given offset. equals and hashCode cover all three fields.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

public final class ModemCommunicationData {
	public int srvcTypeMsgId = 0;
	public int count = 0;
	public int reqResponseSeconds = 0;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != ModemCommunicationData.class) {
			return false;
		}
		ModemCommunicationData modemCommunicationData = (ModemCommunicationData) object;
		if (this.srvcTypeMsgId != modemCommunicationData.srvcTypeMsgId)
			return false;
		if (this.count != modemCommunicationData.count)
			return false;
		if (this.reqResponseSeconds != modemCommunicationData.reqResponseSeconds)
			return false;
		return true;
	}

	public final int hashCode() {
		return Objects
				.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.srvcTypeMsgId))),
						Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.count))),
						Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.reqResponseSeconds)))});
	}

	public final String toString() {
		return "{.srvcTypeMsgId = " + this.srvcTypeMsgId + ", .count = " + this.count + ", .reqResponseSeconds = "
				+ this.reqResponseSeconds + "}";
	}

	/**
	 * The caller passes the record's start within the shared buffer, so element 2 of a list reads
	 * from bytes 24, 28 and 32.
	 */
	public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
		this.srvcTypeMsgId = blob.getInt32(0 + offset);
		this.count = blob.getInt32(4 + offset);
		this.reqResponseSeconds = blob.getInt32(8 + offset);
	}
}
