/*
 * Extends the 1.1 interface with the area-code setter. Its asInterface and castFrom return a 1.2
 * view only for a same-process object registered under the 1.2 descriptor, or for a remote whose
 * interface chain lists it.
 */
package hardware.google.bluetooth.sar.V1_2;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public interface IBluetoothSar extends hardware.google.bluetooth.sar.V1_1.IBluetoothSar {
    static IBluetoothSar asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        android.os.IHwInterface iface = iHwBinder.queryLocalInterface("hardware.google.bluetooth.sar@1.2::IBluetoothSar");
        if (iface != null && (iface instanceof IBluetoothSar)) {
            return (IBluetoothSar) iface;
        }
        IBluetoothSar$Proxy proxy = new IBluetoothSar$Proxy(iHwBinder);
        try {
            // Lets the RemoteException catch below compile
            if (false) {
                throw (RemoteException) null;
            }
            Iterator<String> it = proxy.interfaceChain().iterator();
            while (it.hasNext()) {
                // Only the 1.2 descriptor is matched, so a server that lists 1.1 and 1.0 but not
                // 1.2 yields null here, even though the V1_1 lookup would accept it.
                if (it.next().equals("hardware.google.bluetooth.sar@1.2::IBluetoothSar")) {
                    return proxy;
                }
            }
        } catch (RemoteException unused) {
        }
        return null;
    }

    static IBluetoothSar castFrom(IHwInterface iHwInterface) {
        if (iHwInterface == null) {
            return null;
        }
        // Null input gives null without touching any binder; otherwise the full asInterface check
        // runs on the underlying binder.
        return asInterface(iHwInterface.asBinder());
    }

    @Override
    ArrayList interfaceChain();

    void setBluetoothAreaCode(byte[] areaCode) throws RemoteException;
}
