/*
 * Watches one listener binder and, when it dies, logs it and has the manager remove the listener
 * record for that binder.
 */
package com.google.android.grilservice;

import android.os.IBinder;

class GRilDeathRecipient implements IBinder.DeathRecipient {
    final GRilInterfaceManager manager;
    private final IBinder mBinder;

    GRilDeathRecipient(GRilInterfaceManager manager, IBinder binder) {
        this.manager = manager;
        mBinder = binder;
    }

    @Override
    public void binderDied() {
        GRilInterfaceManager.log("binder died " + mBinder);
        manager.removeListenerRecord(mBinder);
    }
}
