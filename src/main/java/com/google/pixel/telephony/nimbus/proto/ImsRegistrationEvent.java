package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImsRegistrationEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final ImsRegistrationEvent DEFAULT_INSTANCE;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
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

    final void setState(ImsRegistrationEvent$RegistrationState value) {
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

    public static ImsRegistrationEvent$Builder newBuilder() {
        return (ImsRegistrationEvent$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Field names and encoded layout consumed by the lite runtime
                Object[] objects = {"bitField0_", "state_", ImsRegistrationEvent$RegistrationState.internalGetVerifier(), "reasonCode_", "reasonMessage_", "slotId_", "networkType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004\u0004", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImsRegistrationEvent();
            case NEW_BUILDER:
                return new ImsRegistrationEvent$Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImsRegistrationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
