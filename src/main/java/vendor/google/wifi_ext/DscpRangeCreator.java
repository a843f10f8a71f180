/*
 * Builds each DscpRange by creating a default instance and letting readFromParcel fill it from the
 * parcel.
 */
package vendor.google.wifi_ext;

import android.os.Parcel;
import android.os.Parcelable;

class DscpRangeCreator implements Parcelable.Creator<DscpRange> {
    @Override
    public DscpRange createFromParcel(Parcel parcel) {
        DscpRange dscpRange = new DscpRange();
        dscpRange.readFromParcel(parcel);
        return dscpRange;
    }

    @Override
    public DscpRange[] newArray(int size) {
        return new DscpRange[size];
    }
}
