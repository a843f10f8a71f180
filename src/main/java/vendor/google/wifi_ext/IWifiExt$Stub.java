package vendor.google.wifi_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IWifiExt$Stub extends Binder implements IWifiExt {
    /**
     * Null in gives null out. A same-process binder is returned directly, and anything else is
     * wrapped in a proxy.
     */
    public static IWifiExt asInterface(IBinder binder) {
        IInterface localInterface;
        IWifiExt iWifiExt = null;
        if (binder == null) {
            iWifiExt = null;
        } else if (((localInterface = binder.queryLocalInterface(IWifiExt.DESCRIPTOR)) == null) || !(localInterface instanceof IWifiExt)) {
            iWifiExt = new IWifiExt$Stub$Proxy(binder);
        } else {
            iWifiExt = (IWifiExt) localInterface;
        }
        return iWifiExt;
    }
}
