/*
 * Names link status codes: 0 is IDLE, 1 is ACTIVE, others print as hex.
 */
package vendor.google.wifi_ext.V1_0;

public abstract class LinkStatus {
  public static final String toString(int o) {
    if (o == 0) {
      return "IDLE";
    }
    if (o == 1) {
      return "ACTIVE";
    }
    return "0x" + Integer.toHexString(o);
  }
}
