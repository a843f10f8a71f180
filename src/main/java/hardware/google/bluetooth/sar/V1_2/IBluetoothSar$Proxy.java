/*
 * Forwards calls on the 1.2 Bluetooth SAR interface across an IHwBinder. The two setters, for a
 * two-byte area code and for three power-cap arrays, each check their arrays against fixed
 * lengths, pack them into HwBlobs and send a one-way transaction without reading a reply. The
 * inherited queries transact synchronously and check the reply status before reading. Any
 * throwable, including a length error, leaves through rethrow unchanged.
 */
package hardware.google.bluetooth.sar.V1_2;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

public final class IBluetoothSar$Proxy implements IBluetoothSar {
    /**
     * Binder that every call goes through; it is set once in the constructor and is required to be
     * non-null.
     */
    private IHwBinder mRemote;

    public IBluetoothSar$Proxy(IHwBinder iHwBinder) {
        Objects.requireNonNull(iHwBinder);
        this.mRemote = iHwBinder;
    }

    @Override
    public IHwBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided by HidlSupport.interfacesEqual, while the hash comes from the
        // underlying binder.
        return HidlSupport.interfacesEqual(this, obj);
    }

    @Override
    public final int hashCode() {
        return asBinder().hashCode();
    }

    @Override
    public void setBluetoothAreaCode(byte[] areaCode) {
        try {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("hardware.google.bluetooth.sar@1.2::IBluetoothSar");
            // The area code must be exactly two bytes. A null array or any other length, for
            // example a three-byte array, throws IllegalArgumentException before anything is sent.
            HwBlob hwBlob = new HwBlob(2);
            if (areaCode != null && areaCode.length == 2) {
                hwBlob.putInt8Array(0, areaCode);
                _hidl_request.writeBuffer(hwBlob);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Uses code 4 under the 1.2 descriptor. Flag 1 is the IHwBinder one-way flag,
                    // so no reply is verified or read.
                    this.mRemote.transact(4, _hidl_request, _hidl_reply, 1);
                    _hidl_request.releaseTemporaryStorage();
                } finally {
                    _hidl_reply.release();
                }
                return;
            }
            throw new IllegalArgumentException("Array element is not of the expected length");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void setBluetoothModeBasedTxPowerCap(byte[] firstCap, byte[] secondCap, byte[] thirdCap) {
        try {
            HwParcel _hidl_request = new HwParcel();
            // Uses the 1.1 descriptor and code 3, the same as the V1_1 proxy, because this method
            // is declared by the 1.1 interface.
            _hidl_request.writeInterfaceToken("hardware.google.bluetooth.sar@1.1::IBluetoothSar");
            HwBlob firstCapBlob = new HwBlob(3);
            // Arrays are checked one by one in order, against lengths 3, 3 and 6. The first
            // mismatch throws IllegalArgumentException and nothing is sent.
            if (firstCap != null && firstCap.length == 3) {
                firstCapBlob.putInt8Array(0, firstCap);
                _hidl_request.writeBuffer(firstCapBlob);
                HwBlob secondCapBlob = new HwBlob(3);
                if (secondCap != null && secondCap.length == 3) {
                    secondCapBlob.putInt8Array(0, secondCap);
                    _hidl_request.writeBuffer(secondCapBlob);
                    HwBlob thirdCapBlob = new HwBlob(6);
                    if (thirdCap != null && thirdCap.length == 6) {
                        thirdCapBlob.putInt8Array(0, thirdCap);
                        _hidl_request.writeBuffer(thirdCapBlob);
                        HwParcel _hidl_reply = new HwParcel();
                        try {
                            // One-way like the area-code call, so no reply status is checked.
                            this.mRemote.transact(3, _hidl_request, _hidl_reply, 1);
                            _hidl_request.releaseTemporaryStorage();
                        } finally {
                            _hidl_reply.release();
                        }
                        return;
                    }
                    throw new IllegalArgumentException("Array element is not of the expected length");
                }
                throw new IllegalArgumentException("Array element is not of the expected length");
            }
            throw new IllegalArgumentException("Array element is not of the expected length");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public ArrayList interfaceChain() {
        try {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel _hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(256067662, _hidl_request, _hidl_reply, 0);
                // Throws if the remote side reported failure, before the chain is read.
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                return _hidl_reply.readStringVector();
            } finally {
                _hidl_reply.release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) {
        return this.mRemote.linkToDeath(deathRecipient, cookie);
    }

    @Override
    public String toString() {
        try {
            // Lets the RemoteException catch below compile
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException from the transaction reaches the catch unwrapped and produces the
            // fixed fallback name.
            return interfaceDescriptor() + "@Proxy";
        } catch (RemoteException unused) {
            return "[class or subclass of hardware.google.bluetooth.sar@1.2::IBluetoothSar]@Proxy";
        }
    }

    public String interfaceDescriptor() {
        try {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel _hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(256136003, _hidl_request, _hidl_reply, 0);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                return _hidl_reply.readString();
            } finally {
                _hidl_reply.release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
