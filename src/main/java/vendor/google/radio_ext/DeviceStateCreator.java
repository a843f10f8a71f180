/*
 * Rebuilds DeviceState from a Parcel by filling a fresh default instance through readFromParcel,
 * and allocates typed arrays on request.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class DeviceStateCreator implements Parcelable.Creator<DeviceState> {
  @Override
  public DeviceState createFromParcel(Parcel p) {
    DeviceState target = new DeviceState();
    target.readFromParcel(p);
    return target;
  }
  @Override
  public DeviceState[] newArray(int size) {
    return new DeviceState[size];
  }
}
