/*
 * Lets Parcel recreate EmergencyCallInfo: each call makes a default instance and hands it to
 * readFromParcel, so fields the parcel lacks keep their initial values.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class EmergencyCallInfoCreator implements Parcelable.Creator<EmergencyCallInfo> {
  @Override
  public EmergencyCallInfo createFromParcel(Parcel p) {
    EmergencyCallInfo target = new EmergencyCallInfo();
    target.readFromParcel(p);
    return target;
  }
  @Override
  public EmergencyCallInfo[] newArray(int size) {
    return new EmergencyCallInfo[size];
  }
}
