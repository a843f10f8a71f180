package vendor.google.radioext.V1_1;

/**
 * Response callbacks added in version 1.1.
 */
public interface IRadioExtResponse extends vendor.google.radioext.V1_0.IRadioExtResponse {
    /**
     * Response to readRadioConfig.
     */
    void readRadioConfigResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo info,
            vendor.google.radioext.V1_1.RadioConfig radioConfig)
            throws android.os.RemoteException;

    /**
     * Response to writeRadioConfig.
     */
    void writeRadioConfigResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo info)
            throws android.os.RemoteException;

    /**
     * Response to enablePowerDataCollection.
     */
    void enablePowerDataCollectionResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo info)
            throws android.os.RemoteException;

    /**
     * Response to getPowerAnomalyData.
     */
    void getPowerAnomalyDataResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo info,
            vendor.google.radioext.V1_1.PowerAnomalyData powerAnomalyData)
            throws android.os.RemoteException;

};
