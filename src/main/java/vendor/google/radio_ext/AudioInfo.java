/*
 * Carries one set of call audio figures across a Parcel as a size-prefixed record: a flag, three
 * int latencies and an array of AudioInterrupt records. writeToParcel writes a size int and then
 * the fields in declaration order. readFromParcel, called from CREATOR, reads them back in that
 * same order and stops at the recorded size, so both ends must agree on the order.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class AudioInfo implements Parcelable {
    public boolean isMt = false;
    public int setupLatencyMs = 0;
    public int imsSetupToFirstTxPktLatencyMs = 0;
    /**
     * May be null: writeTypedArray then writes a -1 count, and createTypedArray turns that count
     * back into null.
     */
    public vendor.google.radio_ext.AudioInterrupt[] audioInterrupt;
    public int imsConnectToFirstRxPktLatencyMs = 0;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        // The size is counted from here, so it includes its own 4 bytes. With audioInterrupt null
        // the record is 4+4+4+4+4+4 = 24 bytes, with the boolean taking an int slot.
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Size placeholder, overwritten once all fields are written
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeBoolean(this.isMt);
        _aidl_parcel.writeInt(this.setupLatencyMs);
        _aidl_parcel.writeInt(this.imsSetupToFirstTxPktLatencyMs);
        _aidl_parcel.writeTypedArray(this.audioInterrupt, _aidl_flag);
        _aidl_parcel.writeInt(this.imsConnectToFirstRxPktLatencyMs);
        int _aidl_end_pos = _aidl_parcel.dataPosition();
        // Seek back to patch the size, then return to the end so that later writes follow this
        // record.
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
            // Each check stops once the recorded size is used up, which leaves unread fields at
            // their defaults when the writer sent fewer fields. The finally seek skips any extra
            // trailing bytes.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.isMt = _aidl_parcel.readBoolean();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.setupLatencyMs = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.imsSetupToFirstTxPktLatencyMs = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.audioInterrupt = (vendor.google.radio_ext.AudioInterrupt[]) _aidl_parcel.createTypedArray(vendor.google.radio_ext.AudioInterrupt.CREATOR);
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.imsConnectToFirstRxPktLatencyMs = _aidl_parcel.readInt();
        } finally {
            // Rejects a size whose end offset would pass Integer.MAX_VALUE, before seeking there.
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        // AudioInterrupt.describeContents returns 0, so OR-ing over the array always yields 0
        // here.
        return describeContents(audioInterrupt);
    }
    private int describeContents(Object _v) {
        if (_v == null) return 0;
        if (_v instanceof Object[]) {
            int _r = 0;
            for (Object o : (Object[]) _v) {
                _r |= describeContents(o);
            }
            return _r;
        }
        if (_v instanceof Parcelable) {
            return ((Parcelable) _v).describeContents();
        }
        return 0;
    }
    public static final Parcelable.Creator<AudioInfo> CREATOR = new Parcelable.Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(android.os.Parcel _aidl_parcel)
        {
            AudioInfo _aidl_out = new AudioInfo();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public AudioInfo[] newArray(int _aidl_size) {
            return new AudioInfo[_aidl_size];
        }
    };
}
