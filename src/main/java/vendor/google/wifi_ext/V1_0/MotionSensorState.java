package vendor.google.wifi_ext.V1_0;

/**
 * Names motion sensor codes 0 to 2; any other value prints as lowercase hex, e.g. 10 gives "0xa".
 */
public abstract class MotionSensorState {
  public static final String toString(int o) {
    if (o == 0) {
      return "MOTION_ON";
    }
    if (o == 1) {
      return "MOTION_OFF";
    }
    if (o == 2) {
      return "UNKNOWN";
    }
    return "0x" + Integer.toHexString(o);
  }
}
