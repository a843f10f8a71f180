/*
 * Forwards calls on the 1.0 Bluetooth SAR HIDL interface across an IHwBinder. Each remote query
 * follows the same sequence. It writes the base interface token into a fresh request parcel,
 * transacts with a fixed code and checks the reply status. It then frees the request's temporary
 * storage, reads the result and releases the reply in a finally block. Any throwable, checked or
 * not, leaves through rethrow unchanged.
 */
package hardware.google.bluetooth.sar.V1_0;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

public final class IBluetoothSar$Proxy implements IBluetoothSar {
    /**
     * Binder that every call is sent through; it is set once in the constructor and is required to
     * be non-null.
     */
    private IHwBinder mRemote;

    public IBluetoothSar$Proxy(IHwBinder iHwBinder) {
        // A null binder fails here, at construction, rather than on the first remote call.
        Objects.requireNonNull(iHwBinder);
        this.mRemote = iHwBinder;
    }

    @Override
    public IHwBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided by HidlSupport.interfacesEqual, while the hash below comes from the
        // underlying binder.
        return HidlSupport.interfacesEqual(this, obj);
    }

    @Override
    public final int hashCode() {
        return asBinder().hashCode();
    }

    @Override
    public ArrayList interfaceChain() {
        try {
            HwParcel _hidl_request = new HwParcel();
            _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel _hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(256067662, _hidl_request, _hidl_reply, 0);
                // Throws if the remote side reported failure, before anything is read from the
                // reply.
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();
                return _hidl_reply.readStringVector();
            } finally {
                // Runs on both the return path and the exception path, so the reply parcel is
                // freed either way.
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
            // A RemoteException from the transaction reaches the catch below unwrapped, because
            // rethrow passes it through as is, and produces the fixed fallback name instead.
            return interfaceDescriptor() + "@Proxy";
        } catch (RemoteException unused) {
            return "[class or subclass of hardware.google.bluetooth.sar@1.0::IBluetoothSar]@Proxy";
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
