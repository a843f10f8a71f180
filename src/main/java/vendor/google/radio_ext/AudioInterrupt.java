/*
 * A two-int record that travels across a Parcel prefixed by its own byte size, and is nested
 * inside AudioInfo's audioInterrupt array. writeToParcel and readFromParcel use the same field
 * order, and CREATOR builds an instance by calling readFromParcel.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class AudioInterrupt implements Parcelable {
    public int durationMs = 0;
    /**
     * Has no initializer, so it stays 0 if the incoming record ends before it.
     */
    public int cause;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Size placeholder, overwritten once all fields are written
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeInt(this.durationMs);
        _aidl_parcel.writeInt(this.cause);
        // With two ints the end lies 12 bytes past start: 4 for the size and 8 for the fields, so
        // 12 is written back into the placeholder.
        int _aidl_end_pos = _aidl_parcel.dataPosition();
        _aidl_parcel.setDataPosition(_aidl_start_pos);
        _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
        _aidl_parcel.setDataPosition(_aidl_end_pos);
    }
    public final void readFromParcel(android.os.Parcel _aidl_parcel)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        int _aidl_parcelable_raw_size = _aidl_parcel.readInt();
        try {
            if (_aidl_parcelable_raw_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.durationMs = _aidl_parcel.readInt();
            // A declared size of 8, from a writer with only durationMs, ends the read here. A
            // larger size leaves extra bytes that the finally seek skips.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.cause = _aidl_parcel.readInt();
        } finally {
            // Guards the start + size sum against int overflow. The seek below runs even when a
            // read throws.
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<AudioInterrupt> CREATOR = new Parcelable.Creator<AudioInterrupt>() {
        @Override
        public AudioInterrupt createFromParcel(android.os.Parcel _aidl_parcel)
        {
            AudioInterrupt _aidl_out = new AudioInterrupt();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public AudioInterrupt[] newArray(int _aidl_size) {
            return new AudioInterrupt[_aidl_size];
        }
    };
}
