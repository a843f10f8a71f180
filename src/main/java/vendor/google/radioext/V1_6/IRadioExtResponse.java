package vendor.google.radioext.V1_6;

import java.util.ArrayList;

import vendor.google.radioext.V1_0.RadioExtResponseInfo;

/**
 * Version 1.6 adds this one callback on top of the 1.3 response set.
 */
public interface IRadioExtResponse extends vendor.google.radioext.V1_3.IRadioExtResponse {
    //
    // response definitions
    //

    void getInsightDataResponse(RadioExtResponseInfo info, ArrayList<Byte> data);
}
