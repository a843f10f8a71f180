package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SdpMedia$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    SdpMedia$Builder() {
        super(SdpMedia.DEFAULT_INSTANCE);
    }

    public SdpMedia$Builder setMediaType(String str) {
        // Null throws NullPointerException before the field or its presence bit changes.
        copyOnWrite();
        ((SdpMedia) this.instance).setMediaType(str);
        return this;
    }

    /**
     * Any int is accepted, and zero still counts as set.
     */
    public SdpMedia$Builder setPort(int i) {
        copyOnWrite();
        ((SdpMedia) this.instance).setPort(i);
        return this;
    }

    public SdpMedia$Builder setProtocol(String str) {
        copyOnWrite();
        ((SdpMedia) this.instance).setProtocol(str);
        return this;
    }

    /**
     * Appends to the list, keeping order and duplicates.
     */
    public SdpMedia$Builder addPayloadTypes(int i) {
        copyOnWrite();
        ((SdpMedia) this.instance).addPayloadTypes(i);
        return this;
    }

    /**
     * Null throws; a repeated string is appended again.
     */
    public SdpMedia$Builder addAttributes(String str) {
        copyOnWrite();
        ((SdpMedia) this.instance).addAttributes(str);
        return this;
    }
}
