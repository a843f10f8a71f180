/*
 * Holds one slice of a connection: the Wi-Fi, screen and TWT state captured when the slice was
 * created, its position, and the times measured for it. The state is fixed at construction, while
 * the time fields are filled in later through setters. WifiExtMetricsConnection sets the slice
 * idle and active deltas. Position selects the branch taken in
 * WifiExtMetrics.onGetWifiIdleTimeComplete.
 */
package com.google.android.grilservice;

public class WifiExtMetricsSlice {
    private final byte mWifiStatus;
    private final long mConnectedTimestamp;
    private final byte mScreenStatus;
    private final WifiExtMetrics.TwtStatus mTwtStatus;
    private final boolean mTwtSupport;
    private final Position mPosition;
    /**
     * Cumulative idle time read by onGetWifiIdleTimeComplete; it stays 0 until setTotalIdleTime is
     * called.
     */
    private long mTotalIdleTime;
    /**
     * Both deltas stay 0 for a FIRST slice, since its reply returns before any calculation.
     */
    private long mSliceIdleTime;
    private long mSliceActiveTime;

    public WifiExtMetricsSlice(byte wifiStatus,
                               long connectedTimestamp,
                               byte screenStatus,
                               WifiExtMetrics.TwtStatus twtStatus,
                               boolean twtSupport,
                               Position position) {
        mWifiStatus = wifiStatus;
        mConnectedTimestamp = connectedTimestamp;
        mScreenStatus = screenStatus;
        mTwtStatus = twtStatus;
        mTwtSupport = twtSupport;
        mPosition = position;
    }

    public long getConnectedTimestamp() {
        return mConnectedTimestamp;
    }

    public byte getScreenStatus() {
        return mScreenStatus;
    }

    public WifiExtMetrics.TwtStatus getTwtStatus() {
        return mTwtStatus;
    }

    public boolean isTwtSupport() {
        return mTwtSupport;
    }

    public long getTotalIdleTime() {
        return mTotalIdleTime;
    }

    public void setTotalIdleTime(long totalIdleTime) {
        this.mTotalIdleTime = totalIdleTime;
    }

    public long getSliceIdleTime() {
        return mSliceIdleTime;
    }

    public void setSliceIdleTime(long sliceIdleTime) {
        mSliceIdleTime = sliceIdleTime;
    }

    public long getSliceActiveTime() {
        return mSliceActiveTime;
    }

    public void setSliceActiveTime(long sliceActiveTime) {
        mSliceActiveTime = sliceActiveTime;
    }

    public boolean isFirstSlice() {
        return mPosition == Position.FIRST;
    }

    public boolean isLastSlice() {
        return mPosition == Position.LAST;
    }

    /**
     * FIRST comes from a connect, MIDDLE from a screen or TWT change, and LAST from a disconnect.
     */
    public enum Position {
        FIRST, MIDDLE, LAST
    }
}
