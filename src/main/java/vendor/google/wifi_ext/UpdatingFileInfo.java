/*
 * Pairs a target file name with an open file descriptor as a size-prefixed parcelable: a size
 * placeholder, the string, then the descriptor with a presence marker, after which the real size
 * is written over the placeholder. Reading takes each field only while the declared size allows,
 * then jumps to start plus size, so a shorter record leaves later fields null and bytes beyond the
 * known fields are skipped. Its describeContents reports whatever the descriptor reports, which
 * lets the framework see that file handles are inside.
 */
package vendor.google.wifi_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class UpdatingFileInfo implements Parcelable
{
    public static final Parcelable.Creator<UpdatingFileInfo> CREATOR = new UpdatingFileInfoCreator();
    /**
     * Both fields start null, and writing and describeContents accept a null handle.
     */
    public ParcelFileDescriptor sourceFileHandle;
    public String targetFileName;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = parcel.dataPosition();
        // The placeholder is patched with the full byte count, header included, once the string
        // and descriptor have been written.
        parcel.writeInt(0);
        parcel.writeString(this.targetFileName);
        // Passing flags through lets a caller's write flags reach the descriptor's own
        // writeToParcel. The presence marker lets a null handle be written and read back as null.
        parcel.writeTypedObject(this.sourceFileHandle, flags);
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
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            // With a declared size that ends right after the string, the descriptor is not read
            // and sourceFileHandle keeps its previous value.
            this.targetFileName = parcel.readString();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.sourceFileHandle = parcel.readTypedObject(ParcelFileDescriptor.CREATOR);
        } finally {
            // The overflow check keeps startPosition plus parcelableSize within int range before
            // the position jumps there.
            if (startPosition <= Integer.MAX_VALUE - parcelableSize) {
                parcel.setDataPosition(startPosition + parcelableSize);
            } else {
                throw new BadParcelableException("Overflow in the size of parcelable");
            }
        }
    }

    @Override
    public int describeContents() {
        // The file handle makes this CONTENTS_FILE_DESCRIPTOR.
        return this.sourceFileHandle != null ? this.sourceFileHandle.describeContents() : 0;
    }

    @Override
    public final int getStability() {
        return 1;
    }
}
