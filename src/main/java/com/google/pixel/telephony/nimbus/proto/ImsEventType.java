/*
 * Maps IMS event kinds to fixed wire numbers 0 to 3 and back. forNumber is the single lookup: the
 * value map and the verifier both call it, so a number resolves to a constant exactly when the
 * verifier calls it in range.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

public enum ImsEventType implements Internal.EnumLite {
    /**
     * A number of 0, which an int field holds before it is set, resolves to this constant.
     */
    IMS_EVENT_TYPE_UNKNOWN(0),
    IMS_REGISTRATION_EVENT(1),
    IMS_CALL_STATE_EVENT(2),
    SIP_MESSAGE_EVENT(3);

    private final int value;

    private static final Internal.EnumLiteMap<ImsEventType> internalValueMap = new Internal.EnumLiteMap<ImsEventType>() {
        @Override
        public ImsEventType findValueByNumber(int number) {
            return forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        return this.value;
    }

    // Returns null for numbers that have no matching constant
    public static ImsEventType forNumber(int value) {
        // Matches on the wire value, not the ordinal, so reordering constants keeps lookups
        // unchanged while each keeps its number.
        switch (value) {
            case 0:
                return IMS_EVENT_TYPE_UNKNOWN;
            case 1:
                return IMS_REGISTRATION_EVENT;
            case 2:
                return IMS_CALL_STATE_EVENT;
            case 3:
                return SIP_MESSAGE_EVENT;
        }
        return null;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ImsEventTypeVerifier.INSTANCE;
    }

    ImsEventType(int value) {
        this.value = value;
    }

    static final class ImsEventTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new ImsEventTypeVerifier();

        private ImsEventTypeVerifier() {
        }

        @Override
        public final boolean isInRange(int number) {
            // Accepts 0 to 3 only; for example 4 or -1 gets null from forNumber and so is out of
            // range.
            return ImsEventType.forNumber(number) != null;
        }
    }
}
