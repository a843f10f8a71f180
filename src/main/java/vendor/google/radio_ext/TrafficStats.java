/*
 * Packs ifaceId, seqNum, ipDirection, totalCount, dumpSize and ipPacketDump into one
 * length-prefixed Android Parcel record. writeToParcel emits them in declaration order after an
 * int placeholder, then back-fills that placeholder with the record length. readFromParcel mirrors
 * the same order, reading each field only while the consumed bytes are below the stored length,
 * and then seeks to the record end. CREATOR builds each instance through readFromParcel, so both
 * methods must keep the same field order.
 */
package vendor.google.radio_ext;

public class TrafficStats implements android.os.Parcelable
{
  public byte ifaceId = 0;
  public char seqNum = 0;
  public int ipDirection;
  public byte totalCount = 0;
  public byte dumpSize = 0;
  public byte[] ipPacketDump;

  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the size header, patched once the fields are written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeByte(ifaceId);
    // seqNum is widened to an int for writing. The read side casts it back to char, which keeps
    // the low 16 bits, so any char value round-trips unchanged.
    _aidl_parcel.writeInt((seqNum));
    _aidl_parcel.writeInt(ipDirection);
    _aidl_parcel.writeByte(totalCount);
    // dumpSize is written on its own; nothing here ties it to the length of ipPacketDump.
    _aidl_parcel.writeByte(dumpSize);
    _aidl_parcel.writeByteArray(ipPacketDump);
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
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.ifaceId = _aidl_parcel.readByte();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.seqNum = (char)_aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.ipDirection = _aidl_parcel.readInt();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.totalCount = _aidl_parcel.readByte();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        this.dumpSize = _aidl_parcel.readByte();
      } else {
        return;
      }
      if (_aidl_parcel.dataPosition() - _aidl_start_pos < _aidl_parcelable_size) {
        // The array is the last field, so a record sized to stop before it leaves ipPacketDump
        // unchanged, which is null on a new instance.
        this.ipPacketDump = _aidl_parcel.createByteArray();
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
  public static final android.os.Parcelable.Creator<TrafficStats> CREATOR = new android.os.Parcelable.Creator<TrafficStats>() {
    @Override
    public TrafficStats createFromParcel(android.os.Parcel _aidl_parcel)
    {
      TrafficStats _aidl_out = new TrafficStats();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public TrafficStats[] newArray(int _aidl_size) {
      return new TrafficStats[_aidl_size];
    }
  };
}
