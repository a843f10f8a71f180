package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * The numbers in parentheses are wire values. Renumbering a constant changes how already-encoded
 * events decode.
 */
public enum ImsCallStateEvent$CallState implements Internal$EnumLite {
    UNKNOWN(0),
    IDLE(1),
    DIALING(2),
    RINGING(3),
    ACTIVE(4),
    DISCONNECTED(5);

    private final int value;

    private static final Internal$EnumLiteMap internalValueMap = new Internal$EnumLiteMap() {
        @Override
        public Internal$EnumLite findValueByNumber(int number) {
            return forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        return this.value;
    }

    // Returns null for numbers that have no matching constant
    public static ImsCallStateEvent$CallState forNumber(int value) {
        // Lookup goes by number, not ordinal. The two match here only because the values run 0 to
        // 5 with no gaps.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return IDLE;
            case 2:
                return DIALING;
            case 3:
                return RINGING;
            case 4:
                return ACTIVE;
            case 5:
                return DISCONNECTED;
        }
        return null;
    }

    /**
     * This is the same range check the parser applies to state_.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return ImsCallStateEvent$CallState$CallStateVerifier.INSTANCE;
    }

    ImsCallStateEvent$CallState(int value) {
        this.value = value;
    }
}
