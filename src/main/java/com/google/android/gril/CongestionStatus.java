package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class representing the congestion status of an APN.
 */
public final class CongestionStatus implements Parcelable {
    /** SIM card slot id */
    public int slotId = -1;
    /** Indication for apn is congested or not */
    public boolean isCongested;
    /** Congestion type, -1 if unknown */
    public int congestionType = -1;
    /** Back-off timeout in seconds */
    public int backoffTimeoutSec = -1;
    /** APN name of the given request */
    public String apn;
    /** network plmn info */
    public String plmn;

    /**
     * All fields keep their declared defaults: slotId, congestionType and backoffTimeoutSec start
     * at -1, isCongested is false, and apn and plmn are null.
     */
    public CongestionStatus() {}

    /** Construct the CongestionStatus from the provided Parcel. */
    public CongestionStatus(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Set the CongestionStatus from the provided Parcel. */
    public void readFromParcel(Parcel in) {
        // The field order here must match writeToParcel exactly. Changing one side alone shifts
        // every later field.
        slotId = in.readInt();
        isCongested = in.readBoolean();
        congestionType = in.readInt();
        backoffTimeoutSec = in.readInt();
        apn = in.readString();
        plmn = in.readString();
    }

    /** Write the CongestionStatus to the provided Parcel. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(slotId);
        out.writeBoolean(isCongested);
        out.writeInt(congestionType);
        out.writeInt(backoffTimeoutSec);
        // apn and plmn may be null, and writeString and readString carry null through.
        out.writeString(apn);
        out.writeString(plmn);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CongestionStatus> CREATOR =
            new Parcelable.Creator<>() {
                public CongestionStatus createFromParcel(Parcel in) {
                    return new CongestionStatus(in);
                }

                public CongestionStatus[] newArray(int size) {
                    return new CongestionStatus[size];
                }
            };

    public String toString() {
        return "MarginalCoverageInfo { slotId=" + slotId
                + " isCongested=" + isCongested
                + " congestionType=" + congestionType
                + " backoffTimeoutSec=" + backoffTimeoutSec
                + " apn=" + apn
                + " plmn=" + plmn + "}";
    }
}
