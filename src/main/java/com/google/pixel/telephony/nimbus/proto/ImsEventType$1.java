/*
 * Lets protobuf lite turn a wire number into an ImsEventType by handing it to forNumber.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

class ImsEventType$1 implements Internal.EnumLiteMap {
    @Override
    public ImsEventType findValueByNumber(int number) {
        return ImsEventType.forNumber(number);
    }
}
