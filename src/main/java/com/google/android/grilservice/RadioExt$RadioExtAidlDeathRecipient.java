/*
 * Handles death of the AIDL service: clears the proxy so getRadioExtAidl reconnects, restarts
 * request serials, and fails every pending request with error 1.
 */
package com.google.android.grilservice;

import android.os.IBinder;

class RadioExt$RadioExtAidlDeathRecipient implements IBinder.DeathRecipient {
    final RadioExt radioExt;

    RadioExt$RadioExtAidlDeathRecipient(RadioExt radioExt) {
        this.radioExt = radioExt;
    }

    @Override // android.os.IBinder.DeathRecipient
    public void binderDied() {
        radioExt.log("RadioExtAidl service died");
        radioExt.mRadioExtAidl = null;
        GRilRequest.resetSerial();
        radioExt.clearRequestList(1);
    }
}
