/*
 * Tagged union that carries either a boolean "noinit" placeholder under tag 0 or an Rld under tag
 * 1. It is serialized as an int tag followed by the active member alone. Readers call getTag and
 * then the getter that matches it; the other getter throws, because _assertTag guards both.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalRld implements Parcelable {
  public static final Parcelable.Creator<OptionalRld> CREATOR = new Parcelable.Creator<OptionalRld>() {
    @Override
    public OptionalRld createFromParcel(Parcel _aidl_source) {
      return new OptionalRld(_aidl_source);
    }
    @Override
    public OptionalRld[] newArray(int _aidl_size) {
      return new OptionalRld[_aidl_size];
    }
  };
  private int _tag;
  private Object _value;
  /**
   * Package-private, so code outside the package gets instances from CREATOR, which passes the
   * parcel here.
   */
  OptionalRld(Parcel _aidl_parcel) {
    this.readFromParcel(_aidl_parcel);
  }
  public int getTag() {
    return this._tag;
  }
  public boolean getNoinit() {
    this._assertTag(0);
    return (boolean)(Boolean)this._value;
  }
  public Rld getRld() {
    this._assertTag(1);
    // Returns null when the parcel carried a null marker in place of the Rld.
    return (Rld)this._value;
  }
  @Override
  public final int getStability() {
    // Declares VINTF stability level 1, the same level as the response stub's binder.
    return (int)(1);
  }
  @Override
  public final void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
    // The tag goes first so the reader knows which member follows; a noinit union writes one
    // boolean, and an Rld union writes a typed object with its null marker.
    _aidl_parcel.writeInt(this._tag);
    switch (this._tag) {
      case 0: {
        _aidl_parcel.writeBoolean((boolean)this.getNoinit());
        break;
      }
      case 1: {
        _aidl_parcel.writeTypedObject((Parcelable)this.getRld(), (int)_aidl_flag);
        break;
      }
    }
  }
  public void readFromParcel(Parcel _aidl_parcel) {
    int _aidl_tag = _aidl_parcel.readInt();
    switch (_aidl_tag) {
      case 0: {
        boolean _aidl_value = _aidl_parcel.readBoolean();
        this._set((int)_aidl_tag, (Object)_aidl_value);
        break;
      }
      case 1: {
        Rld _aidl_value = _aidl_parcel.readTypedObject(Rld.CREATOR);
        this._set((int)_aidl_tag, (Object)_aidl_value);
        break;
      }
      default: {
        // A tag other than 0 or 1 aborts the read and leaves the union's fields unchanged.
        throw new IllegalArgumentException("union: unknown tag: " + _aidl_tag);
      }
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    // Tag 0 holds only a boolean, so only tag 1 can add content flags, and a null Rld adds none.
    switch (this.getTag()) {
      case 1: {
        _mask |= this.describeContents((Object)this.getRld());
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
      // The message names both the requested and the present member, for example "bad access: rld,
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
        _field = "rld";
        return (String)_field;
      }
    }
    throw new IllegalStateException("unknown field: " + _tag);
  }
  private void _set(int _tag, Object _value) {
    this._tag = (int)_tag;
    this._value = (Object)_value;
  }
}
