/*
 * Reports handover counts together with an array of per-handover success records, framed by a
 * leading byte count. writeToParcel back-fills that count after writing both ints and the nested
 * array. readFromParcel reads fields while the count allows, then seeks to the end of the record.
 * Each HandoverSuccess element carries its own prefix, and describeContents merges the flags of
 * all of them.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class HandoverInfo implements Parcelable {
    public int numOfHandover;
    public int numOfHandoverSuccess;
    /**
     * May be null, and a null array round-trips as null through the typed-array calls.
     */
    public HandoverSuccess[] handoverSuccess;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Reserved slot for the total size, filled in after the array is written.
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeInt(this.numOfHandover);
        _aidl_parcel.writeInt(this.numOfHandoverSuccess);
        // Count first, then each element written with its own size prefix.
        _aidl_parcel.writeTypedArray(this.handoverSuccess, _aidl_flag);
        int _aidl_end_pos = _aidl_parcel.dataPosition();
        _aidl_parcel.setDataPosition(_aidl_start_pos);
        // Size covers the prefix, both ints and the whole array.
        _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
        _aidl_parcel.setDataPosition(_aidl_end_pos);
    }
    public final void readFromParcel(android.os.Parcel _aidl_parcel)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        int _aidl_parcelable_raw_size = _aidl_parcel.readInt();
        try {
            // Rejects a size too small to hold even the prefix.
            if (_aidl_parcelable_raw_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
            // Stops at the declared size, so a record ending after the counts leaves
            // handoverSuccess null.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.numOfHandover = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.numOfHandoverSuccess = _aidl_parcel.readInt();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            // Elements are rebuilt through HandoverSuccess.CREATOR, each bounded by its own
            // prefix.
            this.handoverSuccess = _aidl_parcel.createTypedArray(HandoverSuccess.CREATOR);
        } finally {
            // Throws if start plus size would pass Integer.MAX_VALUE rather than seek to a wrapped
            // position.
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            // Always lands on the declared end, skipping any bytes not read above.
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        int _mask = 0;
        // Combines the flags of every element in the array.
        _mask |= describeContents(handoverSuccess);
        return _mask;
    }
    /**
     * Null gives 0, arrays are walked element by element, Parcelables report their own flags, and
     * anything else gives 0.
     */
    private int describeContents(Object _v) {
        if (_v == null) return 0;
        if (_v instanceof Object[]) {
            int _mask = 0;
            for (Object o : (Object[]) _v) {
                _mask |= describeContents(o);
            }
            return _mask;
        }
        if (_v instanceof Parcelable) {
            return ((Parcelable) _v).describeContents();
        }
        return 0;
    }
    public static final Parcelable.Creator<HandoverInfo> CREATOR = new Parcelable.Creator<HandoverInfo>() {
        @Override
        public HandoverInfo createFromParcel(android.os.Parcel _aidl_parcel)
        {
            HandoverInfo _aidl_out = new HandoverInfo();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public HandoverInfo[] newArray(int _aidl_size) {
            return new HandoverInfo[_aidl_size];
        }
    };
}
