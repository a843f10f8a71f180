/*
 * Receiver for indications: subclasses implement the raw indication methods and the version and
 * hash queries, and onTransact unpacks each incoming parcel into a call to them. The constructor
 * registers this object under DESCRIPTOR so local lookups find it. Codes 1 and 2 write nothing to
 * reply; unrecognised codes fall through to Binder's default handling.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IOemSlsiRadioExternalInd$Stub extends Binder implements IOemSlsiRadioExternalInd {
    public IOemSlsiRadioExternalInd$Stub() {
        // Marks the binder as VINTF-stable so it may cross the vendor interface boundary.
        markVintfStability();
        attachInterface(this, IOemSlsiRadioExternalInd.DESCRIPTOR);
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            // Codes 1 through 16777215 (0x00FFFFFF, the last user call code) must start with the
            // interface token, else enforceInterface throws; Binder's own higher codes skip this.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(IOemSlsiRadioExternalInd.DESCRIPTOR);
            }
            // The top two user codes are meta queries answered in reply: 16777215 gives the
            // version, 16777214 the hash.
            if (code == 16777215) {
                reply.writeNoException();
                reply.writeInt(getInterfaceVersion());
                return true;
            } else if (code == 16777214) {
                reply.writeNoException();
                reply.writeString(getInterfaceHash());
                return true;
            } else {
                switch (code) {
                    case 1:
                        int _arg0 = data.readInt();
                        int _arg1 = data.readInt();
                        byte[] _arg2 = data.createByteArray();
                        // Throws if bytes remain after the expected fields, so a sender writing
                        // extra or differently ordered fields fails instead of being half-read.
                        data.enforceNoDataAvail();
                        rilExternalRawIndication(_arg0, _arg1, _arg2);
                        return true;
                    case 2:
                        int _segArg0 = data.readInt();
                        int _segArg1 = data.readInt();
                        byte[] _segArg2 = data.createByteArray();
                        // Same first three fields as case 1, then segIndex and segTotal, matching
                        // rilExternalRawIndicationSeg's parameter order.
                        int _arg3 = data.readInt();
                        int _arg4 = data.readInt();
                        data.enforceNoDataAvail();
                        rilExternalRawIndicationSeg(_segArg0, _segArg1, _segArg2, _arg3, _arg4);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
