/*
 * Gets service-manager notices about HIDL IRadioExt registrations and reconnects on each one,
 * including an instance that was already running, giving a restarted service new callbacks and a
 * new death link.
 */
package com.google.android.grilservice;

import android.hidl.manager.V1_0.IServiceNotification;

class RadioExt$ServiceNotification extends IServiceNotification.Stub {
    final RadioExt radioExt;

    RadioExt$ServiceNotification(RadioExt radioExt) {
        this.radioExt = radioExt;
    }

    @Override // android.hidl.manager.V1_0.IServiceNotification
    public void onRegistration(String fqName, String name, boolean preexisting) {
        radioExt.log("onRegistration: fqName=" + fqName + " name=" + name);
        radioExt.initRadioExtHal();
    }
}
