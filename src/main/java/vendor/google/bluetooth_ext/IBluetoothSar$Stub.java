package vendor.google.bluetooth_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IBluetoothSar$Stub extends Binder implements IBluetoothSar {
    /**
     * A null binder gives null; a same-process implementation is returned as is, skipping IPC;
     * anything else is wrapped in a proxy.
     */
    public static IBluetoothSar asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IBluetoothSar.DESCRIPTOR);
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IBluetoothSar)) {
            return new IBluetoothSar$Stub$Proxy(iBinder);
        }
        return (IBluetoothSar) queryLocalInterface;
    }
}
