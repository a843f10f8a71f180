/*
 * Receives wifi_ext V1_1 HIDL SAR scenario callbacks and forwards each new scenario to the
 * registrant on the shared WifiExtHidlImpl, if one is set. The scenario is passed boxed as an
 * Integer in an AsyncResult with no user object and no exception.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.telephony.Rlog;

import vendor.google.wifi_ext.V1_1.IWifiExtEventCallback;

public class WifiExtEventCallbackV1_1 extends IWifiExtEventCallback.Stub {
    private final WifiExtHidlImpl mWifiExt;

    public WifiExtEventCallbackV1_1(WifiExtHidlImpl wifiExt) {
        mWifiExt = wifiExt;
    }

    @Override
    public void onSarScenarioChanged(int sarScenario) {
        log("SAR Scenario Changed");
        // Events that arrive before a registrant is set are dropped, not queued.
        if (mWifiExt.mWifiSarScenarioChangedRegistrant != null) {
            log("Notifying Registrant");
            mWifiExt.mWifiSarScenarioChangedRegistrant
                    .notifyRegistrant(
                            new AsyncResult(
                                    null,
                                    Integer.valueOf(sarScenario),
                                    null));
        }
    }

    private void log(String message) {
        Rlog.d("GRIL-WifiExt", message);
    }
}
