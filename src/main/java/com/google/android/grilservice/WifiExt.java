/*
 * Fronts the vendor Wi-Fi extension HAL, choosing the HIDL service over the AIDL one at
 * construction. Each call is forwarded after a null check. When neither service is declared, calls
 * are logged and return a fixed fallback: -1, 6, false, or nothing. It also asks WifiManager for
 * the controller idle time. A 5-second timeout message is paired with OnWifiIdleTimeListener so
 * the handler receives one reply whose arg1 status runs from 0 to 3.
 */
package com.google.android.grilservice;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.Rlog;

import com.google.android.gril.DeviceState;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.gril.WifiUpdatingFileInfo;

import java.util.List;

public class WifiExt {
    private IWifiExtHal mIWifiExtHal;
    private WifiManager mWifiManager;

    public WifiExt(Context context) {
        // HIDL is tried first, so it wins when both services are declared. If neither is declared,
        // mIWifiExtHal stays null and every HAL method falls back.
        if (WifiExtHidlImpl.serviceDeclared()) {
            Rlog.i("GRIL-WifiExt", "Initializing using the HIDL service.");
            mIWifiExtHal = new WifiExtHidlImpl();
        } else if (WifiExtAidlImpl.serviceDeclared()) {
            Rlog.i("GRIL-WifiExt", "Initializing using the AIDL service.");
            mIWifiExtHal = new WifiExtAidlImpl(context);
        } else {
            Rlog.e("GRIL-WifiExt", "No HIDL or AIDL service is available.");
        }

        // enforceCallingOrSelfPermission throws SecurityException when the caller lacks
        // ACCESS_WIFI_STATE. This check runs after the HAL has already been chosen.
        context.enforceCallingOrSelfPermission(
                android.Manifest.permission.ACCESS_WIFI_STATE, "getWifiActivityEnergyInfoAsync");
        mWifiManager = context.getSystemService(WifiManager.class);
    }

    public void registerForSarScenarioChangedIndication(Handler h, int what, Object obj) {
        if (!checkWifiExtHal("registerForSarScenarioChangedIndication")) return;
        mIWifiExtHal.registerForSarScenarioChangedIndication(h, what, obj);
    }

    public void registerForTwtStatusChangedIndication(Handler h, int what, Object obj) {
        if (!checkWifiExtHal("registerForTwtStatusChangedIndication")) return;
        mIWifiExtHal.registerForTwtStatusChangedIndication(h, what, obj);
    }

    public void wifiUpdateDeviceState(DeviceState deviceState) {
        if (!checkWifiExtHal("wifiUpdateDeviceState")) return;
        // The current Wi-Fi enabled flag travels with the device state. It is false when no
        // WifiManager was obtained.
        mIWifiExtHal.wifiUpdateDeviceState(deviceState,
                (mWifiManager != null) ? mWifiManager.isWifiEnabled() : false);
    }

    public void wifiThermalMitigationRequest(WifiThermalMitigationConfig config) {
        if (!checkWifiExtHal("wifiThermalMitigationRequest")) return;
        mIWifiExtHal.wifiThermalMitigationRequest(config);
    }

    public void wifiSetDscpMappingRequest(WifiDscpMappingConfig config) {
        if (!checkWifiExtHal("wifiSetDscpMappingRequest")) return;
        mIWifiExtHal.wifiSetDscpMappingRequest(config);
    }

    public void wifiResetDscpMappingRequest() {
        if (!checkWifiExtHal("wifiResetDscpMappingRequest")) return;
        mIWifiExtHal.wifiResetDscpMappingRequest();
    }

    public int getVendorFirmwareConfigVersion() {
        // Returns -1 when no HAL is available, which is a different fallback from the 6 used by
        // the int-returning setters below.
        if (!checkWifiExtHal("getVendorFirmwareConfigVersion")) return -1;
        return mIWifiExtHal.getVendorFirmwareConfigVersion();
    }

    public int removeFirmwareConfigFiles() {
      if (!checkWifiExtHal("removeFirmwareConfigFiles")) {
        // Returns 6 when there is no HAL. The same value is returned by updateFirmwareConfigFiles,
        // setWifiDtimConfig, setWifiTwtConfig and setDeviceIndoorState.
        return 6;
      }
      return mIWifiExtHal.removeFirmwareConfigFiles();
    }

    public int updateFirmwareConfigFiles(List<WifiUpdatingFileInfo> firmwareConfigFiles) {
        if (!checkWifiExtHal("updateFirmwareConfigFiles")) {
            return 6;
        }
        return mIWifiExtHal.updateFirmwareConfigFiles(firmwareConfigFiles);
    }

    public int setWifiDtimConfig(int multiplier) {
        if (!checkWifiExtHal("setWifiDtimConfig")) return 6;
        return mIWifiExtHal.setWifiDtimConfig(multiplier);
    }

    public void wifiStartLoggingRequest(WifiLoggingConfig config) {
        if (!checkWifiExtHal("wifiStartLoggingRequest")) return;
        mIWifiExtHal.wifiStartLoggingRequest(config);
    }

    public void wifiStopLoggingRequest() {
        if (!checkWifiExtHal("wifiStopLoggingRequest")) return;
        mIWifiExtHal.wifiStopLoggingRequest();
    }

    /**
     * Check whether the idle time info is available from {@link android.net.wifi.WifiManager}.
     *
     * @return {@code true} if it is available, {@code false} otherwise.
     */
    public boolean isWifiTotalIdleTimeAvailable() {
        if (mWifiManager == null) {
          return false;
        }
        return mWifiManager.isEnhancedPowerReportingSupported();
    }

    /**
     * Request Wifi total idle time info from {@link android.net.wifi.WifiManager}.
     *
     * @param h you receive the result through a handler.
     * @param what the message code passed to {@code Handler.obtainMessage()}.
     * @param slice the metrics slice assigned to {@code Message.obj}; it receives the idle time
     *              on success.
     */
    public void requestWifiTotalIdleTime(Handler h, int what, WifiExtMetricsSlice slice) {
        // Status 1, shown by idleTimeStatusCodeToString as "unavailable", is sent at once without
        // contacting WifiManager.
        if (!isWifiTotalIdleTimeAvailable()) {
            h.sendMessage(h.obtainMessage(what, 1, 0, slice));
            return;
        }

        OnWifiIdleTimeListener wifiListener = new OnWifiIdleTimeListener(this, h, what, slice);
        try {
            // The timeout message, status 3 after 5000 ms, must be queued before the async call.
            // The listener only replies while this message is pending, so a callback arriving
            // before it was posted would be dropped. Whichever of the two happens first wins.
            h.sendMessageDelayed(
                  h.obtainMessage(what, 3, 0, slice), 5000);
            // Runnable::run runs the listener directly on the thread that delivers the callback.
            // The handler message then carries the result to the handler's own thread.
            mWifiManager.getWifiActivityEnergyInfoAsync(Runnable::run, wifiListener);
        } catch (Exception e) {
            // The timeout message is withdrawn on this path, so status 2 is the only reply.
            h.removeMessages(what, slice);
            h.sendMessage(h.obtainMessage(what, 2, 0, slice));
            Rlog.e("GRIL-WifiExt", "Service exception on obtaining total idle time.");
        }
    }

    public int setWifiTwtConfig(WifiTwtConfig config) {
        if (!checkWifiExtHal("setWifiTwtConfig")) {
            return 6;
        }
        return mIWifiExtHal.setWifiTwtConfig(config);
    }

    public boolean isTwtSupported() {
        if (!checkWifiExtHal("isTwtSupported")) {
            return false;
        }
        return mIWifiExtHal.isTwtSupported();
    }

    public int setDeviceIndoorState(boolean isIndoor) {
        if (!checkWifiExtHal("setDeviceIndoorState")) {
            return 6;
        }
        return mIWifiExtHal.setDeviceIndoorState(isIndoor);
    }

    /**
     * Guard shared by every HAL-backed method. It logs the method name and reports false when no
     * service was found at construction.
     */
    private boolean checkWifiExtHal(String methodStr) {
        if (mIWifiExtHal == null) {
            Rlog.e("GRIL-WifiExt", "Cannot call " + methodStr + ", mIWifiExtHal is null");
            return false;
        }

        return true;
    }

    /**
     * Status codes come from the idle-time flow. 0 is set by the listener on success, 1 when
     * reporting is unsupported, 2 for a null report or an exception, and 3 when the timeout fires.
     * For example, 3 gives "timeout", and an unlisted 7 gives "unknown".
     */
    public static String idleTimeStatusCodeToString(int status) {
        switch (status) {
            case 0:
                return "success";
            case 1:
                return "unavailable";
            case 2:
                return "failure";
            case 3:
                return "timeout";
            default:
                return "unknown";
        }
    }

}
