// Stands in for the part of the platform's service manager that Robolectric lacks: registration
// callbacks for AIDL services.
package com.google.android.grilservice.host;

import android.os.IBinder;
import android.os.IServiceCallback;
import android.os.RemoteException;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

@Implements(ServiceManager.class)
public class ShadowServiceManagerNotifications extends ShadowServiceManager {
    /** Calls back at once when the service is already registered. */
    @Implementation
    protected static void registerForNotifications(String name, IServiceCallback callback)
            throws RemoteException {
        IBinder binder = checkService(name);
        if (binder != null) {
            callback.onRegistration(name, binder);
        }
    }
}
