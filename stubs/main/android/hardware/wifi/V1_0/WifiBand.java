// Stands in for android.hardware.wifi.V1_0.WifiBand, the HIDL enum of the Wi-Fi HAL 1.0 (not in android-all).
package android.hardware.wifi.V1_0;

public final class WifiBand {
  public static final String toString(int o) {
    if (o == 0) {
      return "BAND_UNSPECIFIED";
    }
    if (o == 1) {
      return "BAND_24GHZ";
    }
    if (o == 2) {
      return "BAND_5GHZ";
    }
    return "0x" + Integer.toHexString(o);
  }
}
