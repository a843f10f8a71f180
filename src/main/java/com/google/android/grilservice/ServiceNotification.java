/*
 * Forwards each HIDL service-registration notification to the owning WifiExtHidlImpl, which logs
 * the service names and then connects to the extension HAL.
 */
package com.google.android.grilservice;

import android.hidl.manager.V1_0.IServiceNotification;

class ServiceNotification extends IServiceNotification.Stub {

    final WifiExtHidlImpl owner;

    ServiceNotification(WifiExtHidlImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onRegistration(String fqName, String name, boolean preexisting) {
        owner.log("onRegistration: fqName=" + fqName + " name=" + name);
        owner.initWifiExtHal();
    }
}
