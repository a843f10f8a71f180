/*
 * Defines version 1.2 of the wifi extension interface on top of 1.1. It adds calls for SAR info,
 * call state, DTIM and TWT configuration, start and stop of logging, and a second event callback
 * registration, each returning a WifiStatus. asInterface and castFrom resolve a binder the same
 * way as the 1.1 interface does, but they accept only objects whose descriptor or interface chain
 * names 1.2.
 */
package vendor.google.wifi_ext.V1_2;

import android.hardware.wifi.V1_0.WifiStatus;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IWifiExt extends vendor.google.wifi_ext.V1_1.IWifiExt {
    @Override
    ArrayList<String> interfaceChain() throws RemoteException;

    /**
     * The _1_2 suffix keeps this method distinct from the inherited 1.1 registerEventCallback,
     * which takes the 1.1 callback type.
     */
    WifiStatus registerEventCallback_1_2(IWifiExtEventCallback iWifiExtEventCallback) throws RemoteException;

    WifiStatus setSarInfo_1_2(WifiSarInfo wifiSarInfo) throws RemoteException;

    WifiStatus setWifiCallState(int callState) throws RemoteException;

    WifiStatus setWifiDtimConfig(int dtimConfig) throws RemoteException;

    WifiStatus setWifiTwtConfig(WifiTwtInfo wifiTwtInfo) throws RemoteException;

    WifiStatus startLogging(WifiLoggingInfo wifiLoggingInfo) throws RemoteException;

    WifiStatus stopLogging() throws RemoteException;

    static IWifiExt asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface("vendor.google.wifi_ext@1.2::IWifiExt");

        if ((iface != null) && (iface instanceof IWifiExt)) {
            return (IWifiExt)iface;
        }

        // The proxy is built before it is known to be usable; it is dropped unless the remote
        // chain contains the exact 1.2 string.
        IWifiExt proxy = new IWifiExt$Proxy(binder);

        try {
            // Matching is exact string equality, so a server implementing only 1.0 or 1.1 makes
            // this method return null.
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals("vendor.google.wifi_ext@1.2::IWifiExt")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        return null;
    }

    static IWifiExt castFrom(IHwInterface iface) {
        // Null stays null; any other interface is re-resolved from its binder under the 1.2 rule.
        return iface == null ? null : asInterface(iface.asBinder());
    }
}
