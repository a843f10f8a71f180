/*
 * Declares the calls a client makes to the radio-external service: register callbacks, send a raw
 * request tagged by serial, and clear the callbacks.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IInterface;

public interface IOemSlsiRadioExternal extends IInterface {
    /**
     * replace turns the $-separated name into the dotted token that sender and receiver must match
     * exactly.
     */
    public static final String DESCRIPTOR = "vendor$samsung_slsi$telephony$hardware$radioExternal$IOemSlsiRadioExternal".replace('$', '.');

    void clearResponseFunctions(int serial);

    void sendRequestRaw(int serial, int rilId, int requestId, int dataLen, byte[] data);

    int setResponseFunctions(IOemSlsiRadioExternalRes responseCallback, IOemSlsiRadioExternalInd indicationCallback, String clientId);
}
