/*
 * Receives HAL events and forwards SAR scenario and TWT status changes to the Registrant fields of
 * the owning WifiExtAidlImpl, with the new value as the AsyncResult result. Events that arrive
 * with no registrant are only logged. The reported interface version matches the local version 4
 * logged by initWifiExtHal.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.telephony.Rlog;

import vendor.google.wifi_ext.IWifiExtEventCallback;

public class WifiExtEventCallbackAidlImpl extends IWifiExtEventCallback.Stub{
    private static final String TAG = "GRIL-WifiExt-Aidl";

    private final WifiExtAidlImpl mWifiExt;

    public WifiExtEventCallbackAidlImpl(WifiExtAidlImpl wifiExt) {
        mWifiExt = wifiExt;
    }

    @Override
    public void onSarScenarioChanged(int sarScenario) {
        log("SAR Scenario Changed to scenario: " + sarScenario);
        // The registrant is read when the event arrives, so a handler registered after connecting
        // still receives later events.
        if (mWifiExt.mWifiSarScenarioChangedRegistrant != null) {
            log("Notifying Registrant");
            mWifiExt.mWifiSarScenarioChangedRegistrant
                    .notifyRegistrant(new AsyncResult(null, sarScenario, null));
        }
    }

    @Override
    public void onTwtStatusChanged(boolean enabled) {
        log("onTwtStatusChanged: " + enabled);
        if (mWifiExt.mWifiTwtStatusChangedRegistrant != null) {
            log("Notifying Registrant");
            mWifiExt.mWifiTwtStatusChangedRegistrant
                    .notifyRegistrant(new AsyncResult(null, enabled, null));
        }
    }

    @Override
    public String getInterfaceHash() {
        return "516e8778f3bce35927cef608c725278f44406045";
    }

    private void log(String msg) {
        Rlog.d(TAG, msg);
    }

    @Override
    public int getInterfaceVersion() {
        return 4;
    }
}
