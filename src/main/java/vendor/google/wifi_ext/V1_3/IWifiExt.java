/*
 * Defines version 1.3 of the wifi extension interface, adding only an indoor-state setter to
 * everything inherited from 1.2. asInterface accepts a local object registered as 1.3 or a proxy
 * whose remote chain lists the 1.3 descriptor. Otherwise, including on a RemoteException, it
 * returns null.
 */
package vendor.google.wifi_ext.V1_3;

import android.hardware.wifi.V1_0.WifiStatus;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IWifiExt extends vendor.google.wifi_ext.V1_2.IWifiExt {
    @Override
    ArrayList<String> interfaceChain() throws RemoteException;

    WifiStatus setDeviceIndoorState(boolean indoor) throws RemoteException;

    static IWifiExt asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface("vendor.google.wifi_ext@1.3::IWifiExt");

        // Only an object registered under the 1.3 descriptor short-circuits here; older local
        // objects fall through to the proxy path.
        if ((iface != null) && (iface instanceof IWifiExt)) {
            return (IWifiExt)iface;
        }

        IWifiExt proxy = new IWifiExt$Proxy(binder);

        try {
            // Iteration stops at the first exact 1.3 match.
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals("vendor.google.wifi_ext@1.3::IWifiExt")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        return null;
    }

    static IWifiExt castFrom(IHwInterface iface) {
        // Returns null for null input or when the object's binder fails the 1.3 check.
        return iface == null ? null : asInterface(iface.asBinder());
    }
}
