/*
 * Binder interface for an audio extension service that hands out a metric data reader and reports
 * its interface version. Stub ties a local implementation to the interface token, and asInterface
 * turns an IBinder into either that local object or a Proxy. Proxy writes the token at the head of
 * each request Parcel and transacts it on the remote binder. It then rethrows any exception the
 * service wrote into the reply before reading the result, and it keeps the version after the first
 * read.
 */
package vendor.google.whitechapel.audio.extension;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAudioExtension extends IInterface {
    /**
     * Yields vendor.google.whitechapel.audio.extension.IAudioExtension, the token every proxy call
     * writes first.
     */
    public static final String DESCRIPTOR = "vendor$google$whitechapel$audio$extension$IAudioExtension".replace('$', '.');

    IAudioMetricDataReader getAudioMetricDataReader() throws RemoteException;

    int getInterfaceVersion() throws RemoteException;

    public static abstract class Stub extends Binder implements IAudioExtension {
        static final int TRANSACTION_getAudioMetricDataReader = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * The version call uses a fixed code of its own, apart from the numbering that starts at
         * FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_getInterfaceVersion = 16777215;

        public Stub() {
            // Registering the descriptor makes queryLocalInterface on this binder return this
            // object, which lets asInterface skip the proxy when caller and service share a
            // process.
            attachInterface(this, IAudioExtension.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process, and
         * otherwise a proxy over the binder.
         */
        public static IAudioExtension asInterface(IBinder binder) {
            IInterface localInterface;
            IAudioExtension iAudioExtension = null;
            if (binder == null) {
                iAudioExtension = null;
            } else if (((localInterface = binder.queryLocalInterface(IAudioExtension.DESCRIPTOR)) == null) || !(localInterface instanceof IAudioExtension)) {
                iAudioExtension = new IAudioExtension.Stub.Proxy(binder);
            } else {
                iAudioExtension = (IAudioExtension) localInterface;
            }
            return iAudioExtension;
        }

        static final class Proxy implements IAudioExtension {
            /**
             * -1 marks the version as not yet fetched.
             */
            private int mCachedVersion = -1;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // vendor.google.whitechapel.audio.extension.IAudioExtension
            public IAudioMetricDataReader getAudioMetricDataReader() throws RemoteException {
                Parcel data = Parcel.obtain(asBinder());
                Parcel reply = Parcel.obtain();
                IAudioMetricDataReader result;
                try {
                    data.writeInterfaceToken(IAudioExtension.DESCRIPTOR);
                    // A false result means the remote did not handle this code, and the call
                    // reports it as a RemoteException.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAudioMetricDataReader, data, reply, 0)) {
                        throw new RemoteException("Unimplemented");
                    }
                    // The exception check comes before the result is read, because the service
                    // writes an exception or a result into the reply.
                    reply.readException();
                    // The returned binder is turned into a reader through the reader's own
                    // asInterface.
                    result = IAudioMetricDataReader.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    // Both parcels are recycled in finally, so they go back even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override // vendor.google.whitechapel.audio.extension.IAudioExtension
            public int getInterfaceVersion() throws RemoteException {
                // Only the first call transacts, and later calls return the kept value. If the
                // service reports -1, nothing is kept and each call transacts again.
                if (this.mCachedVersion == -1) {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IAudioExtension.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getInterfaceVersion, data, reply, 0);
                        reply.readException();
                        this.mCachedVersion = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return this.mCachedVersion;
            }
        }
    }
}
