/*
 * Carries a call-end reason, an active flag and six timer status ints across a Parcel in a
 * size-prefixed layout. writeToParcel writes the fields in a fixed order behind a 4-byte size
 * header, and readFromParcel reads them back in the same order. Reading stops once the declared
 * size is used up, so a shorter payload leaves later fields at their initial values. Afterwards
 * the reader seeks past the full declared size, which skips any trailing data it does not know.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class CallMetricsInfo implements Parcelable {
  public int callEndReason = 0;
  public boolean wasCallActive = false;
  public int tcallTimerStatus;
  public int timerbTimerStatus;
  public int qosTimerStatus;
  public int ringbackTimerStatus;
  public int emcTimerStatus;
  public int emcAnswerTimerStatus;

  public static final Parcelable.Creator<CallMetricsInfo> CREATOR = new CallMetricsInfoCreator();

  @Override
  public final int getStability() {
    return 1;
  }

  public final void writeToParcel(Parcel parcel, int _aidl_flag) {
    int _aidl_start_pos = parcel.dataPosition();
    // Reserves the size header; its real value is only known once every field has been written.
    parcel.writeInt(0);
    parcel.writeInt(callEndReason);
    parcel.writeBoolean(wasCallActive);
    parcel.writeInt(tcallTimerStatus);
    parcel.writeInt(timerbTimerStatus);
    parcel.writeInt(qosTimerStatus);
    parcel.writeInt(ringbackTimerStatus);
    parcel.writeInt(emcTimerStatus);
    parcel.writeInt(emcAnswerTimerStatus);
    int _aidl_end_pos = parcel.dataPosition();
    parcel.setDataPosition(_aidl_start_pos);
    // The size includes the header itself: the header plus eight 4-byte values (Parcel stores a
    // boolean as an int) gives 36.
    parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    // Returns to the end so later writes append after this object instead of overwriting it.
    parcel.setDataPosition(_aidl_end_pos);
  }

  public final void readFromParcel(Parcel parcel) {
    int _aidl_start_pos = parcel.dataPosition();
    int _aidl_parcelable_size = parcel.readInt();
    try {
      // A size below 4 cannot even cover its own header, so the data is rejected.
      if (_aidl_parcelable_size >= 4) {
        // Each bound check lets a payload with fewer fields end early, leaving the unread fields
        // at their defaults.
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        callEndReason = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        wasCallActive = parcel.readBoolean();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        tcallTimerStatus = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        timerbTimerStatus = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        qosTimerStatus = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        ringbackTimerStatus = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        emcTimerStatus = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        emcAnswerTimerStatus = parcel.readInt();
        return;
      } else {
        throw new BadParcelableException("Parcelable too small");
      }
    } finally {
      // This runs in finally, so it also applies after an early return; it rejects a start plus
      // size that would overflow an int.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new BadParcelableException(
            "Overflow in the size of parcelable");
      }
      // Seeks by the declared size, not by what was read: start 100 with size 44 ends at 144 even
      // though only 36 bytes were read.
      parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
