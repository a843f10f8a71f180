/*
 * Builds WifiSarInfo objects for the Parcelable framework: createFromParcel fills a new instance
 * through readFromParcel, and newArray allocates arrays of null slots.
 */
package vendor.google.wifi_ext;

import android.os.Parcel;
import android.os.Parcelable;

class WifiSarInfoCreator implements Parcelable.Creator<WifiSarInfo> {
    @Override
    public WifiSarInfo createFromParcel(Parcel parcel) {
        WifiSarInfo wifiSarInfo = new WifiSarInfo();
        wifiSarInfo.readFromParcel(parcel);
        return wifiSarInfo;
    }

    @Override
    public WifiSarInfo[] newArray(int size) {
        return new WifiSarInfo[size];
    }
}
