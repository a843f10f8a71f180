/*
 * Reports an uplink and a downlink status int as a Parcel record prefixed by its byte size.
 * writeToParcel back-patches that size after writing both fields. readFromParcel, used by CREATOR,
 * reads each field only while it lies within the size.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class BlerInd implements Parcelable {
    /**
     * Neither status field has an initializer, so both read as 0 when the record is too short to
     * hold them.
     */
    public int uplinkBlerStatus;
    public int downlinkBlerStatus;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Size placeholder, overwritten once all fields are written
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeInt(this.uplinkBlerStatus);
        _aidl_parcel.writeInt(this.downlinkBlerStatus);
        int _aidl_end_pos = _aidl_parcel.dataPosition();
        // Return to the placeholder to store end minus start, 12 bytes here, then restore the end
        // position.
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
            this.uplinkBlerStatus = _aidl_parcel.readInt();
            // With a declared size of 8, only uplinkBlerStatus fits, and this check returns before
            // the second read.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.downlinkBlerStatus = _aidl_parcel.readInt();
        } finally {
            if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_raw_size)) {
                throw new android.os.BadParcelableException("Overflow in the size of parcelable");
            }
            // Skips any bytes past the two known fields, so a longer record from a writer with
            // more fields can still be read.
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_raw_size);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<BlerInd> CREATOR = new Parcelable.Creator<BlerInd>() {
        @Override
        public BlerInd createFromParcel(android.os.Parcel _aidl_parcel)
        {
            BlerInd _aidl_out = new BlerInd();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public BlerInd[] newArray(int _aidl_size) {
            return new BlerInd[_aidl_size];
        }
    };
}
