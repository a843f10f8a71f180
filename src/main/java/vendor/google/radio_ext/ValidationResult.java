/*
 * Carries a byte seqNum and an int networkstatus through an Android Parcel as a record headed by
 * its own length. writeToParcel reserves the header, writes the two fields, and back-fills the
 * header with the measured length. readFromParcel reads the fields in the same order, each only
 * while it lies inside that length, then seeks past the whole record. CREATOR makes instances
 * through readFromParcel.
 */
package vendor.google.radio_ext;

public class ValidationResult implements android.os.Parcelable
{
  /**
   * A byte here, unlike the char seqNum in TrafficStats, so values outside -128 to 127 cannot be
   * stored.
   */
  public byte seqNum = 0;
  public int networkstatus;
  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size header, patched once the fields are written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeByte(seqNum);
    _aidl_parcel.writeInt(networkstatus);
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
      // Rejects sizes below 4 before any field is read. Because the seek happens in finally, the
      // parcel position still moves to start plus the stated size.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.seqNum = _aidl_parcel.readByte();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.networkstatus = _aidl_parcel.readInt();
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
  public static final android.os.Parcelable.Creator<ValidationResult> CREATOR = new android.os.Parcelable.Creator<ValidationResult>() {
    @Override
    public ValidationResult createFromParcel(android.os.Parcel _aidl_parcel)
    {
      ValidationResult _aidl_out = new ValidationResult();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public ValidationResult[] newArray(int _aidl_size) {
      return new ValidationResult[_aidl_size];
    }
  };
}
