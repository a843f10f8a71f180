package com.google.android.grilservice;

import android.os.AsyncResult;

import vendor.google.wifi_ext.V1_2.IWifiExtEventCallback;

/** HIDL event callback for WifiExt module V1.2 */
public class WifiExtEventCallbackHidlV1_2Impl extends
        IWifiExtEventCallback.Stub {

    private final WifiExtHidlImpl mWifiExt;

    public WifiExtEventCallbackHidlV1_2Impl(WifiExtHidlImpl wifiExt) {
        mWifiExt = wifiExt;
    }

    /** Invoked when SAR changed (deprecated callback) */
    @Override
    public void onSarScenarioChanged(int scenario) {
        // This callback notifies nobody, so SAR changes reach the registrant only through
        // onSarScenarioChanged_1_2.
        log("SAR Scenario Changed, no action since it is deprecated");
    }

    /** Invoked when SAR state changed */
    @Override
    public void onSarScenarioChanged_1_2(int scenario) {
        log("SAR Scenario Changed to scenario:" + scenario);
        // The V1.1 callback notifies this same registrant field. Listeners get one event stream
        // either way, and the event is dropped if none is registered.
        if (mWifiExt.mWifiSarScenarioChangedRegistrant != null) {
            log("Notifying Registrant");
            mWifiExt.mWifiSarScenarioChangedRegistrant.notifyRegistrant(
                    new AsyncResult(null, scenario, null));
        }
    }

    /** Invoked when twt status changed */
    @Override
    public void onTwtStatusChanged(boolean status) {
        log("onTwtStatusChanged: " + status);
        if (mWifiExt.mWifiTwtStatusChangedRegistrant != null) {
            log("Notifying Registrant");
            // The status is passed as a boxed Boolean in the result.
            mWifiExt.mWifiTwtStatusChangedRegistrant.notifyRegistrant(
                    new AsyncResult(null, status, null));
        }
    }

    /** Logging is disabled for this callback. */
    private void log(String msg) {
    }
}
