/*
 * Declares reply callbacks for traffic stats, modem thermal mitigation, antenna configuration, the
 * eUICC download flag and the preferred camera and display frequencies. Every reply carries a
 * RadioExtResponseInfo. readAntennaConfigResponse and isEuiccDownloadedResponse also pass the
 * value that was read, as an int and a boolean. Any of these callbacks may throw RemoteException.
 */
package vendor.google.radioext.V1_3;

import android.os.RemoteException;

import vendor.google.radioext.V1_0.RadioExtResponseInfo;

/**
 * Response callbacks added in version 1.3.
 */
public interface IRadioExtResponse extends vendor.google.radioext.V1_2.IRadioExtResponse {
    void requestTrafficStatsResponse_1_3(RadioExtResponseInfo info) throws RemoteException;

    void modemThermalMitigationRequestResponse_1_3(RadioExtResponseInfo info)
            throws RemoteException;

    void setAntennaConfigResponse(RadioExtResponseInfo info) throws RemoteException;

    void readAntennaConfigResponse(RadioExtResponseInfo info, int antennaConfig)
            throws RemoteException;

    void isEuiccDownloadedResponse(RadioExtResponseInfo info, boolean downloaded)
            throws RemoteException;

    void setEuiccDownloadedResponse(RadioExtResponseInfo info) throws RemoteException;

    void setPreferredCameraFreqResponse(RadioExtResponseInfo info) throws RemoteException;

    void setPreferredDisplayFreqResponse(RadioExtResponseInfo info) throws RemoteException;
}
