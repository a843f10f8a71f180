/*
 * Carries seventeen int status values across an Android Parcel in a size-prefixed layout.
 * writeToParcel emits a 4-byte length header and then the fields in a fixed order. readFromParcel
 * reads them back in that same order, stops once the header's byte count is used up, and then
 * jumps to the end of the block. CREATOR hands reading off to WifiSarInfoCreator, which calls
 * readFromParcel on a fresh instance.
 */
package vendor.google.wifi_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class WifiSarInfo implements Parcelable
{
    /**
     * The Parcel framework looks this up to rebuild instances, and deserialization goes through
     * readFromParcel.
     */
    public static final Parcelable.Creator<WifiSarInfo> CREATOR = new WifiSarInfoCreator();
    /**
     * Wire order is fixed by writeToParcel and readFromParcel, not by this declaration order; each
     * field travels as one 4-byte int and stays 0 unless set or read.
     */
    public int audioRoute;
    public int bluetoothStatus;
    public int capSensorStatus;
    public int cellCallStatus;
    public int cellMmWave;
    public int cellTetheringStatus;
    public int frontCameraStatus;
    public int hallSensorStatus;
    public int motionSensorState;
    public int rearCameraStatus;
    public int sarSensorState;
    public int videoRecordingStatus;
    public int wifiApStatus;
    public int wifiBand;
    public int wifiImsCallStatus;
    public int wifiOttCallStatus;
    public int wifiStaStatus;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header counts its own bytes too, so with all seventeen fields endPosition -
        // startPosition is 4 + 17 * 4 = 72 bytes.
        int startPosition = parcel.dataPosition();
        // Size placeholder, filled in once all fields are written.
        parcel.writeInt(0);
        parcel.writeInt(this.wifiStaStatus);
        parcel.writeInt(this.wifiApStatus);
        parcel.writeInt(this.bluetoothStatus);
        parcel.writeInt(this.cellCallStatus);
        parcel.writeInt(this.audioRoute);
        parcel.writeInt(this.sarSensorState);
        parcel.writeInt(this.motionSensorState);
        parcel.writeInt(this.wifiBand);
        parcel.writeInt(this.cellMmWave);
        parcel.writeInt(this.wifiImsCallStatus);
        parcel.writeInt(this.wifiOttCallStatus);
        parcel.writeInt(this.cellTetheringStatus);
        parcel.writeInt(this.hallSensorStatus);
        parcel.writeInt(this.rearCameraStatus);
        parcel.writeInt(this.capSensorStatus);
        parcel.writeInt(this.frontCameraStatus);
        parcel.writeInt(this.videoRecordingStatus);
        int endPosition = parcel.dataPosition();
        // Back-patch the header, then restore the position so later writes to the same parcel land
        // after this block.
        parcel.setDataPosition(startPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public final void readFromParcel(Parcel parcel) {
        int startPosition = parcel.dataPosition();
        // This is the header written by writeToParcel; it includes its own 4 bytes, so any value
        // below 4 is rejected.
        int parcelableSize = parcel.readInt();
        try {
            if (parcelableSize < 4) {
                throw new BadParcelableException("Parcelable too small");
            }
            // Each check stops once the consumed bytes reach the declared size, so a shorter block
            // leaves later fields untouched; for example, size 12 reads only wifiStaStatus and
            // wifiApStatus.
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.wifiStaStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.wifiApStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.bluetoothStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.cellCallStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.audioRoute = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.sarSensorState = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.motionSensorState = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.wifiBand = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.cellMmWave = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.wifiImsCallStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.wifiOttCallStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.cellTetheringStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.hallSensorStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.rearCameraStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.capSensorStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.frontCameraStatus = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.videoRecordingStatus = parcel.readInt();
        } finally {
            // Skip to the end of the parcelable, guarding against size overflow.
            if (startPosition <= Integer.MAX_VALUE - parcelableSize) {
                // This also runs after the too-small exception or an early return; a block larger
                // than the fields read here has its extra trailing bytes skipped, keeping the
                // parcel positioned for whatever follows.
                parcel.setDataPosition(startPosition + parcelableSize);
            } else {
                throw new BadParcelableException("Overflow in the size of parcelable");
            }
        }
    }

    @Override
    public int describeContents() {
        // There are no file descriptors or other special objects among the contents.
        return 0;
    }

    @Override
    public final int getStability() {
        // This is the stability level reported to the Parcelable framework, the same value 1 for
        // every instance.
        return 1;
    }
}
