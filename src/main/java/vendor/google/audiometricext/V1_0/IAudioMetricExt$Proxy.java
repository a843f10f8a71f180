/*
 * Client side of a HIDL interface that reports audio metrics from the last call. Each method packs
 * a request into an HwParcel headed by an interface token and sends it over the shared remote
 * binder with a fixed transaction code. It then checks the returned status and reads typed results
 * from the reply. Metrics come back through a callback instead of a return value, while the two
 * base-interface queries return a string list and a string. Checked failures leave every
 * transacting method unchecked through rethrow$, and equals and hashCode both derive from the
 * binder.
 */
package vendor.google.audiometricext.V1_0;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

public final class IAudioMetricExt$Proxy implements IAudioMetricExt {
    private IHwBinder mRemote;

    public IAudioMetricExt$Proxy(IHwBinder iHwBinder) {
        Objects.requireNonNull(iHwBinder);
        this.mRemote = iHwBinder;
    }

    public IHwBinder asBinder() {
        return this.mRemote;
    }

    public void getLastCallAudioMetrics(IAudioMetricExt$getLastCallAudioMetricsCallback callback) {
        try {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken(IAudioMetricExt.kInterfaceName);
            HwParcel reply = new HwParcel();
            try {
                // Flag 0 makes the call wait for the reply; verifySuccess then throws if the
                // returned status reports an error, before any value is read.
                this.mRemote.transact(1, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                // Java evaluates arguments left to right, so the reads follow the wire order: two
                // int32 values, then two floats, matching the callback's parameter order.
                callback.onValues(reply.readInt32(), reply.readInt32(), reply.readFloat(), reply.readFloat());
            } finally {
                reply.release();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public ArrayList interfaceChain() {
        try {
            HwParcel hwParcel = new HwParcel();
            // Base-interface methods carry the IBase token rather than kInterfaceName.
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256067662, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return reply.readStringVector();
            } finally {
                reply.release();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public String interfaceDescriptor() {
        try {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel reply = new HwParcel();
            try {
                this.mRemote.transact(256136003, hwParcel, reply, 0);
                reply.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return reply.readString();
            } finally {
                reply.release();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) {
        return this.mRemote.linkToDeath(deathRecipient, cookie);
    }

    public String toString() {
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            return interfaceDescriptor() + "@Proxy";
        } catch (RemoteException unused) {
            return "[class or subclass of vendor.google.audiometricext@1.0::IAudioMetricExt]@Proxy";
        }
    }

    public final boolean equals(Object obj) {
        return HidlSupport.interfacesEqual(this, obj);
    }

    public final int hashCode() {
        return asBinder().hashCode();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
