/*
 * Receives raw radio indications over binder and passes each unsegmented one, as received, to the
 * VendorImsExt that created this object, which does all further handling.
 */
package com.google.android.grilservice.vendor;

import android.annotation.NonNull;
import android.os.RemoteException;

import java.util.ArrayList;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalInd;

public class VendorRadioExternalIndication extends IOemSlsiRadioExternalInd.Stub {

    // The instance of VendorImsExt
    private VendorImsExt mVendorImsExt;

    /**
     * VendorRadioExternalIndication constructor (for binder)
     *
     * @param parent The instance of VendorImsExt
     */
    VendorRadioExternalIndication(@NonNull VendorImsExt parent) {
        // The parent is kept for this object's whole life and is the only place indications are
        // sent.
        mVendorImsExt = parent;
    }

    @Override
    public void rilExternalRawIndication(int indicationType, int token,
            ArrayList<Byte> data, int totalLength) throws RemoteException {
        // All four values pass through unchanged; no check or copy of data happens here.
        mVendorImsExt.onIndication(indicationType, token, data, totalLength);
    }

    @Override
    public void rilExternalRawIndicationSeg(int indicationType, int token,
            ArrayList<Byte> data, int totalLength, int offset, int length)
            throws RemoteException {}
}
