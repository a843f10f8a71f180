/*
 * Extends the 1.0 interface with the cap setter and supplies lookups that return a 1.1 view.
 * asInterface uses a same-process object registered under the 1.1 descriptor, or else a proxy
 * whose remote chain lists that descriptor. castFrom reaches the same result starting from any
 * interface object.
 */
package hardware.google.bluetooth.sar.V1_1;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public interface IBluetoothSar extends hardware.google.bluetooth.sar.V1_0.IBluetoothSar {
    static IBluetoothSar asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        android.os.IHwInterface iface = iHwBinder.queryLocalInterface("hardware.google.bluetooth.sar@1.1::IBluetoothSar");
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
                // Only the 1.1 descriptor is matched, so a server whose chain lists just the 1.0
                // one yields null here.
                if (it.next().equals("hardware.google.bluetooth.sar@1.1::IBluetoothSar")) {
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
        // Reruns the full check on the underlying binder, so null comes back when the remote does
        // not list 1.1.
        return asInterface(iHwInterface.asBinder());
    }

    @Override
    ArrayList interfaceChain();

    void setBluetoothModeBasedTxPowerCap(byte[] firstCap, byte[] secondCap, byte[] thirdCap) throws RemoteException;
}
