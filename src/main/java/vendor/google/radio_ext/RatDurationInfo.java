/*
 * Stores an int rat with a duration in seconds and moves them through a Parcel as a block whose
 * leading int records the block's byte length.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class RatDurationInfo implements Parcelable
{
	public int rat;
	public int durationSec = 0;

	public static final Parcelable.Creator<RatDurationInfo> CREATOR = new RatDurationInfoCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int offsetPos = parcel.dataPosition();
		// size placeholder, patched once the fields are written
		parcel.writeInt(0);
		parcel.writeInt(rat);
		parcel.writeInt(durationSec);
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
			// Example: with size 12 and pos p, rat is read at p+4 (4 < 12), durationSec at p+8 (8
			// < 12), and then the cursor is set to p+12.
			if (parcel.dataPosition() - pos < size)
				rat = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				durationSec = parcel.readInt();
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
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

}
