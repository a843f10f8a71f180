// Stands in for the device's HIDL service manager (hwservicemanager): a local HwBinder that keeps the
// HIDL services registered in this process and tells registered listeners about them.
package com.google.android.grilservice.host;

import android.hidl.base.V1_0.IBase;
import android.hidl.manager.V1_0.IServiceManager;
import android.hidl.manager.V1_0.IServiceNotification;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HidlServiceManager extends IServiceManager.Stub {
    private final Map<String, IBase> mServices = new LinkedHashMap<>();
    private final Map<String, ArrayList<IServiceNotification>> mNotifications =
            new LinkedHashMap<>();

    private static String key(String fqName, String name) {
        return fqName + "/" + name;
    }

    @Override
    public synchronized IBase get(String fqName, String name) {
        return mServices.get(key(fqName, name));
    }

    /** Registers the service under every descriptor of its chain and notifies the listeners. */
    @Override
    public boolean add(String name, IBase service) throws RemoteException {
        ArrayList<IServiceNotification> toNotify = new ArrayList<>();
        ArrayList<String> chain = service.interfaceChain();
        synchronized (this) {
            for (String fqName : chain) {
                mServices.put(key(fqName, name), service);
                toNotify.addAll(mNotifications.getOrDefault(fqName, new ArrayList<>()));
            }
        }
        for (IServiceNotification n : toNotify) {
            // Each listener is told the chain's first descriptor here, whereas the real
            // hwservicemanager passes the descriptor that listener registered for.
            n.onRegistration(chain.get(0), name, false);
        }
        return true;
    }

    @Override
    public synchronized byte getTransport(String fqName, String name) {
        // The transport comes from the instances registered in this process; the real
        // hwservicemanager reads it from the VINTF manifest, so a declared but unregistered
        // service reports HWBINDER there.
        return listByInterface(fqName).isEmpty()
                ? IServiceManager.Transport.EMPTY : IServiceManager.Transport.HWBINDER;
    }

    @Override
    public synchronized ArrayList<String> list() {
        return new ArrayList<>(mServices.keySet());
    }

    @Override
    public synchronized ArrayList<String> listByInterface(String fqName) {
        ArrayList<String> names = new ArrayList<>();
        for (String k : mServices.keySet()) {
            if (k.startsWith(fqName + "/")) {
                names.add(k.substring(fqName.length() + 1));
            }
        }
        return names;
    }

    /**
     * Keeps the listener for later registrations and tells it at once of each instance already
     * registered (every instance when name is empty).
     */
    @Override
    public boolean registerForNotifications(String fqName, String name,
            IServiceNotification callback) throws RemoteException {
        ArrayList<String> present = new ArrayList<>();
        synchronized (this) {
            mNotifications.computeIfAbsent(fqName, k -> new ArrayList<>()).add(callback);
            for (String instance : listByInterface(fqName)) {
                if (name.isEmpty() || name.equals(instance)) {
                    present.add(instance);
                }
            }
        }
        for (String instance : present) {
            callback.onRegistration(fqName, instance, true);
        }
        return true;
    }

    @Override
    public ArrayList<IServiceManager.InstanceDebugInfo> debugDump() {
        return new ArrayList<>();
    }

    @Override
    public void registerPassthroughClient(String fqName, String name) {
    }
}
