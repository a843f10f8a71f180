package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter marks its field as present. A null String or enum throws NullPointerException.
 */
public final class ImsCallStateEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    ImsCallStateEvent$Builder() {
        super(ImsCallStateEvent.DEFAULT_INSTANCE);
    }

    public ImsCallStateEvent$Builder setCallId(String value) {
        // Runs first so the write goes to a private copy and never to the shared default instance
        // the builder starts from.
        copyOnWrite();
        ((ImsCallStateEvent) this.instance).setCallId(value);
        return this;
    }

    public ImsCallStateEvent$Builder setState(ImsCallStateEvent$CallState value) {
        copyOnWrite();
        ((ImsCallStateEvent) this.instance).setState(value);
        return this;
    }

    public ImsCallStateEvent$Builder setSlotId(int value) {
        copyOnWrite();
        ((ImsCallStateEvent) this.instance).setSlotId(value);
        return this;
    }

    public ImsCallStateEvent$Builder setIsRtt(boolean value) {
        copyOnWrite();
        ((ImsCallStateEvent) this.instance).setIsRtt(value);
        return this;
    }

    public ImsCallStateEvent$Builder setIsVideo(boolean value) {
        copyOnWrite();
        ((ImsCallStateEvent) this.instance).setIsVideo(value);
        return this;
    }

    /**
     * rat takes any int and gets no range check, unlike state.
     */
    public ImsCallStateEvent$Builder setRat(int value) {
        copyOnWrite();
        ((ImsCallStateEvent) this.instance).setRat(value);
        return this;
    }
}
