/*
 * Receives raw unsolicited messages from the vendor radio HAL and passes each unsegmented one,
 * with its message id and slot, to the proxy's onIndication as a byte array.
 */
package com.google.android.grilservice.vendor;

import com.google.common.primitives.Bytes;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalInd;

class RadioExternalIndication extends IOemSlsiRadioExternalInd.Stub {
    final VendorImsExtHalProxyImpl proxy;

    RadioExternalIndication(VendorImsExtHalProxyImpl proxy_) {
        proxy = proxy_;
    }

    @Override
    public void rilExternalRawIndication(int rilcMsgId,
            int slotId, java.util.ArrayList data, int length) {
        // Bytes.toArray unboxes the list of Byte into a primitive array, so the list size sets the
        // payload length and the length argument goes unused.
        proxy.onIndication(rilcMsgId, slotId, Bytes.toArray(data));
    }

    // Segmented indications are ignored.
    @Override
    public void rilExternalRawIndicationSeg(int rilcMsgId,
            int slotId, java.util.ArrayList data, int index, int   total, int length) {
    }
}
