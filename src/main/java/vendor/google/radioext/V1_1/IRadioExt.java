/*
 * Declares the radioext 1.1 interface on top of the 1.0 one, adding power-data, radio-config and
 * device-state calls, and provides the factory that turns a binder into an IRadioExt.
 */
package vendor.google.radioext.V1_1;

import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IRadioExt extends vendor.google.radioext.V1_0.IRadioExt {

	public void enablePowerDataCollection(int serial, boolean enable);

	public void getPowerAnomalyData(int serial);

	public void readRadioConfig(int serial, RadioConfig radioConfig);

	public void writeRadioConfig(int serial, RadioConfig radioConfig);

	public void getRadioConfigVersion_1_1(int serial, int slotId);

	public void updateDeviceState_1_1(int serial, DeviceState deviceState);

	public ArrayList interfaceChain();

	public static IRadioExt asInterface(IHwBinder iHwBinder) {
		// A null binder yields null rather than a proxy that would fail on its first call.
		if (iHwBinder == null) {
			return null;
		}
		// An in-process implementation registered under the 1.1 descriptor is returned directly,
		// without a proxy or transaction.
		IHwInterface queryLocalInterface = iHwBinder.queryLocalInterface("vendor.google.radioext@1.1::IRadioExt");
		if (queryLocalInterface != null && (queryLocalInterface instanceof IRadioExt)) {
			return (IRadioExt) queryLocalInterface;
		}
		try {
			// The proxy rethrows RemoteException unchecked; this lets the catch below compile.
			if (false) {
				throw (RemoteException) null;
			}
			IRadioExt$Proxy iRadioExtProxy = new IRadioExt$Proxy(iHwBinder);
			// The remote is queried for its interface chain, and the proxy is returned only if the
			// chain lists the 1.1 descriptor, so a remote offering just 1.0 yields null.
			java.util.Iterator itor = iRadioExtProxy.interfaceChain().iterator();
			while (itor.hasNext()) {
				if (((String) itor.next()).equals("vendor.google.radioext@1.1::IRadioExt")) {
					return iRadioExtProxy;
				}
			}
			return null;
		} catch (RemoteException remoteException) {
			return null;
		}
	}

	public static IRadioExt castFrom(IHwInterface iHwInterface) {
		// Goes through the interface's binder so the same local-or-proxy checks apply.
		return iHwInterface == null ? null : asInterface(iHwInterface.asBinder());
	}
}
