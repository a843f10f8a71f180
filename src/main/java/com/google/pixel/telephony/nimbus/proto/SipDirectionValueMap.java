/*
 * Adapts SipMessage$SipDirection.forNumber to protobuf's EnumLiteMap, so an unmatched number maps
 * to null.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

class SipDirectionValueMap
implements Internal.EnumLiteMap {
    SipDirectionValueMap() {
    }

    @Override
    public SipMessage$SipDirection findValueByNumber(int number) {
        return SipMessage$SipDirection.forNumber(number);
    }
}
