/*
 * Pairs a listener with its binder, taken once via asBinder, and a mask, plus a death recipient
 * the constructor leaves null.
 */
package com.google.android.grilservice;

import android.os.IBinder;

class ListenerRecord {
    public IGRilListener listener;
    public IBinder binder;
    public int mask;
    public GRilDeathRecipient deathRecipient;

    ListenerRecord(IGRilListener listener, int mask) {
        this.listener = listener;
        this.binder = listener.asBinder();
        this.mask = mask;
    }
}
