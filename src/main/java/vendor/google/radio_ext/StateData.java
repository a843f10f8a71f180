/*
 * Carries stateType and enabledSeconds through an Android Parcel in a length-prefixed record.
 * writeToParcel reserves an int, writes both fields, and writes the measured length back into that
 * int. readFromParcel reads the length, reads each field only while it still lies within it, and
 * ends by seeking to start plus length. CREATOR pairs a new instance with readFromParcel.
 */
package vendor.google.radio_ext;

public class StateData implements android.os.Parcelable
{
  public int stateType;
  public int enabledSeconds = 0;
  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size header, patched once the fields are written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeInt(stateType);
    _aidl_parcel.writeInt(enabledSeconds);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // Both fields are ints, so the stored length here is 12: four bytes for the header and four
    // for each field.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    // Computed before the size is checked; the finally block verifies that start plus size stays
    // within int range before seeking here.
    int _aidl_end_pos = _aidl_start_pos + _aidl_parcelable_size;
    try {
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.stateType = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.enabledSeconds = _aidl_parcel.readInt();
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
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final int getStability() {
    return 1;
  }
  public static final android.os.Parcelable.Creator<StateData> CREATOR = new android.os.Parcelable.Creator<StateData>() {
    @Override
    public StateData createFromParcel(android.os.Parcel _aidl_parcel)
    {
      StateData _aidl_out = new StateData();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public StateData[] newArray(int _aidl_size) {
      return new StateData[_aidl_size];
    }
  };
}
