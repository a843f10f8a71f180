/*
 * Carries a per-slot congestion report (flag, type, backoff timeout and two strings) across a
 * Parcel in a size-prefixed layout. writeToParcel writes the fields in a fixed order behind a
 * 4-byte size header that is filled in last. readFromParcel reads the fields in the same order,
 * stops when the declared size is used up, and always ends at the start plus that size.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class CongestionStatus implements Parcelable {
  public int slotId = 0;
  public boolean isCongested = false;
  public int type;
  public int backoffTimeout = 0;
  public String apn;
  public String plmn;

  public static final Parcelable.Creator<CongestionStatus> CREATOR = new CongestionStatusCreator();

  @Override
  public final int getStability() {
    return 1;
  }

  public final void writeToParcel(Parcel parcel, int _aidl_flag) {
    int _aidl_start_pos = parcel.dataPosition();
    // Placeholder header, overwritten with the total byte count once the strings' variable lengths
    // have been written.
    parcel.writeInt(0);
    parcel.writeInt(slotId);
    parcel.writeBoolean(isCongested);
    parcel.writeInt(type);
    parcel.writeInt(backoffTimeout);
    parcel.writeString(apn);
    parcel.writeString(plmn);
    int _aidl_end_pos = parcel.dataPosition();
    parcel.setDataPosition(_aidl_start_pos);
    // The size covers the header, four 4-byte values and both encoded strings, so it changes with
    // the string lengths.
    parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    parcel.setDataPosition(_aidl_end_pos);
  }

  public final void readFromParcel(Parcel parcel) {
    int _aidl_start_pos = parcel.dataPosition();
    int _aidl_parcelable_size = parcel.readInt();
    try {
      if (_aidl_parcelable_size >= 4) {
        // A sender with fewer fields stops early here, and the remaining fields keep their initial
        // values.
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        slotId = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        isCongested = parcel.readBoolean();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        type = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        backoffTimeout = parcel.readInt();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        // The strings are variable-length, so the check before plmn matters when the payload ends
        // right after apn.
        apn = parcel.readString();
        if (parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size)
            return;
        plmn = parcel.readString();
        return;
      } else {
        throw new BadParcelableException("Parcelable too small");
      }
    } finally {
      // This runs in finally even after an early return, and guards start plus size against int
      // overflow.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new BadParcelableException(
            "Overflow in the size of parcelable");
      }
      // Jumping to start plus size skips any trailing fields this reader does not know.
      parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
