/*
 * Clears the proxy's cached HAL interface when the binder dies, but only if the cookie matches the
 * latest attach, so the next request reconnects.
 */
package com.google.android.grilservice.vendor;

import android.os.IHwBinder;
import android.util.Log;

class VendorRadioDeathRecipient implements IHwBinder.DeathRecipient {
    final VendorImsExtHalProxyImpl proxy;

    VendorRadioDeathRecipient(VendorImsExtHalProxyImpl proxy_) {
        proxy = proxy_;
    }

    @Override
    public void serviceDied(long cookie) {
        if (proxy.mCookie.get() == cookie) {
            Log.e(proxy.mTag, "serviceDied");
            proxy.mRadioProxy = null;
        }
    }
}
