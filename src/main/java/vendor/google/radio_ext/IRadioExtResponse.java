package vendor.google.radio_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reply interface. Every method takes a RadioExtResponseInfo first, followed by any result value.
 * Codes 1 to 26 follow the alphabetical order of the method names, and both ends must agree on
 * that numbering.
 */
public interface IRadioExtResponse extends IInterface {
    /**
     * Replacing '$' with '.' yields "vendor.google.radio_ext.IRadioExtResponse". The token a
     * caller writes must equal this string exactly, or enforceInterface throws.
     */
    public static final String DESCRIPTOR = "vendor.google.radio_ext$IRadioExtResponse".replace('$', '.');

    void applyRadioConfigChangesResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void enablePowerDataCollectionResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void getInsightDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] bArr) throws RemoteException;

    String getInterfaceHash() throws RemoteException;

    int getInterfaceVersion() throws RemoteException;

    void getMetricsDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] bArr) throws RemoteException;

    void getPowerAnomalyDataResponse(RadioExtResponseInfo radioExtResponseInfo, PowerAnomalyData powerAnomalyData) throws RemoteException;

    void getRadioConfigVersionResponse(RadioExtResponseInfo radioExtResponseInfo, String str) throws RemoteException;

    void getStatsAtomDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] bArr) throws RemoteException;

    void getStatsAtomListResponse(RadioExtResponseInfo radioExtResponseInfo, int[] iArr) throws RemoteException;

    void isEuiccDownloadedResponse(RadioExtResponseInfo radioExtResponseInfo, boolean z) throws RemoteException;

    void modemThermalMitigationRequestResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void pingResponse(RadioExtResponseInfo radioExtResponseInfo, int i) throws RemoteException;

    void readAntennaConfigResponse(RadioExtResponseInfo radioExtResponseInfo, int i) throws RemoteException;

    void readRadioConfigResponse(RadioExtResponseInfo radioExtResponseInfo, RadioConfig radioConfig) throws RemoteException;

    void requestDebugStatResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void requestTrafficStatsResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void setAntennaConfigResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void setEuiccDownloadedResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void setPreferredCameraFreqResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void setPreferredDisplayFreqResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void updateDeviceStateResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void updateLocationMccResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void updateRadioConfigResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void updateRegulatoryDomainResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void updateSconeInfoResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void updateValidationResultResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void writeRadioConfigResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements IRadioExtResponse {

        public Stub() {
            // Marks the binder VINTF-stable so it can cross the system/vendor boundary. Every
            // instance gets the mark at construction.
            markVintfStability();
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Only user codes 1 to 0xFFFFFF are checked against the token. System codes above that
            // range go unchecked to Binder.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // Meta transactions: interface version and hash
            if (i == 16777215) {
                parcel2.writeNoException();
                parcel2.writeInt(getInterfaceVersion());
                return true;
            } else if (i == 16777214) {
                parcel2.writeNoException();
                parcel2.writeString(getInterfaceHash());
                return true;
            } else {
                switch (i) {
                    case 1:
                        // Every case reads the response info first and then the result, in
                        // declared order. Reading in any other order would misparse the parcel.
                        RadioExtResponseInfo radioExtResponseInfo = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // Throws if unread bytes remain. A sender built with a different argument
                        // list fails here rather than passing on misread values.
                        parcel.enforceNoDataAvail();
                        applyRadioConfigChangesResponse(radioExtResponseInfo);
                        return true;
                    case 2:
                        RadioExtResponseInfo radioExtResponseInfo2 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        enablePowerDataCollectionResponse(radioExtResponseInfo2);
                        return true;
                    case 3:
                        RadioExtResponseInfo radioExtResponseInfo3 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // createByteArray returns null when the sender wrote a null array, so the
                        // payload may be null as well as empty.
                        byte[] createByteArray = parcel.createByteArray();
                        parcel.enforceNoDataAvail();
                        getInsightDataResponse(radioExtResponseInfo3, createByteArray);
                        return true;
                    case 4:
                        RadioExtResponseInfo radioExtResponseInfo4 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        byte[] createByteArray2 = parcel.createByteArray();
                        parcel.enforceNoDataAvail();
                        getMetricsDataResponse(radioExtResponseInfo4, createByteArray2);
                        return true;
                    case 5:
                        RadioExtResponseInfo radioExtResponseInfo5 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // Two typed objects follow each other, each with its own null marker, so
                        // either one may be null independently of the other.
                        PowerAnomalyData powerAnomalyData = (PowerAnomalyData) parcel.readTypedObject(PowerAnomalyData.CREATOR);
                        parcel.enforceNoDataAvail();
                        getPowerAnomalyDataResponse(radioExtResponseInfo5, powerAnomalyData);
                        return true;
                    case 6:
                        RadioExtResponseInfo radioExtResponseInfo6 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // readString can return null, so the version string may be absent even
                        // when the response info is present.
                        String readString = parcel.readString();
                        parcel.enforceNoDataAvail();
                        getRadioConfigVersionResponse(radioExtResponseInfo6, readString);
                        return true;
                    case 7:
                        RadioExtResponseInfo radioExtResponseInfo7 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        byte[] createByteArray3 = parcel.createByteArray();
                        parcel.enforceNoDataAvail();
                        getStatsAtomDataResponse(radioExtResponseInfo7, createByteArray3);
                        return true;
                    case 8:
                        RadioExtResponseInfo radioExtResponseInfo8 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // The int array follows the same rule as byte arrays: it may be null or
                        // empty, and handlers must tell the two apart if that matters.
                        int[] createIntArray = parcel.createIntArray();
                        parcel.enforceNoDataAvail();
                        getStatsAtomListResponse(radioExtResponseInfo8, createIntArray);
                        return true;
                    case 9:
                        RadioExtResponseInfo radioExtResponseInfo9 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        boolean readBoolean = parcel.readBoolean();
                        parcel.enforceNoDataAvail();
                        isEuiccDownloadedResponse(radioExtResponseInfo9, readBoolean);
                        return true;
                    case 10:
                        RadioExtResponseInfo radioExtResponseInfo10 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        modemThermalMitigationRequestResponse(radioExtResponseInfo10);
                        return true;
                    case 11:
                        RadioExtResponseInfo radioExtResponseInfo11 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // A plain int has no null marker and is always present. It still has to be
                        // read after the response info to match the write order.
                        int readInt = parcel.readInt();
                        parcel.enforceNoDataAvail();
                        pingResponse(radioExtResponseInfo11, readInt);
                        return true;
                    case 12:
                        RadioExtResponseInfo radioExtResponseInfo12 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        int readInt2 = parcel.readInt();
                        parcel.enforceNoDataAvail();
                        readAntennaConfigResponse(radioExtResponseInfo12, readInt2);
                        return true;
                    case 13:
                        RadioExtResponseInfo radioExtResponseInfo13 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // The configuration is read as a typed object, so it can be null, for
                        // example alongside an error in the response info.
                        RadioConfig radioConfig = (RadioConfig) parcel.readTypedObject(RadioConfig.CREATOR);
                        parcel.enforceNoDataAvail();
                        readRadioConfigResponse(radioExtResponseInfo13, radioConfig);
                        return true;
                    case 14:
                        RadioExtResponseInfo radioExtResponseInfo14 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        requestDebugStatResponse(radioExtResponseInfo14);
                        return true;
                    case 15:
                        RadioExtResponseInfo radioExtResponseInfo15 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        requestTrafficStatsResponse(radioExtResponseInfo15);
                        return true;
                    case 16:
                        RadioExtResponseInfo radioExtResponseInfo16 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setAntennaConfigResponse(radioExtResponseInfo16);
                        return true;
                    case 17:
                        RadioExtResponseInfo radioExtResponseInfo17 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setEuiccDownloadedResponse(radioExtResponseInfo17);
                        return true;
                    case 18:
                        RadioExtResponseInfo radioExtResponseInfo18 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setPreferredCameraFreqResponse(radioExtResponseInfo18);
                        return true;
                    case 19:
                        RadioExtResponseInfo radioExtResponseInfo19 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setPreferredDisplayFreqResponse(radioExtResponseInfo19);
                        return true;
                    case 20:
                        RadioExtResponseInfo radioExtResponseInfo20 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateDeviceStateResponse(radioExtResponseInfo20);
                        return true;
                    case 21:
                        RadioExtResponseInfo radioExtResponseInfo21 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateLocationMccResponse(radioExtResponseInfo21);
                        return true;
                    case 22:
                        RadioExtResponseInfo radioExtResponseInfo22 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateRadioConfigResponse(radioExtResponseInfo22);
                        return true;
                    case 23:
                        RadioExtResponseInfo radioExtResponseInfo23 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateRegulatoryDomainResponse(radioExtResponseInfo23);
                        return true;
                    case 24:
                        RadioExtResponseInfo radioExtResponseInfo24 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateSconeInfoResponse(radioExtResponseInfo24);
                        return true;
                    case 25:
                        RadioExtResponseInfo radioExtResponseInfo25 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateValidationResultResponse(radioExtResponseInfo25);
                        return true;
                    case 26:
                        RadioExtResponseInfo radioExtResponseInfo26 = (RadioExtResponseInfo) parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        writeRadioConfigResponse(radioExtResponseInfo26);
                        return true;
                    default:
                        // Unknown codes fall back to Binder, which returns false for user codes it
                        // does not recognise.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            }
        }

        /**
         * Maps a code to its method name for tracing and returns null for anything undefined. It
         * must change together with the switch in onTransact.
         */
        public static String getDefaultTransactionName(int i) {
            switch (i) {
                case 1:
                    return "applyRadioConfigChangesResponse";
                case 2:
                    return "enablePowerDataCollectionResponse";
                case 3:
                    return "getInsightDataResponse";
                case 4:
                    return "getMetricsDataResponse";
                case 5:
                    return "getPowerAnomalyDataResponse";
                case 6:
                    return "getRadioConfigVersionResponse";
                case 7:
                    return "getStatsAtomDataResponse";
                case 8:
                    return "getStatsAtomListResponse";
                case 9:
                    return "isEuiccDownloadedResponse";
                case 10:
                    return "modemThermalMitigationRequestResponse";
                case 11:
                    return "pingResponse";
                case 12:
                    return "readAntennaConfigResponse";
                case 13:
                    return "readRadioConfigResponse";
                case 14:
                    return "requestDebugStatResponse";
                case 15:
                    return "requestTrafficStatsResponse";
                case 16:
                    return "setAntennaConfigResponse";
                case 17:
                    return "setEuiccDownloadedResponse";
                case 18:
                    return "setPreferredCameraFreqResponse";
                case 19:
                    return "setPreferredDisplayFreqResponse";
                case 20:
                    return "updateDeviceStateResponse";
                case 21:
                    return "updateLocationMccResponse";
                case 22:
                    return "updateRadioConfigResponse";
                case 23:
                    return "updateRegulatoryDomainResponse";
                case 24:
                    return "updateSconeInfoResponse";
                case 25:
                    return "updateValidationResultResponse";
                case 26:
                    return "writeRadioConfigResponse";
                default:
                    switch (i) {
                        case 16777214:
                            return "getInterfaceHash";
                        case 16777215:
                            return "getInterfaceVersion";
                        default:
                            return null;
                    }
            }
        }

        @Override // android.os.Binder
        public String getTransactionName(int i) {
            return getDefaultTransactionName(i);
        }
    }
}
