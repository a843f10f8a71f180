/*
 * Binder interface for a Bluetooth finder service, with a Stub base for implementations and a
 * nested Proxy for callers. asInterface returns the local object when the binder lives in this
 * process and otherwise wraps it in a Proxy. Each proxy call writes DESCRIPTOR and its argument
 * into a pooled Parcel, transacts synchronously with its own code, lets readException surface any
 * error the remote wrote, and recycles both parcels. getInterfaceVersion keeps its answer in the
 * proxy after the first fetch.
 */
package vendor.google.bluetooth_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBluetoothFinder extends IInterface {
    /**
     * Dollar signs become dots, giving the dotted package-style name used as the interface token.
     */
    public static final String DESCRIPTOR = "vendor$google$bluetooth_ext$IBluetoothFinder".replace('$', '.');

    int getInterfaceVersion() throws RemoteException;

    void sendPrecomputedKeys(byte[] keys) throws RemoteException;

    void setPoweredOffMode(boolean enabled) throws RemoteException;

    public static abstract class Stub extends Binder implements IBluetoothFinder {
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so
            // asInterface returns it instead of a proxy for callers in the same process.
            attachInterface(this, IBluetoothFinder.DESCRIPTOR);
        }

        public static IBluetoothFinder asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IBluetoothFinder.DESCRIPTOR);
            // No local interface, or one that is not an IBluetoothFinder, means the object behind
            // the binder is not usable directly, so it is wrapped.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IBluetoothFinder)) {
                return new Proxy(iBinder);
            }
            return (IBluetoothFinder) queryLocalInterface;
        }

        static final class Proxy implements IBluetoothFinder {
            private String mCachedHash = "-1";
            private int mCachedVersion = -1;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // vendor.google.bluetooth_ext.IBluetoothFinder
            public void sendPrecomputedKeys(byte[] keys) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IBluetoothFinder.DESCRIPTOR);
                        data.writeByteArray(keys);
                        // A false result means the remote did not handle code 1; the
                        // RemoteException is checked but escapes unchecked through rethrow$, since
                        // this method declares no throws clause.
                        if (!this.mRemote.transact(1, data, reply, 0)) {
                            throw new RemoteException("Unimplemented");
                        }
                        // Rethrows an exception the remote recorded in the reply; otherwise the
                        // call returned normally with no value.
                        reply.readException();
                    } finally {
                        // Both parcels go back to the pool even when the transaction or
                        // readException throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override // vendor.google.bluetooth_ext.IBluetoothFinder
            public void setPoweredOffMode(boolean enabled) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IBluetoothFinder.DESCRIPTOR);
                        data.writeBoolean(enabled);
                        if (!this.mRemote.transact(2, data, reply, 0)) {
                            throw new RemoteException("Unimplemented");
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override // vendor.google.bluetooth_ext.IBluetoothFinder
            public int getInterfaceVersion() {
                try {
                    // -1 marks the version as not yet fetched; once a value other than -1 is read,
                    // later calls return it without a transaction.
                    if (this.mCachedVersion == -1) {
                        Parcel data = Parcel.obtain(asBinder());
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken(IBluetoothFinder.DESCRIPTOR);
                            this.mRemote.transact(16777215, data, reply, 0);
                            reply.readException();
                            this.mCachedVersion = reply.readInt();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                    return this.mCachedVersion;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
