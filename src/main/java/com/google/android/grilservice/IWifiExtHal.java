package com.google.android.grilservice;

import android.os.Handler;

import com.google.android.gril.DeviceState;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.gril.WifiUpdatingFileInfo;

import java.util.List;

/**
 * Interface implemented by the extension modules of Wifi HAL interface.
 */
interface IWifiExtHal {
    /** Checks if TWT is supported. */
    default boolean isTwtSupported() {
        // Implementations without TWT inherit false and do not need to override this.
        return false;
    }

    /**
     * Registers for Wifi SAR scenario changed indication.
     *
     * @param h the {@link Handler} to receive the indications.
     * @param what the identifier of the indications.
     * @param obj the object to be sent with the indications.
     */
    void registerForSarScenarioChangedIndication(Handler h, int what, Object obj);

    /**
     * Registers for Wifi Twt status changed.
     *
     * @param h the {@link Handler} to receive the indications.
     * @param what the identifier of the indications.
     * @param obj the object to be sent with the indications.
     */
    void registerForTwtStatusChangedIndication(Handler h, int what, Object obj);

    /**
     * Requests current Wifi firmware Config Version.
     */
    int getVendorFirmwareConfigVersion();

    /** Updates device's power state to Wifi chip. */
    void wifiUpdateDeviceState(DeviceState deviceState, boolean isWifiEnabled);

    /** Enables wifi thermal mitigation linkage. */
    void wifiThermalMitigationRequest(WifiThermalMitigationConfig config);

    /** Notifies wifi chip indoor state. */
    int setDeviceIndoorState(boolean state);

    /** Starts ML log */
    void wifiStartLoggingRequest(WifiLoggingConfig config);

    /** Stops ML log */
    void wifiStopLoggingRequest();

    /** Sets DSCP configuration with Wifi chip */
    void wifiSetDscpMappingRequest(WifiDscpMappingConfig config);

    /** Ask Wifi chip to reset its DSCP mappings. */
    void wifiResetDscpMappingRequest();

    /** Checks vendor firmware config files. */
    int updateFirmwareConfigFiles(List<WifiUpdatingFileInfo> dataList);

    /** Removes vendor firmware config files. */
    int removeFirmwareConfigFiles();

    /** Sets Wifi STA DTIM configuration */
    int setWifiDtimConfig(int dtim);

    /** Sets Wifi TWT configuration */
    int setWifiTwtConfig(WifiTwtConfig config);
}
