package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Accepts exactly 0 to 3. Its answer follows forNumber, so adding a constant widens it.
 */
final class ImsEventType$ImsEventTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new ImsEventType$ImsEventTypeVerifier();

    private ImsEventType$ImsEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ImsEventType.forNumber(number) != null;
    }
}
