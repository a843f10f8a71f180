/*
 * Defines the Binder contract of the GRil service and the abstract Stub that turns incoming Binder
 * transactions into calls on that contract. A caller's proxy writes the interface token, then the
 * arguments in a fixed order, and sends them under one of the numeric transaction codes declared
 * at the end of Stub. onTransact checks the token, picks the method by code, reads the arguments
 * back in the same order, rejects leftover bytes, calls the abstract method that a concrete
 * subclass implements, and writes a no-exception header followed by the result. A few calls also
 * write a parameter object back after the result, so the caller can read it as an output. Stub
 * keeps no mutable state; only the descriptor string and the code numbers are shared with the
 * caller, and both must match on each side exactly.
 */
package com.google.android.grilservice;

import android.telephony.ServiceState;

import com.google.android.gril.CallAudioMetrics;
import com.google.android.gril.DataCallStats;
import com.google.android.gril.DeviceState;
import com.google.android.gril.HandoverSignalThreshold;
import com.google.android.gril.ModemThermalMitigationConfig;
import com.google.android.gril.RadioConfig;
import com.google.android.gril.RtpQualityMetrics;
import com.google.android.gril.SconeInfo;
import com.google.android.gril.SetLtePrefMode;
import com.google.android.gril.SetN1ModeState;
import com.google.android.gril.TrafficStatsConfig;
import com.google.android.gril.UpdateValidationResult;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.gril.WifiUpdatingFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binder interface for the GRil service.
 */
public interface IGRilInterface extends android.os.IInterface {

    /** Gets the service state. */
    ServiceState getServiceState(int slotId);
    /** Updates the location MCC list. */
    int updateLocationMcc(int[] mccList);
    /** Requests debug stats. */
    int requestDebugStat();
    /** Checks if radio is available. */
    boolean isRadioAvailable();
    /** Gets the power anomaly data. */
    byte[] getPowerAnomalyData();
    /** Registers to get GRilListener callbacks.*/
    boolean registerListener(IGRilListener listener, int events);
    /** Unregisters from GRilListener callbacks.*/
    boolean unRegisterListener(IGRilListener listener);
    /** Sends the ping request. */
    String pingRequest(String packageName);
    /** Updates the SCONE info.*/
    int updateSconeInfo(SconeInfo sconeInfo);
    /** Updates the device state.*/
    int updateDeviceState(DeviceState deviceState);
    /** Updates the RadioConfig struct.*/
    int updateRadioConfig(RadioConfig rcIn);
    /** Reads the RadioConfig struct.*/
    RadioConfig readRadioConfig(RadioConfig rcIn);
    /** Writes the RadioConfig struct.*/
    int writeRadioConfig(RadioConfig rcIn);
    /** Applies radio config changes.*/
    int applyRadioConfigChanges(int id, int operation);
    /** Gets the radio config version.*/
    String getRadioConfigVersion(int id);
    /** Gets the metrics data blob.*/
    byte[] getMetricsData(boolean includeReport);
    /** Enables power data collection.*/
    int enablePowerDataCollection(boolean enable);
    /** Modem thermal mitigation request.*/
    int modemThermalMitigationRequest(ModemThermalMitigationConfig config);
    /** WiFi thermal mitigation request.*/
    int wifiThermalMitigationRequest(WifiThermalMitigationConfig config);
    /** Updates the regulatory domain.*/
    int updateRegulatoryDomain(String regulatoryDomain);
    /** Sets the DSCP mapping for Wi-Fi frames.*/
    int wifiSetDscpMappingRequest(WifiDscpMappingConfig config);
    /** Clears the DSCP mapping for Wi-Fi frames.*/
    int wifiResetDscpMappingRequest();
    /** Gets the data of a stats atom.*/
    byte[] getStatsAtomData(int id, boolean includeReport);
    /** Gets the list of supported stats atoms.*/
    int[] getStatsAtomList();
    /** Gets the modem wakeup AP count.*/
    String getModemWakeupApCount();
    /** Requests traffic stats.*/
    int requestTrafficStats(TrafficStatsConfig config);
    /** Updates the validation result.*/
    int updateValidationResult(UpdateValidationResult updateValidationResult);
    /** Gets the vendor Wi-Fi firmware config version.*/
    int getVendorWifiFirmwareConfigVersion();
    /** Removes the Wi-Fi firmware config files.*/
    int removeWifiFirmwareConfigFiles();
    /** Updates the Wi-Fi firmware config files.*/
    int updateWifiFirmwareConfigFiles(List<WifiUpdatingFileInfo> fileInfos);
    /** Checks if the eUICC is downloaded.*/
    boolean isEuiccDownloaded();
    /** Sets whether the eUICC is downloaded.*/
    int setEuiccDownloaded(boolean euicc);
    /** Sets the antenna config.*/
    int setAntennaConfig(int antennaConfig);
    /** Reads the antenna config.*/
    int readAntennaConfig();
    /** Set Preferred camera freq.*/
    int setPreferredCameraFreq(int unknownArgument1, int[] spurList);
    /** Set Preferred display freq.*/
    int setPreferredDisplayFreq(int unknownArgument1, int[] spurList);
    /** Updates DTIM configuration.*/
    int updateWifiDtimConfig(int dtim);
    /** Sets the Bluetooth mode based TX power cap.*/
    int setBluetoothModeBasedTxPowerCap(byte[] powerCap,
                                        byte[] powerCapClassic,
                                        byte[] powerCapSco);
    /** Starts or modifies the ongoing Wi-Fi logging request.*/
    int wifiStartLoggingRequest(WifiLoggingConfig wifiLoggingConfig);
    /** Stops the ongoing Wi-Fi logging request.*/
    int wifiStopLoggingRequest();
    /** Gets latest call audio metrics.*/
    int getLastCallAudioMetrics(CallAudioMetrics metricsOut);
    /** Sets the TWT configuration in Wi-Fi.*/
    int setWifiTwtConfig(WifiTwtConfig config);
    /** Sets the RTP quality metrics.*/
    int setRtpQualityMetrics(RtpQualityMetrics metrics);
    /** Sets the handover signal strength threshold.*/
    int setHandoverSignalThreshold(HandoverSignalThreshold threshold);
    /** Sets the indoor setting in the Wi-Fi driver.*/
    int setWifiIndoorState(boolean isIndoor);
    /** Set Preferred camera freq (V14).*/
    int setPreferredCameraFreqV14(int unknownArgument1,
                                  int unknownArgument2,
                                  int[] spurList);
    /** Set Preferred display freq (V14).*/
    int setPreferredDisplayFreqV14(int unknownArgument1,
                                   int unknownArgument2,
                                   int[] spurList);
    /** Checks if the device has a radio.*/
    boolean deviceHasRadio();
    /** Set Preferred camera freq (V15).*/
    int setPreferredCameraFreqV15(int unknownArgument1,
                                  int unknownArgument2,
                                  int[] spurList);
    /** Gets the insights data.*/
    byte[] getInsightData(boolean includeReport);
    /** Writes the UE capability configuration.*/
    boolean writeUeCapaConfig(String filename, byte[] configFile);
    /** Send precomputed keys.*/
    int sendPrecomputedKeys(byte[] sendId);
    /** Set powered off mode.*/
    int setPoweredOffMode(boolean isPoweredOffOn);
    /** Set N1 mode state.*/
    int setN1ModeState(SetN1ModeState setN1ModeState);
    /** Get N1 mode state.*/
    int getN1ModeState(int slotId);
    /** Sets the display SSC state.*/
    int setDisplaySsc(boolean enable);
    /** Request for modem energy data.*/
    Map getModemEnergyData();
    /** Sets the LTE preference mode.*/
    int setLtePrefMode(SetLtePrefMode setLtePrefMode);
    /** Starts the data call stats check.*/
    int startDataCallStatsCheck(int slotId, int rat);
    /** Gets the data call stats.*/
    DataCallStats getDataCallStats(int slotId, int rat);
    /** Gets the per cpu irq counts for the specified action. */
    long[] getPerCpuIrqCountsForAction(String action);
    /** Gets the modem binary status. */
    int getModemBinaryStatus();
    /** Checks if modem log mode is enabled. */
    boolean isModemLogModeEnabled(int logMode);
    /** Sets the  modem log mode. */
    int setModemLogMode(int logMode, boolean logModeOn);
    /** Checks if modem logging is running. */
    boolean isModemLoggingRunning();

    /** Local-class implementation of the IGRilInterface interface. */
    public abstract static class Stub extends android.os.Binder implements IGRilInterface {
        /**
         * Interface token that each proxy call must write first and that onTransact checks for
         * codes in the call range; attachInterface also registers it, so a mismatch on either side
         * rejects every call.
         */
        static final String DESCRIPTOR = "com.google.android.grilservice.IGRilInterface";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering this object as the local owner of DESCRIPTOR lets same-process callers
            // get the object itself from queryLocalInterface, skipping parceling. It also makes
            // getInterfaceDescriptor report DESCRIPTOR, which the inherited onTransact uses to
            // answer interface queries.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Server-side dispatch for every call: the Binder framework invokes this with the request
         * parcel positioned at its start and an empty reply parcel. Returning true means the code
         * was handled here. Any throwable from reading, checking or the implementation leaves
         * through the catch block unchanged, without a result being written after it.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel request, android.os.Parcel reply,
                int flags) {
            try {
              // FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION is the range for user-defined
              // codes, so every code from 1 to 65 below is checked. enforceInterface reads the
              // token the proxy wrote and throws when it differs from DESCRIPTOR, which stops the
              // following argument reads from interpreting a foreign parcel. System codes outside
              // the range, such as the interface query, skip this check because their callers
              // write no token; they reach the default branch.
              if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                request.enforceInterface(DESCRIPTOR);
              }
              // The case order follows no numbering; only the numeric value of each code decides
              // which branch runs. For example, a request with code 41 lands in the first case,
              // getServiceState, and code 1 lands in isRadioAvailable further down.
              switch (code) {
                // Code 41. The slot id is the only argument, and the returned ServiceState may be
                // null; writeTypedObject encodes that case rather than failing.
                case TRANSACTION_getServiceState: {
                  int slotId = request.readInt();
                  // enforceNoDataAvail throws when unread bytes remain after the declared
                  // arguments, so a caller that sends an extra or wrongly typed value fails here
                  // instead of being silently half-read.
                  request.enforceNoDataAvail();
                  ServiceState serviceState = this.getServiceState(slotId);
                  // writeNoException must come before any result, because the caller's proxy reads
                  // this exception header first and only then reads the return value; reversing
                  // the two writes would make the caller parse the result as a header.
                  reply.writeNoException();
                  // writeTypedObject writes a 0 int for a null object, or a 1 followed by the
                  // object's fields; flag 1 tells writeToParcel that it is writing a return value.
                  reply.writeTypedObject(serviceState, 1);
                } break;
                case TRANSACTION_updateLocationMcc: {
                  // createIntArray reads a length and then that many ints; a length of -1 yields
                  // null and a length of 0 yields an empty array, so updateLocationMcc must accept
                  // both.
                  int[] mccList = request.createIntArray();
                  request.enforceNoDataAvail();
                  int rVal = this.updateLocationMcc(mccList);
                  reply.writeNoException();
                  reply.writeInt(rVal);
                } break;
                case TRANSACTION_requestDebugStat: {
                  // No arguments are read for this call, so the request carries only the interface
                  // token checked above; the int result goes straight into the reply after the
                  // header.
                  int rVal = this.requestDebugStat();
                  reply.writeNoException();
                  reply.writeInt(rVal);
                } break;
                case TRANSACTION_isRadioAvailable: {
                  boolean requestResult = this.isRadioAvailable();
                  reply.writeNoException();
                  reply.writeBoolean(requestResult);
                } break;
                case TRANSACTION_getPowerAnomalyData: {
                  // A null array from the implementation is written by writeByteArray as length
                  // -1, which the caller reads back as null rather than as an empty array.
                  byte[] requestResult = this.getPowerAnomalyData();
                  reply.writeNoException();
                  reply.writeByteArray(requestResult);
                } break;
                case TRANSACTION_registerListener: {
                  // readStrongBinder returns the binder the caller attached, or null.
                  // IGRilListener.Stub.asInterface wraps it so that the implementation receives an
                  // IGRilListener it can call back on later.
                  IGRilListener listener =
                      IGRilListener.Stub.asInterface(request.readStrongBinder());
                  // The event mask is read after the binder because the proxy writes them in that
                  // order; reading the int first would misread the binder slot.
                  int events = request.readInt();
                  request.enforceNoDataAvail();
                  boolean requestResult = this.registerListener(listener, events);
                  reply.writeNoException();
                  reply.writeBoolean(requestResult);
                } break;
                case TRANSACTION_unRegisterListener: {
                  // Unregistering reads the listener the same way as registering, so the
                  // implementation receives the same binder object the caller sent, wrapped again
                  // as an IGRilListener.
                  IGRilListener listener =
                      IGRilListener.Stub.asInterface(request.readStrongBinder());
                  request.enforceNoDataAvail();
                  boolean requestResult = this.unRegisterListener(listener);
                  reply.writeNoException();
                  reply.writeBoolean(requestResult);
                } break;
                case TRANSACTION_pingRequest: {
                  // readString returns null when the caller wrote a null string, so pingRequest
                  // may see a null package name; its String result may likewise be null when
                  // written back.
                  String packageName = request.readString();
                  request.enforceNoDataAvail();
                  String result = this.pingRequest(packageName);
                  reply.writeNoException();
                  reply.writeString(result);
                } break;
                case TRANSACTION_updateSconeInfo: {
                  // readTypedObject reads the presence int first: 0 gives null and skips CREATOR,
                  // any other value lets SconeInfo.CREATOR build the object from the following
                  // bytes.
                  SconeInfo sconeInfo = (SconeInfo) request.readTypedObject(SconeInfo.CREATOR);
                  request.enforceNoDataAvail();
                  int sconeInfoResult = this.updateSconeInfo(sconeInfo);
                  reply.writeNoException();
                  reply.writeInt(sconeInfoResult);
                } break;
                case TRANSACTION_updateDeviceState: {
                  // Same typed-object read as the case above; updateDeviceState receives null when
                  // the caller sent a null DeviceState.
                  DeviceState deviceState = request.readTypedObject(DeviceState.CREATOR);
                  request.enforceNoDataAvail();
                  int deviceStateResult = this.updateDeviceState(deviceState);
                  reply.writeNoException();
                  reply.writeInt(deviceStateResult);
                } break;
                case TRANSACTION_updateRadioConfig: {
                  RadioConfig radioConfig = request.readTypedObject(RadioConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int radioConfigResult = this.updateRadioConfig(radioConfig);
                  reply.writeNoException();
                  reply.writeInt(radioConfigResult);
                } break;
                case TRANSACTION_readRadioConfig: {
                  // Unlike updateRadioConfig and writeRadioConfig, this call returns an object
                  // rather than an int: the received RadioConfig is passed as the input and the
                  // implementation's RadioConfig, possibly null, is written back as a typed
                  // object.
                  RadioConfig radioConfig = request.readTypedObject(RadioConfig.CREATOR);
                  request.enforceNoDataAvail();
                  RadioConfig radioConfigResult = this.readRadioConfig(radioConfig);
                  reply.writeNoException();
                  reply.writeTypedObject(radioConfigResult, 1);
                } break;
                case TRANSACTION_writeRadioConfig: {
                  RadioConfig radioConfig = request.readTypedObject(RadioConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int radioConfigResult = this.writeRadioConfig(radioConfig);
                  reply.writeNoException();
                  reply.writeInt(radioConfigResult);
                } break;
                case TRANSACTION_applyRadioConfigChanges: {
                  // Both arguments are ints, so their order is not checked by type: a caller
                  // writing 3 then 1 reaches applyRadioConfigChanges(3, 1), and a caller that
                  // swapped them would silently apply the wrong pair.
                  int id = request.readInt();
                  int operation = request.readInt();
                  request.enforceNoDataAvail();
                  int radioConfigChangesResult = this.applyRadioConfigChanges(id, operation);
                  reply.writeNoException();
                  reply.writeInt(radioConfigChangesResult);
                } break;
                case TRANSACTION_getRadioConfigVersion: {
                  // The same id argument as applyRadioConfigChanges travels alone here, and the
                  // version comes back as a string that may be null.
                  int id = request.readInt();
                  request.enforceNoDataAvail();
                  String radioConfigVersionResult = this.getRadioConfigVersion(id);
                  reply.writeNoException();
                  reply.writeString(radioConfigVersionResult);
                } break;
                case TRANSACTION_getMetricsData: {
                  // readBoolean reads a whole int and treats any nonzero value as true, so a
                  // caller writing 1 here produces getMetricsData(true).
                  boolean includeReport = request.readBoolean();
                  request.enforceNoDataAvail();
                  byte[] metricsDataResult = this.getMetricsData(includeReport);
                  reply.writeNoException();
                  reply.writeByteArray(metricsDataResult);
                } break;
                case TRANSACTION_enablePowerDataCollection: {
                  // The flag is read as a nonzero int and passed unchanged; the int status
                  // returned by the implementation is the only reply value.
                  boolean enable = request.readBoolean();
                  request.enforceNoDataAvail();
                  int enableResult = this.enablePowerDataCollection(enable);
                  reply.writeNoException();
                  reply.writeInt(enableResult);
                } break;
                case TRANSACTION_modemThermalMitigationRequest: {
                  // The config is read as a nullable typed object; unlike most calls, it is
                  // written back into the reply after the result.
                  ModemThermalMitigationConfig modemThermalMitigationConfig =
                      request.readTypedObject(ModemThermalMitigationConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int modemThermalMitigationRequestResult =
                      this.modemThermalMitigationRequest(modemThermalMitigationConfig);
                  reply.writeNoException();
                  reply.writeInt(modemThermalMitigationRequestResult);
                  // Writing the config after the int makes it an in-out argument: changes the
                  // implementation makes to the object reach the caller, who must read the int
                  // first and then this object, in that order.
                  reply.writeTypedObject(modemThermalMitigationConfig, 1);
                } break;
                case TRANSACTION_wifiThermalMitigationRequest: {
                  WifiThermalMitigationConfig wifiThermalMitigationConfig =
                      (WifiThermalMitigationConfig) request.readTypedObject(WifiThermalMitigationConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int wifiThermalMitigationRequestResult =
                      this.wifiThermalMitigationRequest(wifiThermalMitigationConfig);
                  reply.writeNoException();
                  reply.writeInt(wifiThermalMitigationRequestResult);
                  reply.writeTypedObject(wifiThermalMitigationConfig, 1);
                } break;
                case TRANSACTION_updateRegulatoryDomain: {
                  // The regulatory domain arrives as a nullable string, and only the int status
                  // returned by the implementation is sent back.
                  String regulatoryDomain = request.readString();
                  request.enforceNoDataAvail();
                  int regulatoryDomainResult = this.updateRegulatoryDomain(regulatoryDomain);
                  reply.writeNoException();
                  reply.writeInt(regulatoryDomainResult);
                } break;
                case TRANSACTION_wifiSetDscpMappingRequest: {
                  // The DSCP mapping config is read as a nullable typed object and, after the int
                  // result, written back to the caller like the thermal configs.
                  WifiDscpMappingConfig wifiDscpMappingConfig = (WifiDscpMappingConfig) request.readTypedObject(
                      WifiDscpMappingConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int wifiSetDscpMappingResult = this.wifiSetDscpMappingRequest(
                      wifiDscpMappingConfig);
                  reply.writeNoException();
                  reply.writeInt(wifiSetDscpMappingResult);
                  // This write-back follows the int result, so the reply holds two values and a
                  // caller reading only the int leaves the object unread.
                  reply.writeTypedObject(wifiDscpMappingConfig, 1);
                } break;
                case TRANSACTION_wifiResetDscpMappingRequest: {
                  // Reset takes no arguments; unlike the set request, the reply holds only the int
                  // result and no config object.
                  int wifiResetDscpMappingResult = this.wifiResetDscpMappingRequest();
                  reply.writeNoException();
                  reply.writeInt(wifiResetDscpMappingResult);
                } break;
                case TRANSACTION_getStatsAtomList: {
                  // Only the interface token precedes this call, and the returned list is written
                  // as a length-prefixed int array, length -1 for null.
                  int[] atomList = this.getStatsAtomList();
                  reply.writeNoException();
                  reply.writeIntArray(atomList);
                } break;
                case TRANSACTION_getStatsAtomData: {
                  // The atom id is read before the flag because the proxy writes them in that
                  // order; a request carrying 7 then 1 becomes getStatsAtomData(7, true), and a
                  // null result comes back as length -1.
                  int atomId = request.readInt();
                  boolean includeReport = request.readBoolean();
                  request.enforceNoDataAvail();
                  byte[] atomData = this.getStatsAtomData(atomId, includeReport);
                  reply.writeNoException();
                  reply.writeByteArray(atomData);
                } break;
                case TRANSACTION_requestTrafficStats: {
                  // The traffic stats config is read as a nullable typed object; nothing but the
                  // int status goes back.
                  TrafficStatsConfig trafficStatsConfig = (TrafficStatsConfig) request.readTypedObject(
                      TrafficStatsConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int requestTrafficStatsResult = this.requestTrafficStats(trafficStatsConfig);
                  reply.writeNoException();
                  reply.writeInt(requestTrafficStatsResult);
                } break;
                case TRANSACTION_updateValidationResult: {
                  // The validation result object is read the same way and passed on, possibly
                  // null; the int the implementation returns is the whole reply.
                  UpdateValidationResult updateValidationResult =
                      (UpdateValidationResult) request.readTypedObject(UpdateValidationResult.CREATOR);
                  request.enforceNoDataAvail();
                  int updateValidationResultResult =
                      this.updateValidationResult(updateValidationResult);
                  reply.writeNoException();
                  reply.writeInt(updateValidationResultResult);
                } break;
                case TRANSACTION_getVendorWifiFirmwareConfigVersion: {
                  // No input is read; the firmware config version goes back as a plain int after
                  // the header.
                  int wifiFirmwareConfigVersion = this.getVendorWifiFirmwareConfigVersion();
                  reply.writeNoException();
                  reply.writeInt(wifiFirmwareConfigVersion);
                } break;
                case TRANSACTION_removeWifiFirmwareConfigFiles: {
                  int removeWifiFirmwareConfigFilesResult = this.removeWifiFirmwareConfigFiles();
                  reply.writeNoException();
                  reply.writeInt(removeWifiFirmwareConfigFilesResult);
                } break;
                case TRANSACTION_updateWifiFirmwareConfigFiles: {
                  // createTypedArrayList reads a count and then one presence flag plus object per
                  // element using WifiUpdatingFileInfo.CREATOR; a count of -1 gives a null list,
                  // so the implementation may receive null, an empty list or entries that are
                  // themselves null.
                  ArrayList<WifiUpdatingFileInfo> fileInfos =
                      request.createTypedArrayList(WifiUpdatingFileInfo.CREATOR);
                  request.enforceNoDataAvail();
                  int updateWifiFirmwareConfigFilesResult =
                      this.updateWifiFirmwareConfigFiles(fileInfos);
                  reply.writeNoException();
                  reply.writeInt(updateWifiFirmwareConfigFilesResult);
                } break;
                case TRANSACTION_isEuiccDownloaded: {
                  // The boolean is written as an int, 1 for true and 0 for false, which the
                  // caller's readBoolean turns back into a boolean.
                  boolean euiccDownloaded = this.isEuiccDownloaded();
                  reply.writeNoException();
                  reply.writeBoolean(euiccDownloaded);
                } break;
                case TRANSACTION_setEuiccDownloaded: {
                  // The parcel value is named isDownloaded here and passed as setEuiccDownloaded's
                  // single boolean.
                  boolean isDownloaded = request.readBoolean();
                  request.enforceNoDataAvail();
                  int setEuiccDownloadedResult = this.setEuiccDownloaded(isDownloaded);
                  reply.writeNoException();
                  reply.writeInt(setEuiccDownloadedResult);
                } break;
                case TRANSACTION_setAntennaConfig: {
                  // A single int is read and forwarded; readAntennaConfig below takes no input and
                  // returns the stored value as its result.
                  int antennaConfig = request.readInt();
                  request.enforceNoDataAvail();
                  int setAntennaConfigResult = this.setAntennaConfig(antennaConfig);
                  reply.writeNoException();
                  reply.writeInt(setAntennaConfigResult);
                } break;
                case TRANSACTION_readAntennaConfig: {
                  int readAntennaConfigResult = this.readAntennaConfig();
                  reply.writeNoException();
                  reply.writeInt(readAntennaConfigResult);
                } break;
                case TRANSACTION_setPreferredCameraFreq: {
                  // unknownArgument1 is read before the int array because that is the write order
                  // on the caller's side; the array may be null when the caller wrote length -1.
                  int unknownArgument1 = request.readInt();
                  int[] spurList = request.createIntArray();
                  request.enforceNoDataAvail();
                  int preferredFreqResult =
                    this.setPreferredCameraFreq(unknownArgument1, spurList);
                  reply.writeNoException();
                  reply.writeInt(preferredFreqResult);
                } break;
                case TRANSACTION_setPreferredDisplayFreq: {
                  // The display variant has exactly the same layout as the camera variant above,
                  // an int followed by an int array, but uses code 34 instead of 33.
                  int unknownArgument1 = request.readInt();
                  int[] spurList = request.createIntArray();
                  request.enforceNoDataAvail();
                  int preferredFreqResult =
                    this.setPreferredDisplayFreq(unknownArgument1, spurList);
                  reply.writeNoException();
                  reply.writeInt(preferredFreqResult);
                } break;
                case TRANSACTION_updateWifiDtimConfig: {
                  // The single int read here is passed to updateWifiDtimConfig without any range
                  // check in this layer.
                  int dtimConfig = request.readInt();
                  request.enforceNoDataAvail();
                  int updateDtimConfigResult = this.updateWifiDtimConfig(dtimConfig);
                  reply.writeNoException();
                  reply.writeInt(updateDtimConfigResult);
                } break;
                case TRANSACTION_setBluetoothModeBasedTxPowerCap: {
                  // The three arrays are read strictly in the order powerCap, powerCapClassic,
                  // powerCapSco; each may be null independently, and swapping reads would hand the
                  // caps to the wrong parameter with no type error.
                  byte[] powerCap = request.createByteArray();
                  byte[] powerCapClassic = request.createByteArray();
                  byte[] powerCapSco = request.createByteArray();
                  request.enforceNoDataAvail();
                  int powerCapResult =
                      this.setBluetoothModeBasedTxPowerCap(
                        powerCap, powerCapClassic, powerCapSco);
                  reply.writeNoException();
                  reply.writeInt(powerCapResult);
                } break;
                case TRANSACTION_wifiStartLoggingRequest: {
                  // The logging config may be null; the stop call below takes no config at all,
                  // only the token.
                  WifiLoggingConfig wifiLoggingConfig =
                      (WifiLoggingConfig) request.readTypedObject(WifiLoggingConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int wifiStartLoggingResult = this.wifiStartLoggingRequest(wifiLoggingConfig);
                  reply.writeNoException();
                  reply.writeInt(wifiStartLoggingResult);
                } break;
                case TRANSACTION_wifiStopLoggingRequest: {
                  int wifiStopLoggingResult = this.wifiStopLoggingRequest();
                  reply.writeNoException();
                  reply.writeInt(wifiStopLoggingResult);
                } break;
                case TRANSACTION_getLastCallAudioMetrics: {
                  // No object is read from the request: a fresh CallAudioMetrics is created here
                  // and handed to the implementation to fill, making it an output-only argument.
                  CallAudioMetrics callAudioMetrics = new CallAudioMetrics();
                  request.enforceNoDataAvail();
                  int getAudioMetricsResult = this.getLastCallAudioMetrics(callAudioMetrics);
                  reply.writeNoException();
                  reply.writeInt(getAudioMetricsResult);
                  // The filled metrics follow the int status, so the caller must read the int
                  // first and then the object; the object is written whatever the status value is.
                  reply.writeTypedObject(callAudioMetrics, 1);
                } break;
                case TRANSACTION_setWifiTwtConfig: {
                  // The TWT config is read as a nullable typed object and passed on; only the int
                  // result is returned.
                  WifiTwtConfig wifiTwtConfig = request.readTypedObject(WifiTwtConfig.CREATOR);
                  request.enforceNoDataAvail();
                  int setTwtConfigResult = this.setWifiTwtConfig(wifiTwtConfig);
                  reply.writeNoException();
                  reply.writeInt(setTwtConfigResult);
                } break;
                case TRANSACTION_setRtpQualityMetrics: {
                  // The RTP metrics object is read and passed, possibly null; the reply holds just
                  // the int the implementation returns.
                  RtpQualityMetrics rtpMetrics =
                      (RtpQualityMetrics) request.readTypedObject(RtpQualityMetrics.CREATOR);
                  request.enforceNoDataAvail();
                  int setRtpQualityMetricsResult = this.setRtpQualityMetrics(rtpMetrics);
                  reply.writeNoException();
                  reply.writeInt(setRtpQualityMetricsResult);
                } break;
                case TRANSACTION_setHandoverSignalThreshold: {
                  // The threshold object follows the same nullable typed read; the reply carries
                  // the int return value only.
                  HandoverSignalThreshold signalThreshold = request.readTypedObject(
                      HandoverSignalThreshold.CREATOR);
                  request.enforceNoDataAvail();
                  int setHandoverSignalThresholdReturn =
                      this.setHandoverSignalThreshold(signalThreshold);
                  reply.writeNoException();
                  reply.writeInt(setHandoverSignalThresholdReturn);
                } break;
                case TRANSACTION_setWifiIndoorState: {
                  // The indoor flag is read as a nonzero int and becomes setWifiIndoorState's
                  // boolean argument.
                  boolean indoorState = request.readBoolean();
                  request.enforceNoDataAvail();
                  int setWifiIndoorStateReturn = this.setWifiIndoorState(indoorState);
                  reply.writeNoException();
                  reply.writeInt(setWifiIndoorStateReturn);
                } break;
                case TRANSACTION_setPreferredCameraFreqV14: {
                  // The V14 layout adds a second int before the array, so the reads must be int,
                  // int, array; a caller using the older two-argument layout under this code would
                  // fail the leftover-data check or misread the array length.
                  int unknownArgument1 = request.readInt();
                  int unknownArgument2 = request.readInt();
                  int[] spurList = request.createIntArray();
                  request.enforceNoDataAvail();
                  int preferredCameraFreqV14Result =
                    this.setPreferredCameraFreqV14(unknownArgument1, unknownArgument2, spurList);
                  reply.writeNoException();
                  reply.writeInt(preferredCameraFreqV14Result);
                } break;
                case TRANSACTION_setPreferredDisplayFreqV14: {
                  // Same three-part read as the camera V14 call, under its own code 46.
                  int unknownArgument1 = request.readInt();
                  int unknownArgument2 = request.readInt();
                  int[] spurList = request.createIntArray();
                  request.enforceNoDataAvail();
                  int preferredDisplayFreqV14Result =
                    this.setPreferredDisplayFreqV14(unknownArgument1, unknownArgument2, spurList);
                  reply.writeNoException();
                  reply.writeInt(preferredDisplayFreqV14Result);
                } break;
                case TRANSACTION_deviceHasRadio: {
                  // No input is read; the boolean answer is sent back as an int.
                  boolean deviceHasRadioReturn = this.deviceHasRadio();
                  reply.writeNoException();
                  reply.writeBoolean(deviceHasRadioReturn);
                } break;
                case TRANSACTION_setPreferredCameraFreqV15: {
                  // The V15 camera call reads the same int, int, array layout as V14 but is
                  // dispatched by its own code 48, so the two stay distinct on the wire.
                  int unknownArgument1 = request.readInt();
                  int unknownArgument2 = request.readInt();
                  int[] spurList = request.createIntArray();
                  request.enforceNoDataAvail();
                  int preferredCameraFreqV15Result =
                    this.setPreferredCameraFreqV15(unknownArgument1, unknownArgument2, spurList);
                  reply.writeNoException();
                  reply.writeInt(preferredCameraFreqV15Result);
                } break;
                case TRANSACTION_getInsightData: {
                  // The single boolean read here is passed as getInsightData's only parameter; a
                  // null result comes back as length -1.
                  boolean clearPrevious = request.readBoolean();
                  request.enforceNoDataAvail();
                  byte[] insightsData = this.getInsightData(clearPrevious);
                  reply.writeNoException();
                  reply.writeByteArray(insightsData);
                } break;
                case TRANSACTION_writeUeCapaConfig: {
                  // The string is read before the byte array because the proxy writes them in that
                  // order; the two become writeUeCapaConfig's filename and configFile arguments,
                  // either of which may be null.
                  String profile = request.readString();
                  byte[] ueCapaConfig = request.createByteArray();
                  request.enforceNoDataAvail();
                  boolean ueCapaWriteSuccess = this.writeUeCapaConfig(profile, ueCapaConfig);
                  reply.writeNoException();
                  reply.writeBoolean(ueCapaWriteSuccess);
                } break;
                case TRANSACTION_sendPrecomputedKeys: {
                  // The whole byte array is passed as the one argument of sendPrecomputedKeys; a
                  // length of -1 gives null.
                  byte[] keyBlob = request.createByteArray();
                  request.enforceNoDataAvail();
                  int sendKeysResult = this.sendPrecomputedKeys(keyBlob);
                  reply.writeNoException();
                  reply.writeInt(sendKeysResult);
                } break;
                case TRANSACTION_setPoweredOffMode: {
                  // The boolean from the parcel is forwarded as setPoweredOffMode's only argument;
                  // the reply is its int status.
                  boolean poweredOffMode = request.readBoolean();
                  request.enforceNoDataAvail();
                  int poweredOffModeResult = this.setPoweredOffMode(poweredOffMode);
                  reply.writeNoException();
                  reply.writeInt(poweredOffModeResult);
                } break;
                case TRANSACTION_setN1ModeState: {
                  // The N1 mode request object is read as a nullable typed object; getN1ModeState
                  // below takes only a slot id.
                  SetN1ModeState setN1ModeState =  (SetN1ModeState) request.readTypedObject(SetN1ModeState.CREATOR);
                  request.enforceNoDataAvail();
                  int result = this.setN1ModeState(setN1ModeState);
                  reply.writeNoException();
                  reply.writeInt(result);
                } break;
                case TRANSACTION_getN1ModeState: {
                  int slotId = request.readInt();
                  request.enforceNoDataAvail();
                  int result = this.getN1ModeState(slotId);
                  reply.writeNoException();
                  reply.writeInt(result);
                } break;
                case TRANSACTION_setDisplaySsc: {
                  // The SSC flag is read as a nonzero int and forwarded; the int status is the
                  // reply.
                  boolean enable = request.readBoolean();
                  request.enforceNoDataAvail();
                  int result = this.setDisplaySsc(enable);
                  reply.writeNoException();
                  reply.writeInt(result);
                } break;
                case TRANSACTION_getModemEnergyData: {
                  // No arguments precede this call, and the result is a raw Map with no declared
                  // key or value types.
                  Map result = this.getModemEnergyData();
                  reply.writeNoException();
                  // writeMap writes the entry count and then each key and value with writeValue,
                  // so every key and value must be a type writeValue supports or the write throws;
                  // the caller must read it back with the matching map reader.
                  reply.writeMap(result);
                } break;
                case TRANSACTION_setLtePrefMode: {
                  // The LTE preference object is read as a nullable typed object; the reply is the
                  // int result only.
                  SetLtePrefMode setLtePrefMode =  (SetLtePrefMode) request.readTypedObject(SetLtePrefMode.CREATOR);
                  request.enforceNoDataAvail();
                  int result = this.setLtePrefMode(setLtePrefMode);
                  reply.writeNoException();
                  reply.writeInt(result);
                } break;
                case TRANSACTION_startDataCallStatsCheck: {
                  // The slot id is read before the rat value, matching the proxy's order;
                  // startDataCallStatsCheck and getDataCallStats both take this same pair.
                  int slotId = request.readInt();
                  int rat = request.readInt();
                  request.enforceNoDataAvail();
                  int result = this.startDataCallStatsCheck(slotId, rat);
                  reply.writeNoException();
                  reply.writeInt(result);
                } break;
                case TRANSACTION_getDataCallStats: {
                  int slotId = request.readInt();
                  int rat = request.readInt();
                  request.enforceNoDataAvail();
                  DataCallStats result = this.getDataCallStats(slotId, rat);
                  reply.writeNoException();
                  // The stats object may be null, which writeTypedObject encodes as a single 0 so
                  // the caller reads back null.
                  reply.writeTypedObject(result, 1);
                } break;
                case TRANSACTION_getPerCpuIrqCountsForAction: {
                  String action = request.readString();
                  request.enforceNoDataAvail();
                  // The action string may be null; the result is sent as a length-prefixed long
                  // array, length -1 for null.
                  long[] perCpuIrqCounts = this.getPerCpuIrqCountsForAction(action);
                  reply.writeNoException();
                  reply.writeLongArray(perCpuIrqCounts);
                } break;
                case TRANSACTION_getModemBinaryStatus: {
                  // No input is read; the modem binary status goes back as a plain int.
                  int status = this.getModemBinaryStatus();
                  reply.writeNoException();
                  reply.writeInt(status);
                } break;
                case TRANSACTION_isModemLogModeEnabled: {
                  // The log mode is read alone here, while setModemLogMode below reads the mode
                  // and then the on or off flag, in that order.
                  int logMode = request.readInt();
                  request.enforceNoDataAvail();
                  boolean isEnabled = this.isModemLogModeEnabled(logMode);
                  reply.writeNoException();
                  reply.writeBoolean(isEnabled);
                } break;
                case TRANSACTION_setModemLogMode: {
                  int logMode = request.readInt();
                  // The boolean follows the int, so a caller sending mode 2 and then 1 reaches
                  // setModemLogMode(2, true).
                  boolean logModeOn = request.readBoolean();
                  request.enforceNoDataAvail();
                  int result = this.setModemLogMode(logMode, logModeOn);
                  reply.writeNoException();
                  reply.writeInt(result);
                } break;
                case TRANSACTION_isModemLoggingRunning: {
                  // No arguments are read; the running state goes back as an int-encoded boolean.
                  boolean isModemLoggingRunning = this.isModemLoggingRunning();
                  reply.writeNoException();
                  reply.writeBoolean(isModemLoggingRunning);
                } break;
                case TRANSACTION_getModemWakeupApCount: {
                  // The wake-up count is returned as a string, not a number, and may be null.
                  String modemWakeupApCount = this.getModemWakeupApCount();
                  reply.writeNoException();
                  reply.writeString(modemWakeupApCount);
                } break;
                // Every code from 1 to 65 has its own case above, so this branch serves system
                // codes such as the interface query, which the inherited onTransact answers using
                // the descriptor registered in the constructor, and any unknown code, whose result
                // the inherited method decides.
                default: {
                  return super.onTransact(code, request, reply, flags);
                }
              }
              // Reached after each handled case, which tells the framework that the reply parcel
              // holds this call's answer.
              return true;
            }
          catch (Throwable throwable) {
            // Exceptions are rethrown as they are, including checked ones that onTransact does not
            // declare, so reading, token and leftover-data failures as well as implementation
            // errors all leave this method unchanged; the Binder framework then handles them.
            throw rethrow(throwable);
            }
        }

        @Override
        public android.os.IBinder asBinder() {
          // The stub is itself the Binder object, so it returns itself; the framework and
          // asInterface callers use this to get the transport for a local service.
          return this;
        }

        /** Rethrows any throwable without declaring it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          // The cast to the type parameter is unchecked and erased, so any throwable, checked or
          // not, is thrown without a throws clause; the method never returns normally, and its
          // RuntimeException return type exists only so callers can write throw before the call.
          throw (T) thrown;
        }

        /**
         * These numbers are the wire contract with the caller's proxy: each call is identified
         * only by its code, so changing or reusing a number routes existing callers to a different
         * method, whose argument reads then fail or misinterpret the data.
         */
        static final int TRANSACTION_isRadioAvailable = 1;
        static final int TRANSACTION_registerListener = 2;
        static final int TRANSACTION_unRegisterListener = 3;
        static final int TRANSACTION_pingRequest = 4;
        static final int TRANSACTION_updateSconeInfo = 5;
        static final int TRANSACTION_updateDeviceState = 6;
        static final int TRANSACTION_updateRadioConfig = 7;
        static final int TRANSACTION_readRadioConfig = 8;
        static final int TRANSACTION_writeRadioConfig = 9;
        static final int TRANSACTION_applyRadioConfigChanges = 10;
        static final int TRANSACTION_getRadioConfigVersion = 11;
        static final int TRANSACTION_getMetricsData = 12;
        static final int TRANSACTION_updateLocationMcc = 13;
        static final int TRANSACTION_requestDebugStat = 14;
        static final int TRANSACTION_getPowerAnomalyData = 15;
        static final int TRANSACTION_enablePowerDataCollection = 16;
        static final int TRANSACTION_modemThermalMitigationRequest = 17;
        static final int TRANSACTION_wifiThermalMitigationRequest = 18;
        static final int TRANSACTION_updateRegulatoryDomain = 19;
        static final int TRANSACTION_wifiSetDscpMappingRequest = 20;
        static final int TRANSACTION_wifiResetDscpMappingRequest = 21;
        static final int TRANSACTION_getStatsAtomList = 22;
        static final int TRANSACTION_getStatsAtomData = 23;
        static final int TRANSACTION_requestTrafficStats = 24;
        static final int TRANSACTION_updateValidationResult = 25;
        static final int TRANSACTION_getVendorWifiFirmwareConfigVersion = 26;
        static final int TRANSACTION_removeWifiFirmwareConfigFiles = 27;
        static final int TRANSACTION_updateWifiFirmwareConfigFiles = 28;
        static final int TRANSACTION_isEuiccDownloaded = 29;
        static final int TRANSACTION_setEuiccDownloaded = 30;
        static final int TRANSACTION_setAntennaConfig = 31;
        static final int TRANSACTION_readAntennaConfig = 32;
        static final int TRANSACTION_setPreferredCameraFreq = 33;
        static final int TRANSACTION_setPreferredDisplayFreq = 34;
        static final int TRANSACTION_updateWifiDtimConfig = 35;
        static final int TRANSACTION_setBluetoothModeBasedTxPowerCap = 36;
        static final int TRANSACTION_wifiStartLoggingRequest = 37;
        static final int TRANSACTION_wifiStopLoggingRequest = 38;
        static final int TRANSACTION_getLastCallAudioMetrics = 39;
        static final int TRANSACTION_setWifiTwtConfig = 40;
        /**
         * getServiceState has code 41 even though it is the first case in the switch and the first
         * declared method, which shows that neither declaration nor case order affects dispatch.
         */
        static final int TRANSACTION_getServiceState = 41;
        static final int TRANSACTION_setRtpQualityMetrics = 42;
        static final int TRANSACTION_setHandoverSignalThreshold = 43;
        static final int TRANSACTION_setWifiIndoorState = 44;
        static final int TRANSACTION_setPreferredCameraFreqV14 = 45;
        static final int TRANSACTION_setPreferredDisplayFreqV14 = 46;
        static final int TRANSACTION_deviceHasRadio = 47;
        static final int TRANSACTION_setPreferredCameraFreqV15 = 48;
        static final int TRANSACTION_getInsightData = 49;
        static final int TRANSACTION_writeUeCapaConfig = 50;
        static final int TRANSACTION_sendPrecomputedKeys = 51;
        static final int TRANSACTION_setPoweredOffMode = 52;
        static final int TRANSACTION_setN1ModeState = 53;
        static final int TRANSACTION_getN1ModeState = 54;
        static final int TRANSACTION_setDisplaySsc = 55;
        static final int TRANSACTION_getModemEnergyData = 56;
        static final int TRANSACTION_setLtePrefMode = 57;
        static final int TRANSACTION_startDataCallStatsCheck = 58;
        static final int TRANSACTION_getDataCallStats = 59;
        static final int TRANSACTION_getPerCpuIrqCountsForAction = 60;
        static final int TRANSACTION_getModemBinaryStatus = 61;
        static final int TRANSACTION_isModemLogModeEnabled = 62;
        static final int TRANSACTION_setModemLogMode = 63;
        static final int TRANSACTION_isModemLoggingRunning = 64;
        /**
         * Codes run without gaps from 1 to 65, so a new call can take 66 without disturbing
         * existing callers, as long as the proxy side uses the same number.
         */
        static final int TRANSACTION_getModemWakeupApCount = 65;
    }
}
