/*
 * Lets a client hand a callback binder to the IMS diagnostic service. asInterface turns a raw
 * IBinder into an IImsDiagnosticService: a local Stub in the same process, or a Proxy otherwise.
 * The Proxy's registerCallback builds a parcel with the interface token followed by the callback
 * binder. It sends the parcel as the first user transaction, then rethrows any exception the
 * remote side wrote into the reply.
 */
package android.telephony.ims.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The IMS stack's diagnostic service; events come back through the registered callback.
 */
public interface IImsDiagnosticService extends IInterface {
    static final String DESCRIPTOR = "android.telephony.ims.diagnostics.IImsDiagnosticService";

    public void registerCallback(IImsDiagnosticCallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IImsDiagnosticService {
        /**
         * Equals FIRST_CALL_TRANSACTION, so the call lands in the range where a receiving stub
         * enforces the interface token.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IImsDiagnosticService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns its local object directly; any other binder is
            // wrapped in a proxy.
            IInterface iin = binder.queryLocalInterface("android.telephony.ims.diagnostics.IImsDiagnosticService");
            if (iin != null && (iin instanceof IImsDiagnosticService)) {
                return (IImsDiagnosticService) iin;
            }
            return new IImsDiagnosticService.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IImsDiagnosticService {
            /**
             * Every proxy call goes through this binder, and asBinder hands it out instead of the
             * proxy itself.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(IImsDiagnosticCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain(asBinder());
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first because a receiving stub checks it before reading any
                    // argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(callback);
                    // Flags 0 makes this a two-way call that blocks until the reply parcel is
                    // filled; the returned status is not looked at.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    // A failure on the remote side comes back as an exception marker in the reply,
                    // and this call turns it into a thrown exception here.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
