/*
 * Functional interface that receives the WifiStatus and the int version that
 * getFirmwareConfigVersionInVendor reads from its reply.
 */
package vendor.google.wifi_ext.V1_1;

import android.hardware.wifi.V1_0.WifiStatus;

@FunctionalInterface
public interface IWifiExt$getFirmwareConfigVersionInVendorCallback {
  public void onValues(WifiStatus status, int version);
}
