/*
 * Declares the audio metrics HIDL interface and resolves a binder to it. getService looks up an
 * instance by name and hands the binder to asInterface. asInterface prefers an in-process object;
 * otherwise it builds a proxy and keeps it only if the remote's interface chain lists
 * kInterfaceName.
 */
package vendor.google.audiometricext.V1_0;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public interface IAudioMetricExt extends IHwInterface {
    static String kInterfaceName = "vendor.google.audiometricext@1.0::IAudioMetricExt";

    void getLastCallAudioMetrics(IAudioMetricExt$getLastCallAudioMetricsCallback callback) throws RemoteException;

    ArrayList interfaceChain();

    boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie);

    static IAudioMetricExt asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        IHwInterface queryLocalInterface = iHwBinder.queryLocalInterface(kInterfaceName);
        // A local object registered under the name is used directly, with no transaction.
        if (queryLocalInterface != null && (queryLocalInterface instanceof IAudioMetricExt)) {
            return (IAudioMetricExt) queryLocalInterface;
        }
        IAudioMetricExt iAudioMetricExt = new IAudioMetricExt$Proxy(iHwBinder);
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            // For example, a chain of kInterfaceName then the IBase name matches on its first
            // entry; a chain without kInterfaceName, or a RemoteException during the query, ends
            // in null.
            Iterator it = iAudioMetricExt.interfaceChain().iterator();
            while (it.hasNext()) {
                if (((String) it.next()).equals(kInterfaceName)) {
                    return iAudioMetricExt;
                }
            }
        } catch (RemoteException unused) {
        }
        return null;
    }

    static IAudioMetricExt getService(String serviceName) {
        try {
            // A null binder from the lookup yields null through asInterface.
            return asInterface(HwBinder.getService(kInterfaceName, serviceName));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
