/*
 * Carries RTP quality thresholds and intervals for a call, keyed by message id, slot and call, as
 * seven ints in a Parcel. The only constructor reads from a Parcel, so instances come from CREATOR
 * or a direct Parcel read, and its read order must match writeToParcel exactly. toString lists
 * every field for logging.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class RtpQualityMetrics implements Parcelable {
    public int messageId;
    public int slotId;
    public int callId;
    public int jitterThreshold;
    public int packetLossThreshold;
    public int packetLossInterval;
    public int noRtpInterval;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public RtpQualityMetrics createFromParcel(Parcel in) {
                    return new RtpQualityMetrics(in);
                }

                public RtpQualityMetrics[] newArray(int size) {
                    return new RtpQualityMetrics[size];
                }
            };

    /**
     * Each readInt consumes the next int in sequence, so swapping two lines here without the same
     * swap in writeToParcel silently exchanges values, for example jitterThreshold and
     * packetLossThreshold.
     */
    public RtpQualityMetrics(Parcel in) {
        messageId = in.readInt();
        slotId = in.readInt();
        callId = in.readInt();
        jitterThreshold = in.readInt();
        packetLossThreshold = in.readInt();
        packetLossInterval = in.readInt();
        noRtpInterval = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "RTP Quality Metrics" + "{"
            + "messageId = " + messageId
            + ", slotId = " + slotId
            + ", callId = " + callId
            + ", jitterThreshold = " + jitterThreshold
            + ", packetLossThreshold = " + packetLossThreshold
            + ", packetLossInterval = " + packetLossInterval
            + ", noRtpInterval = " + noRtpInterval
            + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(messageId);
        out.writeInt(slotId);
        out.writeInt(callId);
        out.writeInt(jitterThreshold);
        out.writeInt(packetLossThreshold);
        out.writeInt(packetLossInterval);
        out.writeInt(noRtpInterval);
    }
}
