/*
 * Serializes one SIP message record, including a nested array of header records, in the same
 * size-prefixed layout as the other diagnostics records. The outer size covers everything, headers
 * included. Each header inside also carries its own size prefix, written and read through
 * ImsSipHeader. describeContents combines the flags of all headers, so the record's flags follow
 * whatever its headers report.
 */
package android.telephony.ims.diagnostics;

/**
 * One SIP message seen by the IMS stack, with its URI masked and its values redacted.
 */
public class ImsSipDiagnosticsInfo implements android.os.Parcelable
{
  public long timestamp = 0L;
  public int direction = 0;
  public boolean isRequest = false;
  public String method;
  public int statusCode = 0;
  public int uriLength = 0;
  public String redactedSdpBody;
  /**
   * May be null; writeTypedArray records a null array and createTypedArray returns null for it,
   * while null entries inside a non-null array also round-trip as null.
   */
  public ImsSipHeader[] headers;

  public static final @android.annotation.NonNull android.os.Parcelable.Creator<ImsSipDiagnosticsInfo> CREATOR = new android.os.Parcelable.Creator<ImsSipDiagnosticsInfo>() {
    @Override
    public ImsSipDiagnosticsInfo createFromParcel(android.os.Parcel _aidl_source) {
      ImsSipDiagnosticsInfo _aidl_out = new ImsSipDiagnosticsInfo();
      _aidl_out.readFromParcel(_aidl_source);
      return _aidl_out;
    }
    @Override
    public ImsSipDiagnosticsInfo[] newArray(int _aidl_size) {
      return new ImsSipDiagnosticsInfo[_aidl_size];
    }
  };
  @Override public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Length slot filled in after all fields, including the header array, have been written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeLong(timestamp);
    _aidl_parcel.writeInt(direction);
    _aidl_parcel.writeBoolean(isRequest);
    _aidl_parcel.writeString(method);
    _aidl_parcel.writeInt(statusCode);
    _aidl_parcel.writeInt(uriLength);
    _aidl_parcel.writeString(redactedSdpBody);
    // Writes the element count, then each header through its own writeToParcel, so every header is
    // nested with its own size prefix inside this record.
    _aidl_parcel.writeTypedArray(headers, _aidl_flag);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // The outer size spans the header array too, so a reader can skip the whole message in one
    // seek.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      // A declared size under 4 throws; the finally block still validates and seeks.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      // Each field is read only while bytes remain inside the declared size, which keeps a shorter
      // record from being misread as the next value.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      timestamp = _aidl_parcel.readLong();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      direction = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      isRequest = _aidl_parcel.readBoolean();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      method = _aidl_parcel.readString();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      statusCode = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      uriLength = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      redactedSdpBody = _aidl_parcel.readString();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      // Each header is rebuilt through ImsSipHeader.CREATOR, which bounds it by its own prefix.
      headers = _aidl_parcel.createTypedArray(ImsSipHeader.CREATOR);
    } finally {
      // Guards the seek target against int overflow before moving the position.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new android.os.BadParcelableException("Overflow in the size of parcelable");
      }
      // Jumps to the record end whether reading finished, stopped early or threw.
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    // ORs in the flags of every header; with headers that each report 0, the result is 0.
    _mask |= describeContents(headers);
    return _mask;
  }
  /**
   * Recurses through arrays, so null gives 0, an array gives the OR of its elements, a Parcelable
   * gives its own flags, and anything else gives 0.
   */
  private int describeContents(Object _v) {
    if (_v == null) return 0;
    if (_v instanceof Object[]) {
      int _mask = 0;
      for (Object o : (Object[]) _v) {
        _mask |= describeContents(o);
      }
      return _mask;
    }
    if (_v instanceof android.os.Parcelable) {
      return ((android.os.Parcelable) _v).describeContents();
    }
    return 0;
  }
}
