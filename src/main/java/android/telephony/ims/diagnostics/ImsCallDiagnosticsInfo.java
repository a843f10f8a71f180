/*
 * Carries one call diagnostics record across binder in a size-prefixed layout. writeToParcel
 * reserves a 4-byte length slot, writes the seven fields in a fixed order, then goes back and
 * fills in the record's total byte count. readFromParcel reads that count and reads fields in the
 * same order while the count still has room. It then seeks to the end of the record, so a shorter
 * record leaves later fields at their defaults and a longer one has its extra bytes skipped.
 */
package android.telephony.ims.diagnostics;

/**
 * One call state change seen by the IMS stack.
 */
public class ImsCallDiagnosticsInfo implements android.os.Parcelable
{
  /**
   * The only nullable field; writeString and readString carry null through unchanged.
   */
  public String callId;
  public int preciseState = 0;
  public int slotId = 0;
  public boolean isRtt = false;
  public boolean isVideo = false;
  public int networkType = 0;
  public long timestamp = 0L;

  public static final @android.annotation.NonNull android.os.Parcelable.Creator<ImsCallDiagnosticsInfo> CREATOR = new android.os.Parcelable.Creator<ImsCallDiagnosticsInfo>() {
    @Override
    public ImsCallDiagnosticsInfo createFromParcel(android.os.Parcel _aidl_source) {
      ImsCallDiagnosticsInfo _aidl_out = new ImsCallDiagnosticsInfo();
      _aidl_out.readFromParcel(_aidl_source);
      return _aidl_out;
    }
    @Override
    public ImsCallDiagnosticsInfo[] newArray(int _aidl_size) {
      return new ImsCallDiagnosticsInfo[_aidl_size];
    }
  };
  @Override public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size; it is overwritten once the end position is known.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeString(callId);
    _aidl_parcel.writeInt(preciseState);
    _aidl_parcel.writeInt(slotId);
    _aidl_parcel.writeBoolean(isRtt);
    _aidl_parcel.writeBoolean(isVideo);
    _aidl_parcel.writeInt(networkType);
    _aidl_parcel.writeLong(timestamp);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // The stored size counts the 4-byte prefix too: a record spanning positions 100 to 148 stores
    // 48.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      // A size below 4 cannot even cover its own prefix; the finally block still runs after this
      // throw.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      // Each check stops as soon as the declared size is used up, so a record written with fewer
      // fields leaves the rest at their initial values.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      callId = _aidl_parcel.readString();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      preciseState = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      slotId = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      isRtt = _aidl_parcel.readBoolean();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      isVideo = _aidl_parcel.readBoolean();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      networkType = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      timestamp = _aidl_parcel.readLong();
    } finally {
      // Rejects start plus size that would exceed Integer.MAX_VALUE, which would otherwise wrap to
      // a negative seek target.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new android.os.BadParcelableException("Overflow in the size of parcelable");
      }
      // Seeking past the whole record skips any trailing fields not read above, leaving the parcel
      // at the next value.
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    return _mask;
  }
}
