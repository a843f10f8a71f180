// Stands in for android.frameworks.stats.VendorAtom, the statsd AIDL parcelable for a vendor atom (not in android-all).
package android.frameworks.stats;

/**
 * Holds one vendor atom (id, reverse domain name and typed values) and writes it behind a size
 * prefix, which reading checks, uses to stop before fields that are absent and uses to skip
 * trailing data.
 */
public class VendorAtom implements android.os.Parcelable
{
  public int atomId = 0;
  public java.lang.String reverseDomainName;
  public android.frameworks.stats.VendorAtomValue[] values;
  public static final android.os.Parcelable.Creator<VendorAtom> CREATOR = new android.os.Parcelable.Creator<VendorAtom>() {
    @Override
    public VendorAtom createFromParcel(android.os.Parcel _aidl_source) {
      VendorAtom _aidl_out = new VendorAtom();
      _aidl_out.readFromParcel(_aidl_source);
      return _aidl_out;
    }
    @Override
    public VendorAtom[] newArray(int _aidl_size) {
      return new VendorAtom[_aidl_size];
    }
  };
  @Override public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeInt(atomId);
    _aidl_parcel.writeString(reverseDomainName);
    _aidl_parcel.writeTypedArray(values, _aidl_flag);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }
  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      atomId = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      reverseDomainName = _aidl_parcel.readString();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      values = _aidl_parcel.createTypedArray(android.frameworks.stats.VendorAtomValue.CREATOR);
    } finally {
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new android.os.BadParcelableException("Overflow in the size of parcelable");
      }
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
