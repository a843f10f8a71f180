/*
 * Moves one registration diagnostics record through a parcel. The record is framed by a leading
 * byte count that writeToParcel back-fills after writing the six fields. readFromParcel uses that
 * count both to stop early on a short record and to jump over bytes it does not read. Field order
 * on write and read must stay identical, since nothing but position identifies a field.
 */
package android.telephony.ims.diagnostics;

/**
 * One IMS registration state change seen by the IMS stack.
 */
public class ImsRegistrationDiagnosticsInfo implements android.os.Parcelable
{
  public int registrationState = 0;
  public int reasonCode = 0;
  /**
   * May be null; the string read and write keep null as null.
   */
  public String reasonMessage;
  public int slotId = 0;
  public int networkType = 0;
  public long timestamp = 0L;

  public static final @android.annotation.NonNull android.os.Parcelable.Creator<ImsRegistrationDiagnosticsInfo> CREATOR = new android.os.Parcelable.Creator<ImsRegistrationDiagnosticsInfo>() {
    @Override
    public ImsRegistrationDiagnosticsInfo createFromParcel(android.os.Parcel _aidl_source) {
      ImsRegistrationDiagnosticsInfo _aidl_out = new ImsRegistrationDiagnosticsInfo();
      _aidl_out.readFromParcel(_aidl_source);
      return _aidl_out;
    }
    @Override
    public ImsRegistrationDiagnosticsInfo[] newArray(int _aidl_size) {
      return new ImsRegistrationDiagnosticsInfo[_aidl_size];
    }
  };
  @Override public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Reserves the 4-byte slot that later receives the record length.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeInt(registrationState);
    _aidl_parcel.writeInt(reasonCode);
    _aidl_parcel.writeString(reasonMessage);
    _aidl_parcel.writeInt(slotId);
    _aidl_parcel.writeInt(networkType);
    _aidl_parcel.writeLong(timestamp);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // The length written here includes the slot itself, so an empty reasonMessage still yields a
    // size well above 4.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      // Sizes under 4 are malformed and rejected before any field is read.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      // Reading halts once the bytes consumed reach the declared size; unread fields keep their
      // defaults.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      registrationState = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      reasonCode = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      reasonMessage = _aidl_parcel.readString();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      slotId = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      networkType = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      timestamp = _aidl_parcel.readLong();
    } finally {
      // Overflow guard: with start 100 and a size near Integer.MAX_VALUE, the sum would wrap, so
      // it throws instead of seeking.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new android.os.BadParcelableException("Overflow in the size of parcelable");
      }
      // Runs on normal return, early return and exception alike, always leaving the position at
      // the record's declared end.
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    return _mask;
  }
}
