/*
 * Lets the Parcel framework rebuild RadioConfig objects: createFromParcel makes an empty instance
 * and fills it with readFromParcel, and newArray allocates typed arrays.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RadioConfigCreator implements Parcelable.Creator<RadioConfig>
{

	@Override
	public RadioConfig createFromParcel(Parcel p)
	{
		RadioConfig obj = new RadioConfig();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public RadioConfig[] newArray(int size)
	{
		return new RadioConfig[size];
	}
}
