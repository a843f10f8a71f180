package vendor.google.radioext.V1_6;

/**
 * Names a emergency location status value for logging; this class is never instantiated. The tree names no
 * values, so every value prints in hex, 1 as "0x1".
 */
public abstract class EmergencyLocationStatus {
    public static final String toString(int value) {
        return "0x" + Integer.toHexString(value);
    }
}
