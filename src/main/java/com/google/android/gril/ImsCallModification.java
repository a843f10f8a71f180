/*
 * Describes a modification of one IMS call, identified by slot and call id plus the isVtCall flag,
 * and parcels it as two ints then a boolean. CREATOR goes through the package-private Parcel
 * constructor, whose read order must mirror writeToParcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImsCallModification implements Parcelable {

    public static final Parcelable.Creator<ImsCallModification> CREATOR =
            new Parcelable.Creator<ImsCallModification>() {
                @Override
                public ImsCallModification createFromParcel(Parcel source) {
                    return new ImsCallModification(source);
                }

                @Override
                public ImsCallModification[] newArray(int size) {
                    return new ImsCallModification[size];
                }
            };

    public int slotId;
    public int callId;
    public boolean isVtCall;

    /**
     * Unset fields keep Java defaults, so a fresh instance parcels as slot 0, call 0 and isVtCall
     * false.
     */
    public ImsCallModification() {
    }

    ImsCallModification(Parcel in) {
        slotId = in.readInt();
        callId = in.readInt();
        isVtCall = in.readBoolean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(slotId);
        dest.writeInt(callId);
        dest.writeBoolean(isVtCall);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
