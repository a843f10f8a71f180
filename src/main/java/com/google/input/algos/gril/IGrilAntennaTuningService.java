/*
 * Defines a Binder IPC contract with one call, which hands a callback object to a service and gets
 * back a boolean. Stub is the base for the service side and binds itself to DESCRIPTOR.
 * asInterface returns the local object when the binder is in the same process. Otherwise it wraps
 * the binder in a Proxy, which packs the call into Parcels and sends it with transaction code 1.
 */
package com.google.input.algos.gril;

import android.os.IInterface;

public interface IGrilAntennaTuningService extends IInterface {
    /**
     * Built at runtime by replacing each '$' with '.', which gives the dotted interface name
     * written as the token at the head of every request.
     */
    public static final String DESCRIPTOR = "com$google$input$algos$gril$IGrilAntennaTuningService".replace('$', '.');

    public boolean registerGrilAntennaTuningCallback(com.google.input.algos.gril.IGrilAntennaTuningCallback callback) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements com.google.input.algos.gril.IGrilAntennaTuningService
    {
        /**
         * Transaction code the Proxy passes to transact for the one method.
         */
        static final int TRANSACTION_registerGrilAntennaTuningCallback = 1;

        public Stub()
        {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so
            // asInterface can skip the Proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.google.input.algos.gril.IGrilAntennaTuningService interface,
         * generating a proxy if needed.
         */
        public static com.google.input.algos.gril.IGrilAntennaTuningService asInterface(android.os.IBinder binder)
        {
            if ((binder == null)) {
                return null;
            }
            // A non-null result means the binder is in this process, so the call needs no Parcel
            // packing.
            android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.google.input.algos.gril.IGrilAntennaTuningService))) {
                return ((com.google.input.algos.gril.IGrilAntennaTuningService)iin);
            }
            return new com.google.input.algos.gril.IGrilAntennaTuningService.Stub.Proxy(binder);
        }
        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        static final class Proxy implements com.google.input.algos.gril.IGrilAntennaTuningService {
            private int mCachedVersion = -1;
            private String mCachedHash = "-1";
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            @Override public boolean registerGrilAntennaTuningCallback(com.google.input.algos.gril.IGrilAntennaTuningCallback callback) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    // The token is written before the callback binder, so it leads the request.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(callback);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerGrilAntennaTuningCallback, _data, _reply, 0);
                    // transact returns false when the remote side does not handle this code, and
                    // that shows up here as a RemoteException.
                    if (!_status) {
                        throw new android.os.RemoteException("Method registerGrilAntennaTuningCallback is unimplemented.");
                    }
                    // Rethrows any exception the service wrote into the reply, before the boolean
                    // is read.
                    _reply.readException();
                    _result = _reply.readBoolean();
                }
                finally {
                    // Both Parcels go back to the pool even when transact or a read throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
