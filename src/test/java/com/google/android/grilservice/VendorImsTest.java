package com.google.android.grilservice;

import static com.google.android.grilservice.RadioJobsTest.parcelable;
import static com.google.android.grilservice.host.VendorImsHal.SET_HANDOVER_SIGNAL_THRESHOLD;
import static com.google.android.grilservice.host.VendorImsHal.SET_LTE_PREF_MODE;
import static com.google.android.grilservice.host.VendorImsHal.SET_N1_MODE_STATE;
import static com.google.android.grilservice.host.VendorImsHal.SET_RTP_QUALITY_METRICS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gril.BearerStatsInfo;
import com.google.android.gril.DataCallStats;
import com.google.android.gril.GRilException;
import com.google.android.gril.HandoverSignalThreshold;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.ImsCallRing;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.RegistrationStatus;
import com.google.android.gril.RtpQualityEvent;
import com.google.android.gril.RtpQualityMetrics;
import com.google.android.gril.SetLtePrefMode;
import com.google.android.gril.SetN1ModeState;
import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.ImsStandIns;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;
import com.google.android.grilservice.host.VendorImsHal;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Vendor IMS controls, data call stats and indications, through the vendor IMS HAL stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class VendorImsTest {
    private GRilHost host;
    private IGRilInterface gril;
    private VendorImsHal hal;

    @Before
    public void start() {
        host = new GRilHost().create();
        gril = host.bind();
        hal = ImsStandIns.hal;
    }

    @After
    public void stop() {
        host.destroy();
    }

    /** A payload of this length with the given (index, byte) pairs set. */
    private static byte[] payload(int length, int... at) {
        byte[] b = new byte[length];
        for (int i = 0; i < at.length; i += 2) {
            b[at[i]] = (byte) at[i + 1];
        }
        return b;
    }

    @Test
    public void imsControls_reachTheHal_andN1ModeReadsBack() throws Exception {
        assertEquals(0, gril.setRtpQualityMetrics(
                parcelable(RtpQualityMetrics.CREATOR, SET_RTP_QUALITY_METRICS, 0, 3, 300, 5, 10,
                        20)));
        assertArrayEquals(new int[] {3, 300, 5, 10, 20}, hal.rtpQualityMetrics.get(0));
        assertEquals(0, gril.setHandoverSignalThreshold(parcelable(HandoverSignalThreshold.CREATOR,
                SET_HANDOVER_SIGNAL_THRESHOLD, 0, 5, -90, -110)));
        assertArrayEquals(new int[] {5, -90, -110}, hal.handoverSignalThreshold.get(0));
        assertEquals(0, gril.setN1ModeState(
                parcelable(SetN1ModeState.CREATOR, SET_N1_MODE_STATE, 1, 1)));
        assertEquals(1, gril.getN1ModeState(1));
        assertEquals(0, gril.setLtePrefMode(
                parcelable(SetLtePrefMode.CREATOR, SET_LTE_PREF_MODE, 1, 2)));
        assertEquals(2, (int) hal.ltePrefMode.get(1));
    }

    @Test
    public void imsControls_rulesAndErrors() throws Exception {
        // Report modes other than 5 carry no thresholds.
        assertEquals(0, gril.setHandoverSignalThreshold(parcelable(HandoverSignalThreshold.CREATOR,
                SET_HANDOVER_SIGNAL_THRESHOLD, 0, 2, -90, -110)));
        assertArrayEquals(new int[] {2}, hal.handoverSignalThreshold.get(0));
        // A HAL error comes back as the GRilException's ordinal.
        assertEquals(GRilException.Error.REQUEST_NOT_SUPPORTED.ordinal(),
                gril.setLtePrefMode(parcelable(SetLtePrefMode.CREATOR, 999, 0, 1)));
        // No state kept for the slot, or a state other than 0 and 1, reads as -1.
        assertEquals(-1, gril.getN1ModeState(0));
        gril.setN1ModeState(parcelable(SetN1ModeState.CREATOR, SET_N1_MODE_STATE, 0, 2));
        assertEquals(-1, gril.getN1ModeState(0));
        // While the HAL can't be reached, a request is answered at once as RADIO_NOT_AVAILABLE.
        hal.dead = true;
        assertEquals(GRilException.Error.RADIO_NOT_AVAILABLE.ordinal(),
                gril.setLtePrefMode(parcelable(SetLtePrefMode.CREATOR, SET_LTE_PREF_MODE, 0, 1)));
    }

    @Test
    public void dataCallStats_startThenGet_parsesTheHalAnswer() throws Exception {
        hal.dataCallCounters.put(5, new int[][] {{10, 9, 8, 7}, {1, 3, 6, 4, 2, 5, 11}});
        assertEquals(0, gril.startDataCallStatsCheck(0, 5));
        assertEquals(new DataCallStats(5, 10, 9, 8, 7, List.of(new BearerStatsInfo(1, 3, 6, 4,
                2, 5, 11))), gril.getDataCallStats(0, 5));
        // A cid whose check never started gets an error answer, which reads as null.
        assertNull(gril.getDataCallStats(0, 6));
    }

    @Test
    public void imsIndications_reachAListenerWithMask0x200_parsed() throws Exception {
        RecordingListener listener = new RecordingListener();
        gril.registerListener(listener, 0x200);

        hal.indicate(1005, 1, payload(4, 0, 0xB9, 1, 0x0B)); // cause 3001, little-endian
        LastCallFailCause cause = (LastCallFailCause) listener.next().arg;
        assertEquals(1, cause.slotId);
        assertEquals(3001, cause.cause);

        // call type 2, call id 7, state 3, no history, no SDP, no number, ECBM at byte 17
        hal.indicate(3011, 0, payload(18, 0, 2, 2, 7, 3, 3, 17, 1));
        ImsCallInfo info = (ImsCallInfo) listener.next().arg;
        assertEquals(List.of(7, 2, 3), List.of(info.callId, info.callType, info.callState));
        assertTrue(info.ecbm);

        hal.indicate(3052, 0, payload(2, 0, 5, 1, 2)); // call id 5, event 2
        RtpQualityEvent rtp = (RtpQualityEvent) listener.next().arg;
        assertEquals(List.of(5, 2), List.of(rtp.callId, rtp.event));

        hal.indicate(3026, 0, payload(4, 0, 4, 1, 0x10)); // call id 4, video call type
        ImsCallModification modification = (ImsCallModification) listener.next().arg;
        assertEquals(4, modification.callId);
        assertTrue(modification.isVtCall);

        // call type 1, call id 6, empty number/SDP/USSD/display name/SIP message, release cause
        // 16 at byte 18
        hal.indicate(3010, 0, payload(19, 0, 1, 2, 6, 18, 16));
        ImsCallRing ring = (ImsCallRing) listener.next().arg;
        assertEquals(List.of(1, 6, 16), List.of(ring.callType, ring.callId,
                ring.mtCallReleaseCause));

        // registered, cause 403, no URI or reason, one IPv4 P-CSCF (type 1, length 4) at 28
        hal.indicate(3012, 0, payload(32, 0, 2, 6, 0x93, 7, 1, 26, 1, 27, 4, 28, 10, 31, 1));
        RegistrationStatus reg = (RegistrationStatus) listener.next().arg;
        assertEquals(List.of(2, 403), List.of(reg.regState, reg.causeCode));
        assertEquals("10.0.0.1", reg.selectedPcscfAddress);
    }

    @Test
    public void imsIndications_parseRules() throws Exception {
        RecordingListener listener = new RecordingListener();
        gril.registerListener(listener, 0x200);
        // Causes other than 3001 and 3002 are reported as 0.
        hal.indicate(1005, 0, payload(4, 0, 17));
        assertEquals(0, ((LastCallFailCause) listener.next().arg).cause);
        // One call history entry of 3 bytes shifts the later fields by 2 + 3 + 2.
        hal.indicate(3011, 0, payload(25, 4, 1, 5, 1, 8, 3, 24, 1));
        assertTrue(((ImsCallInfo) listener.next().arg).ecbm);
        // A nonzero byte 3 means no video, whatever the call type.
        hal.indicate(3026, 0, payload(4, 1, 0x10, 3, 1));
        assertFalse(((ImsCallModification) listener.next().arg).isVtCall);
        // Type 3 lists several IPv4 P-CSCF addresses.
        hal.indicate(3012, 0, payload(36, 26, 3, 27, 8, 28, 10, 31, 1, 32, 10, 35, 2));
        assertEquals(List.of("10.0.0.1", "10.0.0.2"),
                ((RegistrationStatus) listener.next().arg).pcscfAddressList);
    }
}
