/*
 * Maps action codes 0 through 5 to their constant names, and any other value to "0x" plus hex
 * digits, so 255 gives "0xff".
 */
package vendor.google.radioext.V1_1;

public abstract class Action {
	public static final String toString(int paramInt) {
		if (paramInt == 0)
			return "NONE";
		if (paramInt == 1)
			return "MODEM_SNAPSHOT";
		if (paramInt == 2)
			return "RADIO_OFF_ON";
		if (paramInt == 3)
			return "RESTART_MODEM";
		if (paramInt == 4)
			return "ERASE_PARTITION";
		if (paramInt == 5)
			return "ERASE_ALL";
		return "0x" + Integer.toHexString(paramInt);
	}
}
