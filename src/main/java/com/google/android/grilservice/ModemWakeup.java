package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Message;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Function;

/** External helper to read modem wakeup count. */
public abstract class ModemWakeup {
    private static final String LOG_TAG = "GRIL-ModemWakeup";

    /**
     * Tests replace this to redirect the sysfs path. By default the path resolves unchanged.
     */
    @VisibleForTesting static Function<String, Path> sPathProvider = Paths::get;

    /**
     * Reads modem wakeup count from the sysfs and calls the specified callback with the result.
     *
     * @param callback Callback to receive the result; {@code (String) AsyncResult.result}.
     */
    static void getWakeupCount(Message callback) {
        String result;
        try {
            // The raw file content is passed on as a String, including any trailing newline. It is
            // not parsed into a number here.
            result =
                    new String(
                            Files.readAllBytes(
                                    sPathProvider.apply("/sys/kernel/pixel_metrics/modem/modem_wakeup_ap")),
                            StandardCharsets.US_ASCII);
        } catch (IOException | SecurityException e) {
            // On failure the result is null and the exception is set, so handlers must check the
            // exception before casting the result.
            Log.w(LOG_TAG, "getWakeupCount: cannot read modem wakeup sysfs", e);
            notifyFailure(callback, e);
            return;
        }
        // The callback is sent before the success log line.
        notifyResult(callback, result);
        Log.d(LOG_TAG, "getWakeupCount: task completed successfully");
    }

    private static void notifyFailure(Message message, Throwable throwable) {
        AsyncResult.forMessage(message, /* result= */ null, throwable);
        message.sendToTarget();
    }

    private static void notifyResult(Message message, Object result) {
        AsyncResult.forMessage(message, result, /* throwable= */ null);
        message.sendToTarget();
    }
}
