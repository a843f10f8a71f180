/*
 * Receives wifi_ext V1_2 HIDL callbacks and relays SAR scenario and TWT status changes to the
 * registrants held on the shared WifiExtHidlImpl, each value carried as the result of an
 * AsyncResult. Only the _1_2 SAR callback forwards anything, while the older one does nothing. The
 * log method here has an empty body, so its calls have no effect.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;

import vendor.google.wifi_ext.V1_2.IWifiExtEventCallback;

public class WifiExtEventCallbackV1_2 extends IWifiExtEventCallback.Stub {
    private final WifiExtHidlImpl mWifiExt;

    public WifiExtEventCallbackV1_2(WifiExtHidlImpl wifiExt) {
        mWifiExt = wifiExt;
    }

    /**
     * Deprecated SAR scenario callback; ignored in favour of onSarScenarioChanged_1_2.
     */
    @Override
    public void onSarScenarioChanged(int sarScenario) {
        log("SAR Scenario Changed, no action since it is deprecated");
    }

    @Override
    public void onSarScenarioChanged_1_2(int sarScenario) {
        log("SAR Scenario Changed to scenario:" + sarScenario);
        // With no registrant set, the new scenario is dropped rather than kept for later.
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

    @Override
    public void onTwtStatusChanged(boolean status) {
        log("onTwtStatusChanged: " + status);
        // The TWT status arrives boxed as a Boolean rather than an Integer, so listeners must read
        // the result with that type.
        if (mWifiExt.mWifiTwtStatusChangedRegistrant != null) {
            log("Notifying Registrant");
            mWifiExt.mWifiTwtStatusChangedRegistrant
                    .notifyRegistrant(
                            new AsyncResult(
                                    null,
                                    Boolean.valueOf(status),
                                    null));
        }
    }

    private void log(String message) {
        // ignore
    }
}
