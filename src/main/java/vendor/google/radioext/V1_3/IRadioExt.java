package vendor.google.radioext.V1_3;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/*
 * HAL interface of add 1.3 changes
 */
public interface IRadioExt extends vendor.google.radioext.V1_2.IRadioExt {
    /**
     * This is the descriptor every check in this file uses. Unqualified types such as DeviceState
     * and ModemThermalMitigationConfig resolve to this package, not to the older versions.
     */
    String kInterfaceName = "vendor.google.radioext@1.3::IRadioExt";

    /**
     * A local object that implements this version is returned as is, with no remote call. Anything
     * else costs one interfaceChain() round trip.
     */
    static IRadioExt asInterface(IHwBinder iHwBinder) {
        if (iHwBinder == null) {
            return null;
        }
        IHwInterface iHwInterface = iHwBinder.queryLocalInterface(kInterfaceName);
        if (iHwInterface != null && iHwInterface instanceof IRadioExt) {
            return (IRadioExt) iHwInterface;
        }
        // The proxy is discarded when the remote does not list the 1.3 descriptor.
        IRadioExt proxy = new IRadioExt$Proxy(iHwBinder);
        try {
            // interfaceChain() does not declare RemoteException, but the proxy may still raise it
            if (false) {
                // This is a dead throw that keeps the catch clause legal. Removing it breaks
                // compilation, not behaviour.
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

    /**
     * Null in gives null out. Otherwise the version check runs again on the same binder.
     */
    static IRadioExt castFrom(IHwInterface iHwInterface) {
        return iHwInterface == null ? null : asInterface(iHwInterface.asBinder());
    }

    /**
     * Same signature as the parent. The check in asInterface relies on its contents.
     */
    @Override
    ArrayList<String> interfaceChain();

    /**
     * Send modem thermal mitigation request 1.3.
     *
     */
    ModemThermalMitigationReturn modemThermalMitigationRequest_1_3(int serial, ModemThermalMitigationConfig modemThermalMitigationConfig);

    /**
     * Send a command to set preferred freq
     *
     * @param serial
     * @param task
     * @param freqList
     */
    void setPreferredDisplayFreq(int serial, int task, ArrayList<Integer> freqList) throws RemoteException;

    /**
     * Send a command to set preferred freq
     *
     * @param serial
     * @param task
     * @param freqList
     */
    void setPreferredCameraFreq(int serial, int task, ArrayList<Integer> freqList) throws RemoteException;

    /**
     * Send device state to modem
     *
     * @param serial
     * @param deviceState
     */
    void updateDeviceState_1_3(int serial, DeviceState deviceState) throws RemoteException;

    /**
     * Set euiccDownloaded flag in RadioExt
     *
     * @param serial
     * @param enable
     */
    void setEuiccDownloaded(int serial, boolean enable);

    /**
     * Get euiccDownloaded flag in RadioExt
     *
     * @param serial
     */
    void isEuiccDownloaded(int serial);

    /**
     * Get Traffic Stats
     *
     * @param serial
     * @param trafficStatsConfig
     */
    void requestTrafficStats_1_3(int serial, TrafficStatsConfig trafficStatsConfig);

    /**
     * Set antenna config
     *
     * @param serial
     * @param currentAntenna
     */
    void setAntennaConfig(int serial, int currentAntenna) throws RemoteException;

    /**
     * Read antenna config
     *
     * @param serial
     */
    void readAntennaConfig(int serial) throws RemoteException;

}
