/*
 * Hands RadioLinkConditionInfo objects to the Parcel framework: each createFromParcel call starts
 * from a fresh instance filled by readFromParcel, and newArray sizes a typed array.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RadioLinkConditionInfoCreator implements Parcelable.Creator<RadioLinkConditionInfo>
{

	@Override
	public RadioLinkConditionInfo createFromParcel(Parcel p)
	{
		RadioLinkConditionInfo obj = new RadioLinkConditionInfo();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public RadioLinkConditionInfo[] newArray(int size)
	{
		return new RadioLinkConditionInfo[size];
	}
}
