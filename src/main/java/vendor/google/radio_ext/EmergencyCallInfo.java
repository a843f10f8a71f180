/*
 * Carries three scan times and a location status as a size-prefixed Parcel record that follows the
 * same layout rules as DeviceState.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class EmergencyCallInfo implements Parcelable {
  /**
   * These explicit 0 values are what remains when a shorter record ends before these fields.
   */
  public int csScanTimeMs = 0;

  public int lteScanTimeMs = 0;

  public int nrScanTimeMs = 0;

  public int emergencyLocationStatus;

  @Override
  public final int getStability() {
    return 1;
  }

  @Override
  public final void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeInt(csScanTimeMs);
    _aidl_parcel.writeInt(lteScanTimeMs);
    _aidl_parcel.writeInt(nrScanTimeMs);
    _aidl_parcel.writeInt(emergencyLocationStatus);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }

  /**
   * A record from this writer has size 20: a 4-byte header plus four 4-byte ints. If a record says
   * 12, the code reads csScanTimeMs and lteScanTimeMs. It then sees 12 bytes consumed before
   * nrScanTimeMs and returns, so nrScanTimeMs and emergencyLocationStatus keep their values, which
   * are 0 on a new instance.
   */
  public final void readFromParcel(Parcel _aidl_parcel) {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      if (_aidl_parcelable_size < 4) throw new BadParcelableException("Parcelable too small");;
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      csScanTimeMs = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      lteScanTimeMs = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      nrScanTimeMs = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      emergencyLocationStatus = _aidl_parcel.readInt();
    } finally {
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new BadParcelableException("Overflow in the size of parcelable");
      }
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }

  public static final Parcelable.Creator<EmergencyCallInfo> CREATOR = new EmergencyCallInfoCreator();
  @Override
  public int describeContents() {
    int _mask = 0;
    return _mask;
  }
}
