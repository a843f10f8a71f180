/*
 * Wraps the lifetime of an ImsStackDiagnosticsManager: start builds one from the context, executor
 * and logger, registers the logger as its listener on the same executor, then connects. stop
 * disconnects and drops it, and does nothing before start.
 */
package com.google.android.grilservice;

import android.content.Context;
import android.telephony.ims.diagnostics.ImsStackDiagnosticsManager;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/** Client api for collecting IMS modem diagnostics. */
public class ImsDiagnosticClient {

    private static final String LOG_TAG = "GRilImsClient";
    private ImsStackDiagnosticsManager mManager;

    private final Context mContext;
    private final NimbusLogger mNimbusLogger;
    private final ExecutorService mProcessingExecutor;

    public ImsDiagnosticClient(
            Context context, NimbusLogger nimbusLogger, ExecutorService processingExecutor) {
        mContext = context;
        // A null logger fails here with NullPointerException, since start hands it to the manager
        // twice; context and executor are not checked.
        Objects.requireNonNull(nimbusLogger, "NimbusLogger cannot be null");
        mNimbusLogger = nimbusLogger;
        mProcessingExecutor = processingExecutor;
    }

    /** Starts collecting IMS diagnostic data. */
    public void start() {
        Log.d(LOG_TAG, "start");
        mManager = new ImsStackDiagnosticsManager(mContext, mProcessingExecutor, mNimbusLogger);
        mManager.addListener(mProcessingExecutor, mNimbusLogger);
        mManager.connect();
    }

    /** Stops collecting IMS diagnostic data. */
    public void stop() {
        Log.d(LOG_TAG, "stop");
        if (mManager != null) {
            mManager.disconnect();
            // Clearing the field makes a repeated stop a no-op; the next start builds a new
            // manager.
            mManager = null;
        }
    }
}
