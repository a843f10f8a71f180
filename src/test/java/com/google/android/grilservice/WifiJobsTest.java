/*
 * Each test sends Wi-Fi requests through IGRilInterface and checks the fields the WifiExtHal
 * recorded. Errors set on mHal.error come back in one of two ways. Some are return codes. Others
 * are a status the job writes into the request parcelable, which lastInt reads back from the
 * parcelable's final int. Indications raised on the HAL reach a RecordingListener. The idle-time
 * test also reads VendorAtoms from the device's stats object. The parcel-based helpers build
 * requests from raw field values.
 */
package com.google.android.grilservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.frameworks.stats.VendorAtom;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gril.DeviceState;
import com.google.android.gril.DscpRange;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.gril.WifiUpdatingFileInfo;
import com.google.android.grilservice.host.DeviceStandIns;
import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;
import com.google.android.grilservice.host.WifiExtHal;
import com.google.android.grilservice.host.WifiService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Wi-Fi jobs against the Wi-Fi ext HAL stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class WifiJobsTest {
    private GRilHost mHost;
    private DeviceStandIns mDevice;
    private WifiExtHal mHal;
    private IGRilInterface mGril;

    @Before
    public void setUp() {
        mHost = new GRilHost();
        mDevice = DeviceStandIns.current;
        // The HAL is taken from the device's wifiExt field, so tests set answers on, and read
        // requests from, the same object the device holds.
        mHal = mDevice.wifiExt;
        // The host is created and bound only after the device and HAL references are taken.
        mGril = mHost.create().bind();
    }

    @After
    public void tearDown() {
        mHost.destroy();
    }

    /** A parcel holding what the writer wrote, ready to be read. */
    static Parcel parcel(Consumer<Parcel> writer) {
        Parcel p = Parcel.obtain();
        writer.accept(p);
        // Rewinds so that a parcel constructor or creator reads from the first written value.
        p.setDataPosition(0);
        return p;
    }

    /** The last int a parcelable writes: the status or result code the job wrote back. */
    static int lastInt(Parcelable x) {
        Parcel p = Parcel.obtain();
        // Serialises the request, including whatever the job wrote back into it.
        x.writeToParcel(p, 0);
        // dataSize() - 4 places the read at the final 4-byte int.
        p.setDataPosition(p.dataSize() - 4);
        return p.readInt();
    }

    private static WifiThermalMitigationConfig thermal(int action, int windowSeconds) {
        return new WifiThermalMitigationConfig(parcel(p -> {
            p.writeInt(action);
            p.writeInt(windowSeconds);
            // -1 fills the status slot, so a 0 read later shows that the job wrote the status
            // back.
            p.writeInt(-1);
        }));
    }

    private static DscpRange range(int start, int end, int category) {
        return DscpRange.CREATOR.createFromParcel(parcel(p -> {
            p.writeInt(start);
            p.writeInt(end);
            p.writeInt(category);
        }));
    }

    private static DeviceState deviceState(int wifi, int screen) {
        return new DeviceState(parcel(p -> {
            // Index 1 of the first seven bytes is Wi-Fi and index 6 is screen. Every write below
            // must follow the order DeviceState's parcel constructor reads, because one field out
            // of place shifts all the later ones.
            for (int i = 0; i < 7; i++) p.writeByte((byte) (i == 1 ? wifi : i == 6 ? screen : 0));
            p.writeInt(0);
            p.writeByteArray(new byte[0]);
            for (int i = 0; i < 7; i++) p.writeByte((byte) 0);
            p.writeInt(0);
            p.writeInt(0);
            for (int i = 0; i < 5; i++) p.writeByte((byte) 0);
            p.writeLong(0);
            for (int i = 0; i < 5; i++) p.writeByte((byte) 0);
        }));
    }

    @Test
    public void wifiThermalMitigation_reachesHalAndWritesStatusBack() throws Exception {
        WifiThermalMitigationConfig config = thermal(2, 30);
        assertEquals(0, mGril.wifiThermalMitigationRequest(config));
        assertEquals(2, mHal.thermalMode);
        assertEquals(30, mHal.thermalWindowSeconds);
        // The status written back is 0 on success, apart from the return value of 0.
        assertEquals(0, lastInt(config));
        // HAL errors map to statuses: 4 -> 1, 5 and 8 -> 2, others -> 3.
        int[][] cases = {{4, 1}, {5, 2}, {8, 2}, {9, 3}};
        for (int[] c : cases) {
            mHal.error = c[0];
            // A new config is built for each case, so lastInt reads the status of this request
            // only.
            config = thermal(1, 10);
            mGril.wifiThermalMitigationRequest(config);
            assertEquals(c[1], lastInt(config));
        }
    }

    @Test
    public void wifiLinkSettings_reachHal() throws Exception {
        WifiDscpMappingConfig dscp = new WifiDscpMappingConfig(parcel(p -> {
            // The range list comes first, then -1 in the status slot for the job to overwrite.
            p.writeList(Arrays.asList(range(0, 7, 1), range(8, 15, 5)));
            p.writeInt(-1);
        }));
        assertEquals(0, mGril.wifiSetDscpMappingRequest(dscp));
        assertEquals(0, lastInt(dscp));
        assertEquals(2, mHal.dscpRanges.length);
        assertEquals(8, mHal.dscpRanges[1].dscpStart);
        assertEquals(15, mHal.dscpRanges[1].dscpEnd);
        assertEquals(1, mHal.dscpRanges[0].accessCategory);
        assertEquals(0, mHal.dscpRanges[1].accessCategory); // categories beyond 3 collapse to 0
        assertEquals(0, mGril.wifiResetDscpMappingRequest());
        // A reset clears the ranges at the HAL rather than sending an empty list.
        assertNull(mHal.dscpRanges);
        assertEquals(0, mGril.updateWifiDtimConfig(3));
        assertEquals(3, mHal.dtim);
        WifiTwtConfig twt = new WifiTwtConfig(parcel(p -> {
            p.writeBoolean(true);
            // Field order: enabled flag, wake-up duration, then session interval.
            p.writeInt(8000);
            p.writeInt(100000);
        }));
        assertEquals(0, mGril.setWifiTwtConfig(twt));
        assertTrue(mHal.twtInfo.isEnabled);
        assertEquals(8000, mHal.twtInfo.wakeupDurationUs);
        assertEquals(100000, mHal.twtInfo.sessionIntervalUs);
        assertEquals(0, mGril.setWifiIndoorState(true));
        assertTrue(mHal.indoor);
    }

    @Test
    public void wifiLinkSettings_halErrorsMapToResults() throws Exception {
        mHal.error = 7;
        // The same HAL error 7 is returned unchanged as 7 by updateWifiDtimConfig, but is written
        // as status 2 into a DSCP request.
        assertEquals(7, mGril.updateWifiDtimConfig(1));
        assertEquals(7, mGril.setWifiIndoorState(false));
        WifiDscpMappingConfig dscp = new WifiDscpMappingConfig(parcel(p -> {
            p.writeList(Arrays.asList(range(0, 7, 1)));
            p.writeInt(-1);
        }));
        mGril.wifiSetDscpMappingRequest(dscp);
        assertEquals(2, lastInt(dscp));
        mHal.error = 9;
        // For the indoor setter, error 9 becomes 6.
        assertEquals(6, mGril.setWifiIndoorState(false));
        mHal.error = 6;
        mGril.wifiSetDscpMappingRequest(dscp);
        // For DSCP, error 6 becomes status 1.
        assertEquals(1, lastInt(dscp));
    }

    @Test
    public void wifiIndications_reachListeners() throws Exception {
        RecordingListener listener = new RecordingListener();
        // 0x8 | 0x100 is 0x108, which covers both callbacks below.
        assertTrue(mGril.registerListener(listener, 0x8 | 0x100));
        mGril.setWifiIndoorState(false); // the HAL is bound, and the callback registered, on use
        mHal.raiseSarScenario(5);
        RecordingListener.Call call = listener.next();
        assertEquals("onWifiSarScenarioChanged", call.method);
        assertEquals(5, call.arg);
        mHal.raiseTwtStatus(true);
        call = listener.next();
        assertEquals("onTwtStatusChanged", call.method);
        // The TWT status arrives boxed as Boolean true.
        assertEquals(true, call.arg);
    }

    @Test
    public void wifiLogging_startsStopsAndReplaysOnThermalRequest() throws Exception {
        assertEquals(0, mGril.wifiStartLoggingRequest(
                new WifiLoggingConfig(3, 1024, "/data/log", true)));
        assertEquals(3, mHal.logging.maxLogFileCount);
        assertEquals(1024, mHal.logging.maxLogFileSize);
        assertEquals("/data/log", mHal.logging.targetFilePath);
        assertTrue(mHal.logging.isForceRestart);
        // A thermal request replays the stored config without the forced restart.
        mGril.wifiThermalMitigationRequest(thermal(0, 0));
        assertFalse(mHal.logging.isForceRestart);
        assertEquals("/data/log", mHal.logging.targetFilePath);
        assertEquals(0, mGril.wifiStopLoggingRequest());
        assertNull(mHal.logging);
        // After a stop there is no stored config, so a thermal request replays nothing.
        mGril.wifiThermalMitigationRequest(thermal(0, 0));
        assertNull(mHal.logging);
    }

    @Test
    public void wifiFirmwareConfigFiles_versionUpdateAndRemove() throws Exception {
        mHal.firmwareConfigVersion = 12;
        assertEquals(12, mGril.getVendorWifiFirmwareConfigVersion());
        File source = File.createTempFile("wifi", ".cfg");
        source.deleteOnExit();
        // The HAL should receive these three bytes through the read-only descriptor, stored under
        // the given file name.
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        List<WifiUpdatingFileInfo> files = Arrays.asList(new WifiUpdatingFileInfo("wifi.cfg",
                ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY)));
        assertEquals(0, mGril.updateWifiFirmwareConfigFiles(files));
        assertArrayEquals(new byte[] {1, 2, 3}, mHal.firmwareConfigFiles.get("wifi.cfg"));
        assertEquals(0, mGril.removeWifiFirmwareConfigFiles());
        assertTrue(mHal.firmwareConfigFiles.isEmpty());
        mHal.error = 7;
        // Error 7 comes back as 7 from remove, and the version read then answers -1.
        assertEquals(7, mGril.removeWifiFirmwareConfigFiles());
        assertEquals(-1, mGril.getVendorWifiFirmwareConfigVersion());
    }

    @Test
    public void wifiIdleTime_reachesStatsdPerTwtStatus() throws Exception {
        WifiService wifi = mDevice.wifi;
        wifi.supportedFeatures = WifiService.FEATURE_LINK_LAYER_STATS;
        mHal.twtSupported = true;
        RecordingListener listener = new RecordingListener();
        mGril.registerListener(listener, 0x100);
        // Idle time is 1000 ms at connect, 2500 ms at TWT on, and 4500 ms at disconnect. That
        // gives 1500 ms idle while TWT was inactive and 2000 ms while it was active.
        wifi.idleMillis = 1000;
        assertEquals(0, mGril.updateDeviceState(deviceState(1, 1))); // connected: the baseline
        wifi.idleMillis = 2500;
        mHal.raiseTwtStatus(true); // closes the TWT-inactive period
        // Waits until the TWT indication has been dispatched before idle time moves on to 4500 ms.
        assertNotNull(listener.next());
        wifi.idleMillis = 4500;
        mGril.updateDeviceState(deviceState(0, 1)); // disconnected: the report
        // Two atoms are reported, one per TWT status, in no fixed order, so they are sorted by
        // values[2].
        VendorAtom[] atoms = {mDevice.stats.next(), mDevice.stats.next()};
        Arrays.sort(atoms, (a, b) -> a.values[2].getIntValue() - b.values[2].getIntValue());
        for (int twt = 0; twt < 2; twt++) {
            VendorAtom atom = atoms[twt];
            assertEquals(100152, atom.atomId);
            assertEquals(1, atom.values[1].getIntValue()); // screen
            assertEquals(twt, atom.values[2].getIntValue()); // TWT status
            assertEquals(1, atom.values[3].getIntValue()); // TWT supported
            // TWT status 0 covers 2500 - 1000 = 1500 ms, and status 1 covers 4500 - 2500 = 2000
            // ms.
            assertEquals(twt == 0 ? 1500 : 2000, atom.values[4].getLongValue()); // idle
        }
    }
}
