package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class ImsStackLog extends GeneratedMessageLite<ImsStackLog, ImsStackLog.Builder> implements MessageLiteOrBuilder {
    public static final int IMSSTACK_LOGS_FIELD_NUMBER = 1040;
    public static final int IMS_CALL_STATE_EVENT_FIELD_NUMBER = 3;
    public static final int IMS_REGISTRATION_EVENT_FIELD_NUMBER = 2;
    private static volatile Parser<ImsStackLog> PARSER;
    public static final int SIP_MESSAGE_FIELD_NUMBER = 4;
    public static final int SUBTYPE_FIELD_NUMBER = 1;
    static final ImsStackLog DEFAULT_INSTANCE = new ImsStackLog();
    public static final GeneratedMessageLite.GeneratedExtension<ConnectivityEvent, ImsStackLog> imsstackLogs;
    private int bitField0_;
    private ImsCallStateEvent imsCallStateEvent_;
    private ImsRegistrationEvent imsRegistrationEvent_;
    private SipMessage sipMessage_;
    private int subtype_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ImsStackLog.class, DEFAULT_INSTANCE);
        imsstackLogs = GeneratedMessageLite.newSingularGeneratedExtension(ConnectivityEvent.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, 1040, WireFormat.FieldType.MESSAGE, ImsStackLog.class);
    }

    private ImsStackLog() {
    }

    final void setSubtype(ImsEventType imsEventType) {
        this.subtype_ = imsEventType.getNumber();
        this.bitField0_ |= 1;
    }

    final void setImsRegistrationEvent(ImsRegistrationEvent imsRegistrationEvent) {
        imsRegistrationEvent.getClass();
        this.imsRegistrationEvent_ = imsRegistrationEvent;
        this.bitField0_ |= 2;
    }

    final void setImsCallStateEvent(ImsCallStateEvent imsCallStateEvent) {
        imsCallStateEvent.getClass();
        this.imsCallStateEvent_ = imsCallStateEvent;
        this.bitField0_ |= 4;
    }

    final void setSipMessage(SipMessage sipMessage) {
        sipMessage.getClass();
        this.sipMessage_ = sipMessage;
        this.bitField0_ |= 8;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImsStackLog();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "subtype_", ImsEventType.internalGetVerifier(), "imsRegistrationEvent_", "imsCallStateEvent_", "sipMessage_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImsStackLog> parser = PARSER;
                if (parser == null) {
                    synchronized (ImsStackLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ImsStackLog>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static ImsStackLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each setter marks its field present, so a value equal to the default is still written. Null
     * arguments throw NullPointerException.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ImsStackLog, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ImsStackLog.DEFAULT_INSTANCE);
        }

        public Builder setSubtype(ImsEventType imsEventType) {
            // copyOnWrite must come before the change so that messages already built from this builder
            // stay unchanged.
            copyOnWrite();
            this.instance.setSubtype(imsEventType);
            return this;
        }

        public Builder setImsRegistrationEvent(ImsRegistrationEvent imsRegistrationEvent) {
            copyOnWrite();
            this.instance.setImsRegistrationEvent(imsRegistrationEvent);
            return this;
        }

        public Builder setImsCallStateEvent(ImsCallStateEvent imsCallStateEvent) {
            copyOnWrite();
            this.instance.setImsCallStateEvent(imsCallStateEvent);
            return this;
        }

        public Builder setSipMessage(SipMessage sipMessage) {
            copyOnWrite();
            this.instance.setSipMessage(sipMessage);
            return this;
        }
    }
}
