package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImsCallStateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CALL_ID_FIELD_NUMBER = 1;
    static final ImsCallStateEvent DEFAULT_INSTANCE;
    public static final int IS_RTT_FIELD_NUMBER = 4;
    public static final int IS_VIDEO_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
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

    final void setState(ImsCallStateEvent$CallState value) {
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

    public static ImsCallStateEvent$Builder newBuilder() {
        return (ImsCallStateEvent$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Field names and encoded layout consumed by the lite runtime
                Object[] objects = {"bitField0_", "callId_", "state_", ImsCallStateEvent$CallState.internalGetVerifier(), "slotId_", "isRtt_", "isVideo_", "rat_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1004\u0005", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImsCallStateEvent();
            case NEW_BUILDER:
                return new ImsCallStateEvent$Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImsCallStateEvent.class) {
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
