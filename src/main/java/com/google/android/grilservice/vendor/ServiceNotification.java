/*
 * Listens for service-manager registrations of the vendor radio interface and, for each one, logs
 * it and has the proxy attach to the new instance.
 */
package com.google.android.grilservice.vendor;

import android.hidl.manager.V1_0.IServiceNotification;

class ServiceNotification extends IServiceNotification.Stub {
    final VendorImsExtHalProxyImpl proxy;

    ServiceNotification(VendorImsExtHalProxyImpl proxy_) {
        proxy = proxy_;
    }

    @Override
    public void onRegistration(String fqName, String name, boolean preexisting) {
        proxy.log("onRegistration: fqName=" + fqName + " name=" + name);
        // attach is synchronized on the proxy, so this callback cannot interleave with a reconnect
        // started by getRadioProxy.
        proxy.attach();
    }
}
