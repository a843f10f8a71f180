/*
 * Receives the answers to the oneway IRadioExt requests. The service calls the method that matches
 * each request, passing that request's serial and error in info. Some methods add a payload, such
 * as metrics bytes or a version string.
 */
package vendor.google.radioext.V1_0;

import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Response callbacks of version 1.0. Each carries the serial and error of its request in info.
 */
public interface IRadioExtResponse extends IHwInterface {
    void pingResponse(RadioExtResponseInfo info, int result) throws RemoteException;

    void updateSconeInfoResponse(RadioExtResponseInfo info) throws RemoteException;

    void updateDeviceStateResponse(RadioExtResponseInfo info) throws RemoteException;

    void updateRadioConfigResponse(RadioExtResponseInfo info) throws RemoteException;

    void applyRadioConfigChangesResponse(RadioExtResponseInfo info) throws RemoteException;

    /**
     * Metrics arrive as a plain list of boxed bytes with no framing; this interface does not say
     * what they mean.
     */
    void getMetricsDataResponse(RadioExtResponseInfo info, ArrayList<Byte> data)
            throws RemoteException;

    void getRadioConfigVersionResponse(RadioExtResponseInfo info, String version)
            throws RemoteException;

    void updateLocationMccResponse(RadioExtResponseInfo info) throws RemoteException;

    void requestDebugStatResponse(RadioExtResponseInfo info) throws RemoteException;
}
