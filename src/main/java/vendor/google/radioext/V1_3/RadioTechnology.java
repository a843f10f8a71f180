package vendor.google.radioext.V1_3;

/**
 * Names a radio technology value for logging; this class is never instantiated. The tree names
 * no values, so every value prints in hex, 3 as "0x3".
 */
public abstract class RadioTechnology {
    public static final String toString(int value) {
        return "0x" + Integer.toHexString(value);
    }
}
