/*
 * Adds three indication callbacks to the 1.1 set. They deliver a traffic statistics record, a
 * last-network-validation status byte and a 1.2 radio issue record.
 */
package vendor.google.radioext.V1_2;

import android.os.RemoteException;

/**
 * Indication callbacks added in version 1.2.
 */
public interface IRadioExtIndication extends vendor.google.radioext.V1_1.IRadioExtIndication {
    void trafficStatsIndication(TrafficStats trafficStats) throws RemoteException;

    void queryLastNetworkValidation(byte status) throws RemoteException;

    void radioIssueDetected_1_2(RadioIssue radioIssue) throws RemoteException;
}
