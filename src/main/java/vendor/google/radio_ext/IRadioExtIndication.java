/*
 * Defines the Binder callback interface for unsolicited radio events: congestion, data-flow state,
 * call KPI, marginal coverage, radio issues, link condition, radio state and traffic statistics,
 * plus a ping and a validation query. A remote sender supplies a transaction code and a parcel.
 * Stub.onTransact checks the interface token, reads that code's arguments in a fixed order,
 * rejects leftover bytes and calls the matching abstract method that a subclass implements. Codes
 * 16777215 and 16777214 are answered by the Stub itself with the interface version and hash.
 * getDefaultTransactionName maps the same codes back to method names for tracing.
 */
package vendor.google.radio_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioExtIndication extends IInterface {
    /**
     * Interface token expected at the head of every incoming parcel; enforceInterface in
     * onTransact compares it with what the sender wrote, so both sides must use this exact string.
     */
    String DESCRIPTOR = "vendor.google.radio_ext.IRadioExtIndication";

    void congestionStatusChanged(CongestionStatus congestionStatus) throws RemoteException;

    void dataFlowStateChanged(int state) throws RemoteException;

    String getInterfaceHash() throws RemoteException;

    int getInterfaceVersion() throws RemoteException;

    void lastCallKpiStatus(CallKpi callKpi) throws RemoteException;

    void marginalCoverageInfoChanged(MarginalCoverageInfo marginalCoverageInfo) throws RemoteException;

    void pingIndication() throws RemoteException;

    void queryLastNetworkValidation(byte status) throws RemoteException;

    void radioIssueDetected(RadioIssue radioIssue) throws RemoteException;

    void radioLinkConditionChanged(RadioLinkConditionInfo radioLinkConditionInfo) throws RemoteException;

    void radioStateChanged(int state) throws RemoteException;

    void trafficStatsIndication(TrafficStats trafficStats) throws RemoteException;

    /**
     * Receiving side of the interface: a subclass supplies the callback bodies, and this class
     * turns incoming transactions into calls on them.
     */
    public static abstract class Stub extends Binder implements IRadioExtIndication {

        public Stub() {
            // Marks the binder as VINTF-stable and registers it under DESCRIPTOR, so a
            // queryLocalInterface for that descriptor in the same process returns this object
            // rather than a proxy.
            markVintfStability();
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // Only codes from 1 through 16777215 carry the interface token and have it checked; a
            // mismatched token throws before any argument is read. Codes outside that range skip
            // the check and reach the default branch, which passes them to Binder.
            if (code >= 1 && code <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // Meta transactions: interface version and hash
            if (code == 16777215) {
                // writeNoException goes first so the caller's reply parsing sees a success header
                // before the value; the two meta codes are the only ones that write anything into
                // reply.
                reply.writeNoException();
                reply.writeInt(getInterfaceVersion());
                return true;
            } else if (code == 16777214) {
                reply.writeNoException();
                reply.writeString(getInterfaceHash());
                return true;
            } else {
                // Each case reads arguments in the order the sender wrote them and then calls
                // enforceNoDataAvail, so a parcel with unread bytes left is rejected before the
                // callback runs.
                switch (code) {
                    case 1:
                        // readTypedObject reads a presence marker first, so a null sent by the
                        // caller arrives here as null and is passed to the callback unchanged.
                        CongestionStatus congestionStatus = parcel.readTypedObject(CongestionStatus.CREATOR);
                        parcel.enforceNoDataAvail();
                        congestionStatusChanged(congestionStatus);
                        return true;
                    case 2:
                        int dataFlowState = parcel.readInt();
                        parcel.enforceNoDataAvail();
                        dataFlowStateChanged(dataFlowState);
                        return true;
                    case 3:
                        CallKpi callKpi = parcel.readTypedObject(CallKpi.CREATOR);
                        parcel.enforceNoDataAvail();
                        lastCallKpiStatus(callKpi);
                        return true;
                    case 4:
                        MarginalCoverageInfo marginalCoverageInfo = parcel.readTypedObject(MarginalCoverageInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        marginalCoverageInfoChanged(marginalCoverageInfo);
                        return true;
                    case 5:
                        // pingIndication takes no arguments, so nothing is read from the parcel
                        // before the call.
                        pingIndication();
                        return true;
                    case 6:
                        byte status = parcel.readByte();
                        parcel.enforceNoDataAvail();
                        queryLastNetworkValidation(status);
                        return true;
                    case 7:
                        RadioIssue radioIssue = parcel.readTypedObject(RadioIssue.CREATOR);
                        parcel.enforceNoDataAvail();
                        radioIssueDetected(radioIssue);
                        return true;
                    case 8:
                        RadioLinkConditionInfo radioLinkConditionInfo = parcel.readTypedObject(RadioLinkConditionInfo.CREATOR);
                        parcel.enforceNoDataAvail();
                        radioLinkConditionChanged(radioLinkConditionInfo);
                        return true;
                    case 9:
                        int radioState = parcel.readInt();
                        parcel.enforceNoDataAvail();
                        radioStateChanged(radioState);
                        return true;
                    case 10:
                        TrafficStats trafficStats = parcel.readTypedObject(TrafficStats.CREATOR);
                        parcel.enforceNoDataAvail();
                        trafficStatsIndication(trafficStats);
                        return true;
                    default:
                        // Codes not listed above go to Binder.onTransact, which handles framework
                        // codes and returns false for anything it does not know.
                        return super.onTransact(code, parcel, reply, flags);
                }
            }
        }

        /**
         * Static, so tracing can name a code without an instance. For example, 7 gives
         * "radioIssueDetected", 16777214 gives "getInterfaceHash", and 11 gives null because the
         * callback codes stop at 10.
         */
        public static String getDefaultTransactionName(int transactionCode) {
            switch (transactionCode) {
                case 1:
                    return "congestionStatusChanged";
                case 2:
                    return "dataFlowStateChanged";
                case 3:
                    return "lastCallKpiStatus";
                case 4:
                    return "marginalCoverageInfoChanged";
                case 5:
                    return "pingIndication";
                case 6:
                    return "queryLastNetworkValidation";
                case 7:
                    return "radioIssueDetected";
                case 8:
                    return "radioLinkConditionChanged";
                case 9:
                    return "radioStateChanged";
                case 10:
                    return "trafficStatsIndication";
                default:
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

        @Override
        public String getTransactionName(int transactionCode) {
            // Binder calls this when tracing transactions; it defers to the static table so both
            // report the same names.
            return getDefaultTransactionName(transactionCode);
        }
    }
}
