package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter marks its field present, so a value equal to the default is still written. Null
 * arguments throw NullPointerException.
 */
public final class ImsStackLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    ImsStackLog$Builder() {
        super(ImsStackLog.DEFAULT_INSTANCE);
    }

    public ImsStackLog$Builder setSubtype(ImsEventType imsEventType) {
        // copyOnWrite must come before the change so that messages already built from this builder
        // stay unchanged.
        copyOnWrite();
        ((ImsStackLog) this.instance).setSubtype(imsEventType);
        return this;
    }

    public ImsStackLog$Builder setImsRegistrationEvent(ImsRegistrationEvent imsRegistrationEvent) {
        copyOnWrite();
        ((ImsStackLog) this.instance).setImsRegistrationEvent(imsRegistrationEvent);
        return this;
    }

    public ImsStackLog$Builder setImsCallStateEvent(ImsCallStateEvent imsCallStateEvent) {
        copyOnWrite();
        ((ImsStackLog) this.instance).setImsCallStateEvent(imsCallStateEvent);
        return this;
    }

    public ImsStackLog$Builder setSipMessage(SipMessage sipMessage) {
        copyOnWrite();
        ((ImsStackLog) this.instance).setSipMessage(sipMessage);
        return this;
    }
}
