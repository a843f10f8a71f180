/*
 * Reports an incoming IMS call ring for a slot, with call id, call type and release cause, sent as
 * four ints over a Parcel. The Parcel constructor reads in the same order writeToParcel writes,
 * and that order is the format both sides share.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImsCallRing implements Parcelable {

    public static final Parcelable.Creator<ImsCallRing> CREATOR =
            new Parcelable.Creator<ImsCallRing>() {
                @Override
                public ImsCallRing createFromParcel(Parcel source) {
                    return new ImsCallRing(source);
                }

                @Override
                public ImsCallRing[] newArray(int size) {
                    return new ImsCallRing[size];
                }
            };

    public int slotId;
    public int callId;
    public int callType;
    /**
     * Passed through unchanged as an int code; this class does not check its range.
     */
    public int mtCallReleaseCause;

    public ImsCallRing() {
    }

    ImsCallRing(Parcel in) {
        slotId = in.readInt();
        callId = in.readInt();
        callType = in.readInt();
        mtCallReleaseCause = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(slotId);
        dest.writeInt(callId);
        dest.writeInt(callType);
        dest.writeInt(mtCallReleaseCause);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
