package com.google.android.grilservice.vendor;

import android.annotation.NonNull;
import android.os.AsyncResult;
import android.os.Message;
import android.os.RemoteException;

import com.google.common.primitives.Bytes;

import java.util.ArrayList;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalRes;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.RadioExternalResponseInfo;

public class VendorRadioExternalResponse extends IOemSlsiRadioExternalRes.Stub {

    // The instance of VendorImsExt
    private VendorImsExt mVendorImsExt;

    /**
     * VendorRadioExternalResponse constructor (for binder)
     *
     * @param parent The instance of VendorImsExt
     */
    VendorRadioExternalResponse(@NonNull VendorImsExt parent) {
        mVendorImsExt = parent;
    }

    /**
     * Send AsyncResult for the specific message
     *
     * @param msg The message to be sent to the target
     * @param result The result for the request
     */
    static void sendMessageResponse(Message msg, Object result) {
        // A null message means nobody wants a reply, so nothing is sent.
        if (msg != null) {
            // Stores an AsyncResult with this result and a null exception in msg.obj.
            AsyncResult.forMessage(msg, result, null);
            msg.sendToTarget();
        }
    }

    @Override
    public void sendRequestRawResponse(RadioExternalResponseInfo info, ArrayList<Byte> data)
            throws RemoteException {
        VendorImsExt.VendorRilRequest rril = mVendorImsExt.processResponse(info);

        // If processResponse yields no request, the response is ignored.
        if (rril != null) {
            // The payload reaches rril.mResult only when the error is 0.
            if (info.error == 0) {
                sendMessageResponse(rril.mResult, Bytes.toArray(data));
            }
            // Runs on failure as well as success, after any success reply is sent.
            mVendorImsExt.processResponseDone(rril, info, null);
        }
    }

    @Override
    public void sendRequestRawResponseSeg(RadioExternalResponseInfo info, ArrayList<Byte> data,
            int offset, int length) throws RemoteException {}
}
