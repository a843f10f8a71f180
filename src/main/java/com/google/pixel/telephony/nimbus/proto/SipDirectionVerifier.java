/*
 * Answers protobuf's range check for SIP direction numbers through one shared instance.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

final class SipDirectionVerifier
implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new SipDirectionVerifier();

    private SipDirectionVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        // Any number but 0, 1 or 2 maps to null here, so the check fails.
        return SipMessage$SipDirection.forNumber(number) != null;
    }
}
