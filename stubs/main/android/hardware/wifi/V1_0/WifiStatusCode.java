// Stands in for android.hardware.wifi.V1_0.WifiStatusCode, the HIDL enum of the Wi-Fi HAL 1.0 (not in android-all).
package android.hardware.wifi.V1_0;

public final class WifiStatusCode {
  public static final int SUCCESS = 0;
  public static final int ERROR_NOT_SUPPORTED = 4;
  public static final int ERROR_NOT_AVAILABLE = 5;
  public static final int ERROR_INVALID_ARGS = 7;
  public static final int ERROR_BUSY = 8;
  public static final int ERROR_UNKNOWN = 9;
}
