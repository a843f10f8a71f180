package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * The numbers are wire values, not ordinals. Renumbering breaks decoding of stored events.
 */
public enum ImsRegistrationEvent$RegistrationState implements Internal$EnumLite {
    UNKNOWN(0),
    REGISTERED(1),
    REGISTERING(2),
    DEREGISTERED(3);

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
    public static ImsRegistrationEvent$RegistrationState forNumber(int value) {
        // An unset state_ holds 0 because int fields start at zero, and 0 resolves to UNKNOWN.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return REGISTERED;
            case 2:
                return REGISTERING;
            case 3:
                return DEREGISTERED;
        }
        return null;
    }

    /**
     * This is the same check the parser applies to state_.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return ImsRegistrationEvent$RegistrationState$RegistrationStateVerifier.INSTANCE;
    }

    ImsRegistrationEvent$RegistrationState(int value) {
        this.value = value;
    }
}
