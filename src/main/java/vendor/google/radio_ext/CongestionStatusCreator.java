/*
 * Builds CongestionStatus instances for the Parcelable framework: createFromParcel fills a new
 * object through readFromParcel, and newArray allocates typed arrays.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class CongestionStatusCreator implements Parcelable.Creator<CongestionStatus> {
  public CongestionStatus createFromParcel(Parcel parcel) {
    CongestionStatus _aidl_out = new CongestionStatus();
    _aidl_out.readFromParcel(parcel);
    return _aidl_out;
  }

  public CongestionStatus[] newArray(int n) { return new CongestionStatus[n]; }
}
