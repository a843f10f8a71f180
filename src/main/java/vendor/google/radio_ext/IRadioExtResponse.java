/*
 * Defines the Binder callback interface that delivers responses to radio extension requests. Every
 * method carries a RadioExtResponseInfo, and some also carry a result: a byte array, an int array,
 * a string, a boolean, an int or a parcelable. Stub.onTransact checks the interface token, reads
 * the response info and then any result in a fixed order for the transaction code, rejects
 * leftover bytes and calls the matching abstract method that a subclass implements. The Stub
 * answers codes 16777215 and 16777214 itself with the interface version and hash.
 * getDefaultTransactionName maps the 26 callback codes and those two meta codes to method names
 * for tracing.
 */
package vendor.google.radio_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioExtResponse extends IInterface {
    /**
     * Built by replacing '$' with '.', so the value is
     * "vendor.google.radio_ext.IRadioExtResponse". Senders must write exactly this string as the
     * interface token, or enforceInterface rejects the transaction.
     */
    public static final String DESCRIPTOR = "vendor.google.radio_ext$IRadioExtResponse".replace('$', '.');

    /**
     * Every response method takes RadioExtResponseInfo as its first argument, and onTransact
     * always reads it first, so a sender must write it before any result value.
     */
    void applyRadioConfigChangesResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void enablePowerDataCollectionResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    /**
     * data comes from createByteArray, so it is null when the sender wrote a null array; its
     * length is whatever length prefix the sender wrote.
     */
    void getInsightDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] data) throws RemoteException;

    String getInterfaceHash() throws RemoteException;

    int getInterfaceVersion() throws RemoteException;

    void getMetricsDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] data) throws RemoteException;

    /**
     * powerAnomalyData is read as a second typed object after the response info and can be null
     * independently of it.
     */
    void getPowerAnomalyDataResponse(RadioExtResponseInfo radioExtResponseInfo, PowerAnomalyData powerAnomalyData) throws RemoteException;

    void getRadioConfigVersionResponse(RadioExtResponseInfo radioExtResponseInfo, String version) throws RemoteException;

    void getStatsAtomDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] atomData) throws RemoteException;

    /**
     * atomList comes from createIntArray after the response info; as with the byte-array
     * responses, a null array sent by the caller arrives as null.
     */
    void getStatsAtomListResponse(RadioExtResponseInfo radioExtResponseInfo, int[] atomList) throws RemoteException;

    /**
     * downloaded is read with readBoolean, which treats any nonzero stored int as true.
     */
    void isEuiccDownloadedResponse(RadioExtResponseInfo radioExtResponseInfo, boolean downloaded) throws RemoteException;

    void modemThermalMitigationRequestResponse(RadioExtResponseInfo radioExtResponseInfo) throws RemoteException;

    void pingResponse(RadioExtResponseInfo radioExtResponseInfo, int result) throws RemoteException;

    void readAntennaConfigResponse(RadioExtResponseInfo radioExtResponseInfo, int antennaConfig) throws RemoteException;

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

    /**
     * Receiving side: subclasses implement the 26 response callbacks plus getInterfaceHash and
     * getInterfaceVersion, and this class converts each incoming transaction into one of those
     * calls.
     */
    public static abstract class Stub extends Binder implements IRadioExtResponse {

        public Stub() {
            // Marks the binder as VINTF-stable, then registers this object under DESCRIPTOR so a
            // same-process queryLocalInterface lookup returns it directly instead of a proxy.
            markVintfStability();
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder object, so no wrapper is created.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // The interface token is checked only for codes 1 through 16777215, which covers the
            // 26 callbacks and both meta codes; a mismatch throws before any argument is read.
            // Codes outside the range skip the check and fall to the default branch.
            if (code >= 1 && code <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // Meta transactions: interface version and hash
            if (code == 16777215) {
                // writeNoException precedes the value so the caller's reply parsing sees a success
                // header first; only these two meta codes write into reply.
                reply.writeNoException();
                reply.writeInt(getInterfaceVersion());
                return true;
            } else if (code == 16777214) {
                reply.writeNoException();
                reply.writeString(getInterfaceHash());
                return true;
            } else {
                // Each case reads its arguments in the exact order the sender wrote them, then
                // calls enforceNoDataAvail so a parcel with unread trailing bytes throws before
                // the callback is invoked.
                switch (code) {
                    case 1:
                        // Cases 1, 2, 10 and 14 through 26 read only the response info, so they
                        // differ only in which callback they call. A sender that appends any extra
                        // value makes enforceNoDataAvail throw.
                        RadioExtResponseInfo radioExtResponseInfo = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        applyRadioConfigChangesResponse(radioExtResponseInfo);
                        return true;
                    case 2:
                        RadioExtResponseInfo radioExtResponseInfo2 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        enablePowerDataCollectionResponse(radioExtResponseInfo2);
                        return true;
                    case 3:
                        RadioExtResponseInfo radioExtResponseInfo3 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // createByteArray reads a length prefix and then that many bytes: a prefix
                        // of 3 gives a 3-element array, and a prefix of -1 gives null.
                        byte[] insightData = parcel.createByteArray();
                        parcel.enforceNoDataAvail();
                        getInsightDataResponse(radioExtResponseInfo3, insightData);
                        return true;
                    case 4:
                        RadioExtResponseInfo radioExtResponseInfo4 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        byte[] metricsData = parcel.createByteArray();
                        parcel.enforceNoDataAvail();
                        getMetricsDataResponse(radioExtResponseInfo4, metricsData);
                        return true;
                    case 5:
                        RadioExtResponseInfo radioExtResponseInfo5 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // Two typed objects in a row, each with its own presence marker, so the
                        // response info and powerAnomalyData can each be null independently.
                        PowerAnomalyData powerAnomalyData = parcel.readTypedObject(PowerAnomalyData.CREATOR);
                        parcel.enforceNoDataAvail();
                        getPowerAnomalyDataResponse(radioExtResponseInfo5, powerAnomalyData);
                        return true;
                    case 6:
                        RadioExtResponseInfo radioExtResponseInfo6 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // readString can return null when the sender wrote a null string; the
                        // value is passed through without checks.
                        String version = parcel.readString();
                        parcel.enforceNoDataAvail();
                        getRadioConfigVersionResponse(radioExtResponseInfo6, version);
                        return true;
                    case 7:
                        RadioExtResponseInfo radioExtResponseInfo7 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        byte[] atomData = parcel.createByteArray();
                        parcel.enforceNoDataAvail();
                        getStatsAtomDataResponse(radioExtResponseInfo7, atomData);
                        return true;
                    case 8:
                        RadioExtResponseInfo radioExtResponseInfo8 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // createIntArray follows the same length-prefix rule as createByteArray,
                        // so a prefix of 0 gives an empty list and -1 gives null.
                        int[] atomList = parcel.createIntArray();
                        parcel.enforceNoDataAvail();
                        getStatsAtomListResponse(radioExtResponseInfo8, atomList);
                        return true;
                    case 9:
                        RadioExtResponseInfo radioExtResponseInfo9 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // The boolean is stored as an int in the parcel; readBoolean turns any
                        // nonzero value into true.
                        boolean downloaded = parcel.readBoolean();
                        parcel.enforceNoDataAvail();
                        isEuiccDownloadedResponse(radioExtResponseInfo9, downloaded);
                        return true;
                    case 10:
                        RadioExtResponseInfo radioExtResponseInfo10 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        modemThermalMitigationRequestResponse(radioExtResponseInfo10);
                        return true;
                    case 11:
                        RadioExtResponseInfo radioExtResponseInfo11 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // result here and antennaConfig in case 12 are plain ints read with
                        // readInt and handed on without any range check.
                        int result = parcel.readInt();
                        parcel.enforceNoDataAvail();
                        pingResponse(radioExtResponseInfo11, result);
                        return true;
                    case 12:
                        RadioExtResponseInfo radioExtResponseInfo12 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        int antennaConfig = parcel.readInt();
                        parcel.enforceNoDataAvail();
                        readAntennaConfigResponse(radioExtResponseInfo12, antennaConfig);
                        return true;
                    case 13:
                        RadioExtResponseInfo radioExtResponseInfo13 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        // RadioConfig is built through its CREATOR after the response info and may
                        // be null if the sender marked it absent.
                        RadioConfig radioConfig = parcel.readTypedObject(RadioConfig.CREATOR);
                        parcel.enforceNoDataAvail();
                        readRadioConfigResponse(radioExtResponseInfo13, radioConfig);
                        return true;
                    case 14:
                        RadioExtResponseInfo radioExtResponseInfo14 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        requestDebugStatResponse(radioExtResponseInfo14);
                        return true;
                    case 15:
                        RadioExtResponseInfo radioExtResponseInfo15 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        requestTrafficStatsResponse(radioExtResponseInfo15);
                        return true;
                    case 16:
                        RadioExtResponseInfo radioExtResponseInfo16 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setAntennaConfigResponse(radioExtResponseInfo16);
                        return true;
                    case 17:
                        RadioExtResponseInfo radioExtResponseInfo17 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setEuiccDownloadedResponse(radioExtResponseInfo17);
                        return true;
                    case 18:
                        RadioExtResponseInfo radioExtResponseInfo18 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setPreferredCameraFreqResponse(radioExtResponseInfo18);
                        return true;
                    case 19:
                        RadioExtResponseInfo radioExtResponseInfo19 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        setPreferredDisplayFreqResponse(radioExtResponseInfo19);
                        return true;
                    case 20:
                        RadioExtResponseInfo radioExtResponseInfo20 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateDeviceStateResponse(radioExtResponseInfo20);
                        return true;
                    case 21:
                        RadioExtResponseInfo radioExtResponseInfo21 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateLocationMccResponse(radioExtResponseInfo21);
                        return true;
                    case 22:
                        RadioExtResponseInfo radioExtResponseInfo22 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateRadioConfigResponse(radioExtResponseInfo22);
                        return true;
                    case 23:
                        RadioExtResponseInfo radioExtResponseInfo23 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateRegulatoryDomainResponse(radioExtResponseInfo23);
                        return true;
                    case 24:
                        RadioExtResponseInfo radioExtResponseInfo24 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateSconeInfoResponse(radioExtResponseInfo24);
                        return true;
                    case 25:
                        RadioExtResponseInfo radioExtResponseInfo25 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        updateValidationResultResponse(radioExtResponseInfo25);
                        return true;
                    case 26:
                        RadioExtResponseInfo radioExtResponseInfo26 = parcel.readTypedObject(RadioExtResponseInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        writeRadioConfigResponse(radioExtResponseInfo26);
                        return true;
                    default:
                        // Unlisted codes, including 27 and above within the user range, go to
                        // Binder.onTransact, which returns false for codes it does not handle.
                        return super.onTransact(code, parcel, reply, flags);
                }
            }
        }

        /**
         * Static table used for tracing. For example, 13 gives "readRadioConfigResponse", 26 gives
         * "writeRadioConfigResponse", 16777215 gives "getInterfaceVersion", and 27 gives null.
         */
        public static String getDefaultTransactionName(int transactionCode) {
            switch (transactionCode) {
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
                    // The meta codes are checked in this inner switch only after codes 1 through
                    // 26 fail to match; any other value returns null, so callers must handle a
                    // missing name.
                    switch (transactionCode) {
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
        public String getTransactionName(int transactionCode) {
            // Binder calls this for transaction tracing; it reuses the static table so instance
            // and static lookups stay the same.
            return getDefaultTransactionName(transactionCode);
        }
    }
}
