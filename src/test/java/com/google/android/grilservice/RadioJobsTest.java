/*
 * Each test sends radio requests through the IGRilInterface from a freshly created and bound
 * GRilHost, then checks what the RadioExtHal recorded or answered. Indications go the other way:
 * they are raised through hal.indication() and checked at a RecordingListener registered with a
 * bit mask. The hal object serves two roles. Tests set its fields as canned answers before a call,
 * and read its fields afterwards as the requests it received. The parcelable and union helpers
 * build client parcelables and HAL unions straight from raw parcel contents.
 */
package com.google.android.grilservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.DeviceState;
import com.google.android.gril.GRilException;
import com.google.android.gril.ModemThermalMitigationConfig;
import com.google.android.gril.RadioConfig;
import com.google.android.gril.SconeInfo;
import com.google.android.gril.TrafficStatsConfig;
import com.google.android.gril.TrafficStatsIndication;
import com.google.android.gril.UpdateValidationResult;
import com.google.android.grilservice.host.AntennaTuningService;
import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.RadioExtHal;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import vendor.google.radio_ext.BandDurationInfo;
import vendor.google.radio_ext.CallKpi;
import vendor.google.radio_ext.CallMetricsInfo;
import vendor.google.radio_ext.CongestionStatus;
import vendor.google.radio_ext.EmergencyCallInfo;
import vendor.google.radio_ext.HandoverInfo;
import vendor.google.radio_ext.HandoverSuccess;
import vendor.google.radio_ext.IRadioExtIndication;
import vendor.google.radio_ext.MarginalCoverageInfo;
import vendor.google.radio_ext.ModemCommunicationData;
import vendor.google.radio_ext.OptionalAudioInfo;
import vendor.google.radio_ext.OptionalBlerInd;
import vendor.google.radio_ext.OptionalCallDropInfo;
import vendor.google.radio_ext.OptionalRld;
import vendor.google.radio_ext.PowerAnomalyData;
import vendor.google.radio_ext.RadioIssue;
import vendor.google.radio_ext.RadioLinkConditionInfo;
import vendor.google.radio_ext.RatDurationInfo;
import vendor.google.radio_ext.RlfRecoveryInfo;
import vendor.google.radio_ext.Rld;
import vendor.google.radio_ext.SignalDurationInfo;
import vendor.google.radio_ext.TrafficStats;

/** The radio jobs, each through the IGRilInterface binder against the radio ext HAL stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class RadioJobsTest {
    // Reassigned in setUp before every test, so no host, binder or HAL state is reused across
    // tests.
    private GRilHost host;
    private IGRilInterface gril;
    private RadioExtHal hal;

    @Before
    public void setUp() {
        // create() hands back the host itself, so the chained call yields the host that bind()
        // then connects to.
        host = new GRilHost().create();
        gril = host.bind();
        // Fetched only after the host is created and bound; later reads and writes of its fields
        // are how the tests see the HAL side.
        hal = RadioExtHal.get();
    }

    @After
    public void tearDown() {
        // Undoes create() so the next test starts from a new host.
        host.destroy();
    }

    /** A client-side parcelable read from a parcel holding the given ints, then zeros. */
    @SuppressWarnings("unchecked")
    static <T> T parcelable(Parcelable.Creator<?> creator, int... ints) {
        Parcel p = Parcel.obtain();
        // Exactly 64 ints are written: the given ones, then zeros. parcelable(SconeInfo.CREATOR,
        // 1, 2, 3, 4) writes 1, 2, 3, 4 and 60 zeros, so any field the creator reads past the
        // listed values comes out as zero, and values beyond the 64th are dropped.
        for (int i = 0; i < 64; i++) {
            p.writeInt(i < ints.length ? ints[i] : 0);
        }
        // Rewinds to the start so the creator reads from the first int written.
        p.setDataPosition(0);
        // The cast is unchecked; the caller's target type decides T.
        return (T) creator.createFromParcel(p);
    }

    /** A HAL union holding its tag-1 value, or its tag-0 placeholder when value is null. */
    private static <T> T union(Parcelable.Creator<T> creator, Parcelable value) {
        Parcel p = Parcel.obtain();
        // The union tag comes first: 0 for the empty case, 1 for the case that carries a value.
        p.writeInt(value == null ? 0 : 1);
        if (value == null) {
            // The tag-0 case is read back as a boolean, so false is written as its payload.
            p.writeBoolean(false);
        } else {
            // writeTypedObject writes a non-null marker and then the object's own fields, which is
            // the layout the creator reads for the tag-1 member.
            p.writeTypedObject(value, 0);
        }
        // Rewinds so the creator reads the tag first.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    // mSize is not set here; the size the read test checks comes back from the service.
    private static RadioConfig radioConfig(String model, String key, int slot, byte[] data) {
        RadioConfig c = new RadioConfig();
        c.mModel = model;
        c.mKey = key;
        c.mSlot = slot;
        c.mData = data;
        return c;
    }

    // Before any indication the device reports a radio but not an available one; a state change of
    // 1 both reaches the listener and makes the radio available.
    @Test
    public void radioState_makesRadioAvailableAndReachesListener() throws Exception {
        assertTrue(gril.deviceHasRadio());
        RecordingListener listener = new RecordingListener();
        // Mask 1 selects radio state callbacks for this listener.
        gril.registerListener(listener, 1);
        assertFalse(gril.isRadioAvailable());
        // The indication is raised from the HAL side, the same direction the modem would use.
        hal.indication().radioStateChanged(1);
        RecordingListener.Call call = listener.next();
        assertEquals("onRadioStateChanged", call.method);
        assertEquals(1, call.arg);
        assertTrue(gril.isRadioAvailable());
    }

    @Test
    public void ping_answersAndIndicates() throws Exception {
        // With no HAL error the ping answers "success"; halError_comesBackAsErrorCode shows the
        // failing answer.
        assertEquals("success", gril.pingRequest("client"));
        RecordingListener listener = new RecordingListener();
        gril.registerListener(listener, 2);
        hal.indication().pingIndication();
        assertEquals("onPingIndication", listener.next().method);
    }

    // Checks that fields of both client parcelables arrive unchanged in the HAL's request
    // structures.
    @Test
    public void sconeInfoAndDeviceState_reachRadioHal() throws Exception {
        // The first four parcel ints become mobility, thermal, battery and screen, in that order,
        // as the next assertion expects.
        SconeInfo scone = parcelable(SconeInfo.CREATOR, 1, 2, 3, 4);
        assertEquals(0, gril.updateSconeInfo(scone));
        assertEquals("1 2 3 4", hal.sconeInfo.mobility + " " + hal.sconeInfo.thermal + " "
                + hal.sconeInfo.battery + " " + hal.sconeInfo.screen);
        // Built from an all-zero parcel so that only the four fields set below hold nonzero
        // values.
        DeviceState state = parcelable(DeviceState.CREATOR);
        state.mScreenStatus = 1;
        state.mWifiBand = 5;
        state.mGpsStatus = 1;
        state.mCameraStatus = new byte[] {2};
        assertEquals(0, gril.updateDeviceState(state));
        assertEquals(1, hal.deviceState.screenStatus);
        assertEquals(5, hal.deviceState.wifiBand);
        assertEquals(1, hal.deviceState.gpsStatus);
        assertArrayEquals(new byte[] {2}, hal.deviceState.cameraStatus);
    }

    // Covers the full round trip of a radio config: write, read, update, apply, and a version
    // lookup.
    @Test
    public void radioConfig_writeReadUpdateApplyVersion() throws Exception {
        assertEquals(0, gril.writeRadioConfig(radioConfig("m", "k", 1, new byte[] {1, 2, 3})));
        RadioConfig read = gril.readRadioConfig(radioConfig("m", "k", 1, null));
        // The read is keyed by model, key and slot, and it returns the data written above together
        // with its size of 3.
        assertArrayEquals(new byte[] {1, 2, 3}, read.mData);
        assertEquals(3, read.mSize);
        assertEquals(0, gril.updateRadioConfig(radioConfig("m2", "k2", -1, new byte[] {9})));
        // The update was sent with slot -1 but is stored under "0/m2/k2", so a slot of -1 is keyed
        // as slot 0.
        assertArrayEquals(new byte[] {9}, hal.radioConfigs.get("0/m2/k2").data);
        assertEquals(0, gril.applyRadioConfigChanges(4, 0));
        // The first argument 4 reaches the HAL unchanged, after a -1 the HAL records alongside it.
        assertArrayEquals(new int[] {-1, 4}, hal.appliedChanges);
        assertEquals(0, gril.applyRadioConfigChanges(9, 0));
        // A first argument of 9 arrives as 0 rather than 9.
        assertArrayEquals(new int[] {-1, 0}, hal.appliedChanges);
        hal.radioConfigVersions.put(1, "v7");
        assertEquals("v7", gril.getRadioConfigVersion(1));
    }

    @Test
    public void modemMetrics_comeFromRadioHal() throws Exception {
        // getMetricsData(true) returns the HAL's bytes, while false yields null.
        hal.metricsData = new byte[] {1, 2};
        assertArrayEquals(new byte[] {1, 2}, gril.getMetricsData(true));
        assertNull(gril.getMetricsData(false));
        assertEquals(0, gril.requestDebugStat());
        assertEquals(1, hal.debugStatRequests);
        hal.statsAtoms.put(10, new byte[] {3});
        hal.statsAtoms.put(20, new byte[] {4});
        // The atom ids come back as the HAL's keys, 10 then 20, in that order.
        assertArrayEquals(new int[] {10, 20}, gril.getStatsAtomList());
        assertArrayEquals(new byte[] {4}, gril.getStatsAtomData(20, true));
        assertNull(gril.getStatsAtomData(20, false));
        hal.insightData = new byte[] {5};
        // A read with false still returns the data, and the HAL's copy is left in place, as the
        // next line checks.
        assertArrayEquals(new byte[] {5}, gril.getInsightData(false));
        assertArrayEquals(new byte[] {5}, hal.insightData);
    }

    @Test
    public void powerAnomalyData_andCollection() throws Exception {
        ModemCommunicationData data = new ModemCommunicationData();
        data.srvcTypeMsgId = 7;
        data.count = 2;
        data.reqResponseSeconds = 30;
        hal.powerAnomalyData = new PowerAnomalyData();
        hal.powerAnomalyData.modemCommunicationData = new ModemCommunicationData[] {data};
        // The result is big-endian ints: the entry count, then each entry's srvcTypeMsgId, count
        // and reqResponseSeconds. One entry gives 1, 7, 2, 30, which is 16 bytes.
        assertArrayEquals(ByteBuffer.allocate(16).putInt(1).putInt(7).putInt(2).putInt(30).array(),
                gril.getPowerAnomalyData());
        assertEquals(0, gril.enablePowerDataCollection(true));
        assertTrue(hal.powerDataCollection);
    }

    @Test
    public void locationMccAndRegulatoryDomain_reachRadioHal() throws Exception {
        assertEquals(0, gril.updateLocationMcc(new int[] {310, 311}));
        assertArrayEquals(new int[] {310, 311}, hal.locationMcc);
        // An empty MCC list is refused with INVALID_ARGUMENTS and never reaches the HAL, so the
        // earlier list stays in place.
        assertEquals(GRilException.Error.INVALID_ARGUMENTS.ordinal(),
                gril.updateLocationMcc(new int[0]));
        assertArrayEquals(new int[] {310, 311}, hal.locationMcc);
        assertEquals(0, gril.updateRegulatoryDomain("US"));
        assertEquals("US", hal.regulatoryDomain);
    }

    @Test
    public void modemThermalMitigation_reachesRadioHal() throws Exception {
        // The three ints become action, direction and completionWindowSeconds, in that order.
        ModemThermalMitigationConfig config = parcelable(ModemThermalMitigationConfig.CREATOR,
                2, 1, 30);
        assertEquals(0, gril.modemThermalMitigationRequest(config));
        assertEquals(2, hal.thermalConfig.action);
        assertEquals(1, hal.thermalConfig.direction);
        assertEquals(30, hal.thermalConfig.completionWindowSeconds);
    }

    @Test
    public void trafficStatsAndValidation_requestsAndIndications() throws Exception {
        TrafficStatsConfig config = parcelable(TrafficStatsConfig.CREATOR);
        config.mSlotId = 1;
        config.mTriggerType = 2;
        config.mMonitorTimeSec = 30;
        config.mIpv4Addr = "10.0.0.1";
        assertEquals(0, gril.requestTrafficStats(config));
        assertEquals(1, hal.trafficStatsConfig.slotId);
        assertEquals(2, hal.trafficStatsConfig.triggerType);
        assertEquals(30, hal.trafficStatsConfig.monitorTimeSec);
        assertEquals("10.0.0.1", hal.trafficStatsConfig.ipV4Addr);
        // The sequence number 300 arrives as 44, which is its low eight bits (300 - 256).
        UpdateValidationResult result = parcelable(UpdateValidationResult.CREATOR, 300, 1);
        assertEquals(0, gril.updateValidationResult(result));
        assertEquals(44, hal.validationResult.seqNum);
        assertEquals(1, hal.validationResult.networkstatus);

        RecordingListener listener = new RecordingListener();
        // Mask 0x70 covers the traffic stats, validation query and data flow callbacks used below.
        gril.registerListener(listener, 0x70);
        TrafficStats stats = new TrafficStats();
        stats.seqNum = 7;
        stats.ipPacketDump = new byte[] {1};
        hal.indication().trafficStatsIndication(stats);
        RecordingListener.Call call = listener.next();
        assertEquals("onTrafficStatsInd", call.method);
        assertEquals(7, ((TrafficStatsIndication) call.arg).mSeqNum);
        hal.indication().queryLastNetworkValidation((byte) -1);
        call = listener.next();
        assertEquals("onQueryValidationResultRequest", call.method);
        // The byte -1 reaches the listener as 255, so the transaction id is read as unsigned.
        assertEquals(255, call.arg);
        hal.indication().dataFlowStateChanged(2);
        call = listener.next();
        assertEquals("onDataFlowStateInd", call.method);
        assertEquals(2, call.arg);
    }

    @Test
    public void euiccDownloaded_setAndRead() throws Exception {
        // Starts false in a fresh host; setting it reaches the HAL, and the read afterwards
        // reflects the new value.
        assertFalse(gril.isEuiccDownloaded());
        assertEquals(0, gril.setEuiccDownloaded(true));
        assertTrue(hal.euiccDownloaded);
        assertTrue(gril.isEuiccDownloaded());
    }

    @Test
    public void antennaConfig_setAndRead() throws Exception {
        assertEquals(0, gril.setAntennaConfig(3));
        assertEquals(3, hal.antennaConfig);
        assertEquals(3, gril.readAntennaConfig());
        hal.antennaConfig = 9;
        // A HAL value of 9 reads back as 7, so the read does not pass every HAL value through
        // unchanged.
        assertEquals(7, gril.readAntennaConfig());
    }

    @Test
    public void cameraAndDisplayFrequencies_reachRadioHal() throws Exception {
        assertEquals(0, gril.setPreferredCameraFreqV14(2, 1, new int[] {100, 200}));
        // The HAL records the first two arguments followed by the frequency list; the V15 call
        // below overwrites the same field.
        assertArrayEquals(new int[] {2, 1, 100, 200}, hal.cameraFreq);
        assertEquals(0, gril.setPreferredCameraFreqV15(5, 0, new int[] {300}));
        assertArrayEquals(new int[] {5, 0, 300}, hal.cameraFreq);
        assertEquals(0, gril.setPreferredDisplayFreqV14(1, 0, new int[] {400}));
        assertArrayEquals(new int[] {1, 0, 400}, hal.displayFreq);
        assertEquals(0, gril.setDisplaySsc(true));
        assertTrue(hal.displaySsc);
    }

    // Five health indications reach only the listener registered with 0x84.
    @Test
    public void radioHealthIndications_reachOnlyListenersWithTheirMask() throws Exception {
        RecordingListener health = new RecordingListener();
        RecordingListener other = new RecordingListener();
        gril.registerListener(health, 0x84);
        // 0x37b sets every bit from 0 to 9 except bits 2 and 7, which are the two bits in 0x84, so
        // the other listener shares no bit with the health listener within that range.
        gril.registerListener(other, 0x37b);
        IRadioExtIndication ind = hal.indication();

        RadioIssue issue = new RadioIssue();
        issue.id = 5;
        ind.radioIssueDetected(issue);
        CongestionStatus congestion = new CongestionStatus();
        congestion.apn = "ims";
        ind.congestionStatusChanged(congestion);
        MarginalCoverageInfo coverage = new MarginalCoverageInfo();
        coverage.isInMarginalCoverage = true;
        ind.marginalCoverageInfoChanged(coverage);
        Rld rld = new Rld();
        rld.isRadioLinkDegradation = true;
        RadioLinkConditionInfo link = new RadioLinkConditionInfo();
        // rld carries a value as tag 1, while blerInd is the empty tag-0 case.
        link.rld = union(OptionalRld.CREATOR, rld);
        link.blerInd = union(OptionalBlerInd.CREATOR, null);
        ind.radioLinkConditionChanged(link);
        CallKpi kpi = new CallKpi();
        // Every array is set to an empty one, and every nested object or optional union is filled
        // in, before the KPI is raised.
        kpi.ratDurationInfo = new RatDurationInfo[0];
        kpi.bandDurationInfo = new BandDurationInfo[0];
        kpi.signalDurationInfo = new SignalDurationInfo[0];
        kpi.rlfRecoveryInfo = new RlfRecoveryInfo();
        kpi.handoverInfo = new HandoverInfo();
        kpi.handoverInfo.handoverSuccess = new HandoverSuccess[0];
        kpi.audioInfo = union(OptionalAudioInfo.CREATOR, null);
        kpi.callDropInfo = union(OptionalCallDropInfo.CREATOR, null);
        kpi.callMetricsInfo = new CallMetricsInfo();
        kpi.callMetricsInfo.callEndReason = 3;
        kpi.emergencyCallInfo = new EmergencyCallInfo();
        ind.lastCallKpiStatus(kpi);

        // Calls arrive in the order they were raised. Each arrives converted to the client type,
        // with fields such as id mapped to mIssueId.
        assertEquals(5, ((com.google.android.gril.RadioIssue) health.next().arg).mIssueId);
        assertEquals("ims", ((com.google.android.gril.CongestionStatus) health.next().arg).apn);
        assertTrue(((com.google.android.gril.MarginalCoverageInfo) health.next().arg)
                .inMarginalCoverage);
        assertTrue(((com.google.android.gril.RadioLinkConditionInfo) health.next().arg)
                .radioLinkDegradation.isDegraded);
        assertEquals(3, ((com.google.android.gril.CallKpi) health.next().arg)
                .callMetricsInfo.callEndReason);
        // isEmpty does not wait, so it is checked only after the health listener has received all
        // five calls.
        assertTrue(other.isEmpty());
    }

    // Antenna tuning changes reach the HAL as device state, and a later client update does not
    // wipe them out.
    @Test
    public void antennaTuning_reachesRadioHalAsDeviceState() throws Exception {
        AntennaTuningService tuning = AntennaTuningService.get();
        tuning.protectiveCaseChanged((byte) 1);
        assertEquals(1, hal.twoshayDeviceState.protectiveCaseStatus);
        tuning.handGripChanged((byte) 2);
        // Setting the hand grip keeps the case status that was set before it.
        assertEquals(1, hal.twoshayDeviceState.protectiveCaseStatus);
        assertEquals(2, hal.twoshayDeviceState.handGripType);
        // A caller's case status that has not changed keeps the tuning service's one.
        assertEquals(0, gril.updateDeviceState(parcelable(DeviceState.CREATOR)));
        assertEquals(1, hal.deviceState.protectiveCaseStatus);
        // The hand grip value of 2 also survives the client's all-zero state.
        assertEquals(2, hal.deviceState.handGripType);
    }

    @Test
    public void halError_comesBackAsErrorCode() throws Exception {
        // HAL error 5 is returned as the MODEM_ERR ordinal by setters, and as "PingFailed" by a
        // ping.
        hal.error = 5;
        assertEquals(GRilException.Error.MODEM_ERR.ordinal(), gril.setAntennaConfig(1));
        assertEquals("PingFailed", gril.pingRequest("client"));
    }
}
