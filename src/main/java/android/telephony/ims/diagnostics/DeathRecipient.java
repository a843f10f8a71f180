/*
 * When the diagnostic service process dies, clears the manager's service and remote-callback
 * references and tells the connection listener that the service is unavailable.
 */
package android.telephony.ims.diagnostics;

import android.os.IBinder;
import android.util.Log;

/**
 * Listens for death of the diagnostic service.
 */
class DeathRecipient implements IBinder.DeathRecipient {
    private static final String TAG = "ImsStackDiagnosticsManager";

    final ImsStackDiagnosticsManager manager;

    DeathRecipient(ImsStackDiagnosticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        Log.w(TAG, "ImsDiagnosticService died");
        manager.mService = null;
        synchronized (manager.mCallbackLock) {
            // Clearing the wrapper under the lock lets registerRemoteCallback create and register
            // a new one after a later reconnect.
            manager.mCallbackWrapper = null;
        }
        manager.notifyConnectionUnavailable();
    }
}
