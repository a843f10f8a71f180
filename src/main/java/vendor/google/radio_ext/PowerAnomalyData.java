/*
 * Parcelable holding an array of ModemCommunicationData entries and a StateData, written as a
 * size-prefixed block so that readers and writers with different field lists can still exchange
 * it. writeToParcel fills in the block length after writing the fields. readFromParcel stops
 * reading fields once that length is used up and always ends positioned just past the block.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class PowerAnomalyData implements Parcelable {
  public ModemCommunicationData[] modemCommunicationData;
  public StateData stateData;

  public static final Parcelable.Creator<PowerAnomalyData> CREATOR = new Parcelable.Creator<PowerAnomalyData>() {
    @Override
    public PowerAnomalyData createFromParcel(Parcel _aidl_source) {
      PowerAnomalyData _aidl_out = new PowerAnomalyData();
      _aidl_out.readFromParcel(_aidl_source);
      return _aidl_out;
    }
    @Override
    public PowerAnomalyData[] newArray(int _aidl_size) {
      return new PowerAnomalyData[_aidl_size];
    }
  };
  @Override
  public final int getStability() {
    return (int)(1);
  }
  @Override
  public final void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder for the block size, overwritten once the fields have been written.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeTypedArray((Parcelable[])this.modemCommunicationData, (int)_aidl_flag);
    _aidl_parcel.writeTypedObject((Parcelable)this.stateData, (int)_aidl_flag);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition((int)_aidl_start_pos);
    // The stored size includes the 4-byte size int itself; for example, fields taking 40 bytes
    // give a size of 44.
    _aidl_parcel.writeInt((int)(_aidl_end_pos - _aidl_start_pos));
    // Moves the position back to the end so that later writes append after this block.
    _aidl_parcel.setDataPosition((int)_aidl_end_pos);
  }
  public final void readFromParcel(Parcel _aidl_parcel) {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      // A size below 4 cannot even cover the size int, so the parcel is rejected.
      if (_aidl_parcelable_size < 4) throw new BadParcelableException("Parcelable too small");;
      // Each field is read only if the block still has bytes left, so a block from a writer with
      // fewer fields leaves the remaining fields null.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      this.modemCommunicationData = _aidl_parcel.createTypedArray(ModemCommunicationData.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      this.stateData = _aidl_parcel.readTypedObject(StateData.CREATOR);
    } finally {
      // Runs even after the early returns, and checks start plus size for int overflow before
      // jumping.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new BadParcelableException("Overflow in the size of parcelable");
      }
      // Jumping to the declared end skips any trailing fields that a writer with more fields
      // appended, keeping the parcel aligned for whatever follows.
      _aidl_parcel.setDataPosition((int)(_aidl_start_pos + _aidl_parcelable_size));
    }
  }
  @Override
  public int describeContents() {
    int _mask = 0;
    _mask |= this.describeContents((Object)this.modemCommunicationData);
    _mask |= this.describeContents((Object)this.stateData);
    return (int)_mask;
  }
  private int describeContents(Object _v) {
    if (_v == null) {
      return (int)0;
    }
    // Arrays are folded element by element, so any entry that reports special contents sets that
    // flag for the whole object.
    if (_v instanceof Object[]) {
      int _mask = 0;
      Object[] objects = (Object[])_v;
      for (Object o : objects) {
        _mask |= this.describeContents((Object)o);
      }
      return (int)_mask;
    }
    if (_v instanceof Parcelable) {
      return (int)(((Parcelable)_v).describeContents() | 0);
    }
    return (int)0;
  }
}
