package vendor.google.wifi_ext.V1_0;

/**
 * Names SAR sensor state codes 0 through 4; any other value falls through to hex.
 */
public abstract class SarSensorState {
  public static final String toString(int o) {
    if (o == 0) {
      return "FREE_SPACE";
    }
    if (o == 1) {
      return "NEAR_HAND";
    }
    if (o == 2) {
      return "NEAR_HEAD";
    }
    if (o == 3) {
      return "NEAR_BODY";
    }
    if (o == 4) {
      return "UNKNOWN";
    }
    // Negative codes print in 32-bit two's complement, e.g. -1 gives "0xffffffff".
    return "0x" + Integer.toHexString(o);
  }
}
