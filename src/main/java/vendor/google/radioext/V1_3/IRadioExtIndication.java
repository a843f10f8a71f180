/*
 * Declares five callbacks that report radio-side changes: data flow state as an int, congestion
 * status, marginal coverage, radio link condition and the last call KPI. Any of them may throw
 * RemoteException.
 */
package vendor.google.radioext.V1_3;

import android.os.RemoteException;

/**
 * Indication callbacks added in version 1.3.
 */
public interface IRadioExtIndication extends vendor.google.radioext.V1_2.IRadioExtIndication {
    void dataFlowStateChanged(int state) throws RemoteException;

    void congestionStatusChanged(CongestionStatus congestionStatus) throws RemoteException;

    void marginalCoverageInfoChanged(MarginalCoverageInfo marginalCoverageInfo)
            throws RemoteException;

    void radioLinkConditionChanged(RadioLinkConditionInfo radioLinkConditionInfo)
            throws RemoteException;

    void lastCallKpiStatus(CallKpi callKpi) throws RemoteException;
}
