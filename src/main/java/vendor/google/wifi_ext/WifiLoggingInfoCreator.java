/*
 * Builds each WifiLoggingInfo by default-constructing it and filling it through readFromParcel;
 * newArray returns a plain array of nulls.
 */
package vendor.google.wifi_ext;

import android.os.Parcel;
import android.os.Parcelable;

class WifiLoggingInfoCreator implements Parcelable.Creator<WifiLoggingInfo> {
    @Override
    public WifiLoggingInfo createFromParcel(Parcel parcel) {
        WifiLoggingInfo wifiLoggingInfo = new WifiLoggingInfo();
        wifiLoggingInfo.readFromParcel(parcel);
        return wifiLoggingInfo;
    }

    @Override
    public WifiLoggingInfo[] newArray(int size) {
        return new WifiLoggingInfo[size];
    }
}
