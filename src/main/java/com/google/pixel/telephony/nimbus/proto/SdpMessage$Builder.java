package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SdpMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    SdpMessage$Builder() {
        super(SdpMessage.DEFAULT_INSTANCE);
    }

    /**
     * Appends after existing entries. A null media throws NullPointerException before the list
     * changes.
     */
    public SdpMessage$Builder addMedia(SdpMedia sdpMedia) {
        copyOnWrite();
        ((SdpMessage) this.instance).addMedia(sdpMedia);
        return this;
    }
}
