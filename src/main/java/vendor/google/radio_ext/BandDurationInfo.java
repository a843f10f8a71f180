/*
 * Pairs a band value with a duration and serializes the pair as a size-prefixed Parcel record, the
 * same layout AudioInterrupt uses. CREATOR allocates an instance and fills it with readFromParcel,
 * which reads the fields in the order writeToParcel writes them.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class BandDurationInfo implements Parcelable {
    public int band = 0;
    public int durationSec = 0;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        // Saved so the finished size can be written at this offset; for two ints the size comes to
        // 12 bytes.
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Size placeholder, overwritten once all fields are written
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeInt(this.band);
        _aidl_parcel.writeInt(this.durationSec);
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
            // A size below 4 cannot even cover the size int itself, so it is refused. The
            // exception still passes through finally, so the position moves to start + size.
            if (_aidl_parcelable_raw_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.band = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.durationSec = _aidl_parcel.readInt();
        } finally {
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            // Seeks to the record's declared end whether or not every field was read, keeping the
            // Parcel aligned for whatever follows.
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        // Only ints are carried and no file descriptors, so this returns 0.
        return 0;
    }
    public static final Parcelable.Creator<BandDurationInfo> CREATOR = new Parcelable.Creator<BandDurationInfo>() {
        @Override
        public BandDurationInfo createFromParcel(android.os.Parcel _aidl_parcel)
        {
            BandDurationInfo _aidl_out = new BandDurationInfo();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public BandDurationInfo[] newArray(int _aidl_size) {
            return new BandDurationInfo[_aidl_size];
        }
    };
}
