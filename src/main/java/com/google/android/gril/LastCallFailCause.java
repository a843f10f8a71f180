/*
 * Pairs a slot id with an integer cause for the last failed call and parcels them as two ints,
 * slot first. The public no-arg constructor is for senders that fill the fields. The
 * package-private Parcel constructor is reached through CREATOR.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class LastCallFailCause implements Parcelable {

    public static final Parcelable.Creator<LastCallFailCause> CREATOR =
            new Parcelable.Creator<LastCallFailCause>() {
                @Override
                public LastCallFailCause createFromParcel(Parcel source) {
                    return new LastCallFailCause(source);
                }

                @Override
                public LastCallFailCause[] newArray(int size) {
                    return new LastCallFailCause[size];
                }
            };

    public int slotId;
    public int cause;

    public LastCallFailCause() {}

    LastCallFailCause(Parcel in) {
        slotId = in.readInt();
        cause = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(slotId);
        dest.writeInt(cause);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
