/*
 * Builds RlfRecoveryInfo for RlfRecoveryInfo.CREATOR by creating an empty instance and letting
 * readFromParcel fill it, and newArray allocates typed arrays.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RlfRecoveryInfoCreator implements Parcelable.Creator<RlfRecoveryInfo>
{

	@Override
	public RlfRecoveryInfo createFromParcel(Parcel p)
	{
		RlfRecoveryInfo obj = new RlfRecoveryInfo();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public RlfRecoveryInfo[] newArray(int size)
	{
		return new RlfRecoveryInfo[size];
	}
}
