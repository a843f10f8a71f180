package vendor.google.bluetooth_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IBluetoothFinder$Stub extends Binder implements IBluetoothFinder {
    /**
     * A null binder gives null; a same-process implementation is returned as is, skipping IPC;
     * anything else is wrapped in a proxy.
     */
    public static IBluetoothFinder asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IBluetoothFinder.DESCRIPTOR);
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IBluetoothFinder)) {
            return new IBluetoothFinder$Stub$Proxy(iBinder);
        }
        return (IBluetoothFinder) queryLocalInterface;
    }
}
