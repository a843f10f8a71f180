/*
 * Maps a wire number to its CallState constant, serving as the protobuf lite enum lookup for that
 * type.
 */
package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.Internal;

class ImsCallStateEvent$CallState$1 implements Internal.EnumLiteMap {
    @Override
    public ImsCallStateEvent.CallState findValueByNumber(int number) {
        return ImsCallStateEvent.CallState.forNumber(number);
    }
}
