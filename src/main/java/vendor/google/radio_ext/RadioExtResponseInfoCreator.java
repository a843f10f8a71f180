/*
 * Supplies RadioExtResponseInfo instances to Parcel readers by creating a default object and
 * letting readFromParcel consume its length-prefixed block, while newArray only allocates.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RadioExtResponseInfoCreator implements Parcelable.Creator<RadioExtResponseInfo>
{

	@Override
	public RadioExtResponseInfo createFromParcel(Parcel p)
	{
		RadioExtResponseInfo obj = new RadioExtResponseInfo();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public RadioExtResponseInfo[] newArray(int size)
	{
		return new RadioExtResponseInfo[size];
	}
}
