/*
 * Client-side proxy that turns each IOemSlsiRadioExternal call into a Binder transaction on the
 * held remote IBinder. Every method fills a Parcel with the interface token first and then its
 * arguments in parameter order, and sends it with a fixed code; the receiver must read fields in
 * that same order. clearResponseFunctions and sendRequestRaw are one-way and return without a
 * reply. setResponseFunctions blocks for a reply carrying an int. Transport failures leave as
 * unchecked exceptions through rethrow.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class IOemSlsiRadioExternal$Stub$Proxy implements IOemSlsiRadioExternal {
    private String mCachedHash = "-1";
    private int mCachedVersion = -1;
    private IBinder mRemote;

    /**
     * The binder is stored as given; asBinder returns it, and Parcel.obtain(asBinder()) ties each
     * outgoing parcel to it.
     */
    IOemSlsiRadioExternal$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override // vendor.samsung_slsi.telephony.hardware.radioExternal.IOemSlsiRadioExternal
    public void clearResponseFunctions(int serial) {
        try {
            Parcel _data = Parcel.obtain(asBinder());
            try {
                _data.writeInterfaceToken(IOemSlsiRadioExternal.DESCRIPTOR);
                _data.writeInt(serial);
                // Code 1 with flag 1 (FLAG_ONEWAY) and a null reply, so no result or remote
                // exception can come back; a false return means the receiver did not handle the
                // code.
                boolean _status = this.mRemote.transact(1, _data, null, 1);
                if (!_status) {
                    throw new RemoteException("Unimplemented");
                }
            } finally {
                // Runs on success and on throw, so the pooled parcel is always returned.
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    @Override // vendor.samsung_slsi.telephony.hardware.radioExternal.IOemSlsiRadioExternal
    public void sendRequestRaw(int serial, int rilId, int requestId, int dataLen, byte[] data) {
        try {
            Parcel _data = Parcel.obtain(asBinder());
            try {
                _data.writeInterfaceToken(IOemSlsiRadioExternal.DESCRIPTOR);
                _data.writeInt(serial);
                _data.writeInt(rilId);
                _data.writeInt(requestId);
                // dataLen travels as its own int beside the array, while writeByteArray also
                // writes the array length, or -1 for null.
                _data.writeInt(dataLen);
                _data.writeByteArray(data);
                // Code 2, also one-way, so the raw request's outcome can only arrive later through
                // a registered callback.
                boolean _status = this.mRemote.transact(2, _data, null, 1);
                if (!_status) {
                    throw new RemoteException("Unimplemented");
                }
            } finally {
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    @Override // vendor.samsung_slsi.telephony.hardware.radioExternal.IOemSlsiRadioExternal
    public int setResponseFunctions(IOemSlsiRadioExternalRes responseCallback, IOemSlsiRadioExternalInd indicationCallback, String clientId) {
        try {
            Parcel _data = Parcel.obtain(asBinder());
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(IOemSlsiRadioExternal.DESCRIPTOR);
                // Each callback is written as a binder, which lets the remote side call back into
                // it.
                _data.writeStrongInterface(responseCallback);
                _data.writeStrongInterface(indicationCallback);
                _data.writeString(clientId);
                // Code 5 with flags 0 is synchronous: the calling thread waits until the remote
                // side fills _reply.
                boolean _status = this.mRemote.transact(5, _data, _reply, 0);
                if (!_status) {
                    throw new RemoteException("Unimplemented");
                }
                // Rethrows any exception the remote side wrote, so the int is read only after a
                // success.
                _reply.readException();
                int _result = _reply.readInt();
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (RemoteException e) {
            throw rethrow(e);
        }
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
