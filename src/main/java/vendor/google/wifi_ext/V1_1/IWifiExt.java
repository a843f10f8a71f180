/*
 * Defines version 1.1 of a HIDL wifi extension interface. It adds firmware config file handling,
 * DSCP-to-access-category mapping, thermal mitigation mode and event callback registration on top
 * of the 1.0 interface it extends. Most calls return a WifiStatus, but the firmware config version
 * query delivers its result through a callback. asInterface turns a binder into a typed 1.1
 * handle, and castFrom sends any existing interface through that same check.
 */
package vendor.google.wifi_ext.V1_1;

import android.hardware.wifi.V1_0.WifiStatus;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IWifiExt extends vendor.google.wifi_ext.V1_0.IWifiExt {
    void getFirmwareConfigVersionInVendor(IWifiExt$getFirmwareConfigVersionInVendorCallback callback) throws RemoteException;

    /**
     * Redeclared here because asInterface walks the returned descriptor list to decide whether the
     * remote side speaks 1.1.
     */
    @Override
    ArrayList<String> interfaceChain() throws RemoteException;

    WifiStatus registerEventCallback(IWifiExtEventCallback iWifiExtEventCallback) throws RemoteException;

    WifiStatus removeFirmwareConfigFiles() throws RemoteException;

    WifiStatus resetDscpToAccessCategoryMapping() throws RemoteException;

    WifiStatus setDscpToAccessCategoryMapping(ArrayList<DscpRange> mapping) throws RemoteException;

    WifiStatus setWifiThermalMitigationMode(int mode, int completionWindow) throws RemoteException;

    WifiStatus updateFirmwareConfigFiles(ArrayList<UpdatingFileInfo> files) throws RemoteException;

    static IWifiExt asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface("vendor.google.wifi_ext@1.1::IWifiExt");

        // An in-process object registered under this descriptor is returned directly, with no
        // proxy and no remote chain query.
        if ((iface != null) && (iface instanceof IWifiExt)) {
            return (IWifiExt)iface;
        }

        IWifiExt proxy = new IWifiExt$Proxy(binder);

        // A RemoteException from the chain query is swallowed, so an unreachable server and one
        // lacking the 1.1 descriptor both end in null.
        try {
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals("vendor.google.wifi_ext@1.1::IWifiExt")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        return null;
    }

    static IWifiExt castFrom(IHwInterface iface) {
        // Null input gives null; otherwise the underlying binder must pass the 1.1 descriptor
        // check, so a 1.0-only object also yields null.
        return iface == null ? null : asInterface(iface.asBinder());
    }
}
