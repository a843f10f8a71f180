/*
 * Receives indications over Binder and hands each one to an abstract callback that a subclass
 * implements. onTransact checks the interface token and answers version and hash queries directly.
 * For codes 1 to 10 it unpacks the argument from the parcel, rejects trailing data, then calls the
 * matching callback. getDefaultTransactionName maps the same codes to the callback names.
 */
package vendor.google.radio_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IRadioExtIndication$Stub extends Binder implements IRadioExtIndication {
    /**
     * Returns the callback name for a code; for example, 3 gives "lastCallKpiStatus". A code with
     * no callback gives null.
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

    public IRadioExtIndication$Stub() {
        // Stability is marked before the descriptor is attached, so the object is already flagged
        // as VINTF-stable when it is first handed out.
        markVintfStability();
        attachInterface(this, IRadioExtIndication.DESCRIPTOR);
    }

    public IBinder asBinder() {
        return this;
    }

    public String getTransactionName(int transactionCode) {
        return getDefaultTransactionName(transactionCode);
    }

    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Every code in this range must carry the interface descriptor as its token, or
        // enforceInterface throws before any argument is read. Codes outside the range skip the
        // check and go to Binder's default handling.
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface(IRadioExtIndication.DESCRIPTOR);
        }
        // Version and hash queries are answered here: a no-exception header is written first, then
        // the int version or the string hash.
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(getInterfaceVersion());
            return true;
        } else if (code == 16777214) {
            reply.writeNoException();
            reply.writeString(getInterfaceHash());
            return true;
        } else {
            switch (code) {
                case 1:
                    CongestionStatus congestionStatus = (CongestionStatus) parcel.readTypedObject(CongestionStatus.CREATOR);
                    // enforceNoDataAvail throws if bytes remain after the argument, so a parcel
                    // with extra fields is rejected rather than partly read. The same check
                    // follows each argument read below.
                    parcel.enforceNoDataAvail();
                    congestionStatusChanged(congestionStatus);
                    break;
                case 2:
                    int dataFlowState = parcel.readInt();
                    parcel.enforceNoDataAvail();
                    dataFlowStateChanged(dataFlowState);
                    break;
                case 3:
                    CallKpi callKpi = (CallKpi) parcel.readTypedObject(CallKpi.CREATOR);
                    parcel.enforceNoDataAvail();
                    lastCallKpiStatus(callKpi);
                    break;
                case 4:
                    MarginalCoverageInfo marginalCoverageInfo = (MarginalCoverageInfo) parcel.readTypedObject(MarginalCoverageInfo.CREATOR);
                    parcel.enforceNoDataAvail();
                    marginalCoverageInfoChanged(marginalCoverageInfo);
                    break;
                case 5:
                    // The ping carries no argument, so nothing is read before the callback runs.
                    pingIndication();
                    break;
                case 6:
                    byte status = parcel.readByte();
                    parcel.enforceNoDataAvail();
                    queryLastNetworkValidation(status);
                    break;
                case 7:
                    RadioIssue radioIssue = (RadioIssue) parcel.readTypedObject(RadioIssue.CREATOR);
                    parcel.enforceNoDataAvail();
                    radioIssueDetected(radioIssue);
                    break;
                case 8:
                    RadioLinkConditionInfo radioLinkConditionInfo = (RadioLinkConditionInfo) parcel.readTypedObject(RadioLinkConditionInfo.CREATOR);
                    parcel.enforceNoDataAvail();
                    radioLinkConditionChanged(radioLinkConditionInfo);
                    break;
                case 9:
                    int radioState = parcel.readInt();
                    parcel.enforceNoDataAvail();
                    radioStateChanged(radioState);
                    break;
                case 10:
                    TrafficStats trafficStats = (TrafficStats) parcel.readTypedObject(TrafficStats.CREATOR);
                    parcel.enforceNoDataAvail();
                    trafficStatsIndication(trafficStats);
                    break;
                default:
                    // Codes with no case above, such as 0 or 11, go to Binder's own handling.
                    return super.onTransact(code, parcel, reply, flags);
            }
            // Handled indications report success without writing anything into reply.
            return true;
        }
    }
}
