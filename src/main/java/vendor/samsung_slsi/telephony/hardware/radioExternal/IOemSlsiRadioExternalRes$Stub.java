/*
 * Receiver for raw responses: subclasses implement the response methods and version and hash
 * queries, and onTransact decodes each incoming parcel into one of those calls. The constructor
 * registers the object under DESCRIPTOR, and unrecognised codes go to Binder's default handling.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IOemSlsiRadioExternalRes$Stub extends Binder implements IOemSlsiRadioExternalRes {
    public IOemSlsiRadioExternalRes$Stub() {
        markVintfStability();
        attachInterface(this, IOemSlsiRadioExternalRes.DESCRIPTOR);
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            // Every user code from 1 to 16777215 must begin with this interface's token, else
            // enforceInterface throws before any field is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(IOemSlsiRadioExternalRes.DESCRIPTOR);
            }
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
                        // readTypedObject first reads a presence flag, giving null when absent,
                        // and otherwise builds the object through CREATOR.
                        RadioExternalResponseInfo _arg0 = data.readTypedObject(RadioExternalResponseInfo.CREATOR);
                        byte[] _arg1 = data.createByteArray();
                        data.enforceNoDataAvail();
                        sendRequestRawResponse(_arg0, _arg1);
                        return true;
                    case 2:
                        RadioExternalResponseInfo _segArg0 = data.readTypedObject(RadioExternalResponseInfo.CREATOR);
                        byte[] _segArg1 = data.createByteArray();
                        int _arg2 = data.readInt();
                        int _arg3 = data.readInt();
                        // Rejects trailing bytes, so any mismatch in field order or count with the
                        // sender surfaces here.
                        data.enforceNoDataAvail();
                        sendRequestRawResponseSeg(_segArg0, _segArg1, _arg2, _arg3);
                        return true;
                    default:
                        // Binder handles its own codes here and returns false for unknown ones.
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
