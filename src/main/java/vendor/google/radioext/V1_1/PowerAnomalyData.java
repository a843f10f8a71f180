/*
 * Holds power anomaly data received over HIDL, made of a list of modem communication records and a
 * StateData part. readFromParcel reads a 24-byte top-level buffer and readEmbeddedFromParcel
 * decodes it. The vector header sits at 0-15, with its element count at 8, and the records come
 * from a separate embedded buffer; stateData is read from offset 16 of the same parent blob.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Objects;

public final class PowerAnomalyData {
	public ArrayList<ModemCommunicationData> modemCommunicationData = new ArrayList<ModemCommunicationData>();
	public StateData stateData = new StateData();

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != PowerAnomalyData.class) {
			return false;
		}
		PowerAnomalyData powerAnomalyData = (PowerAnomalyData) object;
		if (!HidlSupport.deepEquals(this.modemCommunicationData, powerAnomalyData.modemCommunicationData))
			return false;
		if (!HidlSupport.deepEquals(this.stateData, powerAnomalyData.stateData))
			return false;
		return true;
	}

	public final int hashCode() {
		return Objects
				.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.modemCommunicationData)),
						Integer.valueOf(HidlSupport.deepHashCode(this.stateData))});
	}

	public final String toString() {
		return "{.modemCommunicationData = " + this.modemCommunicationData + ", .stateData = " + this.stateData + "}";
	}

	public final void readFromParcel(HwParcel hwParcel) {
		// The top-level buffer must be read before the embedded record buffer, since that read
		// needs this blob's handle.
		readEmbeddedFromParcel(hwParcel, hwParcel.readBuffer(24), 0);
	}

	public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
		int count = blob.getInt32(8 + offset);
		// The buffer holds count records of 12 bytes each and is tied to the parent blob's handle
		// and the header's offset; a count of 3 reads 36 bytes, with records at 0, 12 and 24.
		HwBlob buffer = parcel.readEmbeddedBuffer((count * 12),
				blob.handle(), offset, true);
		// Clearing first makes a repeated read replace the list instead of appending to it.
		this.modemCommunicationData.clear();
		for (int j = 0; j < count; j++) {
			ModemCommunicationData modemCommunicationData = new ModemCommunicationData();
			modemCommunicationData.readEmbeddedFromParcel(parcel, buffer, j * 12);
			this.modemCommunicationData.add(modemCommunicationData);
		}
		// stateData is read from the parent blob, not the record buffer, at 16 past this struct's
		// offset.
		this.stateData.readEmbeddedFromParcel(parcel, blob, 16 + offset);
	}
}
