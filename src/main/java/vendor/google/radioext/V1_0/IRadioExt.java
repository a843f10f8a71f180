/*
 * Declares the 1.0 radio extension HAL interface, whose request methods take a serial, plus static
 * helpers that turn a binder into an IRadioExt. getService looks up the named service through
 * HwBinder and hands it to asInterface. asInterface prefers a local implementation; otherwise it
 * wraps the binder in a proxy, kept only if its interfaceChain() lists kInterfaceName.
 */
package vendor.google.radioext.V1_0;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IRadioExt extends IHwInterface {
    /**
     * Matched both by queryLocalInterface and against interfaceChain entries, so it must match the
     * descriptor string exactly.
     */
    public static final String kInterfaceName = "vendor.google.radioext@1.0::IRadioExt";

    void applyRadioConfigChanges(int serial, int config) throws RemoteException;

    ArrayList<String> interfaceChain();

    boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie);

    void pingRequest(int serial) throws RemoteException;

    void requestDebugStat(int serial) throws RemoteException;

    void setCallback(IRadioExtResponse radioExtResponse, IRadioExtIndication radioExtIndication);

    void updateLocationMcc(int serial, ArrayList<Integer> mcc) throws RemoteException;

    void updateRadioConfig(int serial, RadioConfig radioConfig) throws RemoteException;

    void updateSconeInfo(int serial, SconeInfo sconeInfo) throws RemoteException;

    void getRadioConfigVersion(int serial) throws RemoteException;

    void getMetricsData(int serial, boolean reset) throws RemoteException;

    public static IRadioExt asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        IHwInterface iHwInterface = iHwBinder.queryLocalInterface(kInterfaceName);
        if (iHwInterface != null && iHwInterface instanceof IRadioExt) {
            return (IRadioExt) iHwInterface;
        }
        IRadioExt proxy = new IRadioExt$Proxy(iHwBinder);
        try {
            // interfaceChain() does not declare RemoteException, but the proxy may still raise it
            if (false) {
                throw (RemoteException) null;
            }
            // A binder for another interface yields a chain without kInterfaceName, so the loop
            // falls through.
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals(kInterfaceName)) {
                    return proxy;
                }
            }
        }
        catch (RemoteException remoteException) {}
        // Reached both on a mismatched chain and on a swallowed RemoteException.
        return null;
    }

    public static IRadioExt getService(String serviceName) {
        try {
            return IRadioExt.asInterface(HwBinder.getService(kInterfaceName, serviceName));
        } catch (Throwable throwable) {
            // rethrow$ never returns; the throw keyword only satisfies the compiler.
            throw IRadioExt.rethrow$(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions escape undeclared.
        throw (T) thrown;
    }

}
