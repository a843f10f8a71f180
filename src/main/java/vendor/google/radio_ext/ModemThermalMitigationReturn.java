/*
 * Carries an accepted flag and an error code across an android.os.Parcel as one size-prefixed
 * record. writeToParcel writes the length, the fields, then patches the length. readFromParcel
 * reads only as many fields as the length covers and then skips to the record's end. CREATOR makes
 * a fresh instance and fills it through readFromParcel.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class ModemThermalMitigationReturn implements Parcelable {
    public boolean accepted;
    public int error;
    @Override
    public final int getStability() { return 1; }

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
    {
        // Writes a placeholder of 0 where the length goes, emits the fields, then returns to
        // overwrite it with end minus start. The count includes the 4-byte length itself, and a
        // boolean and an int take 4 bytes each, so the record is 12 bytes.
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeBoolean(this.accepted);
        _aidl_parcel.writeInt(this.error);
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
            // Each field is read only while the bytes used since the start are below the declared
            // size. A size of 8 reads accepted but not error, so error keeps whatever value the
            // instance already had (0 for one made by CREATOR).
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.accepted = _aidl_parcel.readBoolean();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_raw_size) return;
            this.error = _aidl_parcel.readInt();
        } finally {
            // Runs after an early return and after the too-small exception alike. It moves to
            // start plus declared size, which skips trailing fields this class does not know. The
            // check stops that sum from overflowing int before the position is set.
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
    public static final Parcelable.Creator<ModemThermalMitigationReturn> CREATOR = new Parcelable.Creator<ModemThermalMitigationReturn>() {
        @Override
        public ModemThermalMitigationReturn createFromParcel(android.os.Parcel _aidl_parcel)
        {
            ModemThermalMitigationReturn _aidl_out = new ModemThermalMitigationReturn();
            _aidl_out.readFromParcel(_aidl_parcel);
            return _aidl_out;
        }
        @Override
        public ModemThermalMitigationReturn[] newArray(int _aidl_size) {
            return new ModemThermalMitigationReturn[_aidl_size];
        }
    };
}
