/*
 * Manages a binding to a separate IMS diagnostics service and relays its diagnostic events to
 * app-supplied listeners. connect binds the service, or reports availability at once if a live
 * service is already held. DiagnosticsServiceConnection fills in mService when the bind completes,
 * after which a single CallbackWrapper is registered with the service, provided at least one
 * listener exists. The listener map and the wrapper are guarded by mCallbackLock, which the
 * connection, death-recipient and wrapper classes also take. Connection status goes to the
 * ServiceConnectionListener on the construction executor, and disconnect drops listeners, unbinds
 * and unlinks from death.
 */
package android.telephony.ims.diagnostics;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ImsStackDiagnosticsManager {

    private static final String TAG = "ImsStackDiagnosticsManager";

    private final Context mContext;
    private final Executor mConnectionExecutor;
    private final ServiceConnectionListener mConnectionListener;
    /**
     * Set only when bindService returns true, so disconnect calls unbindService only for a bind
     * that was accepted.
     */
    private volatile boolean mIsBound = false;

    /**
     * Written by the connection and death callbacks on other threads, hence volatile; readers copy
     * it to a local before checking it.
     */
    volatile IImsDiagnosticService mService;
    final DeathRecipient mDeathRecipient = new DeathRecipient(this);

    /**
     * Non-null once a wrapper has been created for registration, which stops
     * registerRemoteCallback from registering a second one.
     */
    volatile CallbackWrapper mCallbackWrapper;
    final Object mCallbackLock = new Object();
    /**
     * Maps each listener to the executor its events are posted on; guarded by mCallbackLock.
     */
    final ArrayMap<Listener, Executor> mListeners = new ArrayMap<>();

    private final ServiceConnection mConnection = new DiagnosticsServiceConnection(this);

    public ImsStackDiagnosticsManager(Context context,
        Executor executor,
        ServiceConnectionListener listener) {
        Objects.requireNonNull(context, "context must not be null");
        mContext = context.getApplicationContext();
        Objects.requireNonNull(executor, "executor must not be null");
        mConnectionExecutor = executor;
        Objects.requireNonNull(listener, "listener must not be null");
        mConnectionListener = listener;
    }

    public void connect() {
        // A live service is already held, so binding is skipped; the listener still hears of
        // availability, and the callback is registered if needed.
        if (getService() != null) {
            notifyConnectionAvailable();
            registerRemoteCallback();
            return;
        }

        Log.i(TAG, "Attempting to bind to diagnostic service...");
        Intent intent = new Intent(IImsDiagnosticService.class.getName());
        intent.setClassName("com.android.imsstack",
            "com.android.imsstack.diagnostics.ImsDiagnosticService");
        try {
            // A false result means the bind was refused, so unavailability is reported here
            // directly.
            if (mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
                mIsBound = true;
            } else {
                Log.e(TAG, "Failed to bind to diagnostic service");
                notifyConnectionUnavailable();
            }
        } catch (SecurityException e) {
            Log.e(TAG, "SecurityException while binding to diagnostic service", e);
            notifyConnectionUnavailable();
        }
    }

    public void disconnect() {
        // Clearing the wrapper lets a later connect register a fresh callback. Events still
        // arriving on the old wrapper copy an empty map and reach no one.
        synchronized (mCallbackLock) {
            mListeners.clear();
            mCallbackWrapper = null;
        }
        if (mIsBound) {
            try {
                mContext.unbindService(mConnection);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Error unbinding service", e);
            }
            mIsBound = false;
        }
        // Local copy, so the death-recipient thread cannot null mService between the check and the
        // unlink.
        IImsDiagnosticService service = mService;
        if (service != null) {
            try {
                service.asBinder().unlinkToDeath(mDeathRecipient, 0);
            } catch (NoSuchElementException e) {
                // Not linked; nothing to undo.
            }
            mService = null;
        }
    }

    public void addListener(Executor executor, Listener listener) {
        Objects.requireNonNull(executor, "Executor must not be null");
        Objects.requireNonNull(listener, "Listener must not be null");
        Log.i(TAG, "addListener");

        boolean shouldRegisterRemote = false;
        synchronized (mCallbackLock) {
            // A duplicate listener is ignored and keeps its first executor; adding the same
            // listener again with a second executor changes nothing.
            if (mListeners.containsKey(listener)) {
                return;
            }
            // Only the first listener triggers remote registration; later listeners share the
            // wrapper registered then or at connect time.
            shouldRegisterRemote = mListeners.isEmpty();
            mListeners.put(listener, executor);
        }
        // registerRemoteCallback rechecks the state under the lock itself. If no connection exists
        // yet, onServiceConnected registers once the bind completes.
        if (shouldRegisterRemote && isConnected()) {
            registerRemoteCallback();
        }
    }

    private boolean isConnected() {
        IImsDiagnosticService service = mService;
        return service != null && service.asBinder().isBinderAlive();
    }

    final void notifyConnectionAvailable() {
        // Both notifications go through mConnectionExecutor, so the thread that runs the listener
        // depends on that executor, not on the caller.
        mConnectionExecutor.execute(mConnectionListener::onConnectionAvailable);
    }

    final void notifyConnectionUnavailable() {
        mConnectionExecutor.execute(mConnectionListener::onConnectionUnavailable);
    }

    final void registerRemoteCallback() {
        IImsDiagnosticService service = getService();
        if (service == null) {
            return;
        }
        synchronized (mCallbackLock) {
            // Returns early when there are no listeners or a wrapper already exists, so repeated
            // calls from connect, onServiceConnected and addListener register at most once.
            if (mListeners.isEmpty() || mCallbackWrapper != null) {
                return;
            }
            // The wrapper is set before the remote call and while the lock is held, so a
            // concurrent caller sees it and returns instead of registering a second one.
            mCallbackWrapper = new CallbackWrapper(this);
            try {
                service.registerCallback(mCallbackWrapper);
                Log.i(TAG, "Successfully registered remote callback");
            } catch (RemoteException e) {
                Log.e(TAG, "Error registering remote callback", e);
                // Reset on failure so that a later call can try again.
                mCallbackWrapper = null;
            }
        }
    }

    private IImsDiagnosticService getService() {
        IImsDiagnosticService service = mService;
        // A held reference whose binder has died counts as no service, for example between process
        // death and the death-recipient callback.
        if (service != null && service.asBinder().isBinderAlive()) {
            return service;
        }
        return null;
    }

    /**
     * Listener for IMS diagnostic events.
     *
     * <p>
     * Implementations should handle events efficiently as these methods are called on the executor
     * specified when adding the listener.
     * </p>
     */
    public interface Listener {
        /**
         * Called when an IMS diagnostic event occurs.
         *
         * @param info The diagnostic info
         */
        void onCallStateEvent(ImsCallDiagnosticsInfo info);

        void onSipEvent(ImsSipDiagnosticsInfo info);

        void onRegistrationEvent(ImsRegistrationDiagnosticsInfo info);
    }

    /**
     * Listener for the status of the connection to the IMS Diagnostics Service.
     */
    public interface ServiceConnectionListener {
        /**
         * Called when the connection to the IMS Diagnostics Service is available.
         */
        void onConnectionAvailable();

        /**
         * Called when the connection to the IMS Diagnostics Service is no longer available.
         */
        void onConnectionUnavailable();
    }
}
