/*
 * Abstract base for the vendor IMS extension HAL proxy: subclasses supply the transport
 * (sendRequest), the error remapping and detach, while this class builds request payloads and
 * routes responses and indications. Each request method creates a VendorRilRequest that takes the
 * next serial from a shared counter, encodes its parameters as a list of Byte, and passes both to
 * sendRequest. A response reaches processResponse, which delivers a result only if its serial is
 * found in mVendorRequestList; it then removes the entry, answers the caller's Message with data
 * or a remapped GRilException, and releases the request. Unsolicited indications enter
 * onIndication, which converts the bytes through VendorImsExtUtil and notifies the single
 * registrant stored for that indication kind.
 */
package com.google.android.grilservice.vendor;

import android.os.AsyncResult;
import android.os.Handler;
import android.os.Message;
import android.os.Registrant;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gril.GRilException;
import com.google.android.gril.HandoverSignalThreshold;
import com.google.android.gril.RtpQualityMetrics;
import com.google.android.gril.SetLtePrefMode;
import com.google.android.gril.SetN1ModeState;
import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * VendorImsExtHalProxy defines the vendor ImsExt HAL proxy layer of GRIL
 */
abstract class VendorImsExtHalProxy {
    /**
     * Each indication kind holds at most one registrant, so a later registration replaces the
     * earlier one and only the latest handler is notified.
     */
    protected Registrant mLastCallFailCauseIndicationRegistrant = null;
    protected Registrant mImsCallInfoIndicationRegistrant = null;
    protected Registrant mRtpQualityEventIndicationRegistrant = null;
    protected Registrant mImsCallModifiedIndicationRegistrant = null;
    protected Registrant mImsCallRingIndicationRegistrant = null;
    protected Registrant mRegistrationStatusIndicationRegistrant = null;

    /**
     * Static, so serials are unique across every proxy instance in the process; getAndIncrement
     * starts at 0 and wraps to negative values after Integer.MAX_VALUE.
     */
    static AtomicInteger sNextSerial = new AtomicInteger(0);

    /**
     * Pending requests keyed by serial; the base class reads and removes entries only while
     * synchronized on this list.
     */
    SparseArray<VendorRilRequest> mVendorRequestList = new SparseArray<>();

    /**
     * Static, so one tag value is shared by all instances and used by log and by the
     * unexpected-response message.
     */
    protected static String mTag;

    /** Unregister all handlers and release Proxy Resources */
    public abstract void detach();

    /**
     * Remap RadioExt errors to GRilException
     *
     * @param error Input error code.
     * @return GRilException from error code.
     */
    public abstract GRilException RadioExtErrorToException(int error);

    VendorImsExtHalProxy() {
    }

    /**
     * Send a VendorImsExtRequest.
     *
     * @param rr Request info representing the request
     * @param request Request id
     * @param slotId SIM slot id
     * @param payload request payload bytes
     */
    public abstract void sendRequest(VendorRilRequest rr, int request, int slotId, ArrayList payload);


    /**
     * Registers for LastFailCause Indication.
     *
     * @param h Handler for responding LastFailCause Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForLastCallFailCauseIndication(Handler h, int what, Object obj) {
        // A null handler is ignored and leaves any previous registrant in place; the same rule
        // holds for every register method below.
        if (h != null) {
            mLastCallFailCauseIndicationRegistrant = new Registrant(h, what, obj);
        }
    }

    /**
     * Registers for ImsCallInfo Indication.
     *
     * @param h Handler for responding ImsCallInfo Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForImsCallInfoIndication(Handler h, int what, Object obj) {
        if (h != null) {
            mImsCallInfoIndicationRegistrant = new Registrant(h, what, obj);
        }
    }

    /**
     * Registers for RtpQuality Indication.
     *
     * @param h Handler for responding RtpQuality Event Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForRtpQualityEventIndication(Handler h, int what, Object obj) {
        if (h != null) {
            mRtpQualityEventIndicationRegistrant = new Registrant(h, what, obj);
        }
    }

    /**
     * Registers for ImsCallModification Indication.
     *
     * @param h Handler for responding ImsCallModification Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForImsCallModificationIndication(Handler h, int what, Object obj) {
        if (h != null) {
            mImsCallModifiedIndicationRegistrant = new Registrant(h, what, obj);
        }
    }

    /**
     * Registers for Ims Call Ring Indication.
     *
     * @param h Handler for responding Ims Call Ring Indication
     * @param what User-defined message code
     * @param obj User object
     */
    public void registerForImsCallRingIndication(Handler h, int what, Object obj) {
        if (h != null) {
            mImsCallRingIndicationRegistrant = new Registrant(h, what, obj);
        }
    }

    /** Register for RegistrationStatus Indication. */
    public void registerForRegistrationStatusIndication(Handler h, int what, Object obj) {
        if (h != null) {
            mRegistrationStatusIndicationRegistrant = new Registrant(h, what, obj);
        }
    }

    /** Dispatches an indication to its registrant, if any. */
    public synchronized void onIndication(int indicationId, int phoneId, byte[] data) {
        // Synchronized on the proxy, so indications are converted and dispatched one at a time;
        // ids not handled by a case are dropped silently, as are indications with no registrant.
        switch (indicationId) {
            case 1005: // last call fail cause
                if (mLastCallFailCauseIndicationRegistrant != null) {
                    mLastCallFailCauseIndicationRegistrant.notifyRegistrant(
                            new AsyncResult(null, VendorImsExtUtil.convertHalLastFailCallCause(
                                    phoneId, data), null));
                }
                break;

            case 3052: // RTP quality event
                if (mRtpQualityEventIndicationRegistrant != null) {
                    mRtpQualityEventIndicationRegistrant.notifyRegistrant(
                            new AsyncResult(null, VendorImsExtUtil.convertHalRtpQualityEvent(
                                    phoneId, data), null));
                }
                break;

            case 3026: // IMS call modified
                if (mImsCallModifiedIndicationRegistrant != null) {
                    mImsCallModifiedIndicationRegistrant.notifyRegistrant(
                            new AsyncResult(null, VendorImsExtUtil.convertHalImsCallModified(
                                    phoneId, data), null));
                }
                break;

            case 3010: // IMS call ring
                if (mImsCallRingIndicationRegistrant != null) {
                    mImsCallRingIndicationRegistrant.notifyRegistrant(
                            new AsyncResult(null,
                                      VendorImsExtUtil.convertHalImsCallRing(phoneId, data),
                                      null));
                }
                break;

            case 3012: // IMS registration status
                if (mRegistrationStatusIndicationRegistrant != null) {
                    mRegistrationStatusIndicationRegistrant.notifyRegistrant(
                            new AsyncResult(null,
                            VendorImsExtUtil.convertHalRegistrationStatus(phoneId, data),
                            null));
                }
                break;

            case 3011: // IMS call info
                if (mImsCallInfoIndicationRegistrant != null) {
                    mImsCallInfoIndicationRegistrant.notifyRegistrant(
                            new AsyncResult(null, VendorImsExtUtil.convertHalImsCallInfo(
                                    phoneId, data), null));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Lookup and removal happen under one lock, so a second response carrying the same serial
     * finds nothing and is rejected instead of answering the caller twice.
     */
    private VendorRilRequest findAndRemoveRequestFromList(int serial) {
        VendorRilRequest rr = null;
        synchronized (mVendorRequestList) {
            rr = mVendorRequestList.get(serial);
            if (rr != null) {
                mVendorRequestList.remove(serial);
            }
        }
        return rr;
    }

    /**
     * Sends the given result to the target of the message, if there is one.
     */
    public void sendMessageResponse(Message msg, Object ret) {
        if (msg != null) {
            AsyncResult.forMessage(msg, ret, null);
            msg.sendToTarget();
        }
    }

    /** Handles the response to a GRIL request. */
    protected void processResponse(int requestId, int serial, int error, byte[] data) {
        // An unknown serial, such as a duplicate or late response, is logged with its error code
        // and otherwise ignored.
        VendorRilRequest rr = findAndRemoveRequestFromList(serial);

        if (rr == null) {
            Log.e(mTag, "processResponse: Unexpected response! serial: "
                    + serial + " error: " + error);
            return;
        }

        Object ret = null;

        // On success only request 74 (get data call stats) is parsed into an object; every other
        // successful response hands the raw byte array to the caller, and a failed response sends
        // nothing here.
        if (error == 0) {
            // 74: get data call stats
            if(requestId == 74) {
                ret = VendorImsExtUtil.getReturnObjectForResponse(requestId, data);
            } else {
                ret = data;
            }

            sendMessageResponse(rr.mResult, ret);
        }
        // Runs for every matched response: an error is reported through onError, and the request
        // is always released afterwards.
        processResponseDone(rr, error, null);
    }

    protected void processResponseDone(VendorRilRequest rr, int error, Object ret) {
        if (error != 0) {
            // onError must run before release, because release clears mResult and the error would
            // then never reach the caller.
            rr.onError(error, ret);
        }
        rr.release();
    }

    /**
     * Payload order is callId byte, jitter bytes from VendorImsExtUtil, then packet loss
     * threshold, packet loss interval and no-RTP interval as single bytes; byteValue keeps only
     * the low 8 bits, so a callId of 300 is sent as 44.
     */
    public void setRtpQualityMetrics(RtpQualityMetrics rtpQualityMetrics, Message result) {
        log(rtpQualityMetrics.toString());
        VendorRilRequest rr =
                new VendorRilRequest(this, rtpQualityMetrics.messageId, result);

        ArrayList<Byte> byteList = new ArrayList<Byte>();

        byteList.add(Integer.valueOf(rtpQualityMetrics.callId).byteValue());
        byteList.addAll(VendorImsExtUtil.convertJitterToBytes(rtpQualityMetrics.jitterThreshold));
        byteList.add(Integer.valueOf(rtpQualityMetrics.packetLossThreshold).byteValue());
        byteList.add(Integer.valueOf(rtpQualityMetrics.packetLossInterval).byteValue());
        byteList.add(Integer.valueOf(rtpQualityMetrics.noRtpInterval).byteValue());

        sendRequest(rr, rtpQualityMetrics.messageId, rtpQualityMetrics.slotId, byteList);
    }

    public void setHandoverSignalThreshold(HandoverSignalThreshold handoverSignalThreshold,
            Message result) {
        log(handoverSignalThreshold.toString());
        VendorRilRequest rr =
                new VendorRilRequest(this, handoverSignalThreshold.messageId, result);

        ArrayList<Byte> byteList = new ArrayList<Byte>();
        // Four bytes of 127 always follow the report mode byte in every report mode.
        Byte [] ecioArray = { 127, 127, 127, 127};
        List<Byte> ecioList = Arrays.asList(ecioArray);
        byteList.add(Integer.valueOf(handoverSignalThreshold.reportMode).byteValue());
        byteList.addAll(ecioList);

        // Only report mode 5 appends the threshold block, written in short-sized slots as 1
        // default, roveInEcno, 7 defaults, roveOutEcno, 6 defaults, which is 16 slots; any other
        // mode sends just the mode byte and the four 127 bytes.
        if(handoverSignalThreshold.reportMode == 0x05) {
            setDefaultData(byteList, 1);
            byteList.addAll(VendorImsExtUtil.shortToByteArray(
                    (short)handoverSignalThreshold.roveInEcno));
            setDefaultData(byteList, 7);
            byteList.addAll(VendorImsExtUtil.shortToByteArray(
                    (short)handoverSignalThreshold.roveOutEcno));
            setDefaultData(byteList, 6);
        }

        sendRequest(rr, handoverSignalThreshold.messageId, handoverSignalThreshold.slotId,
                byteList);
    }

    /**
     * The N1 mode state is sent as the int encoding from VendorImsExtUtil.intToByteArray, under
     * the caller-supplied message id.
     */
    public void setN1ModeState(SetN1ModeState n1ModeMode, Message result) {
        VendorRilRequest rr =
                new VendorRilRequest(this, n1ModeMode.messageId, result);
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(VendorImsExtUtil.intToByteArray(n1ModeMode.n1ModeState));
        sendRequest(rr, n1ModeMode.messageId, n1ModeMode.slotId, byteList);
    }

    /**
     * Uses the fixed request id 68 with an empty payload; only the slot id selects what is
     * queried.
     */
    public void getN1ModeState(int slotId, Message result) {
        // 68: get N1 mode state
        VendorRilRequest rr
                = new VendorRilRequest(this, 68,
                result);
        sendRequest(rr, 68, slotId,
                new ArrayList<Byte>());
    }

    /**
     * Same shape as setN1ModeState: one int-encoded field, sent under the message id carried by
     * the parameter object.
     */
    public void setLtePrefMode(SetLtePrefMode setLtePrefMode, Message result) {
        VendorRilRequest rr =
                new VendorRilRequest(this, setLtePrefMode.messageId, result);
        ArrayList<Byte> byteList = new ArrayList<Byte>();
        byteList.addAll(VendorImsExtUtil.intToByteArray(setLtePrefMode.ltePrefMode));
        sendRequest(rr, setLtePrefMode.messageId, setLtePrefMode.slotId, byteList);
    }

    /**
     * Fixed request id 73; the payload is the JSON text built from cid, turned into bytes with the
     * platform default charset by getBytes.
     */
    public void startDataCallStatsCheck(int slotId, int cid, Message result) {
        // 73: start data call stats
        VendorRilRequest rr
                = new VendorRilRequest(this, 73
                                , result);

        String payloadJsonString = VendorImsExtUtil.getJsonStringForCid(cid);
        log(" startDataCallStatsCheck payload :" +  payloadJsonString);

        sendRequest(rr, 73, slotId,
                new ArrayList<Byte>(Bytes.asList(payloadJsonString.getBytes())));

    }

    /**
     * Fixed request id 74, whose successful response is the one processResponse parses through
     * getReturnObjectForResponse instead of returning raw bytes.
     */
    public void getDataCallStats(int slotId, int cid, Message result) {
        // 74: get data call stats
        VendorRilRequest rr
                = new VendorRilRequest(this, 74,
                        result);

        String payloadJsonString = VendorImsExtUtil.getJsonStringForCid(cid);
        log(" getDataCallStats payload :" +  payloadJsonString);

        sendRequest(rr, 74, slotId,
                new ArrayList<Byte>(Bytes.asList(payloadJsonString.getBytes())));
    }

    /**
     * Appends numberOfElementToSend copies of the Short.MAX_VALUE encoding as filler slots; a
     * count of zero appends nothing.
     */
    private void setDefaultData(List<Byte> byteList, int numberOfElementToSend) {
        List<Byte> list = VendorImsExtUtil.shortToByteArray(Short.MAX_VALUE);
        for(int i=0; i<numberOfElementToSend; i++) {
            byteList.addAll(list);
        }
    }

    /**
     * This is for debugging purpose only.
     * @param msg The message to be logged
     */
    protected void log(String msg) {
        // Goes to the debug log under the shared static tag.
        Log.d(mTag, msg);
    }

    /**
     * VendorRilRequest holds the context for ImsExt requests
     */
    public static class VendorRilRequest {
        /**
         * Back-reference used only by onError to call the subclass's RadioExtErrorToException.
         */
        final VendorImsExtHalProxy halProxy;
	    int mSerial;
            int mRequest;
            Message mResult;

            VendorRilRequest(VendorImsExtHalProxy halProxy,  int request, Message result) {
		            this.halProxy = halProxy;
                    // The serial is taken at construction, so every created request consumes a
                    // serial whether or not it is ever sent or answered.
                    mSerial = VendorImsExtHalProxy.sNextSerial.getAndIncrement();
                        mRequest = request;
                            mResult = result;
                            }

                                void release() {
                                        // Release marks the request as spent: serial -1, request 0
                                        // and no result Message, so a later onError on it sends
                                        // nothing.
                                        mSerial = -1;
                                                mRequest = 0;
                                                        mResult = null;
                                                            }

                                                                //call onError with remapped error
                                                                    void onError(int error, Object ret) {
                                                                            // The remapped exception is delivered with ret as
                                                                            // the result, which processResponseDone always
                                                                            // passes as null.
                                                                            GRilException ex = halProxy.RadioExtErrorToException(error);

                                                                                    if (mResult != null) {
                                                                                                AsyncResult.forMessage(mResult, ret, ex);
                                                                                                            mResult.sendToTarget();
                                                                                                                    }
                                                                                                                        }
                                                                                                                    }
}
