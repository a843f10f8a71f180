package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImsRegistrationEvent extends GeneratedMessageLite<ImsRegistrationEvent, ImsRegistrationEvent.Builder> implements MessageLiteOrBuilder {
    static final ImsRegistrationEvent DEFAULT_INSTANCE;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 5;
    private static volatile Parser<ImsRegistrationEvent> PARSER = null;
    public static final int REASON_CODE_FIELD_NUMBER = 2;
    public static final int REASON_MESSAGE_FIELD_NUMBER = 3;
    public static final int SLOT_ID_FIELD_NUMBER = 4;
    public static final int STATE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int networkType_;
    private int reasonCode_;
    private int slotId_;
    private int state_;
    private String reasonMessage_ = "";

    static {
        ImsRegistrationEvent imsRegistrationEvent = new ImsRegistrationEvent();
        DEFAULT_INSTANCE = imsRegistrationEvent;
        GeneratedMessageLite.registerDefaultInstance(ImsRegistrationEvent.class, imsRegistrationEvent);
    }

    private ImsRegistrationEvent() {
    }

    final void setState(RegistrationState value) {
        this.state_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    final void setReasonCode(int value) {
        this.bitField0_ |= 2;
        this.reasonCode_ = value;
    }

    final void setReasonMessage(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.reasonMessage_ = value;
    }

    final void setSlotId(int value) {
        this.bitField0_ |= 8;
        this.slotId_ = value;
    }

    final void setNetworkType(int value) {
        this.bitField0_ |= 16;
        this.networkType_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Field names and encoded layout consumed by the lite runtime
                Object[] objects = {"bitField0_", "state_", RegistrationState.internalGetVerifier(), "reasonCode_", "reasonMessage_", "slotId_", "networkType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004\u0004", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImsRegistrationEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImsRegistrationEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ImsRegistrationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ImsRegistrationEvent> newParser = new DefaultInstanceBasedParser<ImsRegistrationEvent>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Starts from the shared default instance. Every setter records field presence, and a null state
     * or reasonMessage throws NullPointerException.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ImsRegistrationEvent, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ImsRegistrationEvent.DEFAULT_INSTANCE);
        }

        public Builder setState(RegistrationState value) {
            // Copies the instance before writing, so already-built messages and the default stay
            // unchanged.
            copyOnWrite();
            this.instance.setState(value);
            return this;
        }

        public Builder setReasonCode(int value) {
            copyOnWrite();
            this.instance.setReasonCode(value);
            return this;
        }

        public Builder setReasonMessage(String value) {
            copyOnWrite();
            this.instance.setReasonMessage(value);
            return this;
        }

        public Builder setSlotId(int value) {
            copyOnWrite();
            this.instance.setSlotId(value);
            return this;
        }

        /**
         * networkType takes any int without a range check.
         */
        public Builder setNetworkType(int value) {
            copyOnWrite();
            this.instance.setNetworkType(value);
            return this;
        }
    }

    /**
     * The numbers are wire values, not ordinals. Renumbering breaks decoding of stored events.
     */
    public enum RegistrationState implements Internal.EnumLite {
        UNKNOWN(0),
        REGISTERED(1),
        REGISTERING(2),
        DEREGISTERED(3);

        private final int value;

        private static final Internal.EnumLiteMap<RegistrationState> internalValueMap = new Internal.EnumLiteMap<RegistrationState>() {
            @Override
            public RegistrationState findValueByNumber(int number) {
                return forNumber(number);
            }
        };

        @Override
        public final int getNumber() {
            return this.value;
        }

        // Returns null for numbers that have no matching constant
        public static RegistrationState forNumber(int value) {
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
        public static Internal.EnumVerifier internalGetVerifier() {
            return RegistrationStateVerifier.INSTANCE;
        }

        RegistrationState(int value) {
            this.value = value;
        }

        /**
         * This verifier is listed for state_ in the message info. It accepts 0 to 3, so 4 is out of range
         * for a registration state.
         */
        static final class RegistrationStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new RegistrationStateVerifier();

            private RegistrationStateVerifier() {
            }

            @Override
            public final boolean isInRange(int number) {
                return RegistrationState.forNumber(number) != null;
            }
        }
    }
}
