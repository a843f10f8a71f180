/*
 * Forwards calls on the 1.1 Bluetooth SAR interface across an IHwBinder. It adds one call that
 * sends three fixed-size byte arrays of power caps to the 1.0 queries. The queries transact
 * synchronously and read a checked reply. The cap setter validates its arrays, packs each into an
 * HwBlob written to the request in order, and transacts without reading a reply. Any throwable
 * leaves through rethrow unchanged, so the IllegalArgumentException from a bad array reaches the
 * caller as itself.
 */
package hardware.google.bluetooth.sar.V1_1;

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
    public void setBluetoothModeBasedTxPowerCap(byte[] firstCap, byte[] secondCap, byte[] thirdCap) {
        try {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("hardware.google.bluetooth.sar@1.1::IBluetoothSar");
            // Blob sizes of 3, 3 and 6 bytes fix the wire layout, and each array must match its
            // blob length exactly.
            HwBlob firstCapBlob = new HwBlob(3);
            // A null array or one of the wrong length fails before any transaction. For example, a
            // four-byte firstCap or a three-byte thirdCap throws IllegalArgumentException and
            // nothing is sent.
            if (firstCap != null && firstCap.length == 3) {
                firstCapBlob.putInt8Array(0, firstCap);
                // Each buffer is written before the next array is checked, so the three buffers
                // enter the request in argument order.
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
                            // Uses code 3 with flag 1, the IHwBinder one-way flag, unlike the 0
                            // used by the queries. The reply is neither verified nor read.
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
                // Throws if the remote side reported failure, before any string vector is read.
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
            return "[class or subclass of hardware.google.bluetooth.sar@1.1::IBluetoothSar]@Proxy";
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
