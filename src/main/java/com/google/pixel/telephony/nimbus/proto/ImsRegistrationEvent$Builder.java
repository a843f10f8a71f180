package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from the shared default instance. Every setter records field presence, and a null state
 * or reasonMessage throws NullPointerException.
 */
public final class ImsRegistrationEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    ImsRegistrationEvent$Builder() {
        super(ImsRegistrationEvent.DEFAULT_INSTANCE);
    }

    public ImsRegistrationEvent$Builder setState(ImsRegistrationEvent$RegistrationState value) {
        // Copies the instance before writing, so already-built messages and the default stay
        // unchanged.
        copyOnWrite();
        ((ImsRegistrationEvent) this.instance).setState(value);
        return this;
    }

    public ImsRegistrationEvent$Builder setReasonCode(int value) {
        copyOnWrite();
        ((ImsRegistrationEvent) this.instance).setReasonCode(value);
        return this;
    }

    public ImsRegistrationEvent$Builder setReasonMessage(String value) {
        copyOnWrite();
        ((ImsRegistrationEvent) this.instance).setReasonMessage(value);
        return this;
    }

    public ImsRegistrationEvent$Builder setSlotId(int value) {
        copyOnWrite();
        ((ImsRegistrationEvent) this.instance).setSlotId(value);
        return this;
    }

    /**
     * networkType takes any int without a range check.
     */
    public ImsRegistrationEvent$Builder setNetworkType(int value) {
        copyOnWrite();
        ((ImsRegistrationEvent) this.instance).setNetworkType(value);
        return this;
    }
}
