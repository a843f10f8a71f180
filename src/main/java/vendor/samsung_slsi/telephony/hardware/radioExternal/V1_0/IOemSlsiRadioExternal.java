/*
 * Defines a HIDL interface for sending raw radio requests and registering response and indication
 * handlers. getService looks up a named instance through HwBinder and passes the binder to
 * asInterface. asInterface returns a local object or a proxy only when the descriptor below is
 * present. A client registers handlers with setResponseFunctions, sends requests with
 * sendRequestRaw, and can drop its handlers by client id with clearResponseFunctions.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IOemSlsiRadioExternal extends IHwInterface {
    /**
     * asInterface and getService repeat this descriptor as a literal rather than using the
     * constant, so all three must stay identical.
     */
    public static final String kInterfaceName = "vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal";

    void clearResponseFunctions(int clientId) throws RemoteException;

    ArrayList<String> interfaceChain() throws RemoteException;

    boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) throws RemoteException;

    /**
     * The request carries its payload as boxed bytes alongside an explicit length; nothing in this
     * interface checks that dataLength matches data.size().
     */
    void sendRequestRaw(int serial, int clientId, int rilcMsgId, int slotId, int dataLength, ArrayList<Byte> data) throws RemoteException;

    int setResponseFunctions(IOemSlsiRadioExternalRes iOemSlsiRadioExternalRes, IOemSlsiRadioExternalInd iOemSlsiRadioExternalInd) throws RemoteException;

    static IOemSlsiRadioExternal asInterface(IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        IHwInterface iface = binder.queryLocalInterface("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");

        if ((iface != null) && (iface instanceof IOemSlsiRadioExternal)) {
            return (IOemSlsiRadioExternal)iface;
        }

        IOemSlsiRadioExternal proxy = new IOemSlsiRadioExternal$Proxy(binder);

        try {
            for (String descriptor : proxy.interfaceChain()) {
                // Exact equality against the full descriptor; any other chain, or a
                // RemoteException, leads to null.
                if (descriptor.equals("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        return null;
    }

    static IOemSlsiRadioExternal getService(String serviceName) {
        try {
            return asInterface(HwBinder.getService("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal", serviceName));
        } catch (Throwable thrown) {
            // Any Throwable from the lookup, including checked ones, leaves unchecked through
            // rethrow$. A null from asInterface is returned as is.
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
