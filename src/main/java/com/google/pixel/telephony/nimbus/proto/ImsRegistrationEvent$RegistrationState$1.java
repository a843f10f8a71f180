/*
 * Resolves a wire number to a RegistrationState constant for protobuf lite.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

class ImsRegistrationEvent$RegistrationState$1 implements Internal.EnumLiteMap {
    @Override
    public ImsRegistrationEvent.RegistrationState findValueByNumber(int number) {
        // Returns whatever forNumber gives for this number, with no caching or checks added here.
        return ImsRegistrationEvent.RegistrationState.forNumber(number);
    }
}
