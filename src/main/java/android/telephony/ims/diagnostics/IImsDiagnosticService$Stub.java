package android.telephony.ims.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IImsDiagnosticService$Stub extends Binder implements IImsDiagnosticService {
    public static IImsDiagnosticService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process returns its local object directly; any other binder is
        // wrapped in a proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("android.telephony.ims.diagnostics.IImsDiagnosticService");
        if (queryLocalInterface != null && (queryLocalInterface instanceof IImsDiagnosticService)) {
            return (IImsDiagnosticService) queryLocalInterface;
        }
        return new IImsDiagnosticService$Stub$Proxy(binder);
    }
}
