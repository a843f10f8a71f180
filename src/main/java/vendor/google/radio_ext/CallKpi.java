/*
 * Carries per-call key performance data for one SIM slot across a Binder parcel, using a
 * size-prefixed layout so a reader can stop early on shorter data and skip trailing bytes it
 * doesn't know. writeToParcel writes a length header, then slotId, three typed arrays and six
 * typed objects in a fixed order, and backpatches the header with the byte count. readFromParcel
 * reads the fields in that same order until the recorded size is used up, and CREATOR builds
 * instances through it. describeContents ORs the content flags of every nested parcelable, looking
 * inside the arrays.
 */
package vendor.google.radio_ext;

import android.os.Parcelable;

public class CallKpi implements Parcelable {
  public RatDurationInfo[] ratDurationInfo;
  public BandDurationInfo[] bandDurationInfo;
  public SignalDurationInfo[] signalDurationInfo;
  public RlfRecoveryInfo rlfRecoveryInfo;
  public HandoverInfo handoverInfo;
  public OptionalAudioInfo audioInfo;
  public OptionalCallDropInfo callDropInfo;
  public CallMetricsInfo callMetricsInfo;
  public EmergencyCallInfo emergencyCallInfo;
  public int slotId = 0;
  // VINTF stability
  @Override
  public final int getStability() { return 1; }

  @Override
  public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag)
  {
    // The start is remembered so the header written next can be overwritten with the real size
    // once the body length is known.
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Size placeholder, filled in once all fields are written
    _aidl_parcel.writeInt(0);
    // slotId goes first even though it is declared last; this order must stay identical to
    // readFromParcel or every later field is misread.
    _aidl_parcel.writeInt(slotId);
    _aidl_parcel.writeTypedArray(ratDurationInfo, _aidl_flag);
    _aidl_parcel.writeTypedArray(bandDurationInfo, _aidl_flag);
    _aidl_parcel.writeTypedArray(signalDurationInfo, _aidl_flag);
    _aidl_parcel.writeTypedObject(rlfRecoveryInfo, _aidl_flag);
    _aidl_parcel.writeTypedObject(handoverInfo, _aidl_flag);
    _aidl_parcel.writeTypedObject(audioInfo, _aidl_flag);
    _aidl_parcel.writeTypedObject(callDropInfo, _aidl_flag);
    _aidl_parcel.writeTypedObject(callMetricsInfo, _aidl_flag);
    _aidl_parcel.writeTypedObject(emergencyCallInfo, _aidl_flag);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // The size counts the 4-byte header itself, e.g. start 100 and end 180 store 80 at position
    // 100; the position is then restored to 180 so later writes append after this object.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }

  public final void readFromParcel(android.os.Parcel _aidl_parcel)
  {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    // Fields beyond the written size keep their defaults; the position is always moved past the whole parcelable
    try {
      // A size under 4 cannot even cover the header just read, so it is rejected before any field
      // is read.
      if (_aidl_parcelable_size < 4) throw new android.os.BadParcelableException("Parcelable too small");;
      // Each check compares bytes consumed so far with the recorded size, e.g. a size of 8 covers
      // only header and slotId, so reading returns there and the arrays and objects stay null.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      slotId = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      ratDurationInfo = _aidl_parcel.createTypedArray(RatDurationInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      bandDurationInfo = _aidl_parcel.createTypedArray(BandDurationInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      signalDurationInfo = _aidl_parcel.createTypedArray(SignalDurationInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      rlfRecoveryInfo = _aidl_parcel.readTypedObject(RlfRecoveryInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      handoverInfo = _aidl_parcel.readTypedObject(HandoverInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      audioInfo = _aidl_parcel.readTypedObject(OptionalAudioInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      callDropInfo = _aidl_parcel.readTypedObject(OptionalCallDropInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      callMetricsInfo = _aidl_parcel.readTypedObject(CallMetricsInfo.CREATOR);
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      emergencyCallInfo = _aidl_parcel.readTypedObject(EmergencyCallInfo.CREATOR);
    } finally {
      // This runs even after an early return or exception; it rejects a size whose addition to the
      // start would exceed Integer.MAX_VALUE before that sum is used as a position.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new android.os.BadParcelableException("Overflow in the size of parcelable");
      }
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }

  public static final @android.annotation.NonNull android.os.Parcelable.Creator<CallKpi> CREATOR = new android.os.Parcelable.Creator<CallKpi>() {
    @Override
    public CallKpi createFromParcel(android.os.Parcel _aidl_parcel) {
      // A fresh instance starts with null arrays and objects and slotId 0, which survive for any
      // field the parcel's size does not reach.
      CallKpi _aidl_out = new CallKpi();
      _aidl_out.readFromParcel(_aidl_parcel);
      return _aidl_out;
    }
    @Override
    public CallKpi[] newArray(int _aidl_size) {
      return new CallKpi[_aidl_size];
    }
  };
  @Override
  public int describeContents() {
    int _mask = 0;
    _mask |= describeContents(ratDurationInfo);
    _mask |= describeContents(bandDurationInfo);
    _mask |= describeContents(signalDurationInfo);
    _mask |= describeContents(rlfRecoveryInfo);
    _mask |= describeContents(handoverInfo);
    _mask |= describeContents(audioInfo);
    _mask |= describeContents(callDropInfo);
    _mask |= describeContents(callMetricsInfo);
    _mask |= describeContents(emergencyCallInfo);
    return _mask;
  }
  private int describeContents(Object _v) {
    if (_v == null) return 0;
    // Arrays are walked element by element, and null elements add nothing.
    if (_v instanceof Object[]) {
      int _mask = 0;
      for (Object o : (Object[]) _v) {
        _mask |= describeContents(o);
      }
      return _mask;
    }
    // Values that are neither null, arrays nor Parcelable contribute no flags.
    if (_v instanceof android.os.Parcelable) {
      return ((android.os.Parcelable) _v).describeContents();
    }
    return 0;
  }
}
