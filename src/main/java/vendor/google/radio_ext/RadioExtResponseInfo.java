/*
 * Packs a serial number and an error code into a length-prefixed Parcel block, which
 * RadioExtResponseInfoCreator reads back.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class RadioExtResponseInfo implements Parcelable
{
	public int serial = 0;
	public int error;

	public static final Parcelable.Creator<RadioExtResponseInfo> CREATOR = new RadioExtResponseInfoCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int offsetPos = parcel.dataPosition();
		// size placeholder, patched once the fields are written
		parcel.writeInt(0);
		parcel.writeInt(serial);
		parcel.writeInt(error);
		int finalPos = parcel.dataPosition();
		parcel.setDataPosition(offsetPos);
		// Worked example: the prefix, serial and error take 4 bytes each, so the patched size is
		// 12.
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
			// A size under 4 cannot even cover the prefix, so it is rejected before any field is
			// read.
			if (size < 4)
				throw new BadParcelableException("Parcelable too small");
			if (parcel.dataPosition() - pos < size)
				serial = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				error = parcel.readInt();
		}
		finally
		{
			// pos > MAX_VALUE - size tests whether pos + size would overflow without computing a
			// sum that could wrap.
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
