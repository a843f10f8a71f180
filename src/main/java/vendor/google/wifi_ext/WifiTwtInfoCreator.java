/*
 * Builds WifiTwtInfo objects for the Parcelable framework: createFromParcel fills a new instance
 * through readFromParcel, and newArray allocates arrays of null slots.
 */
package vendor.google.wifi_ext;

import android.os.Parcel;
import android.os.Parcelable;

class WifiTwtInfoCreator implements Parcelable.Creator<WifiTwtInfo> {
    @Override
    public WifiTwtInfo createFromParcel(Parcel parcel) {
        WifiTwtInfo wifiTwtInfo = new WifiTwtInfo();
        wifiTwtInfo.readFromParcel(parcel);
        return wifiTwtInfo;
    }

    @Override
    public WifiTwtInfo[] newArray(int size) {
        return new WifiTwtInfo[size];
    }
}
