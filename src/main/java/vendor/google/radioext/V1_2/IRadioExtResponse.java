/*
 * Adds six response callbacks to the 1.1 set. Each one receives a RadioExtResponseInfo, and the
 * two stats-atom callbacks also carry a result list.
 */
package vendor.google.radioext.V1_2;

import android.os.RemoteException;

import java.util.ArrayList;

import vendor.google.radioext.V1_0.RadioExtResponseInfo;

/**
 * Response callbacks added in version 1.2.
 */
public interface IRadioExtResponse extends vendor.google.radioext.V1_1.IRadioExtResponse {
    void modemThermalMitigationRequestResponse(RadioExtResponseInfo info) throws RemoteException;

    void updateRegulatoryDomainResponse(RadioExtResponseInfo info) throws RemoteException;

    /**
     * Besides the status info, this callback and the next deliver their payload as boxed lists:
     * Integer elements here and Byte elements for atom data.
     */
    void getStatsAtomListResponse(RadioExtResponseInfo info, ArrayList<Integer> atomList)
            throws RemoteException;

    void getStatsAtomDataResponse(RadioExtResponseInfo info, ArrayList<Byte> atomData)
            throws RemoteException;

    void requestTrafficStatsResponse(RadioExtResponseInfo info) throws RemoteException;

    void updateValidationResultResponse(RadioExtResponseInfo info) throws RemoteException;
}
