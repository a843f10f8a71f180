// Stands in for the event-log provider app's contract class, which no registry serves.
package com.google.android.nimbus;

import android.net.Uri;

/** Where the event-log provider takes its rows. */
public final class NimbusContract {
    /** Rows that each hold one ConnectivityEvent proto. */
    public static final class ConnectivityEvent {
        public static final Uri URI = Uri.parse("content://com.google.android.nimbus/connectivity_event");
    }
}
