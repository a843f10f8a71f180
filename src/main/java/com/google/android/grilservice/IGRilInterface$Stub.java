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
 * Server side of the IGRilInterface Binder protocol. Subclasses supply the methods, and onTransact
 * maps each incoming transaction code to one of them, unpacking arguments and packing results in a
 * fixed order.
 */
public abstract class IGRilInterface$Stub extends Binder implements IGRilInterface {
    public IGRilInterface$Stub() {
        // Registering the descriptor lets queryLocalInterface on this Binder return the object
        // itself, so callers in the same process skip parceling entirely.
        attachInterface(this, "com.google.android.grilservice.IGRilInterface");
    }

    /**
     * Each case must read arguments in exactly the order and types the proxy writes them, and
     * write results in the order the proxy reads them. A mismatch misreads every later field.
     */
    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            // 1 through 16777215 (0x00ffffff) is the range open to user-defined calls. System
            // codes such as interface queries or dumps fall outside it, carry no interface token
            // and go to the default branch.
            if (code >= 1 && code <= 16777215) {
                // This consumes the token header so argument reads start at the right offset. It
                // throws if the caller wrote a different descriptor, before any argument is
                // touched.
                data.enforceInterface("com.google.android.grilservice.IGRilInterface");
            }
            // These code numbers form the wire contract with the proxy. Renumbering a case or
            // reusing a number would route existing callers to the wrong method.
            switch (code) {
                case 1:
                    // Calls that take no arguments do not run the trailing-data check, so extra
                    // bytes after the header are ignored for them.
                    boolean isRadioAvailable = isRadioAvailable();
                    // The exception header must come first because the proxy reads it before any
                    // result value.
                    reply.writeNoException();
                    reply.writeBoolean(isRadioAvailable);
                    return true;
                case 2:
                    // A null binder in the parcel gives a null listener here, so the
                    // implementation can receive null.
                    IGRilListener asInterface = IGRilListener$Stub.asInterface(data.readStrongBinder());
                    int readInt = data.readInt();
                    // This throws if unread bytes remain, which catches a caller that sends more
                    // arguments than this side expects.
                    data.enforceNoDataAvail();
                    boolean registerListener = registerListener(asInterface, readInt);
                    reply.writeNoException();
                    reply.writeBoolean(registerListener);
                    return true;
                case 3:
                    IGRilListener asInterface2 = IGRilListener$Stub.asInterface(data.readStrongBinder());
                    data.enforceNoDataAvail();
                    boolean unRegisterListener = unRegisterListener(asInterface2);
                    reply.writeNoException();
                    reply.writeBoolean(unRegisterListener);
                    return true;
                case 4:
                    String readString = data.readString();
                    data.enforceNoDataAvail();
                    String pingRequest = pingRequest(readString);
                    reply.writeNoException();
                    reply.writeString(pingRequest);
                    return true;
                case 5:
                    // readTypedObject returns null when the sender wrote the null marker, so every
                    // typed argument below may be null.
                    SconeInfo sconeInfo = (SconeInfo) data.readTypedObject(SconeInfo.CREATOR);
                    data.enforceNoDataAvail();
                    int updateSconeInfo = updateSconeInfo(sconeInfo);
                    reply.writeNoException();
                    reply.writeInt(updateSconeInfo);
                    return true;
                case 6:
                    DeviceState deviceState = (DeviceState) data.readTypedObject(DeviceState.CREATOR);
                    data.enforceNoDataAvail();
                    int updateDeviceState = updateDeviceState(deviceState);
                    reply.writeNoException();
                    reply.writeInt(updateDeviceState);
                    return true;
                case 7:
                    RadioConfig radioConfig = (RadioConfig) data.readTypedObject(RadioConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int updateRadioConfig = updateRadioConfig(radioConfig);
                    reply.writeNoException();
                    reply.writeInt(updateRadioConfig);
                    return true;
                case 8:
                    RadioConfig radioConfig2 = (RadioConfig) data.readTypedObject(RadioConfig.CREATOR);
                    data.enforceNoDataAvail();
                    RadioConfig readRadioConfig = readRadioConfig(radioConfig2);
                    reply.writeNoException();
                    // Flag 1 marks this as a return value. A null result is written as the null
                    // marker, which the proxy turns back into null.
                    reply.writeTypedObject(readRadioConfig, 1);
                    return true;
                case 9:
                    RadioConfig radioConfig3 = (RadioConfig) data.readTypedObject(RadioConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int writeRadioConfig = writeRadioConfig(radioConfig3);
                    reply.writeNoException();
                    reply.writeInt(writeRadioConfig);
                    return true;
                case 10:
                    // The first int written by the caller is the first parameter. Swapping these
                    // reads would swap the two arguments silently.
                    int readInt2 = data.readInt();
                    int readInt3 = data.readInt();
                    data.enforceNoDataAvail();
                    int applyRadioConfigChanges = applyRadioConfigChanges(readInt2, readInt3);
                    reply.writeNoException();
                    reply.writeInt(applyRadioConfigChanges);
                    return true;
                case 11:
                    int readInt4 = data.readInt();
                    data.enforceNoDataAvail();
                    String radioConfigVersion = getRadioConfigVersion(readInt4);
                    reply.writeNoException();
                    reply.writeString(radioConfigVersion);
                    return true;
                case 12:
                    // A boolean travels as an int, and any nonzero value reads as true.
                    boolean readBoolean = data.readBoolean();
                    data.enforceNoDataAvail();
                    byte[] metricsData = getMetricsData(readBoolean);
                    reply.writeNoException();
                    reply.writeByteArray(metricsData);
                    return true;
                case 13:
                    // createIntArray yields null when the sender wrote a length of -1, so a null
                    // array can reach the implementation.
                    int[] createIntArray = data.createIntArray();
                    data.enforceNoDataAvail();
                    int updateLocationMcc = updateLocationMcc(createIntArray);
                    reply.writeNoException();
                    reply.writeInt(updateLocationMcc);
                    return true;
                case 14:
                    int requestDebugStat = requestDebugStat();
                    reply.writeNoException();
                    reply.writeInt(requestDebugStat);
                    return true;
                case 15:
                    byte[] powerAnomalyData = getPowerAnomalyData();
                    reply.writeNoException();
                    reply.writeByteArray(powerAnomalyData);
                    return true;
                case 16:
                    boolean readBoolean2 = data.readBoolean();
                    data.enforceNoDataAvail();
                    int enablePowerDataCollection = enablePowerDataCollection(readBoolean2);
                    reply.writeNoException();
                    reply.writeInt(enablePowerDataCollection);
                    return true;
                case 17:
                    // This config is written back after the status, so changes the implementation
                    // makes to it reach the caller. The status int must stay ahead of the object
                    // to match the proxy's read order.
                    ModemThermalMitigationConfig modemThermalMitigationConfig = (ModemThermalMitigationConfig) data.readTypedObject(ModemThermalMitigationConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int modemThermalMitigationRequest = modemThermalMitigationRequest(modemThermalMitigationConfig);
                    reply.writeNoException();
                    reply.writeInt(modemThermalMitigationRequest);
                    // The same instance that was read is written back. If it arrived as null, null
                    // goes back.
                    reply.writeTypedObject(modemThermalMitigationConfig, 1);
                    return true;
                case 18:
                    WifiThermalMitigationConfig wifiThermalMitigationConfig = (WifiThermalMitigationConfig) data.readTypedObject(WifiThermalMitigationConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiThermalMitigationRequest = wifiThermalMitigationRequest(wifiThermalMitigationConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiThermalMitigationRequest);
                    reply.writeTypedObject(wifiThermalMitigationConfig, 1);
                    return true;
                case 19:
                    String readString2 = data.readString();
                    data.enforceNoDataAvail();
                    int updateRegulatoryDomain = updateRegulatoryDomain(readString2);
                    reply.writeNoException();
                    reply.writeInt(updateRegulatoryDomain);
                    return true;
                case 20:
                    WifiDscpMappingConfig wifiDscpMappingConfig = (WifiDscpMappingConfig) data.readTypedObject(WifiDscpMappingConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiSetDscpMappingRequest = wifiSetDscpMappingRequest(wifiDscpMappingConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiSetDscpMappingRequest);
                    reply.writeTypedObject(wifiDscpMappingConfig, 1);
                    return true;
                case 21:
                    int wifiResetDscpMappingRequest = wifiResetDscpMappingRequest();
                    reply.writeNoException();
                    reply.writeInt(wifiResetDscpMappingRequest);
                    return true;
                case 22:
                    int[] statsAtomList = getStatsAtomList();
                    reply.writeNoException();
                    reply.writeIntArray(statsAtomList);
                    return true;
                case 23:
                    int readInt5 = data.readInt();
                    boolean readBoolean3 = data.readBoolean();
                    data.enforceNoDataAvail();
                    byte[] statsAtomData = getStatsAtomData(readInt5, readBoolean3);
                    reply.writeNoException();
                    reply.writeByteArray(statsAtomData);
                    return true;
                case 24:
                    TrafficStatsConfig trafficStatsConfig = (TrafficStatsConfig) data.readTypedObject(TrafficStatsConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int requestTrafficStats = requestTrafficStats(trafficStatsConfig);
                    reply.writeNoException();
                    reply.writeInt(requestTrafficStats);
                    return true;
                case 25:
                    UpdateValidationResult updateValidationResult = (UpdateValidationResult) data.readTypedObject(UpdateValidationResult.CREATOR);
                    data.enforceNoDataAvail();
                    int updateValidationResult2 = updateValidationResult(updateValidationResult);
                    reply.writeNoException();
                    reply.writeInt(updateValidationResult2);
                    return true;
                case 26:
                    int vendorWifiFirmwareConfigVersion = getVendorWifiFirmwareConfigVersion();
                    reply.writeNoException();
                    reply.writeInt(vendorWifiFirmwareConfigVersion);
                    return true;
                case 27:
                    int removeWifiFirmwareConfigFiles = removeWifiFirmwareConfigFiles();
                    reply.writeNoException();
                    reply.writeInt(removeWifiFirmwareConfigFiles);
                    return true;
                case 28:
                    // This is an untyped list of WifiUpdatingFileInfo. It is null when the sender
                    // wrote a negative length.
                    ArrayList createTypedArrayList = data.createTypedArrayList(WifiUpdatingFileInfo.CREATOR);
                    data.enforceNoDataAvail();
                    int updateWifiFirmwareConfigFiles = updateWifiFirmwareConfigFiles(createTypedArrayList);
                    reply.writeNoException();
                    reply.writeInt(updateWifiFirmwareConfigFiles);
                    return true;
                case 29:
                    boolean isEuiccDownloaded = isEuiccDownloaded();
                    reply.writeNoException();
                    reply.writeBoolean(isEuiccDownloaded);
                    return true;
                case 30:
                    boolean readBoolean4 = data.readBoolean();
                    data.enforceNoDataAvail();
                    int euiccDownloaded = setEuiccDownloaded(readBoolean4);
                    reply.writeNoException();
                    reply.writeInt(euiccDownloaded);
                    return true;
                case 31:
                    int readInt6 = data.readInt();
                    data.enforceNoDataAvail();
                    int antennaConfig = setAntennaConfig(readInt6);
                    reply.writeNoException();
                    reply.writeInt(antennaConfig);
                    return true;
                case 32:
                    int readAntennaConfig = readAntennaConfig();
                    reply.writeNoException();
                    reply.writeInt(readAntennaConfig);
                    return true;
                case 33:
                    int readInt7 = data.readInt();
                    // The int comes before the array on the wire. The proxy must keep that order.
                    int[] createIntArray2 = data.createIntArray();
                    data.enforceNoDataAvail();
                    int preferredCameraFreq = setPreferredCameraFreq(readInt7, createIntArray2);
                    reply.writeNoException();
                    reply.writeInt(preferredCameraFreq);
                    return true;
                case 34:
                    int readInt8 = data.readInt();
                    int[] createIntArray3 = data.createIntArray();
                    data.enforceNoDataAvail();
                    int preferredDisplayFreq = setPreferredDisplayFreq(readInt8, createIntArray3);
                    reply.writeNoException();
                    reply.writeInt(preferredDisplayFreq);
                    return true;
                case 35:
                    int readInt9 = data.readInt();
                    data.enforceNoDataAvail();
                    int updateWifiDtimConfig = updateWifiDtimConfig(readInt9);
                    reply.writeNoException();
                    reply.writeInt(updateWifiDtimConfig);
                    return true;
                case 36:
                    // Three arrays are read in sequence, and any of them can be null
                    // independently.
                    byte[] createByteArray = data.createByteArray();
                    byte[] createByteArray2 = data.createByteArray();
                    byte[] createByteArray3 = data.createByteArray();
                    data.enforceNoDataAvail();
                    int bluetoothModeBasedTxPowerCap = setBluetoothModeBasedTxPowerCap(createByteArray, createByteArray2, createByteArray3);
                    reply.writeNoException();
                    reply.writeInt(bluetoothModeBasedTxPowerCap);
                    return true;
                case 37:
                    WifiLoggingConfig wifiLoggingConfig = (WifiLoggingConfig) data.readTypedObject(WifiLoggingConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiStartLoggingRequest = wifiStartLoggingRequest(wifiLoggingConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiStartLoggingRequest);
                    return true;
                case 38:
                    int wifiStopLoggingRequest = wifiStopLoggingRequest();
                    reply.writeNoException();
                    reply.writeInt(wifiStopLoggingRequest);
                    return true;
                case 39:
                    // The caller sends no value for this argument. A fresh object is created for
                    // the implementation to fill, and it is then returned after the status.
                    CallAudioMetrics callAudioMetrics = new CallAudioMetrics();
                    // Nothing was read from the payload, so this requires the payload to be empty
                    // apart from the header.
                    data.enforceNoDataAvail();
                    int lastCallAudioMetrics = getLastCallAudioMetrics(callAudioMetrics);
                    reply.writeNoException();
                    reply.writeInt(lastCallAudioMetrics);
                    reply.writeTypedObject(callAudioMetrics, 1);
                    return true;
                case 40:
                    WifiTwtConfig wifiTwtConfig = (WifiTwtConfig) data.readTypedObject(WifiTwtConfig.CREATOR);
                    data.enforceNoDataAvail();
                    int wifiTwtConfig2 = setWifiTwtConfig(wifiTwtConfig);
                    reply.writeNoException();
                    reply.writeInt(wifiTwtConfig2);
                    return true;
                case 41:
                    int readInt10 = data.readInt();
                    data.enforceNoDataAvail();
                    ServiceState serviceState = getServiceState(readInt10);
                    reply.writeNoException();
                    reply.writeTypedObject(serviceState, 1);
                    return true;
                case 42:
                    RtpQualityMetrics rtpQualityMetrics = (RtpQualityMetrics) data.readTypedObject(RtpQualityMetrics.CREATOR);
                    data.enforceNoDataAvail();
                    int rtpQualityMetrics2 = setRtpQualityMetrics(rtpQualityMetrics);
                    reply.writeNoException();
                    reply.writeInt(rtpQualityMetrics2);
                    return true;
                case 43:
                    HandoverSignalThreshold handoverSignalThreshold = (HandoverSignalThreshold) data.readTypedObject(HandoverSignalThreshold.CREATOR);
                    data.enforceNoDataAvail();
                    int handoverSignalThreshold2 = setHandoverSignalThreshold(handoverSignalThreshold);
                    reply.writeNoException();
                    reply.writeInt(handoverSignalThreshold2);
                    return true;
                case 44:
                    boolean readBoolean5 = data.readBoolean();
                    data.enforceNoDataAvail();
                    int wifiIndoorState = setWifiIndoorState(readBoolean5);
                    reply.writeNoException();
                    reply.writeInt(wifiIndoorState);
                    return true;
                case 45:
                    int readInt11 = data.readInt();
                    int readInt12 = data.readInt();
                    int[] createIntArray4 = data.createIntArray();
                    // This is a separate code from 33, with an extra int ahead of the array. Both
                    // codes stay dispatchable.
                    data.enforceNoDataAvail();
                    int preferredCameraFreqV14 = setPreferredCameraFreqV14(readInt11, readInt12, createIntArray4);
                    reply.writeNoException();
                    reply.writeInt(preferredCameraFreqV14);
                    return true;
                case 46:
                    int readInt13 = data.readInt();
                    int readInt14 = data.readInt();
                    int[] createIntArray5 = data.createIntArray();
                    data.enforceNoDataAvail();
                    // This is a separate code from 34, with the same two ints then array layout as
                    // case 45.
                    int preferredDisplayFreqV14 = setPreferredDisplayFreqV14(readInt13, readInt14, createIntArray5);
                    reply.writeNoException();
                    reply.writeInt(preferredDisplayFreqV14);
                    return true;
                case 47:
                    boolean deviceHasRadio = deviceHasRadio();
                    reply.writeNoException();
                    reply.writeBoolean(deviceHasRadio);
                    return true;
                case 48:
                    int readInt15 = data.readInt();
                    int readInt16 = data.readInt();
                    int[] createIntArray6 = data.createIntArray();
                    data.enforceNoDataAvail();
                    // The layout matches case 45 (int, int, array) under its own code.
                    int preferredCameraFreqV15 = setPreferredCameraFreqV15(readInt15, readInt16, createIntArray6);
                    reply.writeNoException();
                    reply.writeInt(preferredCameraFreqV15);
                    return true;
                case 49:
                    boolean readBoolean6 = data.readBoolean();
                    data.enforceNoDataAvail();
                    byte[] insightData = getInsightData(readBoolean6);
                    reply.writeNoException();
                    reply.writeByteArray(insightData);
                    return true;
                case 50:
                    String readString3 = data.readString();
                    byte[] createByteArray4 = data.createByteArray();
                    data.enforceNoDataAvail();
                    // The string is read before the byte array. Either may be null.
                    boolean writeUeCapaConfig = writeUeCapaConfig(readString3, createByteArray4);
                    reply.writeNoException();
                    reply.writeBoolean(writeUeCapaConfig);
                    return true;
                case 51:
                    byte[] createByteArray5 = data.createByteArray();
                    data.enforceNoDataAvail();
                    int sendPrecomputedKeys = sendPrecomputedKeys(createByteArray5);
                    reply.writeNoException();
                    reply.writeInt(sendPrecomputedKeys);
                    return true;
                case 52:
                    boolean readBoolean7 = data.readBoolean();
                    data.enforceNoDataAvail();
                    int poweredOffMode = setPoweredOffMode(readBoolean7);
                    reply.writeNoException();
                    reply.writeInt(poweredOffMode);
                    return true;
                case 53:
                    SetN1ModeState setN1ModeState = (SetN1ModeState) data.readTypedObject(SetN1ModeState.CREATOR);
                    data.enforceNoDataAvail();
                    int n1ModeState = setN1ModeState(setN1ModeState);
                    reply.writeNoException();
                    reply.writeInt(n1ModeState);
                    return true;
                case 54:
                    int readInt17 = data.readInt();
                    data.enforceNoDataAvail();
                    int n1ModeState2 = getN1ModeState(readInt17);
                    reply.writeNoException();
                    reply.writeInt(n1ModeState2);
                    return true;
                case 55:
                    boolean readBoolean8 = data.readBoolean();
                    data.enforceNoDataAvail();
                    int displaySsc = setDisplaySsc(readBoolean8);
                    reply.writeNoException();
                    reply.writeInt(displaySsc);
                    return true;
                case 56:
                    // The map goes out through the generic value writer, so its keys and values
                    // must be types Parcel can write by value, or the write throws.
                    Map modemEnergyData = getModemEnergyData();
                    reply.writeNoException();
                    reply.writeMap(modemEnergyData);
                    return true;
                case 57:
                    SetLtePrefMode setLtePrefMode = (SetLtePrefMode) data.readTypedObject(SetLtePrefMode.CREATOR);
                    data.enforceNoDataAvail();
                    int ltePrefMode = setLtePrefMode(setLtePrefMode);
                    reply.writeNoException();
                    reply.writeInt(ltePrefMode);
                    return true;
                case 58:
                    int readInt18 = data.readInt();
                    int readInt19 = data.readInt();
                    data.enforceNoDataAvail();
                    int startDataCallStatsCheck = startDataCallStatsCheck(readInt18, readInt19);
                    reply.writeNoException();
                    reply.writeInt(startDataCallStatsCheck);
                    return true;
                case 59:
                    int readInt20 = data.readInt();
                    int readInt21 = data.readInt();
                    data.enforceNoDataAvail();
                    // Two ints are read in order, and the typed result may be null.
                    DataCallStats dataCallStats = getDataCallStats(readInt20, readInt21);
                    reply.writeNoException();
                    reply.writeTypedObject(dataCallStats, 1);
                    return true;
                case 60:
                    String readString4 = data.readString();
                    data.enforceNoDataAvail();
                    // A null result is written as length -1 and reads back as null on the caller
                    // side.
                    long[] perCpuIrqCountsForAction = getPerCpuIrqCountsForAction(readString4);
                    reply.writeNoException();
                    reply.writeLongArray(perCpuIrqCountsForAction);
                    return true;
                case 61:
                    int modemBinaryStatus = getModemBinaryStatus();
                    reply.writeNoException();
                    reply.writeInt(modemBinaryStatus);
                    return true;
                case 62:
                    int readInt22 = data.readInt();
                    data.enforceNoDataAvail();
                    boolean isModemLogModeEnabled = isModemLogModeEnabled(readInt22);
                    reply.writeNoException();
                    reply.writeBoolean(isModemLogModeEnabled);
                    return true;
                case 63:
                    int readInt23 = data.readInt();
                    boolean readBoolean9 = data.readBoolean();
                    data.enforceNoDataAvail();
                    int modemLogMode = setModemLogMode(readInt23, readBoolean9);
                    reply.writeNoException();
                    reply.writeInt(modemLogMode);
                    return true;
                case 64:
                    boolean isModemLoggingRunning = isModemLoggingRunning();
                    reply.writeNoException();
                    reply.writeBoolean(isModemLoggingRunning);
                    return true;
                case 65:
                    String modemWakeupApCount = getModemWakeupApCount();
                    reply.writeNoException();
                    reply.writeString(modemWakeupApCount);
                    return true;
                default:
                    // Unknown codes and system codes go to Binder, which answers the standard
                    // queries and returns false for anything it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onTransact unchanged, so the Binder
            // framework decides how it reaches the caller.
            throw rethrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so no wrapper is needed.
        return this;
    }

    // Rethrows any throwable unchanged without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so no checked exception has to be declared. Returning
        // RuntimeException lets call sites write throw and end the branch.
        throw (T) thrown;
    }
}
