// Stands in for statsd's vendor atom service (AIDL android.frameworks.stats.IStats/default): keeps
// every atom reported to it.
package com.google.android.grilservice.host;

import android.frameworks.stats.IStats;
import android.frameworks.stats.VendorAtom;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StatsService extends IStats.Stub {
    private final LinkedBlockingQueue<VendorAtom> mAtoms = new LinkedBlockingQueue<>();

    @Override public void reportVendorAtom(VendorAtom atom) {
        mAtoms.add(atom);
    }

    /** The next atom reported, or null when none arrives within two seconds. */
    public VendorAtom next() throws InterruptedException {
        return mAtoms.poll(2, TimeUnit.SECONDS);
    }
}
