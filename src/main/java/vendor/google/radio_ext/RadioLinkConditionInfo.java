/*
 * Wraps a slot id with two nullable nested parcelables, OptionalRld and OptionalBlerInd, and
 * writes them inside one length-prefixed Parcel block. Reading restores them through their own
 * CREATORs, and describeContents merges the flags the nested objects report.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class RadioLinkConditionInfo implements Parcelable
{
	public int slotId = 0;
	public OptionalRld rld;
	public OptionalBlerInd blerInd;

	public static final Parcelable.Creator<RadioLinkConditionInfo> CREATOR = new RadioLinkConditionInfoCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int offsetPos = parcel.dataPosition();
		// size placeholder, patched once the fields are written
		parcel.writeInt(0);
		parcel.writeInt(slotId);
		// writeTypedObject writes a presence marker before the object, so a null rld or blerInd
		// round-trips as null.
		parcel.writeTypedObject(rld, flags);
		parcel.writeTypedObject(blerInd, flags);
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
			if (parcel.dataPosition() - pos < size)
				slotId = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				rld = parcel.readTypedObject(OptionalRld.CREATOR);
			if (parcel.dataPosition() - pos < size)
				blerInd = parcel.readTypedObject(OptionalBlerInd.CREATOR);
		}
		finally
		{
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
		// The children's flags are ORed together, so a file descriptor reported by either nested
		// object shows up on this parent.
		int _mask = 0;
		_mask |= describeContents(rld);
		_mask |= describeContents(blerInd);
		return _mask;
	}

	private int describeContents(Object obj)
	{
		// Null fields and non-Parcelable values add no flags.
		if (obj == null)
			return 0;
		if (obj instanceof Parcelable)
			return ((Parcelable)obj).describeContents();
		return 0;
	}

}
