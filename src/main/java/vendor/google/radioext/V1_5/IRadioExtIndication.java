package vendor.google.radioext.V1_5;

import android.os.RemoteException;

/**
 * Implementers must also handle every indication inherited from the V1_3 interface.
 */
public interface IRadioExtIndication extends vendor.google.radioext.V1_3.IRadioExtIndication {

    /*
     * Reports the KPI status of the last call.
     */
    void lastCallKpiStatus_1_5(CallKpi callKpi)
            throws RemoteException;
}
