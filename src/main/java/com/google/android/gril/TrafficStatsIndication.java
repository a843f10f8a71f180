/*
 * Carries one traffic-statistics report for an interface: sequence number, direction, total count
 * and an optional raw packet dump. The dump is written only when mDumpSize is positive, and
 * readFromParcel applies the same test, so the size field decides whether an array follows in the
 * Parcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class TrafficStatsIndication implements Parcelable {
    //Int elements
    public int mIfaceId;
    public int mSeqNum;
    public int mIpDirection;
    public int mTotalCount;
    public int mDumpSize;
    public byte[] mIpPacketDump;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public TrafficStatsIndication createFromParcel(Parcel in) {
                    return new TrafficStatsIndication(in);
                }

                public TrafficStatsIndication[] newArray(int size) {
                    return new TrafficStatsIndication[size];
                }
            };

    public TrafficStatsIndication(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Uses -1 in every int field as an unset value; with mDumpSize at -1, writeToParcel sends no
     * array and a reader sets mIpPacketDump to null.
     */
    public TrafficStatsIndication() {
        mIfaceId = -1;
        mSeqNum = -1;
        mIpDirection = -1;
        mTotalCount = -1;
        mDumpSize = -1;
        mIpPacketDump = null;
    }

    public void readFromParcel(Parcel in) {
        mIfaceId = in.readInt();
        mSeqNum = in.readInt();
        mIpDirection = in.readInt();
        mTotalCount = in.readInt();
        mDumpSize = in.readInt();
        if (mDumpSize <= 0) {
            mIpPacketDump = null;
        } else {
            // Example: mDumpSize 3 allocates a 3-byte array, and readByteArray then expects the
            // array length stored in the Parcel to be 3 and fills it.
            mIpPacketDump = new byte[mDumpSize];
            in.readByteArray(mIpPacketDump);
        }
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mIfaceId);
        out.writeInt(mSeqNum);
        out.writeInt(mIpDirection);
        out.writeInt(mTotalCount);
        out.writeInt(mDumpSize);
        // mIpPacketDump must then hold exactly mDumpSize bytes, because the reader sizes its array
        // from mDumpSize before reading.
        if (mDumpSize > 0) {
            out.writeByteArray(mIpPacketDump);
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TrafficStatsIndication : mIfaceId:" + mIfaceId
                + ", mSeqNum: " + mSeqNum
                + ", mIpDirection: " + mIpDirection
                + ", mTotalCount: " + mTotalCount
                + ", mDump_size: " + mDumpSize;
    }
}
