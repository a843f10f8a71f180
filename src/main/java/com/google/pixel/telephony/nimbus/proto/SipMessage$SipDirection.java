/*
 * Lists the three SIP message directions with their protobuf wire numbers. The value map and the
 * verifier both call forNumber, so they agree on which numbers are valid.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

public enum SipMessage$SipDirection implements Internal.EnumLite {
    SIP_DIRECTION_UNKNOWN(0),
    SIP_DIRECTION_UPLINK(1),
    SIP_DIRECTION_DOWNLINK(2);

    private static final Internal.EnumLiteMap internalValueMap = new SipDirectionValueMap();
    private final int value;

    private SipMessage$SipDirection(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns the direction with the given wire number, or null if none matches. */
    public static SipMessage$SipDirection forNumber(int number) {
        switch (number) {
            case 0:
                return SIP_DIRECTION_UNKNOWN;
            case 1:
                return SIP_DIRECTION_UPLINK;
            case 2:
                return SIP_DIRECTION_DOWNLINK;
            // Any other number, for example 3 or -1, yields null rather than
            // SIP_DIRECTION_UNKNOWN, so callers must check for null.
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SipDirectionVerifier.INSTANCE;
    }

}
