/*
 * Tracks one outgoing request. obtain gives it a serial from a shared counter and stores the
 * request code and the Message to answer. onError completes that Message with an exception built
 * from an error number, and release clears all three fields.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Message;

import com.google.android.gril.GRilException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * GRilRequest holds the context for RadioExt requests
 */
public class GRilRequest {
    /**
     * Shared by every request; getAndIncrement hands out serials 0, 1, 2 and so on until
     * resetSerial sets it back to 0.
     */
    static AtomicInteger sNextSerial = new AtomicInteger(0);

    int mSerial;
    int mRequest;
    Message mResult;

    static GRilRequest obtain(int request, Message result) {
        GRilRequest rr = new GRilRequest();
        rr.mSerial = sNextSerial.getAndIncrement();
        rr.mRequest = request;
        rr.mResult = result;
        return rr;
    }

    static void resetSerial() {
        sNextSerial.set(0);
    }

    String serialString() {
        return "[" + mSerial + "]";
    }

    void release() {
        // After release the result is null, so a later onError sends nothing.
        mSerial = -1;
        mRequest = 0;
        mResult = null;
    }

    void onError(int error, Object ret) {
        GRilException ex = GRilException.fromGRilErrno(error);

        // With no result Message there is no one to notify, and the error is dropped.
        if (mResult != null) {
            // Packs ret and the exception into the Message's obj as an AsyncResult before it is
            // sent.
            AsyncResult.forMessage(mResult, ret, ex);
            mResult.sendToTarget();
        }
    }
}
