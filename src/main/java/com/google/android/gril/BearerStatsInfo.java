/*
 * Immutable value holding per-bearer traffic counters, all of them ints: a radio bearer id, an
 * access network type, four uplink packet counts and one downlink count. writeToParcel writes the
 * seven ints in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. equals and hashCode both cover all seven fields, so two instances built
 * from the same values compare equal and hash alike.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BearerStatsInfo implements Parcelable {

    public BearerStatsInfo(
            int dataRadioBearerId,
            int accessNetworkType,
            int ulPacketNumTotal,
            int ulPacketNumTransmittedOnAckMode,
            int ulPacketNumTransmittedOnUnAckMode,
            int ulPacketNumAcknowledged,
            int dlPacketNumReceived) {
        mDataRadioBearerId = dataRadioBearerId;
        mAccessNetworkType = accessNetworkType;
        mUlPacketNumTotal = ulPacketNumTotal;
        mUlPacketNumTransmittedOnAckMode = ulPacketNumTransmittedOnAckMode;
        mUlPacketNumTransmittedOnUnAckMode = ulPacketNumTransmittedOnUnAckMode;
        mUlPacketNumAcknowledged = ulPacketNumAcknowledged;
        mDlPacketNumReceived = dlPacketNumReceived;
    }

    /**
     * Reads must match writeToParcel field for field. Since every field is an int, reordering
     * either side would swap values without any error.
     */
    public BearerStatsInfo(Parcel in) {
        mDataRadioBearerId = in.readInt();
        mAccessNetworkType = in.readInt();
        mUlPacketNumTotal = in.readInt();
        mUlPacketNumTransmittedOnAckMode = in.readInt();
        mUlPacketNumTransmittedOnUnAckMode = in.readInt();
        mUlPacketNumAcknowledged = in.readInt();
        mDlPacketNumReceived = in.readInt();
    }

    /**
     * Uses the same seven fields as equals, keeping the equals and hashCode contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                mDataRadioBearerId,
                mAccessNetworkType,
                mUlPacketNumTotal,
                mUlPacketNumTransmittedOnAckMode,
                mUlPacketNumTransmittedOnUnAckMode,
                mUlPacketNumAcknowledged,
                mDlPacketNumReceived);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so the exact-class check accepts exactly the BearerStatsInfo
        // instances.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BearerStatsInfo other = (BearerStatsInfo) object;
        return mDataRadioBearerId == other.mDataRadioBearerId
                && mAccessNetworkType == other.mAccessNetworkType
                && mUlPacketNumTotal == other.mUlPacketNumTotal
                && mUlPacketNumTransmittedOnAckMode == other.mUlPacketNumTransmittedOnAckMode
                && mUlPacketNumTransmittedOnUnAckMode == other.mUlPacketNumTransmittedOnUnAckMode
                && mUlPacketNumAcknowledged == other.mUlPacketNumAcknowledged
                && mDlPacketNumReceived == other.mDlPacketNumReceived;
    }

    @Override
    public String toString() {
        return "BearerStatsInfo {"
                + "mDataRadioBearerId = "
                + mDataRadioBearerId
                + ", mAccessNetworkType = "
                + mAccessNetworkType
                + ", mUlPacketNumTotal = "
                + mUlPacketNumTotal
                + ", mUlPacketNumTransmittedOnAckMode = "
                + mUlPacketNumTransmittedOnAckMode
                + ", mUlPacketNumTransmittedOnUnAckMode = "
                + mUlPacketNumTransmittedOnUnAckMode
                + ", mUlPacketNumAcknowledged = "
                + mUlPacketNumAcknowledged
                + ", mDlPacketNumReceived = "
                + mDlPacketNumReceived
                + '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout the Parcel constructor reads: seven 4-byte ints, 28 bytes in
     * all.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mDataRadioBearerId);
        out.writeInt(mAccessNetworkType);
        out.writeInt(mUlPacketNumTotal);
        out.writeInt(mUlPacketNumTransmittedOnAckMode);
        out.writeInt(mUlPacketNumTransmittedOnUnAckMode);
        out.writeInt(mUlPacketNumAcknowledged);
        out.writeInt(mDlPacketNumReceived);
    }

    /**
     * All fields are final and set only in the constructors, so an instance never changes after
     * creation.
     */
    private final int mDataRadioBearerId;
    private final int mAccessNetworkType;
    private final int mUlPacketNumTotal;
    private final int mUlPacketNumTransmittedOnAckMode;
    private final int mUlPacketNumTransmittedOnUnAckMode;
    private final int mUlPacketNumAcknowledged;
    private final int mDlPacketNumReceived;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<BearerStatsInfo> CREATOR = new BearerStatsInfoCreator();
}
