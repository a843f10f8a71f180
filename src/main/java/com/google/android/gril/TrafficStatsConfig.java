/*
 * Describes a traffic-statistics request for a slot: trigger type, monitor time, IP type, IPv4 and
 * IPv6 addresses and a packet-dump flag. The Parcel constructor delegates to readFromParcel, whose
 * sequence of four bytes, two strings and one byte must match writeToParcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class TrafficStatsConfig implements Parcelable {
    //Byte elements
    public byte mSlotId;
    public byte mTriggerType;
    /**
     * A signed byte, so values above 127 wrap: (byte) 200 stores -56, and no positive value over
     * 127 fits.
     */
    public byte mMonitorTimeSec;
    public byte mIpType;
    //String elements
    public String mIpv4Addr;
    public String mIpv6Addr;
    /**
     * Sent after both address strings rather than with the other byte fields, so it is the seventh
     * value in the Parcel.
     */
    public byte mIsPktDumpNeeded;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public TrafficStatsConfig createFromParcel(Parcel in) {
                    return new TrafficStatsConfig(in);
                }

                public TrafficStatsConfig[] newArray(int size) {
                    return new TrafficStatsConfig[size];
                }
            };

    public TrafficStatsConfig(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mSlotId = in.readByte();
        mTriggerType = in.readByte();
        mMonitorTimeSec =  in.readByte();
        mIpType = in.readByte();
        mIpv4Addr = in.readString();
        mIpv6Addr = in.readString();
        mIsPktDumpNeeded = in.readByte();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(mSlotId);
        out.writeByte(mTriggerType);
        out.writeByte(mMonitorTimeSec);
        out.writeByte(mIpType);
        out.writeString(mIpv4Addr);
        out.writeString(mIpv6Addr);
        out.writeByte(mIsPktDumpNeeded);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TrafficStatsConfig: Slot Id:" + mSlotId
                + "Trigger Type:" + mTriggerType
                + ", Monitor Time Sec: " + mMonitorTimeSec + ", Ip Type: " + mIpType
                + ", mIpv4Addr: " + mIpv4Addr
                + ", mIpv6Addr: " + mIpv6Addr
                + ", mIsPktDumpNeeded: " + mIsPktDumpNeeded;
    }
}
