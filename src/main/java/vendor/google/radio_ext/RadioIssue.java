/*
 * Serializes an issue record (id, cause, title, slotId, action and a one-byte level) as a
 * self-sized Parcel block and reads it back field by field in the same order.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class RadioIssue implements Parcelable
{
	public int id;
	public int cause = 0;
	public String title;
	public int slotId = 0;
	public int action;
	public byte level;

	public static final Parcelable.Creator<RadioIssue> CREATOR = new RadioIssueCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int offsetPos = parcel.dataPosition();
		// size placeholder, patched once the fields are written
		parcel.writeInt(0);
		parcel.writeInt(id);
		parcel.writeInt(cause);
		parcel.writeString(title);
		parcel.writeInt(slotId);
		parcel.writeInt(action);
		// The field order here must match readFromParcel exactly, because the reader has no tags
		// and relies only on position.
		parcel.writeByte(level);
		int finalPos = parcel.dataPosition();
		parcel.setDataPosition(offsetPos);
		parcel.writeInt(finalPos - offsetPos);
		parcel.setDataPosition(finalPos);
	}

	public final void readFromParcel(Parcel parcel)
	{
		int size = 0;
		int pos = parcel.dataPosition();
		size = parcel.readInt();
		try
		{
			if (size < 4)
				throw new BadParcelableException("Parcelable too small");
			// If size is exactly 4, this first check fails (4 < 4 is false) and every field keeps
			// its initial value.
			if (parcel.dataPosition() - pos < size)
				id = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				cause = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				title = parcel.readString();
			if (parcel.dataPosition() - pos < size)
				slotId = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				action = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				level = parcel.readByte();
		}
		finally
		{
			// Whether reading finished or threw, the position ends at pos + size, so the caller's
			// next read starts after this block.
			if (pos > Integer.MAX_VALUE - size)
				ParcelOverflowHelper.throwOverflow();
			else
				parcel.setDataPosition(pos + size);
		}
	}

	@Override
	public final int getStability()
	{
		return 1;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

}
