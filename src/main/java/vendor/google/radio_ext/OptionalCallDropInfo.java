/*
 * Tagged union that holds either a boolean placeholder (tag 0, "noinit") or a CallDropInfo (tag
 * 1). It is written to a parcel as the tag followed only by the active member. The tag and value
 * change together only through _set, and each typed getter first checks the tag, so callers read
 * getTag and then call the matching getter.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalCallDropInfo implements Parcelable {
  public static final Parcelable.Creator<OptionalCallDropInfo> CREATOR = new Parcelable.Creator<OptionalCallDropInfo>() {
    @Override
    public OptionalCallDropInfo createFromParcel(Parcel _aidl_source) {
      return new OptionalCallDropInfo(_aidl_source);
    }
    @Override
    public OptionalCallDropInfo[] newArray(int _aidl_size) {
      return new OptionalCallDropInfo[_aidl_size];
    }
  };
  private int _tag;
  private Object _value;
  /**
   * The only constructor; it fills the union from the parcel and throws on an unknown tag, so
   * instances come through CREATOR.
   */
  OptionalCallDropInfo(Parcel _aidl_parcel) {
    this.readFromParcel(_aidl_parcel);
  }
  public int getTag() {
    return this._tag;
  }
  public boolean getNoinit() {
    // Calling this while the tag is 1 throws IllegalStateException rather than failing a cast.
    this._assertTag(0);
    return (boolean)(Boolean)this._value;
  }
  public CallDropInfo getCallDropInfo() {
    this._assertTag(1);
    return (CallDropInfo)this._value;
  }
  @Override
  public final int getStability() {
    // 1 marks the parcelable as VINTF-stable, matching the stability of the response stub's
    // binder.
    return (int)(1);
  }
  @Override
  public final void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
    _aidl_parcel.writeInt(this._tag);
    switch (this._tag) {
      case 0: {
        _aidl_parcel.writeBoolean((boolean)this.getNoinit());
        break;
      }
      case 1: {
        _aidl_parcel.writeTypedObject((Parcelable)this.getCallDropInfo(), (int)_aidl_flag);
        break;
      }
    }
  }
  public void readFromParcel(Parcel _aidl_parcel) {
    // The tag is read first and decides how the next bytes are read, mirroring writeToParcel; an
    // unknown tag such as 2 throws before any field changes.
    int _aidl_tag = _aidl_parcel.readInt();
    switch (_aidl_tag) {
      case 0: {
        boolean _aidl_value = _aidl_parcel.readBoolean();
        this._set((int)_aidl_tag, (Object)_aidl_value);
        break;
      }
      case 1: {
        CallDropInfo _aidl_value = _aidl_parcel.readTypedObject(CallDropInfo.CREATOR);
        this._set((int)_aidl_tag, (Object)_aidl_value);
        break;
      }
      default: {
        throw new IllegalArgumentException("union: unknown tag: " + _aidl_tag);
      }
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    // Only the CallDropInfo member can add content flags; a noinit union or a null CallDropInfo
    // reports 0.
    switch (this.getTag()) {
      case 1: {
        _mask |= this.describeContents((Object)this.getCallDropInfo());
        break;
      }
    }
    return (int)_mask;
  }
  private int describeContents(Object _v) {
    if (_v == null) {
      return (int)0;
    }
    if (_v instanceof Parcelable) {
      return (int)(((Parcelable)_v).describeContents() | 0);
    }
    return (int)0;
  }
  private void _assertTag(int _expectedTag) {
    if (this.getTag() != _expectedTag) {
      // For example, calling getCallDropInfo on a noinit union throws "bad access: callDropInfo,
      // noinit is available."
      throw new IllegalStateException("bad access: " + this._tagString(_expectedTag) + ", " + this._tagString(this.getTag()) + " is available.");
    }
  }
  private String _tagString(int _tag) {
    Object _field = null;
    switch (_tag) {
      case 0: {
        _field = "noinit";
        return (String)_field;
      }
      case 1: {
        _field = "callDropInfo";
        return (String)_field;
      }
    }
    // Reached only for tags other than 0 and 1, which readFromParcel never passes to _set.
    throw new IllegalStateException("unknown field: " + _tag);
  }
  private void _set(int _tag, Object _value) {
    this._tag = (int)_tag;
    this._value = (Object)_value;
  }
}
