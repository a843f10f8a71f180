/*
 * Maps issue codes 0 through 8 to their constant names, and any other value to "0x" plus hex
 * digits, so 10 gives "0xa" and -1 gives "0xffffffff".
 */
package vendor.google.radioext.V1_1;

public abstract class IssueId {
	public static final String toString(int paramInt) {
		if (paramInt == 0)
			return "UNSPECIFIED";
		if (paramInt == 1)
			return "DROPPED_CALL";
		if (paramInt == 2)
			return "DROPPED_SMS";
		if (paramInt == 3)
			return "MISSED_PAGING";
		if (paramInt == 4)
			return "STUCK_IN_ABNORMAL_STATE";
		if (paramInt == 5)
			return "STUCK_IN_NO_SERVICE_AND_NO_SEARCHING";
		if (paramInt == 6)
			return "STUCK_IN_LIMITED_SERVICE_AND_NO_SEARCHING";
		if (paramInt == 7)
			return "STUCK_IN_SEARCHING_AND_NO_RESPONSE";
		if (paramInt == 8)
			return "STUCK_IN_LOWER_RAT";
		return "0x" + Integer.toHexString(paramInt);
	}
}
