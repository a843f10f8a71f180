/*
 * Delivers the Wi-Fi controller idle time, which WifiManager reports asynchronously, as one
 * message on the requester's handler. The message carries the metrics slice as obj and a status
 * code in arg1. It answers only while the requester's pending timeout message is still queued.
 */
package com.google.android.grilservice;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.connectivity.WifiActivityEnergyInfo;

final class OnWifiIdleTimeListener implements WifiManager.OnWifiActivityEnergyInfoListener {
    private final Handler mHandler;
    private final int mEvent;
    private final WifiExtMetricsSlice mSlice;

    public OnWifiIdleTimeListener(WifiExt wifiExt, Handler h, int event, WifiExtMetricsSlice slice) {
        mHandler = h;
        mEvent = event;
        mSlice = slice;
    }

    @Override
    public void onWifiActivityEnergyInfo(WifiActivityEnergyInfo info) {
        // No pending message means the request already timed out.
        if (!mHandler.hasMessages(mEvent, mSlice)) {
            return;
        }
        // Removing the timeout first means the requester gets exactly one reply from here: 2 for a
        // null report, or 0 once the idle time is stored in the slice.
        mHandler.removeMessages(mEvent, mSlice);
        if (info == null) {
            Message msg = mHandler.obtainMessage(mEvent,
                2, 0, mSlice);
            mHandler.sendMessage(msg);
            return;
        }
        long idleTime = info.getControllerIdleDurationMillis();
        mSlice.setTotalIdleTime(idleTime);
        Message msg = mHandler.obtainMessage(mEvent,
            0, 0, mSlice);
        mHandler.sendMessage(msg);
    }
}
