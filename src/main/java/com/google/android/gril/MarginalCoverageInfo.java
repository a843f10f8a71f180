/*
 * Reports whether a slot is in marginal coverage and which trigger event applies, moved across a
 * Parcel as an int, a boolean and an int. The Parcel constructor delegates to readFromParcel,
 * which can also refill an existing instance. Its read order must match writeToParcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Information of network Marginal Coverage change
 */
public final class MarginalCoverageInfo implements Parcelable {

    /**
     * Starts at -1 only when the no-arg constructor is used, so a slot that was never assigned is
     * distinguishable from slot 0.
     */
    public int slotId = -1;

    public boolean inMarginalCoverage;

    public int marginalCoverageTriggerEvent = -1;

    public MarginalCoverageInfo() {}

    public MarginalCoverageInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<MarginalCoverageInfo> CREATOR = new Parcelable.Creator<MarginalCoverageInfo>() {

        @Override
        public MarginalCoverageInfo[] newArray(int size) {
            return new MarginalCoverageInfo[size];
        }

        @Override
        public MarginalCoverageInfo createFromParcel(Parcel in) {
            return new MarginalCoverageInfo(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all three fields, so a reused instance keeps nothing from its earlier contents.
     */
    public void readFromParcel(Parcel in) {
        slotId = in.readInt();
        inMarginalCoverage = in.readBoolean();
        marginalCoverageTriggerEvent = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(slotId);
        dest.writeBoolean(inMarginalCoverage);
        dest.writeInt(marginalCoverageTriggerEvent);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MarginalCoverageInfo { ")
                .append("slotId=").append(slotId)
                .append(" inMarginalCoverage=").append(inMarginalCoverage)
                .append(" marginalCoverageTriggerEvent=").append(marginalCoverageTriggerEvent)
                .append("}");
        return sb.toString();
    }
}
