/*
 * Ties the manager's state to Android service-connection events. On connect it links the death
 * recipient, stores the service interface, reports availability and registers the remote callback.
 * On disconnect it clears the service and the callback wrapper, then reports unavailability.
 */
package android.telephony.ims.diagnostics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

/**
 * Connection to the diagnostic service.
 */
class DiagnosticsServiceConnection implements ServiceConnection {
    private static final String TAG = "ImsStackDiagnosticsManager";

    final ImsStackDiagnosticsManager manager;

    DiagnosticsServiceConnection(ImsStackDiagnosticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d(TAG, "onServiceConnected");
        try {
            // Linking happens before mService is set, so a failure to link leaves mService unset
            // and skips both the notification and the callback registration.
            binder.linkToDeath(manager.mDeathRecipient, 0);
            manager.mService = IImsDiagnosticService.Stub.asInterface(binder);
        } catch (RemoteException e) {
            Log.e(TAG, "Error linking to death", e);
            return;
        }
        manager.notifyConnectionAvailable();
        // Does nothing while no listener exists; in that case addListener registers once the first
        // listener arrives.
        manager.registerRemoteCallback();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(TAG, "onServiceDisconnected");
        manager.mService = null;
        synchronized (manager.mCallbackLock) {
            manager.mCallbackWrapper = null;
        }
        manager.notifyConnectionUnavailable();
    }
}
