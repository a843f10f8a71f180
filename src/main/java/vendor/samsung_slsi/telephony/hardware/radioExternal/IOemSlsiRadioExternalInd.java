/*
 * Callback contract the remote side uses to push raw indication data, either whole or as one piece
 * tagged with segIndex and segTotal.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IInterface;

public interface IOemSlsiRadioExternalInd extends IInterface {
    public static final String DESCRIPTOR = "vendor$samsung_slsi$telephony$hardware$radioExternal$IOemSlsiRadioExternalInd".replace('$', '.');

    String getInterfaceHash();

    int getInterfaceVersion();

    void rilExternalRawIndication(int rilId, int msgId, byte[] data);

    void rilExternalRawIndicationSeg(int rilId, int msgId, byte[] data, int segIndex, int segTotal);
}
