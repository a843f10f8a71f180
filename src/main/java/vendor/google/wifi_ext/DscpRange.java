/*
 * Holds a DSCP range from dscpStart to dscpEnd and the access category paired with it, all zero by
 * default, as a parcelable whose records begin with their own byte size. Writing patches that size
 * in after the fields. Reading stops early when a shorter record runs out and then jumps to the
 * record's end, so bytes written beyond the three known fields are skipped.
 */
package vendor.google.wifi_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class DscpRange implements Parcelable
{
    public static final Parcelable.Creator<DscpRange> CREATOR = new DscpRangeCreator();
    public int accessCategory = 0;
    public int dscpEnd = 0;
    public int dscpStart = 0;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A placeholder 0 is written first and later overwritten with the total size including
        // itself: three 4-byte ints plus the 4-byte header give 16.
        int startPosition = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.dscpStart);
        parcel.writeInt(this.dscpEnd);
        parcel.writeInt(this.accessCategory);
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
            // Each field is read only while the bytes consumed stay below the declared size. For
            // example, with a size of 8, only dscpStart is read, and dscpEnd and accessCategory
            // stay 0.
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.dscpStart = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.dscpEnd = parcel.readInt();
            if (parcel.dataPosition() - startPosition >= parcelableSize) {
                return;
            }
            this.accessCategory = parcel.readInt();
        } finally {
            // The position is set to start plus size however the read ended, and the check keeps
            // that sum from overflowing an int.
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
