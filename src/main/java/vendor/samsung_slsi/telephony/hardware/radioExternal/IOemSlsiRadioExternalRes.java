/*
 * Callback contract for raw responses, each carrying a RadioExternalResponseInfo with bytes, whole
 * or as a segment tagged with segIndex and segTotal.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IInterface;

public interface IOemSlsiRadioExternalRes extends IInterface {
    public static final String DESCRIPTOR = "vendor$samsung_slsi$telephony$hardware$radioExternal$IOemSlsiRadioExternalRes".replace('$', '.');

    String getInterfaceHash();

    int getInterfaceVersion();

    void sendRequestRawResponse(RadioExternalResponseInfo info, byte[] data);

    void sendRequestRawResponseSeg(RadioExternalResponseInfo info, byte[] data, int segIndex, int segTotal);
}
