/*
 * Names a union discriminator byte: 0 noinit, 1 callDropInfo, any other value Unknown.
 */
package vendor.google.radioext.V1_6;

public abstract class OptionalCallDropInfo$hidl_discriminator {
    public final static String getName(byte v) {
        switch (v) {
            case 0: return "noinit";
            case 1: return "callDropInfo";
            default: return "Unknown";
        }
    }
}
