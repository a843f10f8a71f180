/*
 * Holds one SIP header as a name and redacted value pair. It is written and read as a
 * size-prefixed record holding two strings, in that order.
 */
package android.telephony.ims.diagnostics;

/**
 * One SIP header: its name and its redacted value.
 */
public class ImsSipHeader implements android.os.Parcelable
{
  /**
   * Both strings may be null, and parcel string calls carry null through unchanged.
   */
  public String name;
  public String redactedValue;

  public static final @android.annotation.NonNull android.os.Parcelable.Creator<ImsSipHeader> CREATOR = new android.os.Parcelable.Creator<ImsSipHeader>() {
    @Override
    public ImsSipHeader createFromParcel(android.os.Parcel _aidl_source) {
      ImsSipHeader _aidl_out = new ImsSipHeader();
      _aidl_out.readFromParcel(_aidl_source);
      return _aidl_out;
    }
    @Override
    public ImsSipHeader[] newArray(int _aidl_size) {
      return new ImsSipHeader[_aidl_size];
    }
  };
  @Override public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the record length, back-filled below.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeString(name);
    _aidl_parcel.writeString(redactedValue);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // Size includes the prefix and both strings, so the reader of the enclosing array can find
    // where this header ends.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      // Fewer than 4 bytes cannot hold the prefix, so the record is rejected.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      // If the declared size ends after the name, redactedValue stays null.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      name = _aidl_parcel.readString();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      redactedValue = _aidl_parcel.readString();
    } finally {
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new android.os.BadParcelableException("Overflow in the size of parcelable");
      }
      // Seeking to the declared end keeps the next array element aligned even if this record has
      // extra bytes.
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    return _mask;
  }
}
