/*
 * Receives replies to raw requests from the vendor radio HAL and hands each unsegmented reply's
 * message id, serial, error code and bytes to the proxy's processResponse.
 */
package com.google.android.grilservice.vendor;

import com.google.common.primitives.Bytes;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalRes;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.RadioExternalResponseInfo;

class RadioExternalResponse extends IOemSlsiRadioExternalRes.Stub {

    final VendorImsExtHalProxyImpl proxy;

    RadioExternalResponse(VendorImsExtHalProxyImpl proxy_) {
        proxy = proxy_;
    }

    @Override
    public void sendRequestRawResponse(RadioExternalResponseInfo responseInfo,
            java.util.ArrayList data) {
        // The serial is the one sendRequest registered in mVendorRequestList and passed to
        // sendRequestRaw. The error code is the raw HAL value, the kind that
        // RadioExtErrorToException maps.
        proxy.processResponse(responseInfo.rilcMsgId, responseInfo.serial,
                responseInfo.error, Bytes.toArray(data));
        return;
    }

    // Segmented responses are ignored.
    @Override
    public void sendRequestRawResponseSeg(RadioExternalResponseInfo responseInfo,
           java.util.ArrayList data, int index, int total) {
    }
}
