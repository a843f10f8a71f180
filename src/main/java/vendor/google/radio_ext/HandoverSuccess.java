/*
 * Fixed-size parcelable holding two ints, type and latencyMs, written after a 4-byte size prefix.
 * readFromParcel honours that prefix, reading only what it declares and then seeking to its end.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class HandoverSuccess implements Parcelable {
    public int type;
    public int latencyMs;
    /**
     * 1 is Parcelable's VINTF stability value.
     */
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Size slot; with two ints the value filled in is 4 + 4 + 4 = 12.
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeInt(this.type);
        _aidl_parcel.writeInt(this.latencyMs);
        int _aidl_end_pos = _aidl_parcel.dataPosition();
        _aidl_parcel.setDataPosition(_aidl_start_pos);
        // Back-fills the size and returns to the end so writing can continue after this record.
        _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
        _aidl_parcel.setDataPosition(_aidl_end_pos);
    }
    public final void readFromParcel(android.os.Parcel _aidl_parcel)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        int _aidl_parcelable_raw_size = _aidl_parcel.readInt();
        try {
            // Any declared size below 4 is rejected before reading fields.
            if (_aidl_parcelable_raw_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
            // A size of exactly 4 returns here, leaving both fields at 0.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.type = _aidl_parcel.readInt();
            // A size of 8 stops here after type, so latencyMs stays 0.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.latencyMs = _aidl_parcel.readInt();
        } finally {
            // Overflow guard on start plus size before the seek below.
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            // Seeking to the declared end skips any bytes this record does not read.
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<HandoverSuccess> CREATOR = new Parcelable.Creator<HandoverSuccess>() {
        @Override
        public HandoverSuccess createFromParcel(android.os.Parcel _aidl_parcel)
        {
            HandoverSuccess _aidl_out = new HandoverSuccess();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public HandoverSuccess[] newArray(int _aidl_size) {
            return new HandoverSuccess[_aidl_size];
        }
    };
}
