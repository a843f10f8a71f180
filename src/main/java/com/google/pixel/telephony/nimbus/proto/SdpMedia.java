package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SdpMedia extends GeneratedMessageLite<SdpMedia, SdpMedia.Builder> implements MessageLiteOrBuilder {
    public static final int ATTRIBUTES_FIELD_NUMBER = 5;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<SdpMedia> PARSER;
    public static final int PAYLOAD_TYPES_FIELD_NUMBER = 4;
    public static final int PORT_FIELD_NUMBER = 2;
    public static final int PROTOCOL_FIELD_NUMBER = 3;
    static final SdpMedia DEFAULT_INSTANCE = new SdpMedia();
    private int bitField0_;
    private int port_;
    private int payloadTypesMemoizedSerializedSize = -1;
    private String mediaType_ = "";
    private String protocol_ = "";
    private Internal.IntList payloadTypes_ = GeneratedMessageLite.emptyIntList();
    private Internal.ProtobufList<String> attributes_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SdpMedia.class, DEFAULT_INSTANCE);
    }

    private SdpMedia() {
    }

    final void setMediaType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.mediaType_ = value;
    }

    final void setPort(int value) {
        this.bitField0_ |= 2;
        this.port_ = value;
    }

    final void setProtocol(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.protocol_ = value;
    }

    private void ensurePayloadTypesIsMutable() {
        Internal.IntList intList = this.payloadTypes_;
        if (!intList.isModifiable()) {
            this.payloadTypes_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    final void addPayloadTypes(int value) {
        ensurePayloadTypesIsMutable();
        this.payloadTypes_.addInt(value);
    }

    private void ensureAttributesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.attributes_;
        if (!protobufList.isModifiable()) {
            this.attributes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    final void addAttributes(String value) {
        value.getClass();
        ensureAttributesIsMutable();
        this.attributes_.add(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SdpMedia();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "mediaType_", "port_", "protocol_", "payloadTypes_", "attributes_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004'\u0005\u001a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SdpMedia> parser = PARSER;
                if (parser == null) {
                    synchronized (SdpMedia.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SdpMedia>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<SdpMedia, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SdpMedia.DEFAULT_INSTANCE);
        }

        public Builder setMediaType(String value) {
            // Null throws NullPointerException before the field or its presence bit changes.
            copyOnWrite();
            this.instance.setMediaType(value);
            return this;
        }

        /**
         * Any int is accepted, and zero still counts as set.
         */
        public Builder setPort(int value) {
            copyOnWrite();
            this.instance.setPort(value);
            return this;
        }

        public Builder setProtocol(String value) {
            copyOnWrite();
            this.instance.setProtocol(value);
            return this;
        }

        /**
         * Appends to the list, keeping order and duplicates.
         */
        public Builder addPayloadTypes(int value) {
            copyOnWrite();
            this.instance.addPayloadTypes(value);
            return this;
        }

        /**
         * Null throws; a repeated string is appended again.
         */
        public Builder addAttributes(String value) {
            copyOnWrite();
            this.instance.addAttributes(value);
            return this;
        }
    }
}
