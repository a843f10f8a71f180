/*
 * Holds one RTP quality event for a call on a slot and moves it through a Parcel as three ints, in
 * slot, call, event order. toString turns the event code into a name through
 * rtpQualityEventToString, so logs show a label instead of a raw number.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class RtpQualityEvent implements Parcelable {
    public int slotId;
    public int callId;
    public int event;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public RtpQualityEvent createFromParcel(
                    Parcel in) {
                    return new RtpQualityEvent(in);
                }

                public RtpQualityEvent[] newArray(int size) {
                    return new RtpQualityEvent[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    public RtpQualityEvent() {
        // constructor
    }

    /**
     * Order must mirror writeToParcel, slotId then callId then event, or the values land in the
     * wrong fields.
     */
    RtpQualityEvent(Parcel in) {
        slotId = in.readInt();
        callId = in.readInt();
        event = in.readInt();
    }

    public String toString() {
        return "RTP Event" + "{"
                + "slotId= " + slotId
                + ", callId= " + callId
                + ", event= " + rtpQualityEventToString(event)
                + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(slotId);
        out.writeInt(callId);
        out.writeInt(event);
    }

    /**
     * Maps codes 0 to 3 to names; any other value, such as 4 or -1, falls through the switch and
     * yields "Invalid Category".
     */
    public static String rtpQualityEventToString(int event) {
        switch (event) {
            case 0:
                return "EVENT_NONE";
            case 1:
                return "EVENT_JITTER";
            case 2:
                return "EVENT_PACKET_LOSS";
            case 3:
                return "EVENT_NO_RTP";
        }
        return "Invalid Category";
    }
}
