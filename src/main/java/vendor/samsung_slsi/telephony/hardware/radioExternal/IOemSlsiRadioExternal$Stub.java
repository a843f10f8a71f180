/*
 * Turns a raw IBinder into an IOemSlsiRadioExternal: null gives null, and any binder without a
 * matching local object is wrapped in the transaction-sending proxy.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IOemSlsiRadioExternal$Stub extends Binder implements IOemSlsiRadioExternal {
    public static IOemSlsiRadioExternal asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface(IOemSlsiRadioExternal.DESCRIPTOR);
        // A same-process object registered under DESCRIPTOR is returned directly, so calls skip
        // marshalling.
        if (iin == null || !(iin instanceof IOemSlsiRadioExternal)) {
            return new IOemSlsiRadioExternal$Stub$Proxy(binder);
        }
        return (IOemSlsiRadioExternal) iin;
    }
}
