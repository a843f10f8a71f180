/*
 * Carries a level and a durationSec int through an Android Parcel as a record prefixed by its own
 * byte length. writeToParcel writes the header placeholder, then level and durationSec, then
 * patches the header. readFromParcel reads the fields back in that order, each only if it lies
 * inside the stated length, and always seeks to the record end. CREATOR creates instances by
 * calling readFromParcel on a fresh object.
 */
package vendor.google.radio_ext;

public class SignalDurationInfo implements android.os.Parcelable
{
  public int level;
  /**
   * Starts at 0 and stays 0 after reading a record whose size leaves no room for it, such as a
   * size of 8 that holds only level.
   */
  public int durationSec = 0;
  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size header, patched once the fields are written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeInt(level);
    _aidl_parcel.writeInt(durationSec);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    int _aidl_end_pos = _aidl_start_pos + _aidl_parcelable_size;
    try {
      // A size below 4 cannot even cover the header itself, so the record is rejected; the finally
      // block still runs afterwards.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.level = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.durationSec = _aidl_parcel.readInt();
      } else {
        return;
      }
    } finally {
      // Always skip to the end of the parcelable, past any fields not read here.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        ParcelOverflowHelper.throwOverflow();
        return;
      } else {
        _aidl_parcel.setDataPosition(_aidl_end_pos);
      }
    }
  }
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final int getStability() {
    return 1;
  }
  public static final android.os.Parcelable.Creator<SignalDurationInfo> CREATOR = new android.os.Parcelable.Creator<SignalDurationInfo>() {
    @Override
    public SignalDurationInfo createFromParcel(android.os.Parcel _aidl_parcel)
    {
      SignalDurationInfo _aidl_out = new SignalDurationInfo();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public SignalDurationInfo[] newArray(int _aidl_size) {
      return new SignalDurationInfo[_aidl_size];
    }
  };
}
