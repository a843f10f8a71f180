/*
 * Holds four int fields and moves them through an Android Parcel as one length-prefixed record.
 * writeToParcel reserves an int header, writes mobility, thermal, battery and screen, then stores
 * the record's byte length in that header. readFromParcel reads that length and reads the fields
 * in the same order, each only while it still fits inside the length. It then jumps to the
 * record's end, so records with fewer or extra fields still leave the parcel correctly positioned.
 * CREATOR builds instances through readFromParcel.
 */
package vendor.google.radio_ext;

public class SconeInfo implements android.os.Parcelable
{
  public int mobility;
  public int thermal;
  public int battery;
  public int screen;

  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size header, patched once the fields are written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeInt(mobility);
    _aidl_parcel.writeInt(thermal);
    _aidl_parcel.writeInt(battery);
    _aidl_parcel.writeInt(screen);
    // With four ints after the header, end minus start is 20, and 20 overwrites the placeholder.
    // The position is then restored so later writes follow this record.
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
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      // Each guard compares the bytes consumed so far against the stored size. With a size of 12,
      // only mobility and thermal are read, and battery and screen keep their current values.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.mobility = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.thermal = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.battery = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.screen = _aidl_parcel.readInt();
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
  public static final android.os.Parcelable.Creator<SconeInfo> CREATOR = new android.os.Parcelable.Creator<SconeInfo>() {
    @Override
    public SconeInfo createFromParcel(android.os.Parcel _aidl_parcel)
    {
      SconeInfo _aidl_out = new SconeInfo();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public SconeInfo[] newArray(int _aidl_size) {
      return new SconeInfo[_aidl_size];
    }
  };
}
