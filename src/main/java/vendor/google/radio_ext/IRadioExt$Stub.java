/*
 * Binder-side base for IRadioExt: the constructor registers the object under the interface
 * descriptor, and asInterface turns a binder into a usable IRadioExt.
 */
package vendor.google.radio_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IRadioExt$Stub extends Binder implements IRadioExt {
    public IRadioExt$Stub() {
        attachInterface(this, IRadioExt.DESCRIPTOR);
    }

    public static IRadioExt asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(IRadioExt.DESCRIPTOR);
        // A same-process binder is returned as is; any other binder is wrapped in a proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IRadioExt)) ? new IRadioExt$Stub$Proxy(iBinder) : (IRadioExt) queryLocalInterface;
    }
}
