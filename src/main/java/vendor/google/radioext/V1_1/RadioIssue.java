/*
 * Describes one reported radio issue and is only ever read from a parcel. readFromParcel fetches a
 * 32-byte buffer, and readEmbeddedFromParcel decodes the fields at fixed offsets, claiming the
 * title's child buffer as it goes. toString shows id and action through IssueId and Action, and
 * the other fields as raw values.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * A 32-byte struct: id at 0, cause at 4, the title string header at 8, slotId at 24 and action at
 * 28. The title characters travel in a child buffer.
 */
public final class RadioIssue {
	public int id = 0;
	public int cause = 0;
	public String title = new String();
	public int slotId = 0;
	public int action = 0;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != RadioIssue.class) {
			return false;
		}
		RadioIssue radioIssue = (RadioIssue) object;
		if (this.id != radioIssue.id)
			return false;
		if (this.cause != radioIssue.cause)
			return false;
		// title is compared by content through deepEquals; the int fields are compared by value.
		if (!HidlSupport.deepEquals(this.title, radioIssue.title))
			return false;
		if (this.slotId != radioIssue.slotId)
			return false;
		if (this.action != radioIssue.action)
			return false;
		return true;
	}

	public final int hashCode() {
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.id))),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.cause))),
				Integer.valueOf(HidlSupport.deepHashCode(this.title)),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.slotId))),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.action)))});
	}

	public final String toString() {
		return "{.id = " + IssueId.toString(this.id) + ", .cause = " + this.cause + ", .title = " + this.title
				+ ", .slotId = " + this.slotId + ", .action = " + Action.toString(this.action) + "}";
	}

	public final void readFromParcel(HwParcel hwParcel) {
		readEmbeddedFromParcel(hwParcel, hwParcel.readBuffer(32), 0);
	}

	public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
		this.id = blob.getInt32(0 + offset);
		this.cause = blob.getInt32(4 + offset);
		this.title = blob.getString(8 + offset);
		// The title's child buffer must be claimed straight after its header is read. Its length
		// is the string's bytes plus one for the NUL, so a title "ab" claims 3 bytes.
		parcel.readEmbeddedBuffer(this.title.getBytes().length + 1, blob.handle(), 8 + offset, false);
		this.slotId = blob.getInt32(24 + offset);
		this.action = blob.getInt32(28 + offset);
	}
}
