/*
 * Holds nine ints and two strings, named for a dropped call's radio readings and network
 * identifiers, as a size-prefixed Parcel record. writeToParcel writes the ints and then the
 * strings in declaration order. readFromParcel, reached through CREATOR, reads the same sequence,
 * returns early when the declared size runs out, and finally seeks to the record's end.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class CallDropInfo implements Parcelable {
    /**
     * rat has no initializer, so like the other ints it is 0 when not read.
     */
    public int rat;
    public int band = 0;
    public int channel = 0;
    public int rsrpRscp = 0;
    public int rsrqEcNo = 0;
    public int rsrpMean1 = 0;
    public int rsrqMean1 = 0;
    public int rsrpMean2 = 0;
    public int rsrqMean2 = 0;
    /**
     * Either string may be null: writeString stores null as a -1 length, and readString returns
     * null for it.
     */
    public String hplmn;
    public String splmn;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        // The record size counts from here. With both strings null it is 4 + 9*4 + 4 + 4 = 48
        // bytes, and each non-null string adds its length-prefixed text instead.
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Size placeholder, overwritten once all fields are written
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeInt(this.rat);
        _aidl_parcel.writeInt(this.band);
        _aidl_parcel.writeInt(this.channel);
        _aidl_parcel.writeInt(this.rsrpRscp);
        _aidl_parcel.writeInt(this.rsrqEcNo);
        _aidl_parcel.writeInt(this.rsrpMean1);
        _aidl_parcel.writeInt(this.rsrqMean1);
        _aidl_parcel.writeInt(this.rsrpMean2);
        _aidl_parcel.writeInt(this.rsrqMean2);
        // Strings come after all the ints. So a record sized for the ints alone (40 bytes) is read
        // fully up to rsrqMean2 and leaves both strings null.
        _aidl_parcel.writeString(this.hplmn);
        _aidl_parcel.writeString(this.splmn);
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
            // A size under 4 is rejected outright, but the finally block still seeks to start +
            // size before the exception leaves.
            if (_aidl_parcelable_raw_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rat = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.band = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.channel = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rsrpRscp = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rsrqEcNo = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rsrpMean1 = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rsrqMean1 = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rsrpMean2 = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.rsrqMean2 = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.hplmn = _aidl_parcel.readString();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.splmn = _aidl_parcel.readString();
        } finally {
            // Checks that start + size fits in an int before seeking; otherwise a size from a
            // malformed parcel could wrap to a negative position.
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        // Only ints and strings are carried, none of them file descriptors, so this returns 0.
        return 0;
    }
    public static final Parcelable.Creator<CallDropInfo> CREATOR = new Parcelable.Creator<CallDropInfo>() {
        @Override
        public CallDropInfo createFromParcel(android.os.Parcel _aidl_parcel)
        {
            CallDropInfo _aidl_out = new CallDropInfo();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public CallDropInfo[] newArray(int _aidl_size) {
            return new CallDropInfo[_aidl_size];
        }
    };
}
