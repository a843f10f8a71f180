package vendor.google.radioext.V1_2;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/*
 * HAL interface of add 1.2 changes
 */
public interface IRadioExt extends vendor.google.radioext.V1_1.IRadioExt {
    /**
     * asInterface and castFrom compare against this descriptor, so a service that offers only 1.0
     * or 1.1 comes back as null.
     */
    String kInterfaceName = "vendor.google.radioext@1.2::IRadioExt";

    static IRadioExt asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        IHwInterface iHwInterface = iHwBinder.queryLocalInterface(kInterfaceName);
        if (iHwInterface != null && iHwInterface instanceof IRadioExt) {
            return (IRadioExt) iHwInterface;
        }
        // Wrapping alone proves nothing. The proxy is returned only if the remote lists the 1.2
        // descriptor.
        IRadioExt proxy = new IRadioExt$Proxy(iHwBinder);
        try {
            // interfaceChain() does not declare RemoteException, but the proxy may still raise it
            if (false) {
                // This never executes. Without it the RemoteException catch is a compile error.
                throw (RemoteException) null;
            }
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals(kInterfaceName)) {
                    return proxy;
                }
            }
        } catch (RemoteException remoteException) {}
        return null;
    }

    static IRadioExt castFrom(IHwInterface iHwInterface) {
        return iHwInterface == null ? null : asInterface(iHwInterface.asBinder());
    }

    /**
     * This is redeclared without change. The descriptor check above iterates its result.
     */
    @Override
    ArrayList<String> interfaceChain();

    /**
     * Send modem thermal mitigation request.
     *
     */
    ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, ModemThermalMitigationConfig modemThermalMitigationConfig);

    /**
     * Send regulatory domain to modem.
     *
     * @param serial
     * @param regulatoryDomain
     */
    void updateRegulatoryDomain(int serial, String regulatoryDomain) throws RemoteException;

    /**
     * Get stats atom list
     *
     * @param serial
     */
    void getStatsAtomList(int serial);

    /**
     * Get stats atom data
     *
     * @param serial
     * @param statsAtomType
     * @param doesReset
     */
    void getStatsAtomData(int serial, int statsAtomType, boolean doesReset);

    /**
     * Update validation result
     *
     * @param serial
     * @param validationResult
     */
    void updateValidationResult(int serial, ValidationResult validationResult);
}
