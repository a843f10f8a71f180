/*
 * Writes and reads a set of logging settings as a length-prefixed Parcel record, so a reader can
 * skip fields it does not know and stop early at a shorter record. Instances are created from a
 * Parcel through CREATOR.
 */
package vendor.google.wifi_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class WifiLoggingInfo implements Parcelable
{
    public static final Parcelable.Creator<WifiLoggingInfo> CREATOR = new WifiLoggingInfoCreator();
    public boolean isForceRestart = false;
    public int maxLogFileCount = 0;
    public int maxLogFileSize = 0;
    public String targetFilePath;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a 0 placeholder, then the fields, then seeks back to patch in the byte length;
        // for example, start 100 and end 140 store 40 at position 100 and leave the position at
        // 140.
        int startPosition = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.maxLogFileCount);
        parcel.writeInt(this.maxLogFileSize);
        parcel.writeString(this.targetFilePath);
        parcel.writeBoolean(this.isForceRestart);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public final void readFromParcel(Parcel parcel) {
        int startPosition = parcel.dataPosition();
        int parcelableSize = parcel.readInt();
        try {
            // The size counts its own 4 bytes, so anything under 4 is rejected.
            if (parcelableSize < 4) {
                throw new BadParcelableException("Parcelable too small");
            }
            // Each check stops reading once the declared size is used up, leaving later fields at
            // their defaults.
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.maxLogFileCount = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.maxLogFileSize = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.targetFilePath = parcel.readString();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.isForceRestart = parcel.readBoolean();
        } finally {
            // Always seeks to the end of the declared record, skipping unread trailing bytes,
            // after checking that start plus size does not overflow.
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
