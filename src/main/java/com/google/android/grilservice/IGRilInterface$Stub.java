/*
 * Receives Binder calls for IGRilInterface in the serving process and turns each incoming parcel
 * into a call on an abstract interface method that a subclass implements. onTransact checks the
 * interface token and reads the arguments for the transaction code in the same order the caller
 * wrote them. In most cases it then refuses leftover bytes, calls the method, and writes a success
 * header followed by the result. A few calls also send back a parameter the implementation may
 * have changed. Codes with no case go to Binder's own handling, and any thrown exception leaves
 * onTransact undeclared through rethrow; the class keeps no state of its own.
 */
package com.google.android.grilservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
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
import java.util.Map;

/**
 * Abstract server side of the interface. A concrete subclass supplies every IGRilInterface method,
 * and this class supplies the Binder plumbing, so an instance can be handed across processes as an
 * IBinder.
 */
public abstract class IGRilInterface$Stub extends Binder implements IGRilInterface {
    /**
     * Registers this object under its descriptor string, so a same-process lookup by that
     * descriptor through queryLocalInterface yields this object and calls skip parceling. The
     * string must match the one enforced in onTransact and the one the calling side writes.
     */
    public IGRilInterface$Stub() {
        attachInterface(this, "com.google.android.grilservice.IGRilInterface");
    }

    /**
     * Dispatches one incoming call by its code, and each handled case returns true. A reply is
     * laid out as a no-exception header, then the result, then any written-back parameter, and the
     * caller must read it in that order. A new method needs a case whose reads mirror the caller's
     * writes exactly, since the parcel carries no field names or types.
     */
    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // The try also covers the token check, so a SecurityException from a wrong token and an
        // exception from an implementation method leave through the same catch below.
        try {
            // Only user-defined codes, from FIRST_CALL_TRANSACTION (1) up to LAST_CALL_TRANSACTION
            // (0x00ffffff), carry an interface token. Framework codes such as
            // INTERFACE_TRANSACTION and DUMP_TRANSACTION lie above that range, carry no token, and
            // skip the check on their way to the default branch. Code 1, by contrast, is checked.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // Reads the header the caller wrote first and throws SecurityException if its
                // descriptor differs, so a parcel built for another interface is not read as these
                // arguments. It also leaves the read position at the first argument for the case
                // below.
                data.enforceInterface("com.google.android.grilservice.IGRilInterface");
            }
            // The TRANSACTION_ constants must have the same values the calling side uses. A
            // mismatch would send a call to the wrong case, whose reads would misinterpret the
            // bytes.
            switch (code) {
                // Calls that take no arguments read nothing after the token and go straight to the
                // implementation.
                case IGRilInterface.Stub.TRANSACTION_isRadioAvailable:
                    boolean isRadioAvailable = isRadioAvailable();
                    // The no-exception header must come before the result, because the calling
                    // side reads an exception code first and only then the return value.
                    reply.writeNoException();
                    // writeBoolean sends the result as an int, 1 for true and 0 for false.
                    reply.writeBoolean(isRadioAvailable);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_registerListener:
                    // The listener arrives as a binder object and is turned into an IGRilListener
                    // by IGRilListener$Stub.asInterface before registration. The binder is read
                    // before the events int, matching the caller's write order.
                    IGRilListener listener = IGRilListener$Stub.asInterface(data.readStrongBinder());
                    int events = data.readInt();
                    // Throws if any bytes remain after the arguments. A caller that wrote more
                    // than this case reads, for example an extra int, is refused instead of having
                    // the rest silently ignored.
                    data.enforceNoDataAvail();
                    boolean registerListener = registerListener(listener, events);
                    reply.writeNoException();
                    reply.writeBoolean(registerListener);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_unRegisterListener:
                    IGRilListener listenerToRemove = IGRilListener$Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    boolean unRegisterListener = unRegisterListener(listenerToRemove);
                    reply.writeNoException();
                    reply.writeBoolean(unRegisterListener);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_pingRequest:
                    // readString yields null when the caller wrote a null string, so the
                    // implementation can receive a null package name.
                    String packageName = data.readString();
                    data.enforceNoDataAvail();
                    String pingRequest = pingRequest(packageName);
                    reply.writeNoException();
                    reply.writeString(pingRequest);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateSconeInfo:
                    // readTypedObject first reads a presence marker. A 0 yields null with nothing
                    // more consumed, while a nonzero marker is followed by the fields, built
                    // through the CREATOR. So sconeInfo can be null here, and each readTypedObject
                    // argument below behaves the same way.
                    SconeInfo sconeInfo = (SconeInfo) data.readTypedObject(SconeInfo.CREATOR);
                    data.enforceNoDataAvail();
                    int updateSconeInfo = updateSconeInfo(sconeInfo);
                    reply.writeNoException();
                    // Status ints from the implementation are passed back exactly as returned.
                    // This class assigns them no meaning and does not turn a failing status into
                    // an exception.
                    reply.writeInt(updateSconeInfo);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateDeviceState:
                    DeviceState deviceState = (DeviceState) data.readTypedObject(DeviceState.CREATOR);
                    data.enforceNoDataAvail();
                    int updateDeviceState = updateDeviceState(deviceState);
                    reply.writeNoException();
                    reply.writeInt(updateDeviceState);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateRadioConfig:
                    RadioConfig radioConfig = (RadioConfig) data.readTypedObject(RadioConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int updateRadioConfig = updateRadioConfig(radioConfig);
                    reply.writeNoException();
                    reply.writeInt(updateRadioConfig);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_readRadioConfig:
                    // The RadioConfig sent in serves only as the query. The separate object
                    // returned by readRadioConfig is what goes back, so changes made to the
                    // argument object itself never reach the caller.
                    RadioConfig radioConfigToRead = (RadioConfig) data.readTypedObject(RadioConfig.CREATOR);
                    data.enforceNoDataAvail();
                    RadioConfig readRadioConfig = readRadioConfig(radioConfigToRead);
                    reply.writeNoException();
                    // writeTypedObject writes 0 for a null result, or 1 followed by the fields.
                    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which tells the parcelable it is
                    // being written as a return value.
                    reply.writeTypedObject(readRadioConfig, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_writeRadioConfig:
                    RadioConfig radioConfigToWrite = (RadioConfig) data.readTypedObject(RadioConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int writeRadioConfig = writeRadioConfig(radioConfigToWrite);
                    reply.writeNoException();
                    reply.writeInt(writeRadioConfig);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_applyRadioConfigChanges:
                    // Both values are plain ints, so reading them in the wrong order would go
                    // undetected and would pass operation as id. A caller writing 3 then 1 gets id
                    // 3 and operation 1.
                    int id = data.readInt();
                    int operation = data.readInt();
                    data.enforceNoDataAvail();
                    int applyRadioConfigChanges = applyRadioConfigChanges(id, operation);
                    reply.writeNoException();
                    reply.writeInt(applyRadioConfigChanges);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getRadioConfigVersion:
                    int versionId = data.readInt();
                    data.enforceNoDataAvail();
                    String radioConfigVersion = getRadioConfigVersion(versionId);
                    reply.writeNoException();
                    reply.writeString(radioConfigVersion);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getMetricsData:
                    // readBoolean reads a whole int and treats any nonzero value as true, so a
                    // caller writing 2 gets the same result as one writing 1.
                    boolean includeReport = data.readBoolean();
                    data.enforceNoDataAvail();
                    byte[] metricsData = getMetricsData(includeReport);
                    reply.writeNoException();
                    // writeByteArray writes -1 instead of a length for a null array, so a null
                    // result reaches the caller as null rather than as an empty array.
                    reply.writeByteArray(metricsData);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateLocationMcc:
                    // createIntArray reads a length and then that many ints, and a length of -1
                    // gives null. For example, the ints 2, 10, 20 produce the array [10, 20],
                    // while -1 passes null to updateLocationMcc.
                    int[] mccList = data.createIntArray();
                    data.enforceNoDataAvail();
                    int updateLocationMcc = updateLocationMcc(mccList);
                    reply.writeNoException();
                    reply.writeInt(updateLocationMcc);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_requestDebugStat:
                    int requestDebugStat = requestDebugStat();
                    reply.writeNoException();
                    reply.writeInt(requestDebugStat);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getPowerAnomalyData:
                    byte[] powerAnomalyData = getPowerAnomalyData();
                    reply.writeNoException();
                    reply.writeByteArray(powerAnomalyData);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_enablePowerDataCollection:
                    boolean enable = data.readBoolean();
                    data.enforceNoDataAvail();
                    int enablePowerDataCollection = enablePowerDataCollection(enable);
                    reply.writeNoException();
                    reply.writeInt(enablePowerDataCollection);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_modemThermalMitigationRequest:
                    // The config is an in-out argument: the implementation receives the object
                    // read here and may change its fields in place.
                    ModemThermalMitigationConfig modemThermalMitigationConfig = (ModemThermalMitigationConfig) data.readTypedObject(ModemThermalMitigationConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int modemThermalMitigationRequest = modemThermalMitigationRequest(modemThermalMitigationConfig);
                    reply.writeNoException();
                    reply.writeInt(modemThermalMitigationRequest);
                    // After the status int, the same object is written back, so the caller sees
                    // any field the implementation changed. It goes out with a presence marker, so
                    // a null argument comes back as null, and the caller must read the status
                    // before the object.
                    reply.writeTypedObject(modemThermalMitigationConfig, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_wifiThermalMitigationRequest:
                    WifiThermalMitigationConfig wifiThermalMitigationConfig = (WifiThermalMitigationConfig) data.readTypedObject(WifiThermalMitigationConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiThermalMitigationRequest = wifiThermalMitigationRequest(wifiThermalMitigationConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiThermalMitigationRequest);
                    // Same in-out reply layout as the modem request: the status, then the possibly
                    // changed config.
                    reply.writeTypedObject(wifiThermalMitigationConfig, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateRegulatoryDomain:
                    String regulatoryDomain = data.readString();
                    data.enforceNoDataAvail();
                    int updateRegulatoryDomain = updateRegulatoryDomain(regulatoryDomain);
                    reply.writeNoException();
                    reply.writeInt(updateRegulatoryDomain);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_wifiSetDscpMappingRequest:
                    WifiDscpMappingConfig wifiDscpMappingConfig = (WifiDscpMappingConfig) data.readTypedObject(WifiDscpMappingConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiSetDscpMappingRequest = wifiSetDscpMappingRequest(wifiDscpMappingConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiSetDscpMappingRequest);
                    // The mapping config is written back after the status in the same way, so
                    // changes made by the implementation return to the caller.
                    reply.writeTypedObject(wifiDscpMappingConfig, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_wifiResetDscpMappingRequest:
                    int wifiResetDscpMappingRequest = wifiResetDscpMappingRequest();
                    reply.writeNoException();
                    reply.writeInt(wifiResetDscpMappingRequest);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getStatsAtomList:
                    int[] statsAtomList = getStatsAtomList();
                    reply.writeNoException();
                    // writeIntArray writes -1 for a null array, which the caller reads back as
                    // null.
                    reply.writeIntArray(statsAtomList);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getStatsAtomData:
                    // The atom id is read before the boolean, and that order is part of the
                    // contract with the caller.
                    int atomId = data.readInt();
                    boolean includeAtomReport = data.readBoolean();
                    data.enforceNoDataAvail();
                    byte[] statsAtomData = getStatsAtomData(atomId, includeAtomReport);
                    reply.writeNoException();
                    reply.writeByteArray(statsAtomData);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_requestTrafficStats:
                    TrafficStatsConfig trafficStatsConfig = (TrafficStatsConfig) data.readTypedObject(TrafficStatsConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int requestTrafficStats = requestTrafficStats(trafficStatsConfig);
                    reply.writeNoException();
                    reply.writeInt(requestTrafficStats);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateValidationResult:
                    UpdateValidationResult updateValidationResult = (UpdateValidationResult) data.readTypedObject(UpdateValidationResult.CREATOR);
                    data.enforceNoDataAvail();
                    int updateValidationResultStatus = updateValidationResult(updateValidationResult);
                    reply.writeNoException();
                    reply.writeInt(updateValidationResultStatus);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getVendorWifiFirmwareConfigVersion:
                    int vendorWifiFirmwareConfigVersion = getVendorWifiFirmwareConfigVersion();
                    reply.writeNoException();
                    reply.writeInt(vendorWifiFirmwareConfigVersion);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_removeWifiFirmwareConfigFiles:
                    int removeWifiFirmwareConfigFiles = removeWifiFirmwareConfigFiles();
                    reply.writeNoException();
                    reply.writeInt(removeWifiFirmwareConfigFiles);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateWifiFirmwareConfigFiles:
                    // createTypedArrayList reads a count, then for each element a presence marker
                    // and the fields through WifiUpdatingFileInfo.CREATOR. A negative count yields
                    // a null list, and a 0 marker yields a null element. The list is raw-typed
                    // here, so only the CREATOR fixes the element type.
                    ArrayList fileInfos = data.createTypedArrayList(WifiUpdatingFileInfo.CREATOR);
                    data.enforceNoDataAvail();
                    int updateWifiFirmwareConfigFiles = updateWifiFirmwareConfigFiles(fileInfos);
                    reply.writeNoException();
                    reply.writeInt(updateWifiFirmwareConfigFiles);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_isEuiccDownloaded:
                    boolean isEuiccDownloaded = isEuiccDownloaded();
                    reply.writeNoException();
                    reply.writeBoolean(isEuiccDownloaded);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setEuiccDownloaded:
                    boolean euicc = data.readBoolean();
                    data.enforceNoDataAvail();
                    int euiccDownloaded = setEuiccDownloaded(euicc);
                    reply.writeNoException();
                    reply.writeInt(euiccDownloaded);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setAntennaConfig:
                    int antennaConfig = data.readInt();
                    data.enforceNoDataAvail();
                    int antennaConfigResult = setAntennaConfig(antennaConfig);
                    reply.writeNoException();
                    reply.writeInt(antennaConfigResult);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_readAntennaConfig:
                    int readAntennaConfig = readAntennaConfig();
                    reply.writeNoException();
                    reply.writeInt(readAntennaConfig);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setPreferredCameraFreq:
                    // Reads an int and then an int array, in that order. The array arrives as null
                    // when the caller wrote -1 for its length.
                    int cameraUnknownArgument1 = data.readInt();
                    int[] cameraSpurList = data.createIntArray();
                    data.enforceNoDataAvail();
                    int preferredCameraFreq = setPreferredCameraFreq(cameraUnknownArgument1, cameraSpurList);
                    reply.writeNoException();
                    reply.writeInt(preferredCameraFreq);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setPreferredDisplayFreq:
                    int displayUnknownArgument1 = data.readInt();
                    int[] displaySpurList = data.createIntArray();
                    data.enforceNoDataAvail();
                    int preferredDisplayFreq = setPreferredDisplayFreq(displayUnknownArgument1, displaySpurList);
                    reply.writeNoException();
                    reply.writeInt(preferredDisplayFreq);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_updateWifiDtimConfig:
                    int dtim = data.readInt();
                    data.enforceNoDataAvail();
                    int updateWifiDtimConfig = updateWifiDtimConfig(dtim);
                    reply.writeNoException();
                    reply.writeInt(updateWifiDtimConfig);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setBluetoothModeBasedTxPowerCap:
                    // The three byte arrays are read in a fixed order, each with its own length,
                    // and each may be null on its own. All three have the same type, so swapping
                    // any two on either side would go unnoticed.
                    byte[] powerCap = data.createByteArray();
                    byte[] powerCapClassic = data.createByteArray();
                    byte[] powerCapSco = data.createByteArray();
                    data.enforceNoDataAvail();
                    int bluetoothModeBasedTxPowerCap = setBluetoothModeBasedTxPowerCap(powerCap, powerCapClassic, powerCapSco);
                    reply.writeNoException();
                    reply.writeInt(bluetoothModeBasedTxPowerCap);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_wifiStartLoggingRequest:
                    WifiLoggingConfig wifiLoggingConfig = (WifiLoggingConfig) data.readTypedObject(WifiLoggingConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiStartLoggingRequest = wifiStartLoggingRequest(wifiLoggingConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiStartLoggingRequest);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_wifiStopLoggingRequest:
                    int wifiStopLoggingRequest = wifiStopLoggingRequest();
                    reply.writeNoException();
                    reply.writeInt(wifiStopLoggingRequest);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getLastCallAudioMetrics:
                    // This argument is out-only. Nothing is read from data for it, and a fresh
                    // empty CallAudioMetrics is created for the implementation to fill.
                    CallAudioMetrics callAudioMetrics = new CallAudioMetrics();
                    // With no arguments read, this check requires that nothing at all follows the
                    // interface token.
                    data.enforceNoDataAvail();
                    int lastCallAudioMetrics = getLastCallAudioMetrics(callAudioMetrics);
                    reply.writeNoException();
                    reply.writeInt(lastCallAudioMetrics);
                    // The filled object is written after the status, so the caller sees what the
                    // implementation stored in it. The caller must read the status first, then the
                    // object.
                    reply.writeTypedObject(callAudioMetrics, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setWifiTwtConfig:
                    WifiTwtConfig wifiTwtConfig = (WifiTwtConfig) data.readTypedObject(WifiTwtConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiTwtConfigResult = setWifiTwtConfig(wifiTwtConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiTwtConfigResult);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getServiceState:
                    int slotId = data.readInt();
                    data.enforceNoDataAvail();
                    // The slot id is passed on as read, with no range check here, so any int,
                    // including a negative one, reaches getServiceState.
                    ServiceState serviceState = getServiceState(slotId);
                    reply.writeNoException();
                    // ServiceState is a framework parcelable written with a presence marker, so a
                    // null return reaches the caller as null.
                    reply.writeTypedObject(serviceState, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setRtpQualityMetrics:
                    RtpQualityMetrics rtpQualityMetrics = (RtpQualityMetrics) data.readTypedObject(RtpQualityMetrics.CREATOR);
                    data.enforceNoDataAvail();
                    int rtpQualityMetricsResult = setRtpQualityMetrics(rtpQualityMetrics);
                    reply.writeNoException();
                    reply.writeInt(rtpQualityMetricsResult);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setHandoverSignalThreshold:
                    HandoverSignalThreshold handoverSignalThreshold = (HandoverSignalThreshold) data.readTypedObject(HandoverSignalThreshold.CREATOR);
                    data.enforceNoDataAvail();
                    int handoverSignalThresholdResult = setHandoverSignalThreshold(handoverSignalThreshold);
                    reply.writeNoException();
                    reply.writeInt(handoverSignalThresholdResult);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setWifiIndoorState:
                    boolean isIndoor = data.readBoolean();
                    data.enforceNoDataAvail();
                    int wifiIndoorState = setWifiIndoorState(isIndoor);
                    reply.writeNoException();
                    reply.writeInt(wifiIndoorState);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setPreferredCameraFreqV14:
                    // Reads two ints and then an int array. This differs from
                    // setPreferredCameraFreq, which reads one int before the array, so each code
                    // must stay paired with its own caller layout.
                    int cameraV14UnknownArgument1 = data.readInt();
                    int cameraV14UnknownArgument2 = data.readInt();
                    int[] cameraV14SpurList = data.createIntArray();
                    data.enforceNoDataAvail();
                    int preferredCameraFreqV14 = setPreferredCameraFreqV14(cameraV14UnknownArgument1, cameraV14UnknownArgument2, cameraV14SpurList);
                    reply.writeNoException();
                    reply.writeInt(preferredCameraFreqV14);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setPreferredDisplayFreqV14:
                    int displayV14UnknownArgument1 = data.readInt();
                    int displayV14UnknownArgument2 = data.readInt();
                    int[] displayV14SpurList = data.createIntArray();
                    data.enforceNoDataAvail();
                    int preferredDisplayFreqV14 = setPreferredDisplayFreqV14(displayV14UnknownArgument1, displayV14UnknownArgument2, displayV14SpurList);
                    reply.writeNoException();
                    reply.writeInt(preferredDisplayFreqV14);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_deviceHasRadio:
                    boolean deviceHasRadio = deviceHasRadio();
                    reply.writeNoException();
                    reply.writeBoolean(deviceHasRadio);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setPreferredCameraFreqV15:
                    int cameraV15UnknownArgument1 = data.readInt();
                    int cameraV15UnknownArgument2 = data.readInt();
                    int[] cameraV15SpurList = data.createIntArray();
                    data.enforceNoDataAvail();
                    // Same layout as the V14 camera case: two ints, then the array.
                    int preferredCameraFreqV15 = setPreferredCameraFreqV15(cameraV15UnknownArgument1, cameraV15UnknownArgument2, cameraV15SpurList);
                    reply.writeNoException();
                    reply.writeInt(preferredCameraFreqV15);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getInsightData:
                    boolean includeInsightReport = data.readBoolean();
                    data.enforceNoDataAvail();
                    byte[] insightData = getInsightData(includeInsightReport);
                    reply.writeNoException();
                    reply.writeByteArray(insightData);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_writeUeCapaConfig:
                    // The filename string is read before the byte array. The string can be null,
                    // and the array is null when the caller wrote a length of -1.
                    String filename = data.readString();
                    byte[] configFile = data.createByteArray();
                    data.enforceNoDataAvail();
                    boolean writeUeCapaConfig = writeUeCapaConfig(filename, configFile);
                    reply.writeNoException();
                    reply.writeBoolean(writeUeCapaConfig);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_sendPrecomputedKeys:
                    // A null or zero-length array reaches sendPrecomputedKeys as such, because
                    // nothing here checks its size.
                    byte[] sendId = data.createByteArray();
                    data.enforceNoDataAvail();
                    int sendPrecomputedKeys = sendPrecomputedKeys(sendId);
                    reply.writeNoException();
                    reply.writeInt(sendPrecomputedKeys);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setPoweredOffMode:
                    boolean isPoweredOffOn = data.readBoolean();
                    data.enforceNoDataAvail();
                    int poweredOffMode = setPoweredOffMode(isPoweredOffOn);
                    reply.writeNoException();
                    reply.writeInt(poweredOffMode);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setN1ModeState:
                    SetN1ModeState setN1ModeState = (SetN1ModeState) data.readTypedObject(SetN1ModeState.CREATOR);
                    data.enforceNoDataAvail();
                    int n1ModeState = setN1ModeState(setN1ModeState);
                    reply.writeNoException();
                    reply.writeInt(n1ModeState);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getN1ModeState:
                    // getN1ModeState takes only a slot id, while setN1ModeState above takes a
                    // whole parcelable, so the two cases read different layouts.
                    int n1ModeSlotId = data.readInt();
                    data.enforceNoDataAvail();
                    int currentN1ModeState = getN1ModeState(n1ModeSlotId);
                    reply.writeNoException();
                    reply.writeInt(currentN1ModeState);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setDisplaySsc:
                    boolean enableSsc = data.readBoolean();
                    data.enforceNoDataAvail();
                    int displaySsc = setDisplaySsc(enableSsc);
                    reply.writeNoException();
                    reply.writeInt(displaySsc);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getModemEnergyData:
                    // The map is raw-typed. Its keys and values must be types that
                    // Parcel.writeValue can marshal, or writing the reply throws.
                    Map modemEnergyData = getModemEnergyData();
                    reply.writeNoException();
                    // writeMap writes -1 for a null map. Otherwise it writes the entry count, then
                    // each key and value as tagged values, which the caller can rebuild with
                    // readMap or readHashMap.
                    reply.writeMap(modemEnergyData);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setLtePrefMode:
                    SetLtePrefMode setLtePrefMode = (SetLtePrefMode) data.readTypedObject(SetLtePrefMode.CREATOR);
                    data.enforceNoDataAvail();
                    int ltePrefMode = setLtePrefMode(setLtePrefMode);
                    reply.writeNoException();
                    reply.writeInt(ltePrefMode);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_startDataCallStatsCheck:
                    // Reads the slot id and then checkRat. getDataCallStats below reads the same
                    // two-int layout.
                    int checkSlotId = data.readInt();
                    int checkRat = data.readInt();
                    data.enforceNoDataAvail();
                    int startDataCallStatsCheck = startDataCallStatsCheck(checkSlotId, checkRat);
                    reply.writeNoException();
                    reply.writeInt(startDataCallStatsCheck);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getDataCallStats:
                    int statsSlotId = data.readInt();
                    int statsRat = data.readInt();
                    data.enforceNoDataAvail();
                    DataCallStats dataCallStats = getDataCallStats(statsSlotId, statsRat);
                    reply.writeNoException();
                    reply.writeTypedObject(dataCallStats, 1);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getPerCpuIrqCountsForAction:
                    String action = data.readString();
                    data.enforceNoDataAvail();
                    long[] perCpuIrqCountsForAction = getPerCpuIrqCountsForAction(action);
                    reply.writeNoException();
                    // writeLongArray writes -1 for a null array, otherwise the length followed by
                    // each long.
                    reply.writeLongArray(perCpuIrqCountsForAction);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getModemBinaryStatus:
                    int modemBinaryStatus = getModemBinaryStatus();
                    reply.writeNoException();
                    reply.writeInt(modemBinaryStatus);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_isModemLogModeEnabled:
                    int logMode = data.readInt();
                    data.enforceNoDataAvail();
                    boolean isModemLogModeEnabled = isModemLogModeEnabled(logMode);
                    reply.writeNoException();
                    reply.writeBoolean(isModemLogModeEnabled);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_setModemLogMode:
                    // The mode int is read before the on/off flag. Like every boolean read here,
                    // the flag arrives as an int where any nonzero value means true.
                    int targetLogMode = data.readInt();
                    boolean logModeOn = data.readBoolean();
                    data.enforceNoDataAvail();
                    int modemLogMode = setModemLogMode(targetLogMode, logModeOn);
                    reply.writeNoException();
                    reply.writeInt(modemLogMode);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_isModemLoggingRunning:
                    boolean isModemLoggingRunning = isModemLoggingRunning();
                    reply.writeNoException();
                    reply.writeBoolean(isModemLoggingRunning);
                    return true;
                case IGRilInterface.Stub.TRANSACTION_getModemWakeupApCount:
                    String modemWakeupApCount = getModemWakeupApCount();
                    reply.writeNoException();
                    // writeString sends a null result as null, so the caller must allow for a
                    // missing count string.
                    reply.writeString(modemWakeupApCount);
                    return true;
                // Codes with no case here, including framework codes outside the call range, go to
                // Binder.onTransact. It answers the framework codes it knows and returns false for
                // the rest, and the caller then sees the call as unknown.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } catch (Throwable thrown) {
            // Any throwable from the token check, argument reading or the implementation is
            // rethrown unchanged, and nothing here writes it into reply, so the Binder framework
            // decides what the caller receives. The throw statement around rethrow tells the
            // compiler this branch ends, though rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * The stub is its own binder. Handing it out as an IBinder passes this object, and calls made
     * through it arrive in onTransact above.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    // Rethrows any throwable unchanged without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException. At the call
        // site T is inferred as RuntimeException, which lets checked throwables such as
        // RemoteException pass through without a throws clause.
        throw (T) thrown;
    }
}
