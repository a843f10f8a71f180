/*
 * Carries the state of one IMS call (slot, call id, type, state and the ecbm flag) across a Parcel
 * as four ints followed by one boolean. The package-private Parcel constructor reads in exactly
 * the order writeToParcel writes, so a new field must be added at the same position in both.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImsCallInfo implements Parcelable {

    public static final Parcelable.Creator<ImsCallInfo> CREATOR =
            new Parcelable.Creator<ImsCallInfo>() {
                @Override
                public ImsCallInfo createFromParcel(Parcel source) {
                    return new ImsCallInfo(source);
                }

                @Override
                public ImsCallInfo[] newArray(int size) {
                    return new ImsCallInfo[size];
                }
            };

    public int slotId;
    public int callId;
    public int callType;
    public int callState;
    public boolean ecbm;

    /**
     * Lets a sender fill the public fields directly before writing the object.
     */
    public ImsCallInfo() {
    }

    ImsCallInfo(Parcel in) {
        slotId = in.readInt();
        callId = in.readInt();
        callType = in.readInt();
        callState = in.readInt();
        ecbm = in.readBoolean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(slotId);
        dest.writeInt(callId);
        dest.writeInt(callType);
        dest.writeInt(callState);
        dest.writeBoolean(ecbm);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
