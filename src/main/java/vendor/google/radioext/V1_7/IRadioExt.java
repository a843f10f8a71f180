package vendor.google.radioext.V1_7;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IRadioExt extends vendor.google.radioext.V1_6.IRadioExt {
    /**
     * Provide the cast of interface IRadioExt.
     * @param binder The input param for caster.
     * @return result The instance of caster.
     */
    static IRadioExt asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        // A local object already registered under the 1.7 descriptor is returned as is, with no
        // proxy and no transaction.
        IHwInterface ihi = binder.queryLocalInterface("vendor.google.radioext@1.7::IRadioExt");
        if ((ihi != null) && (ihi instanceof IRadioExt)) {
            return (IRadioExt)ihi;
        }

        IRadioExt proxy = new IRadioExt$Proxy(binder);

        try {
            // The proxy rethrows RemoteException without declaring it.
            if (false) {
                throw (RemoteException) null;
            }
            // The proxy is kept only if the remote lists the 1.7 descriptor in its chain. A
            // service that reports only older versions gives null.
            for (Object descriptor : proxy.interfaceChain()) {
                if (((String) descriptor).equals("vendor.google.radioext@1.7::IRadioExt")) {
                    return proxy;
                }
            }
        } catch (android.os.RemoteException e) {
        }

        // A RemoteException during the chain query also ends here with null.
        return null;
    }

    static IRadioExt castFrom(IHwInterface parent) {
        return (parent == null) ? null : asInterface(parent.asBinder());
    }

    /**
     * Method call declaration.
     * @param deviceState The state stores device state of calling api.
     */
    void updateDeviceState_1_7(int serial, DeviceState deviceState);

    /**
     * Method call declaration.
     * @param deviceState The state stores device state of calling api.
     */
    void updateTwoshayDeviceState_1_7(DeviceState deviceState);

    @Override
    ArrayList interfaceChain();
}
