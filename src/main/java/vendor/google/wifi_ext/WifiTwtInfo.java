/*
 * Carries one flag and two int durations across an Android Parcel in a size-prefixed block, using
 * the same scheme as WifiSarInfo. writeToParcel back-patches a length header, readFromParcel reads
 * fields in write order until that length is used up, and WifiTwtInfoCreator calls readFromParcel
 * on a new instance.
 */
package vendor.google.wifi_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class WifiTwtInfo implements Parcelable
{
    public static final Parcelable.Creator<WifiTwtInfo> CREATOR = new WifiTwtInfoCreator();
    public boolean isEnabled = false;
    public int sessionIntervalUs = 0;
    public int wakeupDurationUs = 0;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeBoolean stores a 4-byte int, so a full block measures 4 + 4 + 4 + 4 = 16
        // bytes.
        int startPosition = parcel.dataPosition();
        // Size placeholder, filled in once all fields are written.
        parcel.writeInt(0);
        parcel.writeBoolean(this.isEnabled);
        // Wire order puts wakeupDurationUs before sessionIntervalUs, the reverse of the field
        // declarations, and readFromParcel must keep that order.
        parcel.writeInt(this.wakeupDurationUs);
        parcel.writeInt(this.sessionIntervalUs);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public final void readFromParcel(Parcel parcel) {
        int startPosition = parcel.dataPosition();
        int parcelableSize = parcel.readInt();
        try {
            if (parcelableSize < 4) {
                throw new BadParcelableException("Parcelable too small");
            }
            // A block of size 8 sets only isEnabled, and the durations keep their current values,
            // which are 0 on a new instance.
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.isEnabled = parcel.readBoolean();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.wakeupDurationUs = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.sessionIntervalUs = parcel.readInt();
        } finally {
            // Skip to the end of the parcelable, guarding against size overflow.
            if (startPosition <= Integer.MAX_VALUE - parcelableSize) {
                parcel.setDataPosition(startPosition + parcelableSize);
            } else {
                throw new BadParcelableException("Overflow in the size of parcelable");
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final int getStability() {
        return 1;
    }
}
