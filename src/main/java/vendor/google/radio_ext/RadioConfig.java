/*
 * Carries model, key, a byte array, offset and slotId across a Parcel as a block prefixed with its
 * own byte length, and CREATOR rebuilds instances through RadioConfigCreator, which calls
 * readFromParcel.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class RadioConfig implements Parcelable
{
	public String model;
	public String key;
	public byte data[];
	public int offset = 0;
	public int slotId = 0;

	public static final Parcelable.Creator<RadioConfig> CREATOR = new RadioConfigCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int offsetPos = parcel.dataPosition();
		// size placeholder, patched once the fields are written
		parcel.writeInt(0);
		parcel.writeString(model);
		parcel.writeString(key);
		parcel.writeByteArray(data);
		parcel.writeInt(offset);
		parcel.writeInt(slotId);
		// The length is measured from the prefix itself, so it counts the prefix's own 4 bytes
		// plus every field written after it.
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
			// Each field is read only while the bytes consumed since pos are under size, so a
			// shorter block leaves the later fields at their defaults.
			if (parcel.dataPosition() - pos < size)
				model = parcel.readString();
			if (parcel.dataPosition() - pos < size)
				key = parcel.readString();
			if (parcel.dataPosition() - pos < size)
				data = parcel.createByteArray();
			if (parcel.dataPosition() - pos < size)
				offset = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				slotId = parcel.readInt();
		}
		finally
		{
			// Runs even after an exception and seeks to pos + size, so unknown trailing fields are
			// skipped; the test keeps that sum from wrapping past Integer.MAX_VALUE.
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
