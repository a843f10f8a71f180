/*
 * Adapts the service's Wi-Fi requests to the vendor IWifiExt AIDL HAL. Each public request method
 * takes mLock, connects on demand through checkHalAndLogFailure, and converts the request into a
 * HAL parcelable before calling the HAL. A ServiceSpecificException error code is then mapped into
 * the caller's result or status code. A RemoteException clears mWifiExt, as does
 * WifiExtDeathRecipient, so the next request reconnects and registers a new event callback. The
 * last logging config is kept so that device-state and thermal requests can restart HAL logging,
 * and HAL indications reach callers through the two Registrant fields read by the event callback.
 */
package com.google.android.grilservice;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Registrant;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.ServiceSpecificException;
import android.telephony.Rlog;
import android.util.Log;

import com.google.android.gril.DeviceState;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.gril.WifiUpdatingFileInfo;

import java.util.List;

import vendor.google.wifi_ext.DscpRange;
import vendor.google.wifi_ext.IWifiExt;
import vendor.google.wifi_ext.IWifiExtEventCallback;
import vendor.google.wifi_ext.UpdatingFileInfo;
import vendor.google.wifi_ext.WifiLoggingInfo;
import vendor.google.wifi_ext.WifiSarInfo;
import vendor.google.wifi_ext.WifiTwtInfo;

public class WifiExtAidlImpl implements IWifiExtHal {

    /**
     * Instance name used both to look up the HAL binder and to ask the service manager whether the
     * HAL is declared.
     */
    private static final String HAL_INSTANCE_NAME = IWifiExt.DESCRIPTOR + "/default";
    private static final String TAG = "GRIL-WifiExt-Aidl";

    /**
     * Connection to the HAL; null means not connected. It is set by initWifiExtHal and cleared by
     * handleRemoteException and by WifiExtDeathRecipient, which is why it is package-private.
     */
    IWifiExt mWifiExt;
    private IBinder.DeathRecipient mServiceDeathRecipient;
    /**
     * Read once from resources in the constructor; when false, createWifiSarInfo always reports
     * the cap sensor as 0.
     */
    private boolean isCapSensorSupport = false;
    /**
     * On watches the HAL is looked up without waiting, and its absence is not logged as an error.
     */
    private boolean isWear = false;
    /**
     * AP status seen by the previous createWifiSarInfo call, kept so that only an off-to-on
     * transition forces a logging restart.
     */
    private boolean isWifiApActive;
    private IWifiExtEventCallback mWifiExtEventCallback;
    protected Registrant mWifiSarScenarioChangedRegistrant = null;
    protected Registrant mWifiTwtStatusChangedRegistrant = null;
    /**
     * Guards every HAL call and the cached state; WifiExtDeathRecipient takes the same lock before
     * clearing the connection.
     */
    final Object mLock = new Object();
    /**
     * Last Wi-Fi call state sent to the HAL, starting at 0 (inactive), so setWifiCallState is sent
     * only when the state changes.
     */
    private int mWifiCallState = 0;
    /**
     * Last config accepted by wifiStartLoggingRequest, cleared by wifiStopLoggingRequest; while it
     * is null no logging restart happens.
     */
    private WifiLoggingConfig mWifiLoggingConfig;
    /**
     * Reset to false by WifiExtDeathRecipient when the HAL process dies.
     */
    boolean isMonitoringTwtVendorEvent;

    public WifiExtAidlImpl(Context context) {
        isCapSensorSupport = context.getResources().getBoolean(R.bool.cap_sensor_support);
        isWear = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /**
     * Connects in three ordered steps: obtain the binder, link the death recipient, register the
     * event callback. It returns true only when this call completes all three, and false when
     * already connected or when any step fails. A RemoteException also clears mWifiExt through
     * handleRemoteException.
     */
    private boolean initWifiExtHal() {
        if (mWifiExt != null) {
            Rlog.i(TAG, "HAL is already initialized");
            return false;
        }

        try {
            IBinder binder = null;
            // checkService returns at once, with null when the service is not running.
            // waitForDeclaredService blocks until the declared instance is available.
            if(isWear) {
                mWifiExt = IWifiExt.Stub.asInterface(
                            ServiceManager.checkService(HAL_INSTANCE_NAME));
            } else {
                mWifiExt = IWifiExt.Stub.asInterface(
                            ServiceManager.waitForDeclaredService(HAL_INSTANCE_NAME));
            }
            if (mWifiExt == null) {
                if (!isWear) {
                    Rlog.e(TAG, "Unable to obtain IWifiExt");
                }
                return false;
            }
            Rlog.i(TAG, "Obtained IWifiExt. Local ver: 4"
                        + ", Remote ver: " + mWifiExt.getInterfaceVersion());
            binder = mWifiExt.asBinder();
            if (binder == null) {
                Rlog.e(TAG, "Unable to obtain the service binder");
                return false;
            }
            // The death recipient is linked before the callback is registered, so a HAL crash from
            // that point on clears mWifiExt and forces a reconnect.
            mServiceDeathRecipient = new WifiExtDeathRecipient(this);
            binder.linkToDeath(mServiceDeathRecipient, 0);

            mWifiExtEventCallback = new WifiExtEventCallbackAidlImpl(this);
            mWifiExt.registerEventCallback(mWifiExtEventCallback);
            Rlog.i(TAG, "Initialization was successful");

            return true;
        } catch (RemoteException e) {
            handleRemoteException(e, "initWifiExtHal");
        } catch (Exception e) {
            Rlog.e(TAG, "initWifiExtHal encountered an exception: " + e);
        }

        return false;
    }

    /**
     * Reports whether the HAL instance is declared; a SecurityException from the service manager
     * is logged and treated as not declared.
     */
    protected static boolean serviceDeclared() {
        try {
            return ServiceManager.isDeclared(HAL_INSTANCE_NAME);
        } catch (SecurityException e) {
            Log.e(TAG, "Unable to check if AIDL service is declared. "  + e);
            return false;
        }
    }

    @Override
    public void registerForSarScenarioChangedIndication(
            Handler h, int what, Object obj) {
        // Each registration replaces the previous one, so only the most recent handler receives
        // SAR scenario indications.
        mWifiSarScenarioChangedRegistrant = new Registrant(h, what, obj);
    }

    @Override
    public void registerForTwtStatusChangedIndication(
            Handler h, int what, Object obj) {
        mWifiTwtStatusChangedRegistrant = new Registrant(h, what, obj);
    }

    @Override
    public void wifiUpdateDeviceState(DeviceState state, boolean isWifiEnabled) {
        // Sends SAR info and then the Wi-Fi call state, both under mLock. The call state is still
        // updated when setSarInfo fails.
        synchronized (mLock) {
            if(!checkHalAndLogFailure("wifiUpdateDeviceState")) {
                return;
            }

            try {
                WifiSarInfo info = createWifiSarInfo(state);
                // createWifiSarInfo can restart logging through wifiStartLoggingRequest, whose
                // RemoteException clears mWifiExt, so the connection is checked again here; this
                // reconnects if needed.
                if (checkHalAndLogFailure("wifiUpdateDeviceState")) {
                    mWifiExt.setSarInfo(info);
                }
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiUpdateDeviceState");
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiUpdateDeviceState");
            }
            wifiUpdateWifiCallState(state.mWifiCall);
        }
    }

    /**
     * Runs under mLock held by wifiUpdateDeviceState. For example, two updates with mWifiCall 1
     * send setWifiCallState(1) once. Because the cached state changes before the HAL call, a send
     * that fails is not repeated until the state changes again.
     */
    private void wifiUpdateWifiCallState(byte wifiCallStatus) {
        if (!checkHalAndLogFailure("wifiUpdateWifiCallState")) {
            return;
        }

        // 1 = Wi-Fi call active, 0 = inactive
        int wifiCallState = wifiCallStatus == 1
                ? 1
                : 0;
        if (mWifiCallState != wifiCallState) {
            mWifiCallState = wifiCallState;
            try {
                mWifiExt.setWifiCallState(wifiCallState);
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiUpdateWifiCallState");
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiUpdateWifiCallState");
            }
        }
     }

    @Override
    public void wifiThermalMitigationRequest(WifiThermalMitigationConfig config) {
        synchronized (mLock) {
            if (!checkHalAndLogFailure("wifiThermalMitigationRequest")) {
                return;
            }

            // A thermal request treats the station interface as enabled, which resends any saved
            // logging config with isForceRestart false.
            final boolean wifiStaEnabled = true;
            handleWifiStaStateChange(wifiStaEnabled);
            // The logging restart may have dropped the connection after a RemoteException, so it
            // is checked again before the thermal call.
            if (!checkHalAndLogFailure("wifiThermalMitigationRequest")) {
                return;
            }
            try {
                mWifiExt.setWifiThermalMitigationMode(config.getAction(),
                        config.getCompletionWindowSeconds());
                // Status is 0 on success and 3 on a transport failure; HAL error codes are mapped
                // by createThermalMitigationStatus.
                config.setStatus(0);
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiThermalMitigationRequest");
                config.setStatus(3);
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiThermalMitigationRequest");
                config.setStatus(createThermalMitigationStatus(e.errorCode));
            }
        }
    }

    @Override
    public void wifiSetDscpMappingRequest(WifiDscpMappingConfig config) {
        synchronized (mLock) {
            if (!checkHalAndLogFailure("wifiSetDscpMappingRequest")) {
                return;
            }

            // Each config range becomes one HAL DscpRange in the same order, with unknown access
            // categories sent as 0. An empty list sends an empty array.
            DscpRange[] halDscpRanges = new DscpRange[config.getDscpRanges().size()];
            for (int i = 0; i < config.getDscpRanges().size(); ++i) {
                final com.google.android.gril.DscpRange configDscpRange =
                        config.getDscpRanges().get(i);

                DscpRange halDscpRange = new DscpRange();
                halDscpRange.dscpStart = configDscpRange.getDscpStart();
                halDscpRange.dscpEnd = configDscpRange.getDscpEnd();
                halDscpRange.accessCategory = convertAccessCategoryToHal(
                        configDscpRange.getAccessCategory());
                halDscpRanges[i] = halDscpRange;
            }

            try {
                mWifiExt.setDscpToAccessCategoryMapping(halDscpRanges);
                // Result code is 0 on success and 1 on a transport failure; HAL error codes are
                // mapped by convertWifiStatusToDscpMappingResult.
                config.setResultCode(0);
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiSetDscpMappingRequest");
                config.setResultCode(1);
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiSetDscpMappingRequest");
                config.setResultCode(convertWifiStatusToDscpMappingResult(e.errorCode));
            }
        }
    }

    @Override
    public void wifiResetDscpMappingRequest() {
        // Failures are only logged; the caller gets no result.
        synchronized (mLock) {
            if (!checkHalAndLogFailure("wifiResetDscpMappingRequest")) {
                return;
            }

            try {
                mWifiExt.resetDscpToAccessCategoryMapping();
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiResetDscpMappingRequest");
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiResetDscpMappingRequest");
            }
        }
    }

    @Override
    public int getVendorFirmwareConfigVersion() {
        // Returns -1 when the HAL is unreachable or the call fails, otherwise the HAL's version.
        synchronized (mLock) {
            if (!checkHalAndLogFailure("getVendorFirmwareConfigVersion")) {
                return -1;
            }

            try {
                return mWifiExt.getFirmwareConfigVersionInVendor();
            } catch (RemoteException e) {
                handleRemoteException(e, "getVendorFirmwareConfigVersion");
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "getVendorFirmwareConfigVersion");
            }

            return -1;
        }
    }

    @Override
    public int removeFirmwareConfigFiles() {
        // Returns 0 on success and 6 when the HAL is unreachable or the transport fails; HAL error
        // codes go through convertWifiStatusToGRilError. setWifiDtimConfig,
        // updateFirmwareConfigFiles, setWifiTwtConfig and setDeviceIndoorState return the same
        // codes.
        synchronized (mLock) {
            if (!checkHalAndLogFailure("removeFirmwareConfigFiles")) {
                return 6;
            }

            try {
                mWifiExt.removeFirmwareConfigFiles();
                return 0;
            } catch (RemoteException e) {
                handleRemoteException(e, "removeFirmwareConfigFiles");
                return 6;
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "removeFirmwareConfigFiles");
                return convertWifiStatusToGRilError(e.errorCode);
            }
        }
    }

    @Override
    public int updateFirmwareConfigFiles(List fileInfoList) {
        synchronized (mLock) {
            if (!checkHalAndLogFailure("updateFirmwareConfigFiles")) {
                return 6;
            }

            // Each list element must be a WifiUpdatingFileInfo, since it is cast without a check.
            // Each source descriptor is wrapped in a new ParcelFileDescriptor for the HAL parcel.
            final UpdatingFileInfo[] halFileInfoList = new UpdatingFileInfo[fileInfoList.size()];

            for (int i = 0; i < fileInfoList.size(); ++i) {
                final WifiUpdatingFileInfo entry = (WifiUpdatingFileInfo) fileInfoList.get(i);
                UpdatingFileInfo halFile = new UpdatingFileInfo();

                halFile.targetFileName = entry.targetFileName;
                halFile.sourceFileHandle = new ParcelFileDescriptor(
                        entry.sourceFd.getFileDescriptor());
                halFileInfoList[i] = halFile;
            }

            try {
                mWifiExt.updateFirmwareConfigFiles(halFileInfoList);
                return 0;
            } catch (RemoteException e) {
                handleRemoteException(e, "updateFirmwareConfigFiles");
                return 6;
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "updateFirmwareConfigFiles");
                return convertWifiStatusToGRilError(e.errorCode);
            }
        }
    }

    @Override
    public int setWifiDtimConfig(int multiplier) {
        synchronized (mLock) {
            if (!checkHalAndLogFailure("setWifiDtimConfig")) {
                return 6;
            }

            try {
                mWifiExt.setWifiDtimConfig(multiplier);
                return 0;
            } catch (RemoteException e) {
                handleRemoteException(e, "setWifiDtimConfig");
                return 6;
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "setWifiDtimConfig");
                return convertWifiStatusToGRilError(e.errorCode);
            }
        }
    }

    @Override
    public void wifiStartLoggingRequest(WifiLoggingConfig config) {
        synchronized (mLock) {
            // A null config is rejected before the saved config is touched, so any earlier config
            // stays in place for restarts.
            if (config == null) {
                Log.e(TAG, "wifiStartLoggingRequest received a null config");
                return;
            }
            // The config is saved before the connection check, so a later restart can still send
            // it after a failed connect here.
            mWifiLoggingConfig = config;

            if (!checkHalAndLogFailure("wifiStartLoggingRequest")) {
                return;
            }

            // The force-restart flag travels to the HAL with the rest of the config;
            // restartWifiLoggingIfNeeded overrides it by passing a copy.
            WifiLoggingInfo info = new WifiLoggingInfo();
            info.maxLogFileCount = config.getMaxLogFileCount();
            info.maxLogFileSize = config.getMaxLogFileSize();
            info.targetFilePath = config.getTargetFilePath();
            info.isForceRestart = config.getIsForceRestart();

            try {
                mWifiExt.startLogging(info);
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiStartLoggingRequest");
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiStartLoggingRequest");
            }
        }
    }

    @Override
    public void wifiStopLoggingRequest() {
        synchronized (mLock) {
            // Cleared before the connection check, so no later device-state or thermal request
            // restarts logging, even when the stop never reaches the HAL.
            mWifiLoggingConfig = null;
            if (!checkHalAndLogFailure("wifiStopLoggingRequest")) {
                return;
            }

            try {
                mWifiExt.stopLogging();
            } catch (RemoteException e) {
                handleRemoteException(e, "wifiStopLoggingRequest");
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "wifiStopLoggingRequest");
            }
        }
    }

    @Override
    public int setWifiTwtConfig(WifiTwtConfig twtConfig) {
        synchronized (mLock) {
            if (!checkHalAndLogFailure("setWifiTwtConfig")) {
                return 6;
            }

            // Copies the enable flag, wakeup duration and session interval, both durations in
            // microseconds, into the HAL parcelable.
            WifiTwtInfo info = new WifiTwtInfo();
            info.isEnabled = twtConfig.isEnabled();
            info.wakeupDurationUs = twtConfig.getWakeupDurationUs();
            info.sessionIntervalUs = twtConfig.getSessionIntervalUs();

            try {
                mWifiExt.setWifiTwtConfig(info);
                return 0;
            } catch (RemoteException e) {
                handleRemoteException(e, "setWifiTwtConfig");
                return 6;
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "setWifiTwtConfig");
                return convertWifiStatusToGRilError(e.errorCode);
            }
        }
    }

    @Override
    public boolean isTwtSupported() {
        // Any failure returns false, which the caller cannot tell apart from TWT being
        // unsupported.
        synchronized (mLock) {
            if (!checkHalAndLogFailure("isTwtSupported")) {
                return false;
            }

            try {
                return mWifiExt.isTwtSupported();
            } catch (RemoteException e) {
                handleRemoteException(e, "isTwtSupported");
                return false;
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "isTwtSupported");
                return false;
            }
        }
    }

    @Override
    public int setDeviceIndoorState(boolean inDoor) {
        synchronized (mLock) {
            if (!checkHalAndLogFailure("setDeviceIndoorState")) {
                return 6;
            }

            try {
                mWifiExt.setDeviceIndoorState(inDoor);
                return 0;
            } catch (RemoteException e) {
                handleRemoteException(e, "setDeviceIndoorState");
                return 6;
            } catch (ServiceSpecificException e) {
                handleServiceSpecificException(e, "setDeviceIndoorState");
                return convertWifiStatusToGRilError(e.errorCode);
            }
        }
    }

    /**
     * Maps a HAL status code to a result code: 0 stays 0 and 7 stays 7, while 9 and every unknown
     * code become 6; unknown codes are also logged.
     */
    private int convertWifiStatusToGRilError(int code) {
        switch (code) {
            case 0:
                return 0;

            case 7:
                return 7;

            case 9:
                return 6;

            default:
                Rlog.e(TAG, "unknown wifi status code: " + code);
                return 6;
        }
    }

    /**
     * Translates DeviceState flags into the HAL's SAR parcelable. Each input equal to 1 usually
     * becomes 1 and anything else 0, except for the inverted or three-way fields below. As a side
     * effect it reports the AP state to handleWifiApStateChange, which may restart logging.
     */
    private WifiSarInfo createWifiSarInfo(DeviceState state) {
        WifiSarInfo info = new WifiSarInfo();
        if (state.mWifiStatus == 1) {
            info.wifiStaStatus = 1;
        } else {
            info.wifiStaStatus = 0;
        }
        if (state.mWifiApStatus == 1) {
            info.wifiApStatus = 1;
            handleWifiApStateChange(true);
        } else {
            info.wifiApStatus = 0;
            handleWifiApStateChange(false);
        }
        if (state.mBluetoothMediaStatus == 1) {
            info.bluetoothStatus = 1;
        } else {
            info.bluetoothStatus = 0;
        }
        // Inverted mapping: earpiece status 1 gives audioRoute 0, and any other value gives 1.
        if (state.mEarpieceStatus == 1) {
            info.audioRoute = 0;
        } else {
            info.audioRoute = 1;
        }
        // The SAR sensor state is always sent as the fixed value 4.
        info.sarSensorState = 4;
        // Three-way mapping: 2.4 GHz status 1 gives band 1, 0 gives band 2, and any other value
        // gives 0.
        if (state.mWifi24GStatus == 1) {
            info.wifiBand = 1;
        } else if (state.mWifi24GStatus == 0) {
            info.wifiBand = 2;
        } else {
            info.wifiBand = 0;
        }
        // Three-way inverted mapping: motion 1 gives 0, motion 0 gives 1, and any other value
        // gives 2.
        if (state.mMotionStatus == 1) {
            info.motionSensorState = 0;
        } else if (state.mMotionStatus == 0) {
            info.motionSensorState = 1;
        } else {
            info.motionSensorState = 2;
        }
        // At most one of the three call flags is set. Voice 1 with wifiCall 0 is a cellular call,
        // voice 1 with wifiCall 1 an IMS call over Wi-Fi, and voice 0 with wifiCall 1 an OTT call.
        // For example, voice 1 and wifiCall 1 set only wifiImsCallStatus.
        if (state.mVoiceStatus == 1
                && state.mWifiCall == 0) {
            info.cellCallStatus = 1;
        } else {
            info.cellCallStatus = 0;
        }
        if (state.mVoiceStatus == 1
                && state.mWifiCall == 1) {
            info.wifiImsCallStatus = 1;
        } else {
            info.wifiImsCallStatus = 0;
        }
        if (state.mVoiceStatus == 0
                && state.mWifiCall == 1) {
            info.wifiOttCallStatus = 1;
        } else {
            info.wifiOttCallStatus = 0;
        }
        if (state.mMmWave == 1) {
            info.cellMmWave = 1;
        } else {
            info.cellMmWave = 0;
        }
        if (state.mCellBackhaul == 1) {
            info.cellTetheringStatus = 1;
        } else {
            info.cellTetheringStatus = 0;
        }
        if (state.mHallSensor == 1) {
            info.hallSensorStatus = 1;
        } else {
            info.hallSensorStatus = 0;
        }
        if (isCapSensorSupport) {
            // Any known cap sensor state (2, 1 or 0) counts as active
            info.capSensorStatus = 1;
            if (state.mWifiCapSensorStatus != 2
                    && state.mWifiCapSensorStatus != 1
                    && state.mWifiCapSensorStatus != 0) {
                info.capSensorStatus = 0;
            }
        } else {
            info.capSensorStatus = 0;
        }
        // Camera index 0 is the rear camera, index 1 the front camera
        if (state.mCameraSize > 0
                && state.mCameraStatus[0] == 1) {
            info.rearCameraStatus = 1;
        } else {
            info.rearCameraStatus = 0;
        }
        if (state.mCameraSize > 1 &&
                state.mCameraStatus[1] == 1) {
            info.frontCameraStatus = 1;
        } else {
            info.frontCameraStatus = 0;
        }
        return info;
    }

    /**
     * Only an enabled station restarts logging, and it never forces the restart.
     */
    private void handleWifiStaStateChange(boolean wifiStaEnabled) {
        if (wifiStaEnabled) {
            restartWifiLoggingIfNeeded(false);
        }
    }

    /**
     * Forces a logging restart only on an off-to-on transition. For example, AP reports of 0, 1
     * and 1 restart once, on the second report.
     */
    private void handleWifiApStateChange(boolean wifiApActive) {
        if (wifiApActive && !isWifiApActive) {
            restartWifiLoggingIfNeeded(true);
        }
        isWifiApActive = wifiApActive;
    }

    /**
     * Resends the saved logging config with the requested force flag. Runs under mLock, re-entered
     * through wifiStartLoggingRequest.
     */
    private void restartWifiLoggingIfNeeded(boolean isForceRestart) {
        WifiLoggingConfig config;
        if (mWifiLoggingConfig == null) {
            return;
        }
        // When the flag differs, a copy is sent, and wifiStartLoggingRequest then saves that copy.
        // So a forced restart after an AP turn-on leaves the saved flag true until a later station
        // restart sends a copy with false.
        if (isForceRestart != mWifiLoggingConfig.getIsForceRestart()) {
            config = new WifiLoggingConfig(mWifiLoggingConfig.getMaxLogFileCount(),
                    mWifiLoggingConfig.getMaxLogFileSize(),
                    mWifiLoggingConfig.getTargetFilePath(), isForceRestart);
        } else {
            config = mWifiLoggingConfig;
        }
        Log.i(TAG, "Restart Wifi Logging");
        wifiStartLoggingRequest(config);
    }

    /**
     * Every request method goes through this, so a dropped connection is re-established on the
     * next request.
     */
    private boolean checkHalAndLogFailure(String methodName) {
        if (mWifiExt != null || initWifiExtHal()) {
            return true;
        }
        Rlog.e(TAG, "Unable to call " + methodName + " because IWifiExt is null.");
        return false;
    }

    private void handleRemoteException(RemoteException e, String methodName) {
        // Clearing the connection makes the next checkHalAndLogFailure reconnect and register a
        // new event callback.
        mWifiExt = null;

        Rlog.e(TAG, methodName + " failed with remote exception: " + e);
    }

    /**
     * Only logs; the connection is kept because the HAL did answer.
     */
    private void handleServiceSpecificException(
            ServiceSpecificException e, String methodName) {
        Rlog.e(TAG, methodName + " failed with service-specific exception: " + e);
    }

    /**
     * Access categories 1 to 3 pass through unchanged, and any other value becomes 0.
     */
    private static int convertAccessCategoryToHal(int accessCategory) {
        switch (accessCategory) {
            case 1:
                return 1;

           case 2:
                return 2;

           case 3:
                return 3;
        }

        return 0;
    }

    /**
     * Maps HAL status to a DSCP result: 0 gives 0, 6 gives 1, 7 gives 2, and any other code gives
     * 3.
     */
    private static int convertWifiStatusToDscpMappingResult(int code) {
        switch (code) {
            case 0:
                return 0;

            case 6:
                return 1;

            case 7:
                return 2;

            default:
                return 3;
        }
    }

    /**
     * Maps HAL status to a thermal status: 0 gives 0, 4 gives 1, 5 or 8 gives 2, and any other
     * code gives 3.
     */
    private static int createThermalMitigationStatus(int errorCode) {
        switch (errorCode) {
            case 0:
                return 0;

            case 4:
                return 1;

            case 5:
            case 8:
                return 2;

            default:
                return 3;
        }
    }
}
