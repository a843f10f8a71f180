/*
 * Holds one handover signal threshold record for a slot and moves it across a Parcel as five ints,
 * rebuilt by CREATOR and sent by writeToParcel. The Parcel constructor must read in the same order
 * writeToParcel writes: messageId, slotId, reportMode, roveInEcno, roveOutEcno. If the orders
 * differ, values land in the wrong fields.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class HandoverSignalThreshold implements Parcelable {

    public static final Parcelable.Creator<HandoverSignalThreshold> CREATOR =
            new Parcelable.Creator<HandoverSignalThreshold>() {

                @Override
                public HandoverSignalThreshold createFromParcel(Parcel in) {
                    return new HandoverSignalThreshold(in);
                }

                @Override
                public HandoverSignalThreshold[] newArray(int size) {
                    return new HandoverSignalThreshold[size];
                }
            };

    public int messageId;
    public int slotId;
    public int reportMode;
    /**
     * The only constructor reads every field from the parcel, so these initial values are replaced
     * by whatever the sender wrote.
     */
    public int roveInEcno = 32767;
    public int roveOutEcno = 32767;

    public HandoverSignalThreshold(Parcel in) {
        messageId = in.readInt();
        slotId = in.readInt();
        reportMode = in.readInt();
        roveInEcno = in.readInt();
        roveOutEcno = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints all five fields in parcel order, for logs.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Handover Signal Threshold")
                .append("{messageId = ").append(messageId)
                .append(", slotId = ").append(slotId)
                .append(", reportMode = ").append(reportMode)
                .append(", roveInEcno = ").append(roveInEcno)
                .append(", roveOutEcno = ").append(roveOutEcno)
                .append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        dest.writeInt(slotId);
        dest.writeInt(reportMode);
        dest.writeInt(roveInEcno);
        dest.writeInt(roveOutEcno);
    }
}
