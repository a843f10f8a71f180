// Stands in for the vendor IMS radio-external HAL (HIDL 1.0 IOemSlsiRadioExternal, instance
// rilExternal): keeps what each request sets and answers every raw request through the response
// object the program set, in the payload formats that VendorImsExtHalProxy builds and
// VendorImsExtUtil parses; sends raw indications through the program's indication object.
package com.google.android.grilservice.host;

import android.hidl.base.V1_0.DebugInfo;
import android.hidl.base.V1_0.IBase;
import android.os.DeadObjectException;
import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwInterface;
import android.os.NativeHandle;
import android.os.RemoteException;

import com.google.common.primitives.Bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternal;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalInd;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalRes;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.RadioExternalResponseInfo;

public final class VendorImsHal extends HwBinder implements IOemSlsiRadioExternal, IBase {
    /** Message ids that the project fixes. */
    static final int GET_N1_MODE_STATE = 68;
    static final int START_DATA_CALL_STATS = 73;
    static final int GET_DATA_CALL_STATS = 74;
    /** Message ids that the client names in its request objects: this stand-in's numbering. */
    public static final int SET_RTP_QUALITY_METRICS = 60;
    public static final int SET_HANDOVER_SIGNAL_THRESHOLD = 61;
    public static final int SET_N1_MODE_STATE = 67;
    public static final int SET_LTE_PREF_MODE = 69;
    /** HAL error codes, as VendorImsExtHalProxyImpl maps them. */
    private static final int INVALID_ARGUMENTS = 3;
    private static final int REQUEST_NOT_SUPPORTED = 6;

    /** By slot: {callId, jitter, packetLossThreshold, packetLossInterval, noRtpInterval}. */
    public final Map<Integer, int[]> rtpQualityMetrics = new ConcurrentHashMap<>();
    /**
     * By slot: {reportMode}, or {reportMode, roveInEcno, roveOutEcno} when the request has them.
     */
    public final Map<Integer, int[]> handoverSignalThreshold = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> n1ModeState = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> ltePrefMode = new ConcurrentHashMap<>();
    /** Cids whose stats check was started. */
    public final Set<Integer> checkedCids = ConcurrentHashMap.newKeySet();
    /**
     * The modem's counters by cid: {ul_pkt_from_ap, ul_pkt_from_cp, dl_pkt_to_cp, dl_pkt_to_ap},
     * then one row per bearer {bearer_id, rat, ul_pkt_total, ul_pkt_ack_mode, ul_pkt_unack_mode,
     * ul_pkt_ack, dl_pkt}.
     */
    public final Map<Integer, int[][]> dataCallCounters = new ConcurrentHashMap<>();

    /** While set, requests fail as they do once the HAL's process has died. */
    public volatile boolean dead;

    private IOemSlsiRadioExternalRes mResponse;
    private IOemSlsiRadioExternalInd mIndication;
    private int mClientId;

    @Override
    public synchronized int setResponseFunctions(IOemSlsiRadioExternalRes response,
            IOemSlsiRadioExternalInd indication) {
        mResponse = response;
        mIndication = indication;
        return ++mClientId;
    }

    @Override
    public synchronized void clearResponseFunctions(int clientId) {
        if (clientId == mClientId) {
            mResponse = null;
            mIndication = null;
        }
    }

    /** Arguments as VendorImsExtHalProxyImpl passes them. */
    @Override
    public synchronized void sendRequestRaw(int serial, int clientId, int rilcMsgId, int slotId,
            int length, ArrayList<Byte> data) throws RemoteException {
        if (dead) {
            throw new DeadObjectException();
        }
        ByteBuffer in = ByteBuffer.wrap(Bytes.toArray(data)).order(ByteOrder.LITTLE_ENDIAN);
        byte[] answer = new byte[0];
        int error = 0;
        try {
            switch (rilcMsgId) {
                case SET_RTP_QUALITY_METRICS:
                    rtpQualityMetrics.put(slotId, new int[] {in.get() & 0xff, in.getInt(),
                            in.get() & 0xff, in.get() & 0xff, in.get() & 0xff});
                    break;
                case SET_HANDOVER_SIGNAL_THRESHOLD: {
                    // Report mode and four fixed bytes, then possibly sixteen shorts of which the
                    // 2nd and 10th are the rove-in and rove-out Ec/No.
                    int mode = in.get(0);
                    handoverSignalThreshold.put(slotId, in.limit() > 5
                            ? new int[] {mode, in.getShort(7), in.getShort(23)} : new int[] {mode});
                    break;
                }
                case SET_N1_MODE_STATE:
                    n1ModeState.put(slotId, in.getInt());
                    break;
                case GET_N1_MODE_STATE:
                    answer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                            .putInt(n1ModeState.get(slotId)).array();
                    break;
                case SET_LTE_PREF_MODE:
                    ltePrefMode.put(slotId, in.getInt());
                    break;
                case START_DATA_CALL_STATS:
                    checkedCids.add(new JSONObject(new String(in.array())).getInt("cid"));
                    break;
                case GET_DATA_CALL_STATS:
                    answer = dataCallStats(new JSONObject(new String(in.array())).getInt("cid"));
                    break;
                default:
                    error = REQUEST_NOT_SUPPORTED;
            }
        } catch (RuntimeException | JSONException e) {
            error = INVALID_ARGUMENTS;
        }
        RadioExternalResponseInfo info = new RadioExternalResponseInfo();
        info.serial = serial;
        info.rilcMsgId = rilcMsgId;
        info.error = error;
        mResponse.sendRequestRawResponse(info, new ArrayList<>(Bytes.asList(answer)));
    }

    /** The counters of a cid whose check was started, as JSON. */
    private byte[] dataCallStats(int cid) throws JSONException {
        if (!checkedCids.contains(cid)) {
            throw new IllegalStateException("no stats check for cid " + cid);
        }
        int[][] c = dataCallCounters.getOrDefault(cid, new int[][] {new int[4]});
        JSONArray bearers = new JSONArray();
        for (int i = 1; i < c.length; i++) {
            bearers.put(new JSONObject().put("bearer_id", c[i][0]).put("rat", c[i][1])
                    .put("ul_pkt_total", c[i][2]).put("ul_pkt_ack_mode", c[i][3])
                    .put("ul_pkt_unack_mode", c[i][4]).put("ul_pkt_ack", c[i][5])
                    .put("dl_pkt", c[i][6]));
        }
        return new JSONObject().put("cid", cid).put("ul_pkt_from_ap", c[0][0])
                .put("ul_pkt_from_cp", c[0][1]).put("dl_pkt_to_cp", c[0][2])
                .put("dl_pkt_to_ap", c[0][3]).put("bearer_stats", bearers).toString().getBytes();
    }

    /** Sends a raw indication, as the modem does. */
    public void indicate(int rilcMsgId, int slotId, byte[] payload) throws RemoteException {
        IOemSlsiRadioExternalInd indication;
        synchronized (this) {
            indication = mIndication;
        }
        indication.rilExternalRawIndication(rilcMsgId, slotId,
                new ArrayList<>(Bytes.asList(payload)), payload.length);
    }

    @Override
    public ArrayList<String> interfaceChain() {
        return new ArrayList<>(Arrays.asList(IOemSlsiRadioExternal.kInterfaceName,
                IBase.kInterfaceName));
    }

    @Override
    public String interfaceDescriptor() {
        return IOemSlsiRadioExternal.kInterfaceName;
    }

    @Override
    public IHwInterface queryLocalInterface(String descriptor) {
        return IOemSlsiRadioExternal.kInterfaceName.equals(descriptor) ? this : null;
    }

    @Override
    public android.os.IHwBinder asBinder() {
        return this;
    }

    @Override
    public boolean linkToDeath(DeathRecipient recipient, long cookie) {
        return true;
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient) {
        return true;
    }

    @Override
    public void onTransact(int code, HwParcel request, HwParcel reply, int flags) {
    }

    @Override
    public void debug(NativeHandle fd, ArrayList<String> options) {
    }

    @Override
    public ArrayList<byte[]> getHashChain() {
        return new ArrayList<>();
    }

    @Override
    public void setHALInstrumentation() {
    }

    @Override
    public void ping() {
    }

    @Override
    public DebugInfo getDebugInfo() {
        return new DebugInfo();
    }

    @Override
    public void notifySyspropsChanged() {
    }
}
