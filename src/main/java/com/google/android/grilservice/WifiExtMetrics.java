/*
 * Splits each Wi-Fi connection into slices at every connect, screen change, TWT change and
 * disconnect, and feeds the slices to per-connection aggregators. Each event builds a
 * WifiExtMetricsSlice holding the state that held up to that moment, stores the new state in the
 * mLast* fields, and asks mWifiExt for the total idle time, passing the handler and message id.
 * The reply arrives in onGetWifiIdleTimeComplete, which finds the WifiExtMetricsConnection by the
 * slice's connect timestamp. A FIRST slice sets that connection's idle baseline, and later slices
 * are measured and aggregated. A LAST slice, or any failed reply, reports the data and removes the
 * connection.
 */
package com.google.android.grilservice;

import android.annotation.NonNull;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.android.gril.DeviceState;

import java.util.Objects;

public class WifiExtMetrics {
    private static final String TAG = "GRIL-WifiExtMetrics";

    /**
     * Compared against DeviceState.mWifiStatus; a value equal to neither constant matches no
     * branch, so no transition happens.
     */
    private static final byte WIFI_CONNECTED = 1;
    private static final byte WIFI_DISCONNECTED = 0;

    private final WifiExt mWifiExt;
    private final Handler mHandler;
    /**
     * Passed on every requestWifiTotalIdleTime call together with mHandler.
     */
    private final int mGetIdleTimeDoneMsgId;

    /**
     * The mLast* fields describe the slice in progress and are copied into the slice that the next
     * change closes.
     */
    private byte mLastWifiStatus;
    private byte mLastScreenStatus;
    /**
     * Boot-relative time of the current connect, which also serves as the connection's key in
     * mConnections and in every slice.
     */
    private long mLastConnectedTimestamp;
    private TwtStatus mLastTwtStatus;
    /**
     * An entry is added on connect and removed once a LAST slice or a failed idle-time request
     * completes.
     */
    private LongSparseArray<WifiExtMetricsConnection> mConnections;

    public WifiExtMetrics(@NonNull Handler handler, @NonNull WifiExt wifiExt,
                          int getIdleTimeDoneMsgId) {
        mConnections = new LongSparseArray<>();
        mHandler = Objects.requireNonNull(handler);
        mWifiExt = Objects.requireNonNull(wifiExt);
        mLastWifiStatus = WIFI_DISCONNECTED;
        mLastScreenStatus = 0;
        mGetIdleTimeDoneMsgId = getIdleTimeDoneMsgId;
    }

    /**
     * A TWT change closes the current slice as MIDDLE with the old status; an unchanged status
     * does nothing. Wi-Fi status is not checked, so with no connection under
     * mLastConnectedTimestamp only the new status is stored.
     */
    protected void collectAndMaybeReport(TwtStatus twtStatus) {
        if (mLastTwtStatus == twtStatus) {
            return;
        }

        WifiExtMetricsConnection conn = mConnections.get(mLastConnectedTimestamp);
        if (conn == null) {
            Log.w(TAG, "TWT change. Connection " + mLastConnectedTimestamp + " not found");
            mLastTwtStatus = twtStatus;
            return;
        }

        // Built before mLastTwtStatus is overwritten, so the slice carries the status that was in
        // force during it.
        WifiExtMetricsSlice slice = new WifiExtMetricsSlice(mLastWifiStatus,
                mLastConnectedTimestamp, mLastScreenStatus, mLastTwtStatus, conn.isTwtSupported(),
                WifiExtMetricsSlice.Position.MIDDLE);
        mLastTwtStatus = twtStatus;
        mWifiExt.requestWifiTotalIdleTime(mHandler, mGetIdleTimeDoneMsgId, slice);
    }

    /**
     * Only three transitions act: disconnected to connected, a screen change while connected, and
     * connected to disconnected. Any other combination changes nothing, including a screen change
     * while disconnected, which handleConnectedEvent picks up on the next connect.
     */
    protected void collectAndMaybeReport(@NonNull DeviceState deviceState) {
        Objects.requireNonNull(deviceState);
        if (mLastWifiStatus == WIFI_DISCONNECTED
                && deviceState.mWifiStatus == WIFI_CONNECTED) {
            handleConnectedEvent(deviceState.mScreenStatus);
            return;
        }
        if (mLastWifiStatus == WIFI_CONNECTED && deviceState.mWifiStatus == WIFI_CONNECTED
                && mLastScreenStatus != deviceState.mScreenStatus) {
            handleScreenStatusChangedEvent(deviceState.mScreenStatus);
            return;
        }
        if (mLastWifiStatus == WIFI_CONNECTED
                && deviceState.mWifiStatus == WIFI_DISCONNECTED) {
            handleDisconnectedEvent(deviceState.mScreenStatus);
            return;
        }
    }

    private void handleConnectedEvent(byte screenStatus) {
        // A second connect in the same millisecond hits the existing entry and returns with
        // mLastWifiStatus still disconnected, so a later connected state retries.
        mLastConnectedTimestamp = SystemClock.elapsedRealtime();
        if (mConnections.get(mLastConnectedTimestamp) != null) {
            Log.e(TAG, "Duplicated connections");
            return;
        }
        mLastWifiStatus = WIFI_CONNECTED;
        mLastScreenStatus = screenStatus;
        // Every connection starts its first slice with TWT inactive, whatever status was seen
        // before.
        mLastTwtStatus = TwtStatus.INACTIVE;
        boolean twtSupport = mWifiExt.isTwtSupported();
        WifiExtMetricsConnection conn = new WifiExtMetricsConnection(twtSupport);
        mConnections.put(mLastConnectedTimestamp, conn);
        // The FIRST slice carries no durations; its reply only records the idle baseline.
        WifiExtMetricsSlice slice = new WifiExtMetricsSlice(mLastWifiStatus,
                mLastConnectedTimestamp, mLastScreenStatus, mLastTwtStatus, conn.isTwtSupported(),
                WifiExtMetricsSlice.Position.FIRST);
        mWifiExt.requestWifiTotalIdleTime(mHandler, mGetIdleTimeDoneMsgId, slice);
    }

    /**
     * Closes the slice with the old screen status. A missing connection still updates the screen
     * status, so no slice is sent for it.
     */
    private void handleScreenStatusChangedEvent(byte screenStatus) {
        WifiExtMetricsConnection conn = mConnections.get(mLastConnectedTimestamp);
        if (conn == null) {
            Log.w(TAG, "Screen change. Connection " + mLastConnectedTimestamp + " not found");
            mLastScreenStatus = screenStatus;
            return;
        }
        WifiExtMetricsSlice slice = new WifiExtMetricsSlice(mLastWifiStatus,
                mLastConnectedTimestamp, mLastScreenStatus, mLastTwtStatus, conn.isTwtSupported(),
                WifiExtMetricsSlice.Position.MIDDLE);
        mLastScreenStatus = screenStatus;
        mWifiExt.requestWifiTotalIdleTime(mHandler, mGetIdleTimeDoneMsgId, slice);
    }

    /**
     * Status is reset even when the connection is missing, so the next connect event passes the
     * check in collectAndMaybeReport.
     */
    private void handleDisconnectedEvent(byte screenStatus) {
        WifiExtMetricsConnection conn = mConnections.get(mLastConnectedTimestamp);
        if (conn == null) {
            Log.e(TAG, "Disconnect. Connection " + mLastConnectedTimestamp + " not found");
            mLastWifiStatus = WIFI_DISCONNECTED;
            mLastScreenStatus = screenStatus;
            return;
        }
        WifiExtMetricsSlice slice = new WifiExtMetricsSlice(mLastWifiStatus,
                mLastConnectedTimestamp, mLastScreenStatus, mLastTwtStatus, conn.isTwtSupported(),
                WifiExtMetricsSlice.Position.LAST);
        mLastWifiStatus = WIFI_DISCONNECTED;
        mLastScreenStatus = screenStatus;
        mWifiExt.requestWifiTotalIdleTime(mHandler, mGetIdleTimeDoneMsgId, slice);
    }

    /**
     * Replies for a connection already removed are dropped by the null check. A non-zero ret
     * reports whatever has been aggregated and drops the connection, so later slices for it are
     * ignored.
     */
    public void onGetWifiIdleTimeComplete(int ret, @NonNull WifiExtMetricsSlice slice) {
        Objects.requireNonNull(slice);
        long timestamp = slice.getConnectedTimestamp();
        WifiExtMetricsConnection conn = mConnections.get(timestamp);
        if (conn == null) {
            Log.w(TAG, "Get idle time. Connection " + mLastConnectedTimestamp + " not found");
            return;
        }
        if (ret != 0) {
            Log.d(TAG, "Get idle time. Connection " + mLastConnectedTimestamp
                    + " ret: " + WifiExt.idleTimeStatusCodeToString(ret));
            conn.reportAndClearAggregatedData();
            mConnections.remove(timestamp);
            return;
        }
        if (slice.isFirstSlice()) {
            conn.setInitialIdleTime(slice.getTotalIdleTime());
            return;
        }
        // Must run before aggregateSlice, which reads the slice idle and active times set here.
        conn.calculateSliceIdleActiveTimes(slice);
        conn.aggregateSlice(slice);
        if (slice.isLastSlice()) {
            conn.reportAndClearAggregatedData();
            mConnections.remove(timestamp);
        }
    }

    public enum TwtStatus {
        INACTIVE, // 0
        ACTIVE // 1
    }
}
