/*
 * Maps an integer trigger code to a constant name, and returns hex text for any code without a
 * name.
 */
package vendor.google.radioext.V1_3;

public abstract class TriggerType {
    public static final String toString(int value) {
        if (value == 0) {
            return "NONE";
        }
        if (value == 1) {
            return "BUGREPORT";
        }
        if (value == 2) {
            return "DATA_STALL";
        }
        if (value == 4) {
            return "VALIDATION_FAIL";
        }
        if (value == 5) {
            return "VALIDATION_SUCCESS";
        }
        // Unlisted codes such as 3 give "0x3"; negative codes print as unsigned two's-complement
        // hex, so -1 gives "0xffffffff".
        return "0x" + Integer.toHexString(value);
    }
}
