package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gril.BluetoothTxPowerCap;
import com.google.android.gril.BluetoothTxPowerCapHR;
import com.google.android.gril.CallAudioMetrics;
import com.google.android.gril.CameraFrequencyConfig;
import com.google.android.gril.CameraFrequencyConfigV15;
import com.google.android.gril.DeviceState;
import com.google.android.gril.DisplayFrequencyConfig;
import com.google.android.gril.DisplayFrequencyConfigV14;
import com.google.android.gril.HandoverSignalThreshold;
import com.google.android.gril.ModemThermalMitigationConfig;
import com.google.android.gril.RadioConfig;
import com.google.android.gril.RtpQualityMetrics;
import com.google.android.gril.SconeInfo;
import com.google.android.gril.SetLtePrefMode;
import com.google.android.gril.SetN1ModeState;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;

import java.util.List;

import vendor.google.radioext.V1_2.ValidationResult;
import vendor.google.radioext.V1_3.TrafficStatsConfig;

    /*
     * Handles request/response and indication messages on the given looper.
     */
    final class GRilInterfaceManager$MainThreadHandler extends Handler {
        private static final String TAG = "GRIL-S";
        /**
         * Read by EVENT_GET_MODEM_BIN_STATUS and parsed as a decimal int.
         */
        private static final String GRIL_MODEM_BIN_STATUS_PROPERTY = "telephony.ril.modem_bin_status";

        // Request messages.
        private static final int EVENT_PING = 100;
        private static final int EVENT_UPDATE_SCONE_INFO = 101;
        private static final int EVENT_UPDATE_DEVICE_STATE = 102;
        private static final int EVENT_UPDATE_RADIO_CONFIG = 103;
        private static final int EVENT_APPLY_RADIO_CONFIG_CHANGES = 104;
        private static final int EVENT_GET_RADIO_CONFIG_VERSION = 105;
        private static final int EVENT_GET_METRICS_DATA = 106;
        private static final int EVENT_UPDATE_LOCATION_MCC = 107;
        private static final int EVENT_REQUEST_DEBUG_STAT = 108;
        private static final int EVENT_GET_POWER_ANOMALY_DATA = 109;
        private static final int EVENT_ENABLE_POWER_DATA_COLLECTION = 110;
        private static final int EVENT_READ_RADIO_CONFIG = 111;
        private static final int EVENT_WRITE_RADIO_CONFIG = 112;
        private static final int EVENT_MODEM_THERMAL_MITIGATION_REQUEST = 113;
        private static final int EVENT_WIFI_THERMAL_MITIGATION_REQUEST = 114;
        private static final int EVENT_UPDATE_REGULATORY_DOMAIN = 115;
        private static final int EVENT_WIFI_SET_DSCP_MAPPING_REQUEST = 116;
        private static final int EVENT_WIFI_RESET_DSCP_MAPPING_REQUEST = 117;
        private static final int EVENT_GET_STATS_ATOM_LIST = 118;
        private static final int EVENT_GET_STATS_DATA = 119;
        private static final int EVENT_REQUEST_TRAFFIC_STATS = 120;
        private static final int EVENT_UPDATE_VALIDATION_RESULT = 121;
        private static final int EVENT_GET_VENDOR_FIRMWARE_CONFIG_VERSION = 122;
        private static final int EVENT_REMOVE_FIRMWARE_CONFIG_FILES = 123;
        private static final int EVENT_UPDATE_FIRMWARE_CONFIG_FILES = 124;
        private static final int EVENT_IS_EUICC_DOWNLOADED = 125;
        private static final int EVENT_SET_EUICC_DOWNLOADED = 126;
        private static final int EVENT_SET_PREFERRED_CAMERA_FREQ = 127;
        private static final int EVENT_SET_PREFERRED_DISPLAY_FREQ = 128;
        private static final int EVENT_SET_WIFI_DTIM_CONFIG = 129;
        private static final int EVENT_START_WIFI_LOGGING_REQUEST = 130;
        private static final int EVENT_STOP_WIFI_LOGGING_REQUEST = 131;
        private static final int EVENT_SET_ANTENNA_CONFIG = 132;
        private static final int EVENT_READ_ANTENNA_CONFIG = 133;
        private static final int EVENT_SET_BT_MODE_BASED_TX_POWER_CAP = 134;
        private static final int EVENT_GET_LAST_CALL_AUDIO_METRICS = 135;
        private static final int EVENT_SET_WIFI_TWT_CONFIG = 136;
        private static final int EVENT_SET_RTP_QUALITY_METRICS = 137;
        private static final int EVENT_SET_HANDOVER_SIGNAL_THRESHOLD = 138;
        private static final int EVENT_SET_WIFI_INDOOR_STATE = 139;
        private static final int EVENT_SET_DISPLAY_FREQ_V1_4 = 141;
        private static final int EVENT_SET_CAMERA_FREQ_V1_5 = 142;
        private static final int EVENT_SEND_PRECOMPUTED_KEYS = 143;
        private static final int EVENT_GET_INSIGHT_DATA = 144;
        private static final int EVENT_DEVICE_IN_POWERED_OFF_MODE = 145;
        private static final int EVENT_SET_BT_MODE_BASED_TX_POWER_CAP_HR = 146;
        private static final int EVENT_SET_N1_MODE_STATE = 147;
        private static final int EVENT_GET_N1_MODE_STATE = 148;
        private static final int EVENT_SET_DISPLAY_SSC = 149;
        private static final int EVENT_GET_MODEM_ENERGY_DATA = 150;
        private static final int EVENT_SET_LTE_PREF_MODE = 151;
        private static final int EVENT_START_DATA_CALL_STATS_CHECK = 152;
        private static final int EVENT_GET_DATA_CALL_STATS = 153;
        private static final int EVENT_GET_PER_CPU_IRQ_COUNTS = 154;
        private static final int EVENT_GET_MODEM_BIN_STATUS = 155;
        private static final int EVENT_GET_MODEM_WAKEUP_COUNT = 156;

        // Completion messages.
        private static final int EVENT_PING_DONE = 200;
        private static final int EVENT_UPDATE_SCONE_INFO_DONE = 201;
        private static final int EVENT_UPDATE_DEVICE_STATE_DONE = 202;
        private static final int EVENT_UPDATE_RADIO_CONFIG_DONE = 203;
        private static final int EVENT_APPLY_RADIO_CONFIG_CHANGES_DONE = 204;
        private static final int EVENT_GET_RADIO_CONFIG_VERSION_DONE = 205;
        private static final int EVENT_GET_METRICS_DATA_DONE = 206;
        private static final int EVENT_UPDATE_LOCATION_MCC_DONE = 207;
        private static final int EVENT_REQUEST_DEBUG_STAT_DONE = 208;
        private static final int EVENT_GET_POWER_ANOMALY_DATA_DONE = 209;
        private static final int EVENT_ENABLE_POWER_DATA_COLLECTION_DONE = 210;
        private static final int EVENT_READ_RADIO_CONFIG_DONE = 211;
        private static final int EVENT_WRITE_RADIO_CONFIG_DONE = 212;
        private static final int EVENT_MODEM_THERMAL_MITIGATION_REQUEST_DONE = 213;
        private static final int EVENT_UPDATE_REGULATORY_DOMAIN_DONE = 215;
        private static final int EVENT_GET_STATS_ATOM_LIST_DONE = 218;
        private static final int EVENT_GET_STATS_DATA_DONE = 219;
        private static final int EVENT_REQUEST_TRAFFIC_STATS_DONE = 220;
        private static final int EVENT_UPDATE_VALIDATION_RESULT_DONE = 221;
        private static final int EVENT_IS_EUICC_DOWNLOADED_DONE = 222;
        private static final int EVENT_SET_EUICC_DOWNLOADED_DONE = 223;
        private static final int EVENT_SET_PREFERRED_CAMERA_FREQ_DONE = 224;
        private static final int EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE = 225;
        private static final int EVENT_SET_ANTENNA_CONFIG_DONE = 226;
        private static final int EVENT_READ_ANTENNA_CONFIG_DONE = 227;
        private static final int EVENT_SET_RTP_QUALITY_METRICS_DONE = 228;
        private static final int EVENT_SET_HANDOVER_SIGNAL_THRESHOLD_DONE = 229;
        private static final int EVENT_GET_INSIGHT_DATA_DONE = 230;
        private static final int EVENT_GET_WIFI_IDLE_TIME_DONE = 231;
        private static final int EVENT_SET_N1_MODE_STATE_DONE = 232;
        private static final int EVENT_GET_N1_MODE_STATE_DONE = 233;
        private static final int EVENT_SET_DISPLAY_SSC_DONE = 234;
        private static final int EVENT_GET_MODEM_ENERGY_DATA_DONE = 235;
        private static final int EVENT_SET_LTE_PREF_MODE_DONE = 236;
        private static final int EVENT_START_DATA_CALL_STATS_CHECK_DONE = 237;
        private static final int EVENT_GET_DATA_CALL_STATS_DONE = 238;
        private static final int EVENT_GET_PER_CPU_IRQ_COUNTS_DONE = 239;
        private static final int EVENT_GET_MODEM_WAKEUP_COUNT_DONE = 240;

        // Owning manager whose components serve the requests.
        final GRilInterfaceManager mManager;

        /**
         * Every case runs on the given looper's thread, so the writes this handler makes to the
         * manager, such as mIsRadioAvailable, happen on that thread.
         */
        GRilInterfaceManager$MainThreadHandler(GRilInterfaceManager manager, Looper looper) {
            super(looper);
            mManager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            // Request codes (1xx) either finish inline through notifyRequestCompleted or build a
            // completion message that carries the request. obtainMessage targets this handler, so
            // the matching done case (2xx) runs back on this looper. Done cases read msg.obj as an
            // AsyncResult whose userObj is the request, so any code that answers onCompleted must
            // keep that shape. Codes 3xx are indications and are not tied to a request.
            switch (msg.what) {

                case EVENT_PING: {
                    GRilInterfaceManager$MainThreadRequest request =
                        (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The request rides in the completion message so that EVENT_PING_DONE can
                    // recover it as ar.userObj.
                    Message onCompleted = obtainMessage(EVENT_PING_DONE, request);
                    String pingStatsJson = (String) request.argument;
                    mManager.mRadioExt.pingRequest(pingStatsJson, onCompleted);
                    break;
                }

                case EVENT_UPDATE_SCONE_INFO: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_UPDATE_SCONE_INFO_DONE, request);
                    SconeInfo sconeInfo = (SconeInfo) request.argument;
                    mManager.mRadioExt.updateSconeInfo(sconeInfo, onCompleted);
                    break;
                }

                case EVENT_UPDATE_DEVICE_STATE: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_UPDATE_DEVICE_STATE_DONE, request);
                    DeviceState deviceState = (DeviceState) request.argument;
                    // The Wifi extension gets the device state first and on every device, whether
                    // or not it has a radio.
                    mManager.mWifiExt.wifiUpdateDeviceState(deviceState);
                    mManager.mWifiExtMetrics.collectAndMaybeReport(deviceState);
                    // Without a radio the request completes at once and
                    // EVENT_UPDATE_DEVICE_STATE_DONE is never reached for it.
                    if (mManager.deviceHasRadio()) {
                        mManager.mRadioExt.updateDeviceState(deviceState, onCompleted);
                    } else {
                        // forMessage wraps onCompleted, but onCompleted is never sent here. It
                        // only gives request.result the same null-result AsyncResult shape that
                        // the done case would store, so callers see one result type on both paths.
                        request.result = AsyncResult.forMessage(onCompleted, null, null);
                        GRilInterfaceManager.notifyRequestCompleted(request);
                    }
                    break;
                }

                case EVENT_UPDATE_RADIO_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_UPDATE_RADIO_CONFIG_DONE, request);
                    RadioConfig radioConfig = (RadioConfig) request.argument;
                    mManager.mRadioExt.updateRadioConfig(radioConfig, onCompleted);
                    break;
                }

                case EVENT_APPLY_RADIO_CONFIG_CHANGES: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_APPLY_RADIO_CONFIG_CHANGES_DONE, request);
                    Integer modemId = (Integer) request.argument;
                    mManager.mRadioExt.applyRadioConfigChanges(modemId, onCompleted);
                    break;
                }

                case EVENT_GET_RADIO_CONFIG_VERSION: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_RADIO_CONFIG_VERSION_DONE, request);
                    Integer slotId = (Integer) request.argument;
                    mManager.mRadioExt.getRadioConfigVersion(slotId, onCompleted);
                    break;
                }

                case EVENT_GET_METRICS_DATA: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_METRICS_DATA_DONE, request);
                    Boolean flushMetricsData = (Boolean) request.argument;
                    mManager.mRadioExt.getMetricsData(flushMetricsData, onCompleted);
                    break;
                }

                case EVENT_UPDATE_LOCATION_MCC: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_UPDATE_LOCATION_MCC_DONE, request);
                    int[] mcc = (int[]) request.argument;
                    mManager.mRadioExt.updateLocationMcc(mcc, onCompleted);
                    break;
                }

                case EVENT_REQUEST_DEBUG_STAT: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_REQUEST_DEBUG_STAT_DONE, request);
                    mManager.mRadioExt.requestDebugStat(onCompleted);
                    break;
                }

                case EVENT_GET_POWER_ANOMALY_DATA: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_POWER_ANOMALY_DATA_DONE, request);
                    mManager.mRadioExt.getPowerAnomalyData(onCompleted);
                    break;
                }

                case EVENT_ENABLE_POWER_DATA_COLLECTION: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_ENABLE_POWER_DATA_COLLECTION_DONE, request);
                    Boolean enabled = (Boolean) request.argument;
                    mManager.mRadioExt.enablePowerDataCollection(enabled, onCompleted);
                    break;
                }

                case EVENT_READ_RADIO_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_READ_RADIO_CONFIG_DONE, request);
                    RadioConfig radioConfig = (RadioConfig) request.argument;
                    mManager.mRadioExt.readRadioConfig(radioConfig, onCompleted);
                    break;
                }

                case EVENT_WRITE_RADIO_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_WRITE_RADIO_CONFIG_DONE, request);
                    RadioConfig radioConfig = (RadioConfig) request.argument;
                    mManager.mRadioExt.writeRadioConfig(radioConfig, onCompleted);
                    break;
                }

                case EVENT_MODEM_THERMAL_MITIGATION_REQUEST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_MODEM_THERMAL_MITIGATION_REQUEST_DONE, request);
                    ModemThermalMitigationConfig config =
                            (ModemThermalMitigationConfig) request.argument;
                    mManager.mRadioExt.modemThermalMitigationRequest(config, onCompleted);
                    break;
                }

                case EVENT_WIFI_THERMAL_MITIGATION_REQUEST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // Wifi thermal mitigation goes straight to the Wifi extension and completes at
                    // once with no completion message; request.result is not set here.
                    WifiThermalMitigationConfig config =
                            (WifiThermalMitigationConfig) request.argument;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiThermalMitigationRequest(config);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_REGULATORY_DOMAIN: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_UPDATE_REGULATORY_DOMAIN_DONE, request);
                    // On wearable builds the same regulatory string also sets the Bluetooth area
                    // code before the radio is asked. The radio update runs on every build.
                    if (mManager.isBuiltForWearable) {
                        mManager.mBluetoothSar.setBluetoothAreaCode((String) request.argument);
                    }
                    String regDomain = (String) request.argument;

                    mManager.mRadioExt.updateRegulatoryDomain(regDomain, onCompleted);

                    break;
                }

                // Completes inline like the other Wifi signal requests; request.result is not set
                // here.
                case EVENT_WIFI_SET_DSCP_MAPPING_REQUEST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    WifiDscpMappingConfig config =
                            (WifiDscpMappingConfig) request.argument;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiSetDscpMappingRequest(config);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_WIFI_RESET_DSCP_MAPPING_REQUEST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiResetDscpMappingRequest();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_STATS_ATOM_LIST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_STATS_ATOM_LIST_DONE, request);
                    mManager.mRadioExt.getStatsAtomList(onCompleted);
                    break;
                }

                case EVENT_GET_STATS_DATA: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // args must hold at least two ints: the atom id, then a flag.
                    int[] args = (int[]) request.argument;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_STATS_DATA_DONE, request);
                    int atomId = args[0];
                    // Only 1 selects internal data. For example, {10, 1} asks for atom 10 with
                    // internal data, while {10, 0} or {10, 2} asks for it without.
                    boolean returnInternalData = args[1] == 1 ? true : false;
                    mManager.mRadioExt.getStatsAtomData(atomId, returnInternalData, onCompleted);
                    break;
                }

                case EVENT_REQUEST_TRAFFIC_STATS: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_REQUEST_TRAFFIC_STATS_DONE, request);
                    TrafficStatsConfig configHR = (TrafficStatsConfig) request.argument;
                    mManager.mRadioExt.requestTrafficStats(configHR, onCompleted);
                    break;
                }

                case EVENT_UPDATE_VALIDATION_RESULT: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_UPDATE_VALIDATION_RESULT_DONE,
                                          request);
                    ValidationResult result = (ValidationResult) request.argument;
                    mManager.mRadioExt.updateValidationResult(result, onCompleted);
                    break;
                }

                case EVENT_GET_VENDOR_FIRMWARE_CONFIG_VERSION: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The Wifi firmware-config calls run synchronously on this looper, and their
                    // return value becomes the result directly rather than an AsyncResult.
                    request.result = mManager.mWifiExt.getVendorFirmwareConfigVersion();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_REMOVE_FIRMWARE_CONFIG_FILES: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    request.result = mManager.mWifiExt.removeFirmwareConfigFiles();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_FIRMWARE_CONFIG_FILES: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The raw List is passed on as is; its element type is not checked here.
                    List files = (List) request.argument;
                    request.result = mManager.mWifiExt.updateFirmwareConfigFiles(files);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_IS_EUICC_DOWNLOADED: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_IS_EUICC_DOWNLOADED_DONE, request);
                    mManager.mRadioExt.isEuiccDownloaded(onCompleted);
                    break;
                }

                case EVENT_SET_EUICC_DOWNLOADED: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_EUICC_DOWNLOADED_DONE, request);
                    Boolean downloadState = (Boolean) request.argument;
                    mManager.mRadioExt.setEuiccDownloaded(downloadState, onCompleted);
                    break;
                }

                case EVENT_SET_PREFERRED_CAMERA_FREQ: {
                    GRilInterfaceManager$MainThreadRequest request =
                               (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_CAMERA_FREQ_DONE, request);
                    CameraFrequencyConfig cameraFrequencyConfig =
                            (CameraFrequencyConfig) request.argument;
                    // Only the index and the frequencies are passed on, not the config object
                    // itself.
                    mManager.mRadioExt.setPreferredCameraFreq(cameraFrequencyConfig.getIndex(),
                            cameraFrequencyConfig.getFreqs(), onCompleted);
                    break;
                }

                case EVENT_SET_PREFERRED_DISPLAY_FREQ: {
                    GRilInterfaceManager$MainThreadRequest request =
                               (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE, request);
                    DisplayFrequencyConfig displayFrequencyConfig =
                            (DisplayFrequencyConfig) request.argument;
                    mManager.mRadioExt.setPreferredDisplayFreq(displayFrequencyConfig.getIndex(),
                            displayFrequencyConfig.getFreqs(), onCompleted);
                    break;
                }

                case EVENT_SET_WIFI_DTIM_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The argument is unboxed from Integer, and the Wifi return value becomes the
                    // result directly.
                    request.result = mManager.mWifiExt.setWifiDtimConfig((Integer) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                // Starting and stopping Wifi logging both complete inline; request.result is not
                // set here.
                case EVENT_START_WIFI_LOGGING_REQUEST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    WifiLoggingConfig config =
                            (WifiLoggingConfig) request.argument;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiStartLoggingRequest(config);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_STOP_WIFI_LOGGING_REQUEST: {
                    GRilInterfaceManager$MainThreadRequest request =
                            (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiStopLoggingRequest();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_ANTENNA_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_ANTENNA_CONFIG_DONE, request);
                    Integer baseBandIndex = (Integer) request.argument;
                    mManager.mRadioExt.setAntennaConfig(baseBandIndex, onCompleted);
                    break;
                }

                case EVENT_READ_ANTENNA_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_READ_ANTENNA_CONFIG_DONE, request);
                    mManager.mRadioExt.readAntennaConfig(onCompleted);
                    break;
                }

                case EVENT_SET_BT_MODE_BASED_TX_POWER_CAP: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    BluetoothTxPowerCap bluetoothTxPowerCap =
                            (BluetoothTxPowerCap) request.argument;
                    // The return of the Bluetooth SAR call is not used.
                    mManager.mBluetoothSar.setBluetoothModeBasedTxPowerCap(
                                  bluetoothTxPowerCap.getChain0Cap(),
                                  bluetoothTxPowerCap.getChain1Cap(),
                                  bluetoothTxPowerCap.getBeamformingCap()
                                );
                    // The request always reports 0, whatever the Bluetooth SAR call did.
                    request.result = 0;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_LAST_CALL_AUDIO_METRICS: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // Audio metrics come back synchronously. The argument is handed through, and
                    // the return value becomes the result.
                    request.result = mManager.mAudioMetricExt.getLastCallAudioMetrics(
                            (CallAudioMetrics) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_WIFI_TWT_CONFIG: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    request.result = mManager.mWifiExt.setWifiTwtConfig((WifiTwtConfig) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_RTP_QUALITY_METRICS: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_RTP_QUALITY_METRICS_DONE,
                                          request);
                    RtpQualityMetrics rtpQualityMetrics =
                            (RtpQualityMetrics) request.argument;
                    // IMS requests complete through done codes in the same way as radio requests,
                    // with the whole AsyncResult stored.
                    mManager.mVendorImsExt.setRtpQualityMetrics(rtpQualityMetrics, onCompleted);
                    break;
                }

                case EVENT_SET_HANDOVER_SIGNAL_THRESHOLD: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_HANDOVER_SIGNAL_THRESHOLD_DONE,
                                          request);
                    HandoverSignalThreshold handoverSignalThreshold =
                            (HandoverSignalThreshold) request.argument;
                    mManager.mVendorImsExt.setHandoverSignalThreshold(handoverSignalThreshold, onCompleted);
                    break;
                }

                case EVENT_SET_WIFI_INDOOR_STATE: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    request.result = mManager.mWifiExt.setDeviceIndoorState((Boolean) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_DISPLAY_FREQ_V1_4: {
                    GRilInterfaceManager$MainThreadRequest request =
                               (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The V1_4 variant reuses the older display-frequency done code, so its
                    // completion goes through EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE. It differs
                    // only by also passing the config type.
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE, request);
                    DisplayFrequencyConfigV14 displayFrequencyConfig =
                            (DisplayFrequencyConfigV14) request.argument;
                    mManager.mRadioExt.setPreferredDisplayFreq(displayFrequencyConfig.getIndex(),
                            displayFrequencyConfig.getConfigType(), displayFrequencyConfig.getFreqs(),
                            onCompleted);
                    break;
                }

                case EVENT_SET_CAMERA_FREQ_V1_5: {
                    GRilInterfaceManager$MainThreadRequest request =
                               (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The V1_5 variant reuses the older camera-frequency done code, so its
                    // completion goes through EVENT_SET_PREFERRED_CAMERA_FREQ_DONE. It differs
                    // only by also passing the config type.
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_CAMERA_FREQ_DONE, request);
                    CameraFrequencyConfigV15 cameraFrequencyConfig =
                            (CameraFrequencyConfigV15) request.argument;
                    mManager.mRadioExt.setPreferredCameraFreq(cameraFrequencyConfig.getIndex(),
                            cameraFrequencyConfig.getConfigType(), cameraFrequencyConfig.getFreqs(),
                            onCompleted);
                    break;
                }

                case EVENT_SEND_PRECOMPUTED_KEYS: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The byte array is handed to the Bluetooth finder as is, and the request
                    // completes at once without a result.
                    mManager.mBluetoothFinder.sendPrecomputedKeys((byte[]) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_INSIGHT_DATA: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_INSIGHT_DATA_DONE, request);
                    mManager.mRadioExt.getInsightData((Boolean) request.argument, onCompleted);
                    break;
                }

                case EVENT_DEVICE_IN_POWERED_OFF_MODE: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // Completes at once without a result. The argument must be a Boolean.
                    mManager.mBluetoothFinder.setPoweredOffMode((Boolean) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_BT_MODE_BASED_TX_POWER_CAP_HR: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    BluetoothTxPowerCapHR bluetoothTxPowerCapHR =
                            (BluetoothTxPowerCapHR) request.argument;
                    // Both Bluetooth power-cap variants feed the same three caps into the same SAR
                    // method.
                    mManager.mBluetoothSar.setBluetoothModeBasedTxPowerCap(
                                  bluetoothTxPowerCapHR.getChain0Cap(),
                                  bluetoothTxPowerCapHR.getChain1Cap(),
                                  bluetoothTxPowerCapHR.getBeamformingCap()
                                 );
                    // The request always reports 0, as in the non-HR variant.
                    request.result = 0;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_N1_MODE_STATE: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_N1_MODE_STATE_DONE, request);
                    SetN1ModeState state =
                            (SetN1ModeState) request.argument;
                    mManager.mVendorImsExt.setN1ModeState(state, onCompleted);
                    break;
                }

                case EVENT_GET_N1_MODE_STATE: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_N1_MODE_STATE_DONE, request);
                    Integer slotId = (Integer) request.argument;
                    mManager.mVendorImsExt.getN1ModeState(slotId, onCompleted);
                    break;
                }

                case EVENT_SET_DISPLAY_SSC: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_DISPLAY_SSC_DONE, request);
                    mManager.mRadioExt.setDisplaySsc((Boolean) request.argument, onCompleted);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_MODEM_ENERGY_DATA: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_MODEM_ENERGY_DATA_DONE, request);
                    // Energy data is read on the executor, off this looper. The lambda keeps
                    // onCompleted, which must be sent once for the request to complete, and
                    // EVENT_GET_MODEM_ENERGY_DATA_DONE then runs back here.
                    mManager.mExecutorService.execute(() -> mManager.mPowerStats.getModemEnergyData(onCompleted));
                    break;
                }

                case EVENT_SET_LTE_PREF_MODE: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_LTE_PREF_MODE_DONE, request);
                    mManager.mVendorImsExt.setLtePrefMode((SetLtePrefMode) request.argument, onCompleted);
                    break;
                }

                case EVENT_START_DATA_CALL_STATS_CHECK: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_START_DATA_CALL_STATS_CHECK_DONE,
                            request);
                    // The argument must be a DataCallStatReqInfo; only its slot id and cid are
                    // passed on.
                    mManager.mVendorImsExt.startDataCallStatsCheck(
                            ((GRilInterfaceManager$DataCallStatReqInfo) request.argument).mSlotId,
                            ((GRilInterfaceManager$DataCallStatReqInfo) request.argument).mCid, onCompleted);
                    break;
                }

                case EVENT_GET_DATA_CALL_STATS: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_DATA_CALL_STATS_DONE, request);
                    mManager.mVendorImsExt.getDataCallStats(
                            ((GRilInterfaceManager$DataCallStatReqInfo) request.argument).mSlotId,
                            ((GRilInterfaceManager$DataCallStatReqInfo) request.argument).mCid, onCompleted);
                    break;
                }

                case EVENT_GET_PER_CPU_IRQ_COUNTS: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_PER_CPU_IRQ_COUNTS_DONE, request);
                    // The IRQ counts are gathered on the executor. The String argument is read
                    // inside the lambda, and completion returns to this handler through
                    // onCompleted.
                    mManager.mExecutorService.execute(() -> Irq.getPerCpuIrqCountsForAction(
                        (String) request.argument, onCompleted));
                    break;
                }

                case EVENT_GET_MODEM_BIN_STATUS: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    // The property value is read fresh on every request.
                    String sysProp = mManager.mSystemPropertiesHelper.get(
                            GRIL_MODEM_BIN_STATUS_PROPERTY);

                    // Anything Integer.parseInt rejects, such as null, "abc", " 3" or "0x1", gives
                    // 0, so the caller always gets an Integer. "3" gives 3 and "-1" gives -1.
                    try {
                        request.result = Integer.parseInt(sysProp);
                    } catch (NumberFormatException e) {
                        request.result = 0;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_MODEM_WAKEUP_COUNT: {
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_MODEM_WAKEUP_COUNT_DONE, request);
                    // The wakeup count is read on the executor, and its completion returns to this
                    // handler as EVENT_GET_MODEM_WAKEUP_COUNT_DONE.
                    mManager.mExecutorService.execute(() -> ModemWakeup.getWakeupCount(onCompleted));
                    break;
                }

                /*
                 * Section: handle result of requests.
                 */

                case EVENT_PING_DONE: {
                    // Ping failures do not yield null. An exception and a null result both become
                    // the fixed text "PingFailed", so the caller never sees null from a ping and
                    // cannot tell those two cases apart.
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = "PingFailed";
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_SCONE_INFO_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    // Set-style completions store the whole AsyncResult so the caller can check
                    // ar.exception itself. Get-style completions unwrap ar.result instead.
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_DEVICE_STATE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_RADIO_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_APPLY_RADIO_CONFIG_CHANGES_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_RADIO_CONFIG_VERSION_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    // Get-style completion: an exception and a null result both become null, so
                    // null is the only failure signal the caller receives.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_METRICS_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_LOCATION_MCC_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_REQUEST_DEBUG_STAT_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_POWER_ANOMALY_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_ENABLE_POWER_DATA_COLLECTION_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_READ_RADIO_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_WRITE_RADIO_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_MODEM_THERMAL_MITIGATION_REQUEST_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_REGULATORY_DOMAIN_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_STATS_ATOM_LIST_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_STATS_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_REQUEST_TRAFFIC_STATS_DONE:{
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_VALIDATION_RESULT_DONE:{
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_IS_EUICC_DOWNLOADED_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    // A failed query is reported as false, the same as a negative answer, so
                    // callers never receive null here.
                    if (ar.exception == null && ar.result != null) {
                        // Positive result
                        request.result = ar.result;
                    } else {
                        // Negative result or an exception
                        Log.w(TAG, "EVENT_IS_EUICC_DOWNLOADED_DONE: request result NULL");
                        request.result = false;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_EUICC_DOWNLOADED_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_PREFERRED_CAMERA_FREQ_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                // This done code carries no AsyncResult and no request. arg1 holds the request id
                // and obj the metrics slice, and completing the caller is left to mWifiExtMetrics.
                case EVENT_GET_WIFI_IDLE_TIME_DONE: {
                    int requestId = msg.arg1;
                    WifiExtMetricsSlice metricsSlice = (WifiExtMetricsSlice) msg.obj;
                    mManager.mWifiExtMetrics.onGetWifiIdleTimeComplete(requestId, metricsSlice);
                    break;
                }

                case EVENT_SET_ANTENNA_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_READ_ANTENNA_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_RTP_QUALITY_METRICS_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_HANDOVER_SIGNAL_THRESHOLD_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_INSIGHT_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }
                case EVENT_SET_N1_MODE_STATE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }
                case EVENT_GET_N1_MODE_STATE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }
                // This runs on this looper even though the read ran on the executor.
                case EVENT_GET_MODEM_ENERGY_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_LTE_PREF_MODE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_START_DATA_CALL_STATS_CHECK_DONE: {
                    Log.d(TAG, "EVENT_START_DATA_CALL_STATS_CHECK received");
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_DATA_CALL_STATS_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                // Same get-style unwrapping as the other reads: any failure becomes null.
                case EVENT_GET_PER_CPU_IRQ_COUNTS_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_MODEM_WAKEUP_COUNT_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    GRilInterfaceManager$MainThreadRequest request = (GRilInterfaceManager$MainThreadRequest) ar.userObj;
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                /*
                 * Section: handle received indication messages.
                 * Each indication is forwarded under its own message code.
                 */

                case 300: {
                    // Indication 300 carries no payload, so msg.obj is not read and null is
                    // forwarded.
                    mManager.notifyIndicationMessages(300, null);
                    break;
                }

                case 301: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    // Only 1 counts as available; any other value marks the radio unavailable. The
                    // flag is updated before listeners are notified, so they see the new state.
                    mManager.mIsRadioAvailable = ((Integer) ar.result) == 1; // 1 means radio available
                    mManager.notifyIndicationMessages(301, ar.result);
                    break;
                }

                // From here on each indication forwards ar.result unchanged under its own code. A
                // new indication code needs its own case, or it falls to the default branch and is
                // only logged.
                case 302: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(302, ar.result);
                    break;
                }

                case 303: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(303, ar.result);
                    break;
                }

                case 304: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(304, ar.result);
                    break;
                }

                case 305: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(305, ar.result);
                    break;
                }

                case 306: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(306, ar.result);
                    break;
                }

                case 307: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(307, ar.result);
                    break;
                }

                case 308: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(308, ar.result);
                    break;
                }

                case 309: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(309, ar.result);
                    break;
                }

                case 310: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(310, ar.result);
                    break;
                }

                case 311: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.mWifiExtMetrics.collectAndMaybeReport((Boolean) ar.result
                            ? WifiExtMetrics.TwtStatus.ACTIVE : WifiExtMetrics.TwtStatus.INACTIVE);
                    mManager.notifyIndicationMessages(311, ar.result);
                    break;
                }

                case 312: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(312, ar.result);
                    break;
                }

                case 313: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(313, ar.result);
                    break;
                }

                case 314: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(314, ar.result);
                    break;
                }

                case 315: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(315, ar.result);
                    break;
                }
                case 316: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(316, ar.result);
                    break;
                }
                case 317: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(317, ar.result);
                    break;
                }

                // Unhandled codes are only logged. If such a code belonged to a request or a
                // completion, that request is never completed here.
                default:
                    Log.w(TAG, "MainThreadHandler: unexpected message code: " + msg.what);
                    break;
            }

        }
    }
