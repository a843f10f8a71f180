/*
 * This creator backs RatDurationInfo.CREATOR: createFromParcel builds a default object and fills
 * it through readFromParcel, and newArray allocates an array of the requested length.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RatDurationInfoCreator implements Parcelable.Creator<RatDurationInfo>
{

	@Override
	public RatDurationInfo createFromParcel(Parcel p)
	{
		RatDurationInfo obj = new RatDurationInfo();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public RatDurationInfo[] newArray(int size)
	{
		return new RatDurationInfo[size];
	}
}
