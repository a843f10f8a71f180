package vendor.google.radioext.V1_1;

/**
 * Names a device state value for logging; this class is never instantiated. The tree names no
 * values, so every value prints in hex, 1 as "0x1".
 */
public abstract class State {
	public static final String toString(byte paramByte) {
		return "0x" + Integer.toHexString(Byte.toUnsignedInt(paramByte));
	}
}
