package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SdpMessage extends GeneratedMessageLite<SdpMessage, SdpMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CONNECTION_ADDRESS_FIELD_NUMBER = 2;
    public static final int MEDIA_FIELD_NUMBER = 4;
    public static final int ORIGIN_FIELD_NUMBER = 3;
    private static volatile Parser<SdpMessage> PARSER;
    public static final int SESSION_NAME_FIELD_NUMBER = 1;
    static final SdpMessage DEFAULT_INSTANCE = new SdpMessage();
    private int bitField0_;
    private String sessionName_ = "";
    private String connectionAddress_ = "";
    private String origin_ = "";
    private Internal.ProtobufList<SdpMedia> media_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SdpMessage.class, DEFAULT_INSTANCE);
    }

    private SdpMessage() {
    }

    private void ensureMediaIsMutable() {
        Internal.ProtobufList<SdpMedia> protobufList = this.media_;
        if (!protobufList.isModifiable()) {
            this.media_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    final void addMedia(SdpMedia sdpMedia) {
        sdpMedia.getClass();
        ensureMediaIsMutable();
        this.media_.add(sdpMedia);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SdpMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "sessionName_", "connectionAddress_", "origin_", "media_", SdpMedia.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SdpMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SdpMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SdpMessage>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<SdpMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SdpMessage.DEFAULT_INSTANCE);
        }

        /**
         * Appends after existing entries. A null media throws NullPointerException before the list
         * changes.
         */
        public Builder addMedia(SdpMedia sdpMedia) {
            copyOnWrite();
            this.instance.addMedia(sdpMedia);
            return this;
        }
    }
}
