package com.google.android.gril;

/**
 * {@hide}
 */
public class AntennaConfig {
    /** The state returned for any value that is not a known TX antenna switching state. */
    public static final int TXAS_STATE_UNKNOWN = 7;

    /**
     * TX antenna switching states 0 to 6 pass unchanged and any other value becomes 7, so
     * converting an already converted value leaves it as it is.
     */
    public static int convertIntToTxasState(int state) {
        if (state < 0 || state > 6) {
            return TXAS_STATE_UNKNOWN;
        }
        return state;
    }
}
