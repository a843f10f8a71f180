package vendor.google.radioext.V1_4;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/*
 * HAL interface of add 1.4 changes
 */
public interface IRadioExt extends vendor.google.radioext.V1_3.IRadioExt {
    /**
     * A 1.3 or older service fails asInterface here, so the _1_4 methods are reachable only
     * through a service that lists this descriptor.
     */
    String kInterfaceName = "vendor.google.radioext@1.4::IRadioExt";

    static IRadioExt asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        IHwInterface iHwInterface = iHwBinder.queryLocalInterface(kInterfaceName);
        // Only the same-process path skips the remote descriptor query.
        if (iHwInterface != null && iHwInterface instanceof IRadioExt) {
            return (IRadioExt) iHwInterface;
        }
        IRadioExt proxy = new IRadioExt$Proxy(iHwBinder);
        try {
            // interfaceChain() does not declare RemoteException, but the proxy may still raise it
            if (false) {
                throw (RemoteException) null;
            }
            for (String descriptor : proxy.interfaceChain()) {
                // This needs an exact string match. A prefix or another version does not count.
                if (descriptor.equals(kInterfaceName)) {
                    return proxy;
                }
            }
        } catch (RemoteException remoteException) {}
        return null;
    }

    /**
     * Callers holding an older IRadioExt can narrow to 1.4 this way, and get null if the service
     * lacks it.
     */
    static IRadioExt castFrom(IHwInterface iHwInterface) {
        return iHwInterface == null ? null : asInterface(iHwInterface.asBinder());
    }

    @Override
    ArrayList<String> interfaceChain();

    /**
     * Set preferred display freq
     *
     * @param serial
     * @param phoneId
     * @param task
     * @param freqList
     */
    void setPreferredDisplayFreq_1_4(int serial, int phoneId, int task, ArrayList<Integer> freqList) throws RemoteException;

    /**
     * Set preferred camera freq
     *
     * @param serial
     * @param phoneId
     * @param task
     * @param freqList
     */
    void setPreferredCameraFreq_1_4(int serial, int phoneId, int task, ArrayList<Integer> freqList) throws RemoteException;
}
