/*
 * Declares the 1.5 radio extension interface on top of 1.4, adding one camera-frequency method. It
 * also provides lookups that wrap a binder only when it reports the 1.5 descriptor.
 */
package vendor.google.radioext.V1_5;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IRadioExt extends vendor.google.radioext.V1_4.IRadioExt {

    /**
     * A same-process object is returned as is. Otherwise the binder is wrapped in a proxy, which
     * is returned only if interfaceChain lists the 1.5 descriptor; if not, or after a
     * RemoteException, the result is null.
     */
    static IRadioExt asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface =
                binder.queryLocalInterface("vendor.google.radioext@1.5::IRadioExt");

        if ((iface != null) && (iface instanceof IRadioExt)) {
            return (IRadioExt)iface;
        }

        IRadioExt proxy = new IRadioExt$Proxy(binder);

        try {
            // The proxy rethrows RemoteException unchecked; this lets the catch below name it.
            if (false) {
                throw (RemoteException) null;
            }
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals("vendor.google.radioext@1.5::IRadioExt")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        return null;
    }

    public static IRadioExt castFrom(IHwInterface iface) {
        // Rechecks through the binder, so an interface without the 1.5 descriptor yields null.
        return (iface == null) ? null : IRadioExt.asInterface(iface.asBinder());
    }

    @Override
    public ArrayList<String> interfaceChain();

    void setPreferredCameraFreq_1_5(int serial, int knownUpdateMask, int seq,
            ArrayList<Integer> normalBands);
};
