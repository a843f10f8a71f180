package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImsCallStateEvent extends GeneratedMessageLite<ImsCallStateEvent, ImsCallStateEvent.Builder> implements MessageLiteOrBuilder {
    public static final int CALL_ID_FIELD_NUMBER = 1;
    static final ImsCallStateEvent DEFAULT_INSTANCE;
    public static final int IS_RTT_FIELD_NUMBER = 4;
    public static final int IS_VIDEO_FIELD_NUMBER = 5;
    private static volatile Parser<ImsCallStateEvent> PARSER = null;
    public static final int RAT_FIELD_NUMBER = 6;
    public static final int SLOT_ID_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean isRtt_;
    private boolean isVideo_;
    private int rat_;
    private int slotId_;
    private int state_;
    private String callId_ = "";

    static {
        ImsCallStateEvent imsCallStateEvent = new ImsCallStateEvent();
        DEFAULT_INSTANCE = imsCallStateEvent;
        GeneratedMessageLite.registerDefaultInstance(ImsCallStateEvent.class, imsCallStateEvent);
    }

    private ImsCallStateEvent() {
    }

    final void setCallId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.callId_ = value;
    }

    final void setState(CallState value) {
        this.state_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    final void setSlotId(int value) {
        this.bitField0_ |= 4;
        this.slotId_ = value;
    }

    final void setIsRtt(boolean value) {
        this.bitField0_ |= 8;
        this.isRtt_ = value;
    }

    final void setIsVideo(boolean value) {
        this.bitField0_ |= 16;
        this.isVideo_ = value;
    }

    final void setRat(int value) {
        this.bitField0_ |= 32;
        this.rat_ = value;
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
                Object[] objects = {"bitField0_", "callId_", "state_", CallState.internalGetVerifier(), "slotId_", "isRtt_", "isVideo_", "rat_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1004\u0005", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImsCallStateEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImsCallStateEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ImsCallStateEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ImsCallStateEvent> newParser = new DefaultInstanceBasedParser<ImsCallStateEvent>(DEFAULT_INSTANCE);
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
     * Each setter marks its field as present. A null String or enum throws NullPointerException.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ImsCallStateEvent, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ImsCallStateEvent.DEFAULT_INSTANCE);
        }

        public Builder setCallId(String value) {
            // Runs first so the write goes to a private copy and never to the shared default instance
            // the builder starts from.
            copyOnWrite();
            this.instance.setCallId(value);
            return this;
        }

        public Builder setState(CallState value) {
            copyOnWrite();
            this.instance.setState(value);
            return this;
        }

        public Builder setSlotId(int value) {
            copyOnWrite();
            this.instance.setSlotId(value);
            return this;
        }

        public Builder setIsRtt(boolean value) {
            copyOnWrite();
            this.instance.setIsRtt(value);
            return this;
        }

        public Builder setIsVideo(boolean value) {
            copyOnWrite();
            this.instance.setIsVideo(value);
            return this;
        }

        /**
         * rat takes any int and gets no range check, unlike state.
         */
        public Builder setRat(int value) {
            copyOnWrite();
            this.instance.setRat(value);
            return this;
        }
    }

    /**
     * The numbers in parentheses are wire values. Renumbering a constant changes how already-encoded
     * events decode.
     */
    public enum CallState implements Internal.EnumLite {
        UNKNOWN(0),
        IDLE(1),
        DIALING(2),
        RINGING(3),
        ACTIVE(4),
        DISCONNECTED(5);

        private final int value;

        private static final Internal.EnumLiteMap<CallState> internalValueMap = new Internal.EnumLiteMap<CallState>() {
            @Override
            public CallState findValueByNumber(int number) {
                return forNumber(number);
            }
        };

        @Override
        public final int getNumber() {
            return this.value;
        }

        // Returns null for numbers that have no matching constant
        public static CallState forNumber(int value) {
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
        public static Internal.EnumVerifier internalGetVerifier() {
            return CallStateVerifier.INSTANCE;
        }

        CallState(int value) {
            this.value = value;
        }

        /**
         * This verifier is listed for state_ in the message info. It accepts exactly 0 to 5, so 6 or -1 is
         * out of range.
         */
        static final class CallStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CallStateVerifier();

            private CallStateVerifier() {
            }

            @Override
            public final boolean isInRange(int number) {
                return CallState.forNumber(number) != null;
            }
        }
    }
}
