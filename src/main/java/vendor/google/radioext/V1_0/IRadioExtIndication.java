/*
 * Events the service pushes to the client once this interface is passed to setCallback: a ping and
 * radio state changes.
 */
package vendor.google.radioext.V1_0;

import android.os.IHwInterface;
import android.os.RemoteException;

/**
 * Indication callbacks of version 1.0.
 */
public interface IRadioExtIndication extends IHwInterface {
    void pingIndication() throws RemoteException;

    void radioStateChanged(int state) throws RemoteException;
}
