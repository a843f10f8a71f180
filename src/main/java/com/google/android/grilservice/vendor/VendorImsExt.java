package com.google.android.grilservice.vendor;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gril.HandoverSignalThreshold;
import com.google.android.gril.RtpQualityMetrics;
import com.google.android.gril.SetLtePrefMode;
import com.google.android.gril.SetN1ModeState;

/**
 * Every call checks the proxy first. After detach(), calls only log a warning and return without
 * reaching the HAL or answering the result Message.
 */
public class VendorImsExt {
    private static final String TAG = "GRIL-VendorImsExt";

    /**
     * Null once detach() has run and never re-created, so this object cannot be reattached.
     */
    private VendorImsExtHalProxy mHalProxy;

    public VendorImsExt() {
        // Each instance owns its own proxy, created here and released only by detach().
        mHalProxy = new VendorImsExtHalProxyImpl();
    }

    /** Unregister all handlers and release HAL Proxy. */
    public void detach() {
        if (mHalProxy != null) {
            mHalProxy.detach();
            // Clearing the field makes a second detach() a no-op and turns every later call into a
            // logged warning.
            mHalProxy = null;
            Log.e(TAG, "proxy detached");
        }
    }

    /**
     * Registers for LastFailCause Indication.
     *
     * @param handler Handler for responding LastFailCause Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForLastCallFailCauseIndication(Handler handler, int what, Object obj) {
        if (mHalProxy != null) {
            // A null handler is dropped silently, without the warning that an absent proxy
            // produces.
            if (handler != null) {
                // Registering replaces any earlier handler for this indication; only the latest
                // handler receives it.
                mHalProxy.registerForLastCallFailCauseIndication(handler, what, obj);
            }
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Registers for ImsCallInfo Indication.
     *
     * @param handler Handler for responding ImsCallInfo Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForImsCallInfoIndication(Handler handler, int what, Object obj) {
        if (mHalProxy != null) {
            if (handler != null) {
                mHalProxy.registerForImsCallInfoIndication(handler, what, obj);
            }
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Registers for RtpQuality Indication.
     *
     * @param handler Handler for responding RtpQuality Event Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForRtpQualityEventIndication(Handler handler, int what, Object obj) {
        if (mHalProxy != null) {
            if (handler != null) {
                mHalProxy.registerForRtpQualityEventIndication(handler, what, obj);
            }
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Registers for ImsCallModification Indication.
     *
     * @param handler Handler for responding ImsCallModification Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForImsCallModificationIndication(Handler handler, int what, Object obj) {
        if (mHalProxy != null) {
            if (handler != null) {
                mHalProxy.registerForImsCallModificationIndication(handler, what, obj);
            }
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Registers for Ims Call Ring Indication.
     *
     * @param handler Handler for responding Ims Call Ring Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForImsCallRingIndication(Handler handler, int what, Object obj) {
        if (mHalProxy != null) {
            if (handler != null) {
                mHalProxy.registerForImsCallRingIndication(handler, what, obj);
            }
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /** Register for RegistrationStatus Indication. */
    public void registerForRegistrationStatusIndication(Handler handler, int what, Object obj) {
        if (mHalProxy != null) {
            if (handler != null) {
                mHalProxy.registerForRegistrationStatusIndication(handler, what, obj);
            }
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Set rtp quality metrics.
     *
     * @param rtpQualityMetrics object containing parameters for current metrics settings
     * @param result message contains the exception (if any)
     */
    public void setRtpQualityMetrics(RtpQualityMetrics rtpQualityMetrics, Message result) {
        if (mHalProxy != null) {
            // The proxy calls toString() on rtpQualityMetrics and reads its fields, so it must be
            // non-null. When the proxy is absent, result is never sent.
            mHalProxy.setRtpQualityMetrics(rtpQualityMetrics, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Set handover signal threshold.
     *
     * @param handoverSignalThreshold object containing parameters for current handover signal threshold
     * @param result message contains the exception (if any)
     */
    public void setHandoverSignalThreshold(HandoverSignalThreshold handoverSignalThreshold, Message result) {
        if (mHalProxy != null) {
            // handoverSignalThreshold must be non-null; the proxy logs it and reads its fields.
            mHalProxy.setHandoverSignalThreshold(handoverSignalThreshold, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Set N1 Mode state.
     *
     * @param n1ModeMode object containing N1 Mode State param
     * @param result message contains the exception (if any)
     */
    public void setN1ModeState(SetN1ModeState n1ModeMode, Message result) {
        if (mHalProxy != null) {
            // n1ModeMode must be non-null; the proxy reads its messageId, slotId and state.
            mHalProxy.setN1ModeState(n1ModeMode, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Get N1 Mode state.
     *
     * @param slotId device slot Id
     * @param result message contains the exception (if any)
     */
    public void getN1ModeState(int slotId, Message result) {
        if (mHalProxy != null) {
            // slotId is passed through without any range check.
            mHalProxy.getN1ModeState(slotId, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Set Lte Pref. mode.
     *
     * @param setLtePrefMode object containing Lte mode param
     * @param result message contains the exception (if any)
     */
    public void setLtePrefMode(SetLtePrefMode setLtePrefMode, Message result) {
        if (mHalProxy != null) {
            // setLtePrefMode must be non-null; the proxy reads its messageId, slotId and mode.
            mHalProxy.setLtePrefMode(setLtePrefMode, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * StartDataCallStatsCheck data call stats info.
     *
     * @param slotId device slot Id
     * @param cid connectionId
     * @param result message contains the exception (if any)
     */
    public void startDataCallStatsCheck(int slotId, int cid, Message result) {
        if (mHalProxy != null) {
            // cid goes into a JSON payload built by the proxy; neither value is checked here.
            mHalProxy.startDataCallStatsCheck(slotId, cid, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }

    /**
     * Get data call stats info.
     *
     * @param slotId device slot Id
     * @param cid connectionId
     * @param result message contains the exception (if any)
     */
    public void getDataCallStats(int slotId, int cid, Message result) {
        if (mHalProxy != null) {
            mHalProxy.getDataCallStats(slotId, cid, result);
        } else {
            Log.w(TAG, "HAL service is unavailable");
        }
    }
}
