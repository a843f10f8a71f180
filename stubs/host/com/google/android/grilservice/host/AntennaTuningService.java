// Stands in for the antenna tuning service (AIDL
// com.google.input.algos.gril.IGrilAntennaTuningService, instance default): keeps the callback the
// program registers and tells it of protective-case and hand-grip changes.
package com.google.android.grilservice.host;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;

import com.google.input.algos.gril.IGrilAntennaTuningCallback;
import com.google.input.algos.gril.IGrilAntennaTuningService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AntennaTuningService extends IGrilAntennaTuningService.Stub {
    static final String NAME = IGrilAntennaTuningService.DESCRIPTOR + "/default";

    static void register() {
        GRilHost.declare(NAME, IGrilAntennaTuningService.class, new AntennaTuningService());
    }

    /** The registered stand-in. */
    public static AntennaTuningService get() {
        return (AntennaTuningService) IGrilAntennaTuningService.Stub.asInterface(
                ServiceManager.getService(NAME));
    }

    private final CountDownLatch mRegistered = new CountDownLatch(1);
    private volatile IGrilAntennaTuningCallback mCallback;

    @Override
    public boolean registerGrilAntennaTuningCallback(IGrilAntennaTuningCallback callback) {
        mCallback = callback;
        mRegistered.countDown();
        return true;
    }

    public void protectiveCaseChanged(byte status) throws RemoteException, InterruptedException {
        callback().onProtectiveCaseStatusChanged(SystemClock.elapsedRealtime(), status);
    }

    public void handGripChanged(byte type) throws RemoteException, InterruptedException {
        callback().onHandGripTypeChanged(SystemClock.elapsedRealtime(), type);
    }

    /** The registered callback (waits for the registration). */
    private IGrilAntennaTuningCallback callback() throws InterruptedException {
        mRegistered.await(5, TimeUnit.SECONDS);
        return mCallback;
    }
}
