/*
 * Binder interface for setting Bluetooth transmit power caps and an area code, with a Stub base
 * for implementations and a nested Proxy for callers. asInterface returns the local object when
 * the binder lives in this process and otherwise wraps it in a Proxy. Each proxy call writes
 * DESCRIPTOR and its arguments into a pooled Parcel. It then sends the parcel one-way with its own
 * code (3, 4 or 5) and no reply parcel, so it returns without waiting and reads nothing back. The
 * parcel is recycled in finally.
 */
package vendor.google.bluetooth_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBluetoothSar extends IInterface {
    public static final String DESCRIPTOR = "vendor$google$bluetooth_ext$IBluetoothSar".replace('$', '.');

    void setBluetoothAreaCode(int areaCode) throws RemoteException;

    void setBluetoothModeBasedTxPowerCap(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) throws RemoteException;

    void setBluetoothModeBasedTxPowerCapPlusHR(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) throws RemoteException;

    public static abstract class Stub extends Binder implements IBluetoothSar {
        public Stub() {
            // Registering under DESCRIPTOR makes asInterface return this object directly to
            // callers in the same process.
            attachInterface(this, IBluetoothSar.DESCRIPTOR);
        }

        public static IBluetoothSar asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IBluetoothSar.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IBluetoothSar)) {
                return new Proxy(iBinder);
            }
            return (IBluetoothSar) queryLocalInterface;
        }

        static final class Proxy implements IBluetoothSar {
            private String mCachedHash = "-1";
            private int mCachedVersion = -1;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // vendor.google.bluetooth_ext.IBluetoothSar
            public void setBluetoothModeBasedTxPowerCap(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    try {
                        data.writeInterfaceToken(IBluetoothSar.DESCRIPTOR);
                        // Each array is written with a fixed declared length: 3 for each chain and
                        // 6 for beamforming, which equals the two chain lengths added together.
                        data.writeFixedArray(chain0Cap, 0, 3);
                        data.writeFixedArray(chain1Cap, 0, 3);
                        data.writeFixedArray(beamformingCap, 0, 6);
                        // Flag 1 is IBinder.FLAG_ONEWAY and the reply is null, so no readException
                        // follows and errors raised in the remote implementation never reach this
                        // caller; only a false return, meaning the code was not handled, throws
                        // here.
                        if (!this.mRemote.transact(3, data, null, 1)) {
                            throw new RemoteException("Unimplemented");
                        }
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable th) {
                    // The checked RemoteException leaves unchecked through rethrow$, as this
                    // override declares no throws clause.
                    throw rethrow$(th);
                }
            }

            @Override // vendor.google.bluetooth_ext.IBluetoothSar
            public void setBluetoothModeBasedTxPowerCapPlusHR(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    try {
                        data.writeInterfaceToken(IBluetoothSar.DESCRIPTOR);
                        // The PlusHR variant widens each size: 4 for each chain and 8 for
                        // beamforming, again the sum of the two chains.
                        data.writeFixedArray(chain0Cap, 0, 4);
                        data.writeFixedArray(chain1Cap, 0, 4);
                        data.writeFixedArray(beamformingCap, 0, 8);
                        // Code 4 separates this call from the 3-3-6 variant sent with code 3; both
                        // use the same one-way, reply-less pattern.
                        if (!this.mRemote.transact(4, data, null, 1)) {
                            throw new RemoteException("Unimplemented");
                        }
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            @Override // vendor.google.bluetooth_ext.IBluetoothSar
            public void setBluetoothAreaCode(int areaCode) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    try {
                        data.writeInterfaceToken(IBluetoothSar.DESCRIPTOR);
                        // The area code goes as a single int32 with code 5.
                        data.writeInt(areaCode);
                        if (!this.mRemote.transact(5, data, null, 1)) {
                            throw new RemoteException("Unimplemented");
                        }
                    } finally {
                        data.recycle();
                    }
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
