/*
 * Clears the IWifiExt connection when the HAL process dies, under the lock the request methods
 * use, so the next request reconnects; it also resets the TWT monitoring flag.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.telephony.Rlog;

class WifiExtDeathRecipient implements IBinder.DeathRecipient {
    private static final String TAG = "GRIL-WifiExt-Aidl";

    final WifiExtAidlImpl wifiExtAidlImpl;

    WifiExtDeathRecipient(WifiExtAidlImpl wifiExtAidlImpl) {
        this.wifiExtAidlImpl = wifiExtAidlImpl;
    }

    @Override
    public void binderDied() {
        synchronized (wifiExtAidlImpl.mLock) {
            Rlog.e(TAG, "IWifiExt service died.");
            wifiExtAidlImpl.mWifiExt = null;
            wifiExtAidlImpl.isMonitoringTwtVendorEvent = false;
        }
    }
}
