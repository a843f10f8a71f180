/*
 * Forwards SAR scenario changes from the V1.1 WifiExt HIDL service to the registrant held on the
 * shared WifiExtHidlImpl, wrapping the scenario number in an AsyncResult.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.telephony.Rlog;

import vendor.google.wifi_ext.V1_1.IWifiExtEventCallback;

/** HIDL event callback for WifiExt module V1.1 */
public class WifiExtEventCallbackHidlV1_1Impl extends
        IWifiExtEventCallback.Stub {

    private final WifiExtHidlImpl mWifiExt;

    public WifiExtEventCallbackHidlV1_1Impl(WifiExtHidlImpl wifiExt) {
        mWifiExt = wifiExt;
    }

    /** Invoked when SAR changed */
    @Override
    public void onSarScenarioChanged(int scenario) {
        log("SAR Scenario Changed");
        // Read on each event, so a change arriving while no registrant is set is only logged and
        // then dropped.
        if (mWifiExt.mWifiSarScenarioChangedRegistrant != null) {
            log("Notifying Registrant");
            mWifiExt.mWifiSarScenarioChangedRegistrant.notifyRegistrant(
                    new AsyncResult(null, scenario, null));
        }
    }

    private void log(String msg) {
        Rlog.d("GRIL-WifiExt", msg);
    }
}
