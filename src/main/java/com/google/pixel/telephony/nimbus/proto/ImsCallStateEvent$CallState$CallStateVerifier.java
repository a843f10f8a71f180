package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * This verifier is listed for state_ in the message info. It accepts exactly 0 to 5, so 6 or -1 is
 * out of range.
 */
final class ImsCallStateEvent$CallState$CallStateVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new ImsCallStateEvent$CallState$CallStateVerifier();

    private ImsCallStateEvent$CallState$CallStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ImsCallStateEvent$CallState.forNumber(number) != null;
    }
}
