/*
 * Accumulates the metrics for one connection. It keeps the idle time seen at connect as a baseline
 * and turns each slice's cumulative idle time into idle and active deltas for that slice. It sums
 * the deltas per screen and TWT combination. On report it sends one vendor atom per combination to
 * the IStats service and then clears the sums. The service is looked up once in the constructor;
 * if it is absent, reports are only logged.
 */
package com.google.android.grilservice;

import android.annotation.NonNull;
import android.frameworks.stats.IStats;
import android.frameworks.stats.VendorAtom;
import android.frameworks.stats.VendorAtomValue;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

public class WifiExtMetricsConnection {
    private static final String TAG = "GRIL-WifiExtMetrics";
    private static final boolean VDBG = false;

    /**
     * Atom id set on every atom built by getAtom.
     */
    private static final int ATOM_WIFI_CONNECTION_DURATION_ID = 100152;

    private final boolean mTwtSupport;
    /**
     * Total idle time from the FIRST slice; every later total is measured from it.
     */
    private long mInitialIdleTime;
    /**
     * Connection-relative idle and active totals as of the previous slice; each new slice's deltas
     * are taken against them.
     */
    private long mLastConnectionIdleTime;
    private long mLastConnectionActiveTime;
    /**
     * One entry per distinct Key, so slices with the same screen and TWT state add into the same
     * pair.
     */
    private ArrayMap<Key, TimePair> mAggregation;
    private int mError;

    /**
     * Empty when the service is not declared, and reportVendorAtom then drops every atom.
     */
    Optional<IStats> mStatsServer;

    public WifiExtMetricsConnection(boolean twtSupport) {
        mTwtSupport = twtSupport;
        mAggregation = new ArrayMap<>();
        mStatsServer = getStatsService();
    }

    /**
     * waitForDeclaredService is reached only for a declared name; ofNullable maps a null result to
     * empty.
     */
    private static Optional<IStats> getStatsService() {
        final String fqName = IStats.DESCRIPTOR + "/default";
        if (!ServiceManager.isDeclared(fqName)) {
            Log.e(TAG, "IStats is not registered");
            return Optional.empty();
        }

        return Optional.ofNullable(IStats.Stub.asInterface(
                ServiceManager.waitForDeclaredService(fqName)));
    }

    public boolean isTwtSupported() {
        return mTwtSupport;
    }

    public long getInitialIdleTime() {
        return mInitialIdleTime;
    }

    public void setInitialIdleTime(long initialIdleTime) {
        mInitialIdleTime = initialIdleTime;
    }

    /**
     * Example: baseline 1000, total 1600 gives idle 600; with previous idle 200 the slice idle is
     * 400. Connected at 10000, now 12000, gives active 2000-600=1400; with previous active 900 the
     * slice active is 500.
     */
    public void calculateSliceIdleActiveTimes(@NonNull WifiExtMetricsSlice slice) {
        Objects.requireNonNull(slice);
        long idleTime = getConnectionIdleTime(slice.getTotalIdleTime());
        long newIdleTimeForAggr = idleTime - mLastConnectionIdleTime;
        slice.setSliceIdleTime(newIdleTimeForAggr);
        mLastConnectionIdleTime = idleTime;
        // Uses the clock at the time the reply is handled, not at the moment of the event.
        long activeTime = SystemClock.elapsedRealtime() - slice.getConnectedTimestamp() - idleTime;
        if (activeTime < mLastConnectionActiveTime) {
            // Never let the active time go backwards
            activeTime = mLastConnectionActiveTime;
        }
        long newActiveTimeForAggr = activeTime - mLastConnectionActiveTime;
        slice.setSliceActiveTime(newActiveTimeForAggr);
        mLastConnectionActiveTime = activeTime;
    }

    private long getConnectionIdleTime(long totalIdleTime) {
        return totalIdleTime - mInitialIdleTime;
    }

    public void aggregateSlice(@NonNull WifiExtMetricsSlice slice) {
        Objects.requireNonNull(slice);
        // The timestamp is the same for every slice of one connection, so in practice the key
        // splits by screen status, TWT status and support.
        Key key = new Key(slice.getConnectedTimestamp(),
                slice.getScreenStatus(), slice.getTwtStatus(), slice.isTwtSupport());
        TimePair pair = mAggregation.get(key);
        if (pair == null) {
            mAggregation.put(key, new TimePair(slice.getSliceIdleTime(),
                    slice.getSliceActiveTime()));
            return;
        }
        pair.add(slice.getSliceIdleTime(), slice.getSliceActiveTime());
    }

    /**
     * One atom per key, in map order; an empty map reports nothing.
     */
    public void reportAndClearAggregatedData() {
        mAggregation.forEach((key, value) -> {
            reportVendorAtom(getAtom(key, value));
        });
        if (!mAggregation.isEmpty()) mAggregation.clear();
    }

    private VendorAtom getAtom(Key key, TimePair values) {
        final VendorAtom atom = new VendorAtom();
        final int atomId = ATOM_WIFI_CONNECTION_DURATION_ID;
        // Fixed order: timestamp, screen status, TWT status, TWT support, idle time, active time.
        final int numValues = 6;

        atom.atomId = atomId;
        atom.reverseDomainName = "";
        atom.values = new VendorAtomValue[numValues];
        atom.values[0] = VendorAtomValue.longValue(key.timestamp);
        atom.values[1] = VendorAtomValue.intValue(key.screenStatus);
        atom.values[2] = VendorAtomValue.intValue(
                key.twtStatus == WifiExtMetrics.TwtStatus.ACTIVE ? 1 : 0);
        atom.values[3] = VendorAtomValue.intValue(key.twtSupport ? 1 : 0);
        atom.values[4] = VendorAtomValue.longValue(values.idleTime);
        atom.values[5] = VendorAtomValue.longValue(values.activeTime);

        return atom;
    }

    /**
     * Every failure is only logged, and the atom is neither kept nor retried.
     */
    private void reportVendorAtom(VendorAtom atom) {
        try {
            if (!mStatsServer.isPresent()) {
                Log.e(TAG, "IStats service not connected");
                return;
            }
            mStatsServer.get().reportVendorAtom(atom);
        } catch (NoSuchElementException e) {
            Log.e(TAG, "Unable to obtain IStats service.");
        } catch (RemoteException | SecurityException e) {
            Log.e(TAG, "Failed to connect to IStats service.");
        } catch (Exception e) {
            Log.e(TAG, "Failed to log atom to IStats service.");
        }
    }

    /**
     * Equality compares all four fields; the hash is computed once because the fields are final.
     */
    static final class Key {
        public final long timestamp;
        public final byte screenStatus;
        public final WifiExtMetrics.TwtStatus twtStatus;
        public final boolean twtSupport;
        private final int mHashCode;

        public Key(long timestamp, byte screenStatus, WifiExtMetrics.TwtStatus twtStatus,
                   boolean twtSupport) {
            this.timestamp = timestamp;
            this.screenStatus = screenStatus;
            this.twtStatus = twtStatus;
            this.twtSupport = twtSupport;
            mHashCode = Objects.hash(timestamp, screenStatus, twtStatus, twtSupport);
        }

        @Override
        public int hashCode() {
            return mHashCode;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) return true;
            if (that instanceof Key) {
                Key other = (Key) that;
                return (this.timestamp == other.timestamp
                        && this.screenStatus == other.screenStatus
                        && this.twtStatus == other.twtStatus
                        && this.twtSupport == other.twtSupport);
            }
            return false;
        }

        @Override
        public String toString() {
            return "[time:" + timestamp
                    + " screen:" + screenStatus
                    + " twtStatus:" + twtStatus
                    + " twtSupport:" + twtSupport
                    + "]";
        }
    }

    /**
     * Mutable so that aggregateSlice can add to the stored pair without putting it back into the
     * map.
     */
    public static final class TimePair {
        public long idleTime;
        public long activeTime;

        public TimePair(long idleTime, long activeTime) {
            this.idleTime = idleTime;
            this.activeTime = activeTime;
        }

        public void add(long idleDelta, long activeDelta) {
            idleTime += idleDelta;
            activeTime += activeDelta;
        }

        @Override
        public String toString() {
            return "[idleTime:" + idleTime
                    + " activeTime:" + activeTime
                    + "]";
        }
    }
}
