package vendor.google.wifi_ext;

import android.os.IInterface;

public interface IWifiExtEventCallback extends IInterface {
  /**
   * Replacing '$' with '.' gives the dotted descriptor that every incoming transaction must carry.
   */
  public static final String DESCRIPTOR = "vendor$google$wifi_ext$IWifiExtEventCallback".replace('$', '.');
  void onSarScenarioChanged(int scenario);
  void onTwtStatusChanged(boolean enabled);
  int getInterfaceVersion();
  String getInterfaceHash();
}
