package vendor.google.radioext.V1_1;

/**
 * Indication callbacks added in version 1.1.
 */
public interface IRadioExtIndication extends vendor.google.radioext.V1_0.IRadioExtIndication {
    /**
     * Reports a detected radio issue.
     */
    void radioIssueDetected(vendor.google.radioext.V1_1.RadioIssue radioIssue)
            throws android.os.RemoteException;

};
