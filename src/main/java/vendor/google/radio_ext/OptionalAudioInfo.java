/*
 * Holds a two-case union read from a Parcel: tag 0 stores a boolean called noinit, and tag 1
 * stores an AudioInfo. The constructor fills the object through readFromParcel. Each getter checks
 * the tag before casting the stored value. writeToParcel writes the tag followed by the matching
 * payload, which is the same layout readFromParcel expects.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalAudioInfo implements Parcelable {
    public static final Parcelable.Creator<OptionalAudioInfo> CREATOR = new Parcelable.Creator<OptionalAudioInfo>() {
        @Override // android.os.Parcelable.Creator
        public OptionalAudioInfo createFromParcel(Parcel _aidl_source) {
            return new OptionalAudioInfo(_aidl_source);
        }

        @Override // android.os.Parcelable.Creator
        public OptionalAudioInfo[] newArray(int _aidl_size) {
            return new OptionalAudioInfo[_aidl_size];
        }
    };
    /**
     * _tag decides which getter may be called; _value holds a Boolean for tag 0 or an AudioInfo,
     * possibly null, for tag 1.
     */
    private int _tag;
    private Object _value;

    OptionalAudioInfo(Parcel _aidl_parcel) {
        readFromParcel(_aidl_parcel);
    }

    public int getTag() {
        return this._tag;
    }

    public boolean getNoinit() {
        // Throws IllegalStateException on a tag mismatch. For example, calling getNoinit when the
        // tag is 1 fails with "bad access: noinit, audioInfo is available."
        _assertTag(0);
        return ((Boolean) this._value).booleanValue();
    }

    public AudioInfo getAudioInfo() {
        _assertTag(1);
        return (AudioInfo) this._value;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Only the AudioInfo case can carry content flags such as file descriptors, so only it is
        // asked; a null AudioInfo yields 0 through the helper.
        if (getTag() == 1) {
            return describeContents(getAudioInfo());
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
        // The tag is written before the payload because readFromParcel reads the int first to
        // choose how to decode the rest.
        _aidl_parcel.writeInt(this._tag);
        switch (this._tag) {
            case 0:
                _aidl_parcel.writeBoolean(getNoinit());
                return;
            case 1:
                _aidl_parcel.writeTypedObject(getAudioInfo(), _aidl_flag);
                return;
            default:
                return;
        }
    }

    public void readFromParcel(Parcel _aidl_parcel) {
        // An unknown tag throws IllegalArgumentException before _set runs, so the object keeps its
        // earlier tag and value; during construction the exception propagates out of
        // createFromParcel.
        int _aidl_tag = _aidl_parcel.readInt();
        switch (_aidl_tag) {
            case 0:
                boolean _aidl_value = _aidl_parcel.readBoolean();
                _set(_aidl_tag, Boolean.valueOf(_aidl_value));
                return;
            case 1:
                AudioInfo _aidl_value2 = _aidl_parcel.readTypedObject(AudioInfo.CREATOR);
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
     * Gives field names for _assertTag messages; an unknown tag throws here instead of producing a
     * message.
     */
    private String _tagString(int _tag) {
        switch (_tag) {
            case 0:
                return "noinit";
            case 1:
                return "audioInfo";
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
        // Returns 1, the VINTF stability level, matching the VINTF-stable Binder stubs that send
        // these values.
        return 1;
    }
}
