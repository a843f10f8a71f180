/*
 * Builds CallMetricsInfo instances for the Parcelable framework: each read makes an empty object
 * and fills it with readFromParcel.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class CallMetricsInfoCreator implements Parcelable.Creator<CallMetricsInfo> {
  public CallMetricsInfo createFromParcel(Parcel parcel) {
    CallMetricsInfo _aidl_out = new CallMetricsInfo();
    _aidl_out.readFromParcel(parcel);
    return _aidl_out;
  }

  public CallMetricsInfo[] newArray(int n) { return new CallMetricsInfo[n]; }
}
