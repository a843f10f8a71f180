/*
 * Declares the 1.0 interface and turns a raw binder into it. asInterface prefers an object
 * registered in the same process. Otherwise it wraps the binder in a proxy and keeps it only if
 * the remote interface chain lists the 1.0 descriptor. getService first looks the binder up by
 * instance name.
 */
package hardware.google.bluetooth.sar.V1_0;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public interface IBluetoothSar extends IHwInterface {
    static IBluetoothSar asInterface(IHwBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        android.os.IHwInterface iface = iBinder.queryLocalInterface("hardware.google.bluetooth.sar@1.0::IBluetoothSar");
        // A local object registered under this descriptor is returned directly, with no proxy and
        // no remote call.
        if (iface != null && (iface instanceof IBluetoothSar)) {
            return (IBluetoothSar) iface;
        }
        IBluetoothSar$Proxy proxy = new IBluetoothSar$Proxy(iBinder);
        try {
            // Lets the RemoteException catch below compile
            if (false) {
                throw (RemoteException) null;
            }
            // A server that lists this descriptor anywhere in its chain is accepted, whatever else
            // the chain holds. A RemoteException here, or no match, gives null.
            Iterator<String> it = proxy.interfaceChain().iterator();
            while (it.hasNext()) {
                if (it.next().equals("hardware.google.bluetooth.sar@1.0::IBluetoothSar")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }
        return null;
    }

    static IBluetoothSar getService(String serviceName) {
        try {
            return asInterface(HwBinder.getService("hardware.google.bluetooth.sar@1.0::IBluetoothSar", serviceName));
        } catch (Throwable th) {
            // Any failure from the lookup or the chain query reaches the caller unchecked and
            // unwrapped.
            throw rethrow(th);
        }
    }

    ArrayList interfaceChain();

    boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie);

    // Rethrows any throwable without declaring it
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
