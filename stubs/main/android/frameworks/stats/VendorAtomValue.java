// Stands in for android.frameworks.stats.VendorAtomValue, the statsd AIDL union for one atom field (not in android-all).
package android.frameworks.stats;

public final class VendorAtomValue implements android.os.Parcelable {
  public final static int intValue = 0;
  public final static int longValue = 1;

  private int _tag;
  private Object _value;

  private VendorAtomValue(int _tag, Object _value) {
    this._tag = _tag;
    this._value = _value;
  }

  public int getTag() {
    return _tag;
  }

  public static VendorAtomValue intValue(int _value) {
    return new VendorAtomValue(intValue, _value);
  }

  public int getIntValue() {
    _assertTag(intValue);
    return (int) _value;
  }

  public static VendorAtomValue longValue(long _value) {
    return new VendorAtomValue(longValue, _value);
  }

  public long getLongValue() {
    _assertTag(longValue);
    return (long) _value;
  }

  public static final android.os.Parcelable.Creator<VendorAtomValue> CREATOR = new android.os.Parcelable.Creator<VendorAtomValue>() {
    @Override
    public VendorAtomValue createFromParcel(android.os.Parcel _aidl_source) {
      return new VendorAtomValue(_aidl_source);
    }
    @Override
    public VendorAtomValue[] newArray(int _aidl_size) {
      return new VendorAtomValue[_aidl_size];
    }
  };

  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag) {
    _aidl_parcel.writeInt(_tag);
    switch (_tag) {
    case intValue:
      _aidl_parcel.writeInt(getIntValue());
      break;
    case longValue:
      _aidl_parcel.writeLong(getLongValue());
      break;
    }
  }

  private VendorAtomValue(android.os.Parcel _aidl_parcel) {
    int _aidl_tag = _aidl_parcel.readInt();
    // This stub decodes only tags 0 and 1. The public union also carries float, string and other
    // field kinds, so any of those tags throws IllegalArgumentException here instead of being
    // read.
    switch (_aidl_tag) {
    case intValue: {
      _set(_aidl_tag, _aidl_parcel.readInt());
      return; }
    case longValue: {
      _set(_aidl_tag, _aidl_parcel.readLong());
      return; }
    }
    throw new IllegalArgumentException("union: unknown tag: " + _aidl_tag);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  private void _assertTag(int tag) {
    if (getTag() != tag) {
      throw new IllegalStateException("bad access: " + tag + ", " + getTag() + " is available.");
    }
  }

  private void _set(int _tag, Object _value) {
    this._tag = _tag;
    this._value = _value;
  }
}
