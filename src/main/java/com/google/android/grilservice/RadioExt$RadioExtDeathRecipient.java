/*
 * Handles death of the HIDL service: clears mRadioExt so getRadioExt reconnects, restarts serials,
 * and fails every pending request with error 1.
 */
package com.google.android.grilservice;

import android.os.IHwBinder;
import android.util.Log;

class RadioExt$RadioExtDeathRecipient implements IHwBinder.DeathRecipient {
    final RadioExt radioExt;

    RadioExt$RadioExtDeathRecipient(RadioExt radioExt) {
        this.radioExt = radioExt;
    }

    @Override // android.os.IHwBinder.DeathRecipient
    public void serviceDied(long cookie) {
        long expectedCookie = radioExt.mRadioExtCookie.get();
        // A cookie from a link that initRadioExtHal has since replaced marks an outdated notice,
        // which is ignored.
        if (cookie != expectedCookie) {
            Log.v("GRIL-S", "serviceDied: Ignoring. provided=" + cookie + " expected=" + expectedCookie);
            return;
        }
        Log.e("GRIL-S", "IRadioExt service died");
        radioExt.mRadioExt = null;
        GRilRequest.resetSerial();
        radioExt.clearRequestList(1);
    }
}
