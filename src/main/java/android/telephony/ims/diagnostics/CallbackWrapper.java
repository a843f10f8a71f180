/*
 * Receives the three kinds of remote diagnostic events from the service binder and passes each one
 * to every registered listener on that listener's own executor. Each event method wraps its
 * listener call in a Consumer and hands it to dispatchToListeners. That method copies the
 * manager's listener map under the manager's lock, then posts one task per listener, so a listener
 * added during a dispatch is not called for that event.
 */
package android.telephony.ims.diagnostics;

import android.telephony.ims.diagnostics.ImsStackDiagnosticsManager.Listener;
import android.util.ArrayMap;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Remote callback that dispatches events to registered listeners.
 */
class CallbackWrapper extends IImsDiagnosticCallback.Stub {
    final ImsStackDiagnosticsManager manager;

    CallbackWrapper(ImsStackDiagnosticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSipEvent(ImsSipDiagnosticsInfo info) {
        dispatchToListeners((Listener listener) -> {
            listener.onSipEvent(info);
    });
    }

    @Override
    public void onCallStateEvent(ImsCallDiagnosticsInfo info) {
        dispatchToListeners((Listener listener) -> {
            listener.onCallStateEvent(info);
    });
    }

    @Override
    public void onRegistrationEvent(ImsRegistrationDiagnosticsInfo info) {
        dispatchToListeners((Listener listener) -> {
            listener.onRegistrationEvent(info);
    });
    }

    /**
     * The loop runs after the lock is released, so a slow executor never holds mCallbackLock. A
     * listener removed after the copy can still receive this event.
     */
    private void dispatchToListeners(Consumer<Listener> action) {
        ArrayMap<Listener, Executor> listeners;
        synchronized (manager.mCallbackLock) {
            // Copy so the listeners can be iterated outside the lock
            listeners = new ArrayMap<>(manager.mListeners);
        }
        for (int i = 0; i < listeners.size(); i++) {
            final Listener listener = listeners.keyAt(i);
            final Executor executor = listeners.valueAt(i);
            // An entry with a null executor is skipped and gets no event.
            if (executor != null) {
                executor.execute(() -> {
                    action.accept(listener);
                });
            }
        }
    }
}
