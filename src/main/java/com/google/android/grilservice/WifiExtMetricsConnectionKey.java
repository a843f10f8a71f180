/*
 * Immutable value bundling a timestamp, screen status, TWT status and TWT support flag. Equality
 * compares all four fields and the hash is built from the same four, so equal keys always hash
 * alike and can safely group entries in a hash map.
 */
package com.google.android.grilservice;

import java.util.Objects;

/**
  * Key for the aggregation table.
  */
final class WifiExtMetricsConnection$Key {
    public final long timestamp;
    public final byte screenStatus;
    public final WifiExtMetrics$TwtStatus twtStatus;
    public final boolean twtSupport;
    private final int mHashCode;

    public WifiExtMetricsConnection$Key(long newTimestamp,
            byte newScreenStatus,
            WifiExtMetrics$TwtStatus newTwtStatus, boolean newTwtSupport) {
        timestamp = newTimestamp;
        screenStatus = newScreenStatus;
        twtStatus = newTwtStatus;
        twtSupport = newTwtSupport;

        // The hash is computed once here and cached; because every field is final it cannot go
        // stale.
        mHashCode = Objects.hash(newTimestamp, newScreenStatus, newTwtStatus, newTwtSupport);
    }

    @Override
    public int hashCode() {
        return mHashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WifiExtMetricsConnection$Key)) {
            return false;
        }

        WifiExtMetricsConnection$Key another = (WifiExtMetricsConnection$Key) o;

        // twtStatus is compared by reference (==), not with equals().
        return timestamp == another.timestamp && screenStatus == another.screenStatus
                && twtStatus == another.twtStatus && twtSupport == another.twtSupport;
    }

    @Override
    public String toString() {
        // Gives, for example, "[time:5 screen:1 twtStatus:X twtSupport:true]" for logging.
        return "[time:" + timestamp
                + " screen:" + screenStatus
                + " twtStatus:" + twtStatus
                + " twtSupport:" + twtSupport + "]";
    }
}
