/*
 * Holds a two-case union decoded from a Parcel: tag 0 carries a boolean called noinit, and tag 1
 * carries a BlerInd. The package-private constructor reads the tag and payload through
 * readFromParcel. The getters verify the tag before casting the stored value. writeToParcel emits
 * the tag and then the matching payload, in the order readFromParcel reads them.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalBlerInd implements Parcelable {
    public static final Parcelable.Creator<OptionalBlerInd> CREATOR = new Parcelable.Creator<OptionalBlerInd>() {
        @Override // android.os.Parcelable.Creator
        public OptionalBlerInd createFromParcel(Parcel _aidl_source) {
            return new OptionalBlerInd(_aidl_source);
        }

        @Override // android.os.Parcelable.Creator
        public OptionalBlerInd[] newArray(int _aidl_size) {
            return new OptionalBlerInd[_aidl_size];
        }
    };
    /**
     * _tag selects the valid getter; _value is a Boolean for tag 0 or a BlerInd, possibly null,
     * for tag 1.
     */
    private int _tag;
    private Object _value;

    OptionalBlerInd(Parcel _aidl_parcel) {
        readFromParcel(_aidl_parcel);
    }

    public int getTag() {
        return this._tag;
    }

    public boolean getNoinit() {
        _assertTag(0);
        return ((Boolean) this._value).booleanValue();
    }

    public BlerInd getBlerInd() {
        // A mismatched tag throws IllegalStateException. For example, getBlerInd on a tag-0 value
        // fails with "bad access: blerInd, noinit is available."
        _assertTag(1);
        return (BlerInd) this._value;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Only the BlerInd payload can report content flags, so the boolean case always gives 0; a
        // null BlerInd also gives 0.
        if (getTag() == 1) {
            return describeContents(getBlerInd());
        }
        return 0;
    }

    private int describeContents(Object _v) {
        if (_v != null) {
            if (_v instanceof Parcelable) {
                return ((Parcelable) _v).describeContents();
            }
            return 0;
        }
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
        // The tag goes first since the reader needs it to decide whether a boolean or a typed
        // BlerInd follows.
        _aidl_parcel.writeInt(this._tag);
        switch (this._tag) {
            case 0:
                _aidl_parcel.writeBoolean(getNoinit());
                return;
            case 1:
                _aidl_parcel.writeTypedObject(getBlerInd(), _aidl_flag);
                return;
            default:
                return;
        }
    }

    public void readFromParcel(Parcel _aidl_parcel) {
        // Tags other than 0 and 1 throw IllegalArgumentException before _set, leaving the previous
        // tag and value in place; in the constructor the exception escapes createFromParcel.
        int _aidl_tag = _aidl_parcel.readInt();
        switch (_aidl_tag) {
            case 0:
                boolean _aidl_value = _aidl_parcel.readBoolean();
                _set(_aidl_tag, Boolean.valueOf(_aidl_value));
                return;
            case 1:
                BlerInd _aidl_value2 = _aidl_parcel.readTypedObject(BlerInd.CREATOR);
                _set(_aidl_tag, _aidl_value2);
                return;
            default:
                throw new IllegalArgumentException("union: unknown tag: " + _aidl_tag);
        }
    }

    private void _assertTag(int tag) {
        if (getTag() != tag) {
            throw new IllegalStateException("bad access: " + _tagString(tag) + ", " + _tagString(getTag()) + " is available.");
        }
    }

    /**
     * Gives field names for _assertTag messages; a tag outside 0 and 1 throws instead of producing
     * a name.
     */
    private String _tagString(int _tag) {
        switch (_tag) {
            case 0:
                return "noinit";
            case 1:
                return "blerInd";
            default:
                throw new IllegalStateException("unknown field: " + _tag);
        }
    }

    private void _set(int _tag, Object _value) {
        this._tag = _tag;
        this._value = _value;
    }

    @Override // android.os.Parcelable
    public final int getStability() {
        // Returns 1, the VINTF stability level, consistent with the VINTF-stable Binder interfaces
        // that carry these values.
        return 1;
    }
}
