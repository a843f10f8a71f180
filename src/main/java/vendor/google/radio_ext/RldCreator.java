/*
 * Rebuilds an Rld from a Parcel by constructing one and calling its readFromParcel, and newArray
 * allocates Rld arrays.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RldCreator implements Parcelable.Creator<Rld>
{

	@Override
	public Rld createFromParcel(Parcel p)
	{
		Rld obj = new Rld();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public Rld[] newArray(int size)
	{
		return new Rld[size];
	}
}
