// Stands in for the vendor Wi-Fi ext HAL (AIDL vendor.google.wifi_ext.IWifiExt/default): keeps what
// each call tells it, answers from that, and raises SAR-scenario and TWT-status events through the
// callback the program registered.
package com.google.android.grilservice.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceSpecificException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import vendor.google.wifi_ext.DscpRange;
import vendor.google.wifi_ext.IWifiExt;
import vendor.google.wifi_ext.IWifiExtEventCallback;
import vendor.google.wifi_ext.UpdatingFileInfo;
import vendor.google.wifi_ext.WifiLoggingInfo;
import vendor.google.wifi_ext.WifiSarInfo;
import vendor.google.wifi_ext.WifiTwtInfo;

public class WifiExtHal extends Binder implements IWifiExt {
    public IWifiExtEventCallback callback;
    public WifiSarInfo sarInfo;
    public int wifiCallState;
    public int thermalMode;
    public int thermalWindowSeconds;
    public DscpRange[] dscpRanges;
    public int dtim;
    public WifiTwtInfo twtInfo;
    public boolean twtSupported;
    public Boolean indoor;
    public WifiLoggingInfo logging;
    public int firmwareConfigVersion;
    /** Firmware config files by target name, with the bytes read from their source handles. */
    public final Map<String, byte[]> firmwareConfigFiles = new LinkedHashMap<>();
    /** When not 0, every call fails with this service-specific error. */
    public int error;

    private void check() {
        if (error != 0) {
            throw new ServiceSpecificException(error);
        }
    }

    /** Raises the SAR-scenario event through the registered callback. */
    public void raiseSarScenario(int scenario) {
        callback.onSarScenarioChanged(scenario);
    }

    /** Raises the TWT-status event through the registered callback. */
    public void raiseTwtStatus(boolean enabled) {
        callback.onTwtStatusChanged(enabled);
    }

    @Override public IBinder asBinder() {
        return this;
    }
    @Override public int getInterfaceVersion() {
        return 4;
    }
    @Override public void registerEventCallback(IWifiExtEventCallback cb) {
        callback = cb;
    }
    @Override public int getFirmwareConfigVersionInVendor() {
        check();
        return firmwareConfigVersion;
    }
    @Override public void removeFirmwareConfigFiles() {
        check();
        firmwareConfigFiles.clear();
    }
    @Override public void updateFirmwareConfigFiles(UpdatingFileInfo[] infos)
            throws RemoteException {
        check();
        for (UpdatingFileInfo info : infos) {
            // The handle stays open: in this process it is the caller's own descriptor.
            try {
                firmwareConfigFiles.put(info.targetFileName, new FileInputStream(
                        info.sourceFileHandle.getFileDescriptor()).readAllBytes());
            } catch (IOException e) {
                throw new RemoteException(e.toString());
            }
        }
    }
    @Override public void resetDscpToAccessCategoryMapping() {
        check();
        dscpRanges = null;
    }
    @Override public void setDscpToAccessCategoryMapping(DscpRange[] ranges) {
        check();
        dscpRanges = ranges;
    }
    @Override public void setDeviceIndoorState(boolean isIndoor) {
        check();
        indoor = isIndoor;
    }
    @Override public void setSarInfo(WifiSarInfo info) {
        check();
        sarInfo = info;
    }
    @Override public void setWifiCallState(int callState) {
        check();
        wifiCallState = callState;
    }
    @Override public void setWifiDtimConfig(int dtimConfig) {
        check();
        dtim = dtimConfig;
    }
    @Override public void setWifiThermalMitigationMode(int mode, int windowSeconds) {
        check();
        thermalMode = mode;
        thermalWindowSeconds = windowSeconds;
    }
    @Override public void setWifiTwtConfig(WifiTwtInfo info) {
        check();
        twtInfo = info;
    }
    @Override public boolean isTwtSupported() {
        check();
        return twtSupported;
    }
    @Override public void startLogging(WifiLoggingInfo info) {
        check();
        logging = info;
    }
    @Override public void stopLogging() {
        check();
        logging = null;
    }
}
