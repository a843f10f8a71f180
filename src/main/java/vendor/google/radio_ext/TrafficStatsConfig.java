/*
 * Serializes slotId, triggerType, monitorTimeSec, ipType, two address strings and isPktDumpNeeded
 * into one length-prefixed Android Parcel record. writeToParcel writes an int placeholder and the
 * seven fields in declaration order, then overwrites the placeholder with the byte span they
 * covered. readFromParcel reads the span, fills fields in the same order while the consumed bytes
 * stay below it, and always seeks to the span's end. CREATOR constructs each instance and
 * delegates to readFromParcel.
 */
package vendor.google.radio_ext;

public class TrafficStatsConfig implements android.os.Parcelable
{
  public byte slotId = 0;
  public int triggerType;
  public byte monitorTimeSec = 0;
  public int ipType;
  public String ipV4Addr;
  public String ipV6Addr;
  public byte isPktDumpNeeded = 0;
  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size header, patched once the fields are written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeByte(slotId);
    _aidl_parcel.writeInt(triggerType);
    _aidl_parcel.writeByte(monitorTimeSec);
    _aidl_parcel.writeInt(ipType);
    // Both address strings are written whatever ipType holds; the code does not choose between
    // them.
    _aidl_parcel.writeString(ipV4Addr);
    _aidl_parcel.writeString(ipV6Addr);
    _aidl_parcel.writeByte(isPktDumpNeeded);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // Because the strings vary in length, this header value differs per instance and is known only
    // after they are written. That is why it is patched in here rather than written up front.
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
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.slotId = _aidl_parcel.readByte();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.triggerType = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.monitorTimeSec = _aidl_parcel.readByte();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.ipType = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        // A record whose length ends before this point leaves ipV4Addr, ipV6Addr and
        // isPktDumpNeeded as they were, so a new instance keeps null strings and a 0 flag.
        this.ipV4Addr = _aidl_parcel.readString();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.ipV6Addr = _aidl_parcel.readString();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.isPktDumpNeeded = _aidl_parcel.readByte();
      } else {
        return;
      }
    } finally {
      // Always skip to the end of the parcelable, past any fields not read here.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        // Reached only when start plus size exceeds Integer.MAX_VALUE; the parcel position is then
        // left wherever reading stopped.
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
  public static final android.os.Parcelable.Creator<TrafficStatsConfig> CREATOR = new android.os.Parcelable.Creator<TrafficStatsConfig>() {
    @Override
    public TrafficStatsConfig createFromParcel(android.os.Parcel _aidl_parcel)
    {
      TrafficStatsConfig _aidl_out = new TrafficStatsConfig();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public TrafficStatsConfig[] newArray(int _aidl_size) {
      return new TrafficStatsConfig[_aidl_size];
    }
  };
}
