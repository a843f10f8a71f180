/*
 * Renders a Wi-Fi band bitmask as a readable " | "-joined string of flag names.
 */
package vendor.google.radioext.V1_3;

import java.util.ArrayList;

public abstract class WiFiBandType {
    public static final String dumpBitfield(int value) {
        ArrayList arrayList = new ArrayList();
        // BAND_UNKNOWN is always listed first, even when band bits are set.
        arrayList.add("BAND_UNKNOWN");
        int flipped = 0;
        if ((value & 1) == 1) {
            arrayList.add("BAND_2GHZ");
            flipped = 0 | 1;
        }
        if ((value & 2) == 2) {
            arrayList.add("BAND_5GHZ");
            flipped |= 2;
        }
        if ((value & 4) == 4) {
            arrayList.add("BAND_6GHZ");
            flipped |= 4;
        }
        if ((value & 8) == 8) {
            arrayList.add("BAND_60GHZ");
            flipped |= 8;
        }
        // Bits outside the four known flags are appended as hex, so 0x13 gives BAND_UNKNOWN |
        // BAND_2GHZ | BAND_5GHZ | 0x10.
        if (value != flipped) {
            arrayList.add("0x" + Integer.toHexString((~flipped) & value));
        }
        return String.join(" | ", arrayList);
    }
}
