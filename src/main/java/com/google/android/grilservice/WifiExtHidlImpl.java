/*
 * Bridges radio-side requests to the wifi extension HIDL service, interface versions 1.0 through
 * 1.3. The constructor asks the HIDL service manager for start notifications. When the service
 * appears, initWifiExtHal fetches the 1.0 proxy, links a death recipient, casts the proxy to the
 * newer versions and registers one event callback. Each HAL call goes through a getter that
 * reconnects while the 1.0 proxy is null, then uses the version that defines that method. Config
 * objects become HAL structs, and WifiStatus codes become integer results. Device-state and
 * thermal requests also replay a cached logging config, so logging restarts on access-point or
 * station activity.
 */
package com.google.android.grilservice;

import android.hardware.wifi.V1_0.WifiStatus;
import android.hardware.wifi.V1_0.WifiStatusCode;
import android.hidl.manager.V1_0.IServiceManager;
import android.os.Handler;
import android.os.NativeHandle;
import android.os.Registrant;
import android.os.RemoteException;
import android.telephony.Rlog;
import android.util.Log;
import android.util.MutableInt;

import com.google.android.gril.DeviceState;
import com.google.android.gril.DscpRange;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.gril.WifiUpdatingFileInfo;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import vendor.google.wifi_ext.V1_0.IWifiExt;
import vendor.google.wifi_ext.V1_0.WifiSarInfo;
import vendor.google.wifi_ext.V1_1.IWifiExtEventCallback;
import vendor.google.wifi_ext.V1_1.UpdatingFileInfo;
import vendor.google.wifi_ext.V1_2.WifiLoggingInfo;
import vendor.google.wifi_ext.V1_2.WifiTwtInfo;

/** HIDL specific WifiExt HAL impl */
public class WifiExtHidlImpl implements IWifiExtHal {

    /**
     * The 1.1–1.3 fields are castFrom results of the 1.0 proxy and are null when the remote does
     * not implement that version. A null mWifiExt_1_0 means "not connected" and makes the next
     * getter call reconnect.
     */
    private IWifiExt mWifiExt_1_0;
    private vendor.google.wifi_ext.V1_1.IWifiExt mWifiExt_1_1;
    private vendor.google.wifi_ext.V1_2.IWifiExt mWifiExt_1_2;
    private vendor.google.wifi_ext.V1_3.IWifiExt mWifiExt_1_3;
    private static final String TAG = "GRIL-WifiExt-HidlImpl";

    /**
     * Only one of these is created per successful init: the 1.2 callback when the 1.2 interface
     * exists, otherwise the 1.1 callback.
     */
    private IWifiExtEventCallback mWifiExtEventCallback_1_1;
    private vendor.google.wifi_ext.V1_2.IWifiExtEventCallback
            mWifiExtEventCallback_1_2;

    /**
     * Set by the registerFor*Indication methods; each new registration replaces the previous one
     * instead of adding a second listener.
     */
    protected Registrant mWifiSarScenarioChangedRegistrant = null;
    protected Registrant mWifiTwtStatusChangedRegistrant = null;
    private final ServiceNotification mServiceNotification = new ServiceNotification(this);
    /**
     * Incremented for every linkToDeath. A death notice that carries an older cookie, from a proxy
     * already replaced by a reconnect, is then ignored.
     */
    private final AtomicLong mWifiExtDeathCookie = new AtomicLong(0);

    /**
     * Last value sent through setWifiCallState. It starts at 0, so an initial "no wifi call" state
     * causes no HAL call.
     */
    private int mWifiCallState = 0;
    /**
     * Set by wifiStartLoggingRequest and cleared by wifiStopLoggingRequest; while it is non-null,
     * station and AP activation replay it to the HAL.
     */
    private WifiLoggingConfig mWifiLoggingConfig;
    /**
     * AP status from the previous wifiUpdateDeviceState, kept to detect the off-to-on transition.
     */
    private boolean isWifiApActive;

    public WifiExtHidlImpl() {
        try {
            // A false return or a RemoteException is only logged. The HAL can still be reached
            // later, because every getter calls initWifiExtHal while no 1.0 proxy is held.
            boolean ret = IServiceManager.getService().registerForNotifications(
                    "vendor.google.wifi_ext@1.1::IWifiExt", "", mServiceNotification);
            if (!ret) {
                Rlog.e(TAG, "Unable to register service start notification: ret = " + ret);
            }
        } catch (RemoteException e) {
            Rlog.e(TAG, "Unable to register service start notification");
        }
    }

    /**
     * Synchronized because two paths can connect at the same time: the notification thread and
     * lazy reconnects from request methods. Any exception is logged and leaves the proxy fields as
     * far as they had been assigned, so a later getter may or may not retry, depending on whether
     * mWifiExt_1_0 was already set.
     */
    final synchronized void initWifiExtHal() {
        log("initWifiExtHal");
        try {
            mWifiExt_1_0 = IWifiExt.getService("default");
            if (mWifiExt_1_0 == null) {
                Rlog.e(TAG, "initWifiExtHal: mWifiExt == null");
                return;
            }
            // The recipient compares its cookie with the current one. Only the most recent link
            // clears all four proxies, which makes the next getter call reconnect.
            mWifiExt_1_0.linkToDeath(cookie -> {
                final long currentCookie = mWifiExtDeathCookie.get();
                if (cookie != currentCookie) {
                    Rlog.v(TAG, "IWifiExt serviceDied: Ignoring. provided=" + cookie
                        + " expected=" + currentCookie);
                    return;
                }
                Rlog.e(TAG, "IWifiExt service died");
                mWifiExt_1_0 = null;
                mWifiExt_1_1 = null;
                mWifiExt_1_2 = null;
                mWifiExt_1_3 = null;
            }, mWifiExtDeathCookie.incrementAndGet());

            // castFrom yields null when the service lacks that version; the getters' callers rely
            // on that null to reject unsupported requests.
            mWifiExt_1_1 = vendor.google.wifi_ext.V1_1.IWifiExt.castFrom(mWifiExt_1_0);
            mWifiExt_1_2 = vendor.google.wifi_ext.V1_2.IWifiExt.castFrom(mWifiExt_1_0);
            mWifiExt_1_3 = vendor.google.wifi_ext.V1_3.IWifiExt.castFrom(mWifiExt_1_0);
            // The newest callback wins: a 1.2-capable service gets only the 1.2 callback, never
            // the 1.1 one as well.
            if (mWifiExt_1_2 != null) {
                mWifiExtEventCallback_1_2 =
                        new WifiExtEventCallbackHidlV1_2Impl(this);
                // register event call back
                mWifiExt_1_2.registerEventCallback_1_2(mWifiExtEventCallback_1_2);
            } else if (mWifiExt_1_1 != null) {
                // register event call back
                mWifiExtEventCallback_1_1 = new WifiExtEventCallbackHidlV1_1Impl(this);
                mWifiExt_1_1.registerEventCallback(mWifiExtEventCallback_1_1);
            }
        } catch (Exception e) {
            Rlog.e(TAG, "initWifiExtHal: Exception: " + e);
        }
    }

    /**
     * Reconnection keys off the 1.0 proxy alone. If 1.0 is connected but a newer cast was null, no
     * retry happens, and that newer getter keeps returning null.
     */
    private void reconnectWifiExtIfneeded() {
        if (mWifiExt_1_0 == null) {
            initWifiExtHal();
        }
    }

    private IWifiExt getWifiExt_1_0() {
        reconnectWifiExtIfneeded();
        return mWifiExt_1_0;
    }

    private vendor.google.wifi_ext.V1_1.IWifiExt getWifiExt_1_1() {
        reconnectWifiExtIfneeded();
        return mWifiExt_1_1;
    }

    private vendor.google.wifi_ext.V1_2.IWifiExt getWifiExt_1_2() {
        reconnectWifiExtIfneeded();
        return mWifiExt_1_2;
    }

    private vendor.google.wifi_ext.V1_3.IWifiExt getWifiExt_1_3() {
        reconnectWifiExtIfneeded();
        return mWifiExt_1_3;
    }

    /**
     * Reports whether the 1.0 interface is declared with instance "default", meaning getTransport
     * returns anything other than EMPTY; it does not fetch or start the service. A missing service
     * manager or a RemoteException yields false.
     */
    protected static boolean serviceDeclared() {
        try {
            IServiceManager sm = IServiceManager.getService();
            if (sm == null) {
                Log.e(TAG, "Unable to get service manager to check for service.");
                return false;
            }
            int transport = sm.getTransport(IWifiExt.kInterfaceName, "default");
            if (transport != IServiceManager.Transport.EMPTY) {
                return true;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "Unable to check for existence of HIDL service.");
        }
        return false;
    }

    @Override
    public void registerForSarScenarioChangedIndication(Handler handler, int what, Object object) {
        mWifiSarScenarioChangedRegistrant = new Registrant(handler, what, object);
    }

    @Override
    public void registerForTwtStatusChangedIndication(Handler handler, int what, Object object) {
        mWifiTwtStatusChangedRegistrant = new Registrant(handler, what, object);
    }

    /**
     * Result for the thermal mitigation config: SUCCESS gives 0, NOT_SUPPORTED gives 1, BUSY or
     * NOT_AVAILABLE gives 2, and any other code gives 3. 3 is also the value used when the call
     * throws.
     */
    private int createThermalMitigationStatus(WifiStatus wifiStatus) {
        switch (wifiStatus.code) {
            case WifiStatusCode.SUCCESS:
                return 0;
            case WifiStatusCode.ERROR_BUSY:
            case WifiStatusCode.ERROR_NOT_AVAILABLE:
                return 2;
            case WifiStatusCode.ERROR_NOT_SUPPORTED:
                return 1;
            default:
                return 3;
        }
    }

    @Override
    public void wifiUpdateDeviceState(DeviceState deviceState, boolean isWifiEnabled) {
        // With no HAL reachable the method returns before any AP or call-state bookkeeping, so
        // isWifiApActive and mWifiCallState keep their previous values.
        if (getWifiExt_1_0() == null) {
            Log.e(TAG, "Unable to service wifiUpdateDeviceState, no IWifiExt available");
            return;
        }

        WifiSarInfo wifiSarInfo = new WifiSarInfo();

        // Every on/off field is normalized: only an exact 1 counts as on, and any other byte is
        // sent as 0.
        if (deviceState.mWifiStatus == 1) {
            wifiSarInfo.wifiStaStatus = 1;
        } else {
            wifiSarInfo.wifiStaStatus = 0;
        }

        if (deviceState.mWifiApStatus == 1) {
            wifiSarInfo.wifiApStatus = 1;
            // Runs while the struct is still being built, so a logging restart on AP turn-on is
            // issued before the SAR info is sent.
            handleWifiApStateChange(true);
        } else {
            wifiSarInfo.wifiApStatus = 0;
            handleWifiApStateChange(false);
        }

        if (deviceState.mBluetoothMediaStatus == 1) {
            wifiSarInfo.bluetoothStatus = 1;
        } else {
            wifiSarInfo.bluetoothStatus = 0;
        }

        // Earpiece enabled maps to audio route 0, any other route to 1
        if (deviceState.mEarpieceStatus == 1) {
            wifiSarInfo.audioRoute = 0;
        } else {
            wifiSarInfo.audioRoute = 1;
        }

        // Sent as 4 on every update; no device-state field affects it.
        wifiSarInfo.sarSensorState = 4;

        // Three-way mapping: mWifi24GStatus 1 gives band 1, 0 gives band 2, and any other value
        // gives 0.
        if (deviceState.mWifi24GStatus == 1) {
            wifiSarInfo.wifiBand = 1;
        } else if (deviceState.mWifi24GStatus == 0) {
            wifiSarInfo.wifiBand = 2;
        } else {
            wifiSarInfo.wifiBand = 0;
        }

        // Inverted mapping: mMotionStatus 1 gives 0, 0 gives 1, and anything else gives 2.
        if (deviceState.mMotionStatus == 1) {
            wifiSarInfo.motionSensorState = 0;
        } else if (deviceState.mMotionStatus == 0) {
            wifiSarInfo.motionSensorState = 1;
        } else {
            wifiSarInfo.motionSensorState = 2;
        }

        // The voice and wifi-call flags select at most one of three call fields. Voice 1 with
        // wifi-call 0 sets cellCallStatus; voice 0 with wifi-call 1 sets wifiOttCallStatus; both 1
        // sets wifiImsCallStatus. For example, voice=1 and wifiCall=1 gives cellCallStatus 0 and
        // wifiImsCallStatus 1.
        if ((deviceState.mVoiceStatus == 1)
                && (deviceState.mWifiCall == 0)) {
            wifiSarInfo.cellCallStatus = 1;
        } else {
            wifiSarInfo.cellCallStatus = 0;
        }

        // Without a 1.2 proxy, only the 1.0 struct is sent, and the OTT, IMS, mmWave, tethering
        // and hall fields are dropped. With 1.2, the 1.0 struct is embedded unchanged as V1_0.
        if (getWifiExt_1_2() == null) {
            try {
                getWifiExt_1_0().setSarInfo(wifiSarInfo);
            } catch (Exception e) {
                Log.e(TAG, "setSarInfo: Exception: " + e);
            }
        } else {
            vendor.google.wifi_ext.V1_2.WifiSarInfo wifiSarInfo12 =
                    new vendor.google.wifi_ext.V1_2.WifiSarInfo();
            wifiSarInfo12.V1_0 = wifiSarInfo;
            if ((deviceState.mVoiceStatus == 0)
                    && (deviceState.mWifiCall == 1)) {
                wifiSarInfo12.wifiOttCallStatus = 1;
            } else {
                wifiSarInfo12.wifiOttCallStatus = 0;
            }

            if ((deviceState.mVoiceStatus == 1)
                    && (deviceState.mWifiCall == 1)) {
                wifiSarInfo12.wifiImsCallStatus = 1;
            } else {
                wifiSarInfo12.wifiImsCallStatus = 0;
            }

            if (deviceState.mMmWave == 1) {
                wifiSarInfo12.cellMmWave = 1;
            } else {
                wifiSarInfo12.cellMmWave = 0;
            }

            if (deviceState.mCellBackhaul == 1) {
                wifiSarInfo12.cellTetheringStatus = 1;
            } else {
                wifiSarInfo12.cellTetheringStatus = 0;
            }

            if (deviceState.mHallSensor == 1) {
                wifiSarInfo12.hallSensorStatus = 1;
            } else {
                wifiSarInfo12.hallSensorStatus = 0;
            }

            try {
                getWifiExt_1_2().setSarInfo_1_2(wifiSarInfo12);
            } catch (Exception e) {
                Log.e(TAG, "setSarInfo_1_2: Exception: " + e);
            }
        }
        // Runs even when the SAR call above threw, because that exception is caught and only
        // logged.
        wifiUpdateWifiCallState(deviceState.mWifiCall);
    }

    /**
     * Needs the 1.2 interface; without it, the cached state is not updated either.
     */
    private void wifiUpdateWifiCallState(byte wifiCall) {
        if (getWifiExt_1_2() == null) {
            Log.e(TAG, "Unable to service wifiUpdateWifiCallState, no IWifiExt available");
            return;
        }

        // 1 while a wifi call is in progress, 0 otherwise
        int callState = 0;
        // Only a wifiCall byte of exactly 1 counts as an active call.
        if (wifiCall == 1) {
            callState = 1;
        }

        // Sends only on change: a repeated 1 after 1 makes no HAL call. The field is updated
        // before the call, so a failed or throwing setWifiCallState is not resent for the same
        // state.
        if (mWifiCallState != callState) {
            mWifiCallState = callState;
            try {
                WifiStatus status = getWifiExt_1_2().setWifiCallState(callState);
                if (status.code != WifiStatusCode.SUCCESS) {
                    Log.e(TAG, "setWifiCallState Failed, " + status.description);
                }
            } catch (Exception e) {
                Log.e(TAG, "setWifiCallState: Exception: " + e);
            }
        }
    }

    @Override
    public void wifiThermalMitigationRequest(WifiThermalMitigationConfig tmConfig) {
        if (getWifiExt_1_1() == null) {
            Rlog.e(TAG, "Unable to service wifiThermalMitigationRequest");
            return;
        }

        // A thermal request counts as station activity. The cached logging config is replayed with
        // force-restart false before the mitigation call, even if that call later fails.
        handleWifiStaStateChange(true);
        try {
            WifiStatus status =
                    getWifiExt_1_1()
                            .setWifiThermalMitigationMode(
                                    tmConfig.getAction(),
                                    tmConfig.getCompletionWindowSeconds());
            // The outcome is written onto tmConfig rather than returned; callers read it from the
            // config after this method returns.
            tmConfig.setStatus(createThermalMitigationStatus(status));
        } catch (Exception e) {
            Rlog.e(TAG, "setWifiThermalMitigationMode: Exception: " + e);
            tmConfig.setStatus(3);
        }
    }

    @Override
    public void wifiSetDscpMappingRequest(WifiDscpMappingConfig dscpMappingConfig) {
        // The HAL list is built before the HAL is checked, so the conversion runs even when no
        // service is reachable. Start and end are copied unchanged, and only the access category
        // is remapped.
        ArrayList<vendor.google.wifi_ext.V1_1.DscpRange> dscpRangeList =
                new ArrayList<vendor.google.wifi_ext.V1_1.DscpRange>(
                        dscpMappingConfig.getDscpRanges().size());

        for (DscpRange dscpRange : dscpMappingConfig.getDscpRanges()) {
            vendor.google.wifi_ext.V1_1.DscpRange dscpRangeHal =
                    new vendor.google.wifi_ext.V1_1.DscpRange();
            dscpRangeHal.dscpStart = dscpRange.getDscpStart();
            dscpRangeHal.dscpEnd = dscpRange.getDscpEnd();
            dscpRangeHal.accessCategory = convertAccessCategoryToHal(dscpRange.getAccessCategory());
            dscpRangeList.add(dscpRangeHal);
        }

        vendor.google.wifi_ext.V1_1.IWifiExt wifiExt = getWifiExt_1_1();
        if (wifiExt != null) {
            try {
                WifiStatus status = wifiExt.setDscpToAccessCategoryMapping(dscpRangeList);
                // The mapped HAL code is stored on the config. Both a RemoteException and a
                // missing HAL store 1.
                dscpMappingConfig.setResultCode(convertResultCodeFromHal(status.code));
                if (status.code != WifiStatusCode.SUCCESS) {
                    Log.e(TAG, "wifiSetDscpMappingRequest Failed, " + status.description);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "wifiSetDscpMappingRequest Failed, exception: " + e);
                // unknown result here but just set failure;
                dscpMappingConfig.setResultCode(1);
            }
        } else {
            Log.e(TAG, "wifiSetDscpMappingRequest Failed, Wifi is off");
            dscpMappingConfig.setResultCode(1);
        }
    }

    @Override
    public void wifiResetDscpMappingRequest() {
        Log.i(TAG, "wifiResetDscpMappingRequest");
        vendor.google.wifi_ext.V1_1.IWifiExt wifiExt = getWifiExt_1_1();
        if (wifiExt != null) {
            try {
                // Only the status is logged; no result is reported back to the caller.
                WifiStatus status = wifiExt.resetDscpToAccessCategoryMapping();
                if (status.code != WifiStatusCode.SUCCESS) {
                    Log.e(TAG, "wifiResetDscpMappingRequest Failed: " + status.description);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "wifiResetDscpMappingRequest Failed, exception: " + e);
            }
        } else {
            Log.e(TAG, "wifiResetDscpMappingRequest Failed, Wifi is off");
        }
    }

    @Override
    public int getVendorFirmwareConfigVersion() {
        // -1 is returned when the HAL is missing, the call throws, or the status is not SUCCESS.
        int fwConfigVersion = -1;
        vendor.google.wifi_ext.V1_1.IWifiExt wifiExt = getWifiExt_1_1();
        if (wifiExt == null) {
            return fwConfigVersion;
        }

        try {
            // HIDL passes the result to the callback before the call returns, so MutableInt
            // carries the value out of the lambda for the assignment below.
            MutableInt mutableVersion = new MutableInt(-1);
            wifiExt.getFirmwareConfigVersionInVendor((status, version) -> {
                        if (status.code == WifiStatusCode.SUCCESS) {
                            mutableVersion.value = version;
                        } else {
                            Rlog.e(TAG, "getFirmwareConfigVersionInVendor return error: "
                                + status.code);
                            mutableVersion.value = -1;
                        }
            });
            fwConfigVersion = mutableVersion.value;
        } catch (RemoteException e) {
            Rlog.e(TAG, "getVendorFirmwareConfigVersion exception: ", e);
        }
        return fwConfigVersion;
    }

    /**
     * SUCCESS maps to 0 and INVALID_ARGS to 7. UNKNOWN and every other code map to 6; unlisted
     * codes are also logged.
     */
    private int convertWifiStatusToGRilError(WifiStatus status) {
        switch(status.code) {
            case WifiStatusCode.SUCCESS:
                return 0;
            case WifiStatusCode.ERROR_INVALID_ARGS:
                return 7;
            case WifiStatusCode.ERROR_UNKNOWN:
                return 6;
            default:
                Rlog.e(TAG, "unknown wifi status code: " + status.code);
                return 6;
        }
    }

    @Override
    public int removeFirmwareConfigFiles() {
        // 6 is kept when the HAL is missing or the call throws, which matches what an
        // ERROR_UNKNOWN status would produce.
        int ret = 6;
        vendor.google.wifi_ext.V1_1.IWifiExt wifiExt = getWifiExt_1_1();
        if (wifiExt == null) {
            return ret;
        }

        try {
            WifiStatus status = wifiExt.removeFirmwareConfigFiles();
            ret = convertWifiStatusToGRilError(status);

        } catch (RemoteException e) {
            Rlog.e(TAG, "removeFirmwareConfigFiles exception: ", e);
        }
        return ret;
    }

    @Override
    public int updateFirmwareConfigFiles(List files) {
        int ret = 6;
        vendor.google.wifi_ext.V1_1.IWifiExt wifiExt = getWifiExt_1_1();
        if (wifiExt == null) {
            return ret;
        }

        ArrayList<UpdatingFileInfo> updatingFileInfoList = new ArrayList<>();
        try {
            // files must hold only WifiUpdatingFileInfo. The catch covers RemoteException only, so
            // a wrong element type or a null sourceFd propagates to the caller. An empty list is
            // still sent to the HAL.
            for (WifiUpdatingFileInfo info : (List<WifiUpdatingFileInfo>) files) {
                UpdatingFileInfo updatingFileInfo = new UpdatingFileInfo();
                updatingFileInfo.targetFileName = info.targetFileName;
                // The handle wraps one descriptor and no ints. With own set to false, closing the
                // handle does not close the descriptor, which stays owned by info.sourceFd.
                updatingFileInfo.sourceFileHandle =
                        new NativeHandle(
                                new FileDescriptor[] {info.sourceFd.getFileDescriptor()},
                                new int[] {}, false);
                updatingFileInfoList.add(updatingFileInfo);
            }

            WifiStatus status = wifiExt.updateFirmwareConfigFiles(updatingFileInfoList);
            ret = convertWifiStatusToGRilError(status);
        } catch (RemoteException e) {
            Rlog.e(TAG, "updateWifiFirmwareConfigFile exception: ", e);
        }
        return ret;
    }

    /**
     * Debug-level logging under this class's tag; ServiceNotification also logs through it.
     */
    final void log(String msg) {
        Rlog.d(TAG, msg);
    }

    @Override
    public int setWifiDtimConfig(int multiplier) {
        // Requires 1.2. A missing HAL or any exception returns 6; otherwise the status goes
        // through convertWifiStatusToGRilError.
        if (getWifiExt_1_2() == null) {
            Rlog.e(TAG, "Unable to service setWifiDtimConfig");
            return 6;
        }

        try {
            WifiStatus status = getWifiExt_1_2().setWifiDtimConfig(multiplier);
            return convertWifiStatusToGRilError(status);
        } catch (Exception e) {
            Rlog.e(TAG, "updateWifiDtimConfig: Exception: " + e);
            return 6;
        }
    }

    @Override
    public void wifiStartLoggingRequest(WifiLoggingConfig config) {
        Log.i(TAG, "wifiStartLoggingRequest");
        if (config == null) {
            Log.e(TAG, "wifiStartLoggingRequest with null config");
            return;
        }
        // Cache the config so wifi logging can be restarted later.
        mWifiLoggingConfig = config;
        // The config is cached above, before this check, so a request made while the HAL is
        // unreachable is still replayed by a later station or AP activation. The 1.0 getter also
        // triggers reconnection before the 1.2 proxy is read.
        if (getWifiExt_1_0() == null) {
            Log.e(TAG, "Unable to service wifiStartLoggingRequest, no IWifiExt available");
            return;
        }
        vendor.google.wifi_ext.V1_2.IWifiExt wifiExt = getWifiExt_1_2();
        if (wifiExt != null) {
            WifiLoggingInfo wifiLoggingInfo = new WifiLoggingInfo();
            wifiLoggingInfo.maxLogFileCount = config.getMaxLogFileCount();
            wifiLoggingInfo.maxLogFileSize = config.getMaxLogFileSize();
            wifiLoggingInfo.targetFilePath = config.getTargetFilePath();
            wifiLoggingInfo.isForceRestart = config.getIsForceRestart();

            try {
                WifiStatus status = wifiExt.startLogging(wifiLoggingInfo);
                if (status.code != WifiStatusCode.SUCCESS) {
                    Log.e(TAG, "wifiStartLoggingRequest Failed: " + status.description);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "wifiStartLoggingRequest Failed, exception: " + e);
            }
        } else {
            Log.e(TAG, "wifiStartLoggingRequest Failed, API not supported");
        }
    }

    @Override
    public void wifiStopLoggingRequest() {
        Log.i(TAG, "wifiStopLoggingRequest");
        // reset it here
        mWifiLoggingConfig = null;

        // The cache is cleared before this check, so restarts stop even when the stop call itself
        // cannot reach the HAL.
        if (getWifiExt_1_0() == null) {
            Log.e(TAG, "Unable to service wifiStopLoggingRequest, no IWifiExt available");
            return;
        }

        vendor.google.wifi_ext.V1_2.IWifiExt wifiExt = getWifiExt_1_2();
        if (wifiExt != null) {
            try {
                WifiStatus status = wifiExt.stopLogging();
                if (status.code != WifiStatusCode.SUCCESS) {
                    Log.e(TAG, "wifiStopLoggingRequest Failed: " + status.description);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "wifiStopLoggingRequest Failed, exception: " + e);
            }
        } else {
            Log.e(TAG, "wifiStopLoggingRequest Failed, API not supported");
        }
    }

    @Override
    public int setWifiTwtConfig(WifiTwtConfig config) {
        if (getWifiExt_1_2() == null) {
            Rlog.e(TAG, "Unable to service setWifiTwtConfig");
            return 6;
        }

        // Enable flag, wake duration and session interval, both in microseconds, are copied as
        // given; no range is checked here.
        WifiTwtInfo twtInfo = new WifiTwtInfo();
        twtInfo.isEnabled = config.isEnabled();
        twtInfo.wakeupDurationUs = config.getWakeupDurationUs();
        twtInfo.sessionIntervalUs = config.getSessionIntervalUs();

        try {
            WifiStatus status = getWifiExt_1_2().setWifiTwtConfig(twtInfo);
            return convertWifiStatusToGRilError(status);
        } catch (Exception e) {
            Rlog.e(TAG, "setWifiTwtConfig: Exception: " + e);
            return 6;
        }
    }

    @Override
    public int setDeviceIndoorState(boolean state) {
        // Only the 1.3 interface offers this call. A missing HAL or any exception returns 6.
        if (getWifiExt_1_3() == null) {
            Rlog.e(TAG, "Unable to service setDeviceIndoorState");
            return 6;
        }

        try {
            WifiStatus status = getWifiExt_1_3().setDeviceIndoorState(state);
            return convertWifiStatusToGRilError(status);
        } catch (Exception e) {
            Rlog.e(TAG, "setDeviceIndoorState: Exception: " + e);
            return 6;
        }
    }

    /**
     * Deactivation does nothing. Activation replays logging with force-restart false; the thermal
     * request is its only caller.
     */
    private void handleWifiStaStateChange(boolean isActive) {
        if (isActive) {
            restartWifiLoggingIfNeeded(false);
        }
    }

    private void handleWifiApStateChange(boolean isActive) {
        // Restarts only on the off-to-on edge. For AP statuses 0, 1, 1 across updates, logging
        // restarts once, at the second update, because the field is updated after the check.
        if (isActive && !isWifiApActive) {
            restartWifiLoggingIfNeeded(true);
        }
        isWifiApActive = isActive;
    }

    private void restartWifiLoggingIfNeeded(boolean forceRestart) {
        if (mWifiLoggingConfig == null) {
            return;
        }
        WifiLoggingConfig config = mWifiLoggingConfig;
        // wifiStartLoggingRequest re-caches whatever config it receives, so the copy with the new
        // flag replaces the cache. For example, cached force=false and AP on sends and caches
        // force=true; a later thermal request then sends and caches a force=false copy.
        if (forceRestart != mWifiLoggingConfig.getIsForceRestart()) {
            // restart wifi logging with the new forceRestart;
            config = new WifiLoggingConfig(mWifiLoggingConfig.getMaxLogFileCount(),
                    mWifiLoggingConfig.getMaxLogFileSize(),
                    mWifiLoggingConfig.getTargetFilePath(),
                    forceRestart);
        }
        Log.i(TAG, "Restart Wifi Logging");
        wifiStartLoggingRequest(config);
    }

    private int convertAccessCategoryToHal(int ac) {
        // Values 1, 2 and 3 pass through unchanged; anything else, including negatives, becomes 0.
        switch (ac) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    private int convertResultCodeFromHal(int resultCode) {
        // SUCCESS gives 0, a raw code 6 gives 1, INVALID_ARGS gives 2, and every other code gives
        // 3.
        switch (resultCode) {
            case WifiStatusCode.SUCCESS:
                return 0;
            case 6:
                return 1;
            case WifiStatusCode.ERROR_INVALID_ARGS:
                return 2;
            default:
                return 3;
        }
    }

}
