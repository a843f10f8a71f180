/*
 * Declares version 1.6 of IRadioExt, extending 1.5 with two methods, and gets an implementation
 * from a binder. A same-process object is returned directly; otherwise a proxy is returned only if
 * the remote side's interfaceChain lists the 1.6 descriptor.
 */
package vendor.google.radioext.V1_6;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public interface IRadioExt extends vendor.google.radioext.V1_5.IRadioExt {
    @Override
    ArrayList<String> interfaceChain();

    void getInsightData(int serial, boolean reset);

    void updateDeviceState_1_6(int serial, DeviceState deviceState);

    static IRadioExt asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }
        IHwInterface iface = binder.queryLocalInterface("vendor.google.radioext@1.6::IRadioExt");
        if (iface != null && (iface instanceof IRadioExt)) {
            return (IRadioExt) iface;
        }
        // The proxy is built first so that interfaceChain can be queried through it, and it is
        // dropped if the check fails.
        IRadioExt$Proxy proxy = new IRadioExt$Proxy(binder);
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            Iterator<String> it = proxy.interfaceChain().iterator();
            while (it.hasNext()) {
                if (((String) it.next()).equals("vendor.google.radioext@1.6::IRadioExt")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }
        // Reached when the chain lacks the 1.6 descriptor or the query threw a RemoteException.
        return null;
    }

    static IRadioExt castFrom(IHwInterface iface) {
        if (iface == null) {
            return null;
        }
        return asInterface(iface.asBinder());
    }
}
