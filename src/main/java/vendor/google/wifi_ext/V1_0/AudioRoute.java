/*
 * Names audio route codes 0 and 1; other values print as hex, e.g. 5 gives "0x5".
 */
package vendor.google.wifi_ext.V1_0;

public abstract class AudioRoute {
  public static final String toString(int o) {
    if (o == 0) {
      return "EAR_PIECE";
    }
    if (o == 1) {
      return "UNKNOWN";
    }
    return "0x" + Integer.toHexString(o);
  }
}
