/*
 * A binder listener stub that tests register through registerListener. Every callback goes through
 * record, which queues a Call with the callback's name and argument. If failing is set, record
 * throws RemoteException instead of queueing. Tests take calls in arrival order with next, or
 * check isEmpty. The queue is thread-safe and the flag is volatile, so the test thread can read
 * calls and flip the flag even if callbacks run on another thread.
 */
package com.google.android.grilservice;

import android.os.RemoteException;

import com.google.android.gril.CallKpi;
import com.google.android.gril.CongestionStatus;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.ImsCallRing;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.MarginalCoverageInfo;
import com.google.android.gril.RadioIssue;
import com.google.android.gril.RadioLinkConditionInfo;
import com.google.android.gril.RegistrationStatus;
import com.google.android.gril.RtpQualityEvent;
import com.google.android.gril.TrafficStatsIndication;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A client's listener that records each callback as its method name and argument, or fails every
 * call as a dead client would.
 */
public class RecordingListener extends IGRilListener.Stub {
    /**
     * Primitive arguments are boxed, so assertEquals(1, call.arg) compares two Integers.
     * onPingIndication records a null argument.
     */
    public static final class Call {
        public final String method;
        public final Object arg;

        Call(String method, Object arg) {
            this.method = method;
            this.arg = arg;
        }
    }

    /**
     * Unbounded and first-in first-out, so the calls come out in the order they were delivered.
     */
    private final LinkedBlockingQueue<Call> mCalls = new LinkedBlockingQueue<>();
    public volatile boolean failing;

    /** The next callback, or null when none arrives within two seconds. */
    public Call next() throws InterruptedException {
        // On a timeout poll returns null instead of throwing, so a test that then reads .method or
        // .arg fails with a NullPointerException.
        return mCalls.poll(2, TimeUnit.SECONDS);
    }

    /**
     * Does not wait for pending deliveries; it only reports what has been queued so far.
     */
    public boolean isEmpty() {
        return mCalls.isEmpty();
    }

    private void record(String method, Object arg) throws RemoteException {
        // The check runs before the add, so a failing listener records nothing at all.
        if (failing) {
            throw new RemoteException("client died");
        }
        mCalls.add(new Call(method, arg));
    }

    /**
     * Each override records its own method name as a string, which the tests compare against.
     */
    @Override public void onRadioStateChanged(int state) throws RemoteException {
        record("onRadioStateChanged", state);
    }
    @Override public void onPingIndication() throws RemoteException {
        record("onPingIndication", null);
    }
    @Override public void onRadioIssueDetected(RadioIssue issue) throws RemoteException {
        record("onRadioIssueDetected", issue);
    }
    @Override public void onWifiSarScenarioChanged(int scenario) throws RemoteException {
        record("onWifiSarScenarioChanged", scenario);
    }
    @Override public void onTrafficStatsInd(TrafficStatsIndication ind) throws RemoteException {
        record("onTrafficStatsInd", ind);
    }
    @Override public void onQueryValidationResultRequest(int txId) throws RemoteException {
        record("onQueryValidationResultRequest", txId);
    }
    @Override public void onDataFlowStateInd(int dataState) throws RemoteException {
        record("onDataFlowStateInd", dataState);
    }
    @Override public void onCongestionStatusChanged(CongestionStatus status)
            throws RemoteException {
        record("onCongestionStatusChanged", status);
    }
    @Override public void onMarginalCoverageInfoChanged(MarginalCoverageInfo info)
            throws RemoteException {
        record("onMarginalCoverageInfoChanged", info);
    }
    @Override public void onRadioLinkConditionChanged(RadioLinkConditionInfo info)
            throws RemoteException {
        record("onRadioLinkConditionChanged", info);
    }
    @Override public void onLastCallKpiStatus(CallKpi kpi) throws RemoteException {
        record("onLastCallKpiStatus", kpi);
    }
    @Override public void onTwtStatusChanged(boolean status) throws RemoteException {
        record("onTwtStatusChanged", status);
    }
    @Override public void onLastCallFailCause(LastCallFailCause cause) throws RemoteException {
        record("onLastCallFailCause", cause);
    }
    @Override public void onImsCallInfo(ImsCallInfo info) throws RemoteException {
        record("onImsCallInfo", info);
    }
    @Override public void onRtpQualityEvent(RtpQualityEvent event) throws RemoteException {
        record("onRtpQualityEvent", event);
    }
    @Override public void onImsCallModification(ImsCallModification status)
            throws RemoteException {
        record("onImsCallModification", status);
    }
    @Override public void onImsCallRing(ImsCallRing ring) throws RemoteException {
        record("onImsCallRing", ring);
    }
    @Override public void onRegistrationStatus(RegistrationStatus status) throws RemoteException {
        record("onRegistrationStatus", status);
    }
}
