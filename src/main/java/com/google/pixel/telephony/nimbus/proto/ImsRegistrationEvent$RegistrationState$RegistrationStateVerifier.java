package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * This verifier is listed for state_ in the message info. It accepts 0 to 3, so 4 is out of range
 * for a registration state.
 */
final class ImsRegistrationEvent$RegistrationState$RegistrationStateVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new ImsRegistrationEvent$RegistrationState$RegistrationStateVerifier();

    private ImsRegistrationEvent$RegistrationState$RegistrationStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ImsRegistrationEvent$RegistrationState.forNumber(number) != null;
    }
}
