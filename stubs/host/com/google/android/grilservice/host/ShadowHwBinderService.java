// Stands in for the native HIDL lookup of android.os.HwBinder: services come from the
// HidlServiceManager stand-in of this process.
package com.google.android.grilservice.host;

import android.hidl.base.V1_0.IBase;
import android.hidl.manager.V1_0.IServiceManager;
import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.NoSuchElementException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HwBinder.class)
public class ShadowHwBinderService {
    static HidlServiceManager sServiceManager = new HidlServiceManager();

    @Implementation
    protected static IHwBinder getService(String iface, String serviceName, boolean retry)
            throws RemoteException {
        if (IServiceManager.kInterfaceName.equals(iface)) {
            return sServiceManager;
        }
        // The retry flag is ignored: an undeclared service fails at once, whereas the platform
        // with retry set waits for it to start.
        IBase service = sServiceManager.get(iface, serviceName);
        if (service == null) {
            throw new NoSuchElementException(iface + "/" + serviceName);
        }
        return service.asBinder();
    }
}
