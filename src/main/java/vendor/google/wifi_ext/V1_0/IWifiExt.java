package vendor.google.wifi_ext.V1_0;

import android.hardware.wifi.V1_0.WifiStatus;
import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IWifiExt extends IHwInterface {
  public static final String kInterfaceName = "vendor.google.wifi_ext@1.0::IWifiExt";
  /**
   * Cast a binder object to this interface. Returns null if failed.
   * @return the interface object, or null.
   */
  public static IWifiExt asInterface(IHwBinder binder) {
    if (binder == null) {
      return null;
    }
    IHwInterface iface = binder.queryLocalInterface("vendor.google.wifi_ext@1.0::IWifiExt");
    // An object living in this process is returned as is, with no remote call.
    if (iface != null && iface instanceof IWifiExt) {
      return (IWifiExt) iface;
    }
    // A remote binder is accepted only if its interface chain lists this descriptor. A failed
    // chain query yields null instead of throwing.
    IWifiExt proxy = new IWifiExt$Proxy(binder);
    try {
      ArrayList descriptors = proxy.interfaceChain();
      for (int i = 0; i < descriptors.size(); i++) {
        if (((String) descriptors.get(i)).equals("vendor.google.wifi_ext@1.0::IWifiExt")) {
          return proxy;
        }
      }
    } catch (RemoteException e) {
    }
    return null;
  }
  /**
   * This will retrieve an interface called IWifiExt from the HAL.
   * @param serviceName name of the service.
   * @return hidl interface corresponding to the service name, possibly null.
   */
  public static IWifiExt getService(String serviceName)
      throws RemoteException {
    // The lookup result goes through asInterface, so a binder for another interface yields null.
    return asInterface(HwBinder.getService("vendor.google.wifi_ext@1.0::IWifiExt", serviceName));
  }
  public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie)
      throws RemoteException;
  /**
   * Retrieves the descriptors of this interface and of the interfaces it extends.
   * @return Call chain of the interface
   */
  public ArrayList interfaceChain()
      throws RemoteException;
  public WifiStatus setSarInfo(WifiSarInfo sarInfo)
      throws RemoteException;
}
