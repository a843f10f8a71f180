package com.google.android.grilservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Country;
import android.os.Parcel;

import com.google.android.gril.BluetoothTxPowerCapHR;
import com.google.android.gril.CallAudioMetrics;
import com.google.android.gril.EnergyData;
import com.google.android.grilservice.host.AudioExtensionHal;
import com.google.android.grilservice.host.BluetoothSarHal;
import com.google.android.grilservice.host.DeviceStandIns;
import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.RadioExtHal;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Power, regulatory domain, Bluetooth and call audio jobs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class DeviceJobsTest {
    private GRilHost mHost;
    private DeviceStandIns mDevice;
    private IGRilInterface mGril;

    @Before
    public void setUp() {
        mHost = new GRilHost();
        mDevice = DeviceStandIns.current;
    }

    @After
    public void tearDown() {
        // Runs for every test, including those that fail before or during bind.
        mHost.destroy();
    }

    @Test
    public void modemEnergyData_readFromPowerStats_andNeedsPermission() throws Exception {
        // Each meter is given as id, name, time since boot in ms and accumulated microjoules, as
        // the assertions read them. The returned map is keyed by meter name, so two meters give a
        // size of 2.
        mDevice.powerStats.addMeter(3, "MODEM", 1200, 5000);
        mDevice.powerStats.addMeter(4, "CELLULAR", 1300, 7000);
        mGril = mHost.create().bind();
        Map<?, ?> data = mGril.getModemEnergyData();
        assertEquals(2, data.size());
        EnergyData modem = (EnergyData) data.get("MODEM");
        assertEquals(1200, modem.timeSinceBootMillis);
        assertEquals(5000, modem.accumulatedMicrojoules);
        assertEquals(7000, ((EnergyData) data.get("CELLULAR")).accumulatedMicrojoules);
        // The permission is denied after binding, so the check is made on each call and not only
        // when the binder is handed out.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE);
        assertThrows(SecurityException.class, () -> mGril.getModemEnergyData());
    }

    @Test
    public void regulatoryDomain_dfResolvedThroughCountryDetector() throws Exception {
        // A lower-case "fr" still resolves. The literal domain "DF" is replaced by the region
        // found for the detected country, EU here, while any other domain is stored as given.
        mDevice.countryDetector.setCountry(new Country("fr", Country.COUNTRY_SOURCE_NETWORK));
        mGril = mHost.create().bind();
        RadioExtHal radio = RadioExtHal.get();
        assertEquals(0, mGril.updateRegulatoryDomain("DF"));
        assertEquals("EU", radio.regulatoryDomain);
        assertEquals(0, mGril.updateRegulatoryDomain("JP")); // not DF: passed through
        assertEquals("JP", radio.regulatoryDomain);
        // A detected change reaches the radio by itself, through the manager's country listener.
        mDevice.countryDetector.setCountry(new Country("IN", Country.COUNTRY_SOURCE_LOCATION));
        // These updates come from the country listener and not from the test thread, so the test
        // polls instead of asserting at once. As traced here, IN gives US, br gives DF and GB
        // gives EU.
        awaitDomain(radio, "US");
        mDevice.countryDetector.setCountry(new Country("br", Country.COUNTRY_SOURCE_LOCATION));
        awaitDomain(radio, "DF");
        mDevice.countryDetector.setCountry(new Country("GB", Country.COUNTRY_SOURCE_LOCATION));
        awaitDomain(radio, "EU");
    }

    @Test
    public void regulatoryDomain_onAWatchAlsoSetsTheBluetoothAreaCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_WATCH, true);
        mGril = mHost.create().bind();
        assertEquals(0, mGril.updateRegulatoryDomain("JP"));
        assertEquals("JP", RadioExtHal.get().regulatoryDomain);
        assertEquals(392, mDevice.bluetoothSar.areaCode);
    }

    // Polls up to 200 times with a 10 ms sleep, about 2 seconds. The final assertion then fails
    // with both values shown if the domain never arrived.
    private static void awaitDomain(RadioExtHal radio, String domain) throws Exception {
        for (int i = 0; i < 200 && !domain.equals(radio.regulatoryDomain); i++) {
            Thread.sleep(10);
        }
        assertEquals(domain, radio.regulatoryDomain);
    }

    @Test
    public void bluetoothTxPowerCap_reachesSarHal_outOfRangeRefused() throws Exception {
        BluetoothSarHal hal = mDevice.bluetoothSar;
        mGril = mHost.create().bind();
        // Three-entry chain caps with six beamforming entries take the non-HR path. Four-entry
        // caps with eight beamforming entries set hal.hr, as the next block shows.
        byte[] c0 = {10, 20, 30};
        byte[] c1 = {11, 21, 31};
        byte[] bf = {1, 2, 3, 4, 5, 80};
        assertEquals(0, mGril.setBluetoothModeBasedTxPowerCap(c0, c1, bf));
        assertFalse(hal.hr);
        assertArrayEquals(new byte[][] {c0, c1, bf}, hal.caps);
        byte[] h0 = {10, 20, 30, 40};
        byte[] h1 = {11, 21, 31, 41};
        byte[] hbf = {1, 2, 3, 4, 5, 6, 7, 8};
        assertEquals(0, mGril.setBluetoothModeBasedTxPowerCap(h0, h1, hbf));
        assertTrue(hal.hr);
        assertArrayEquals(new byte[][] {h0, h1, hbf}, hal.caps);
        // Values outside 0..80, and short arrays (padded with -1), never reach the HAL.
        mGril.setBluetoothModeBasedTxPowerCap(new byte[] {81, 0, 0}, c1, bf);
        mGril.setBluetoothModeBasedTxPowerCap(c0, new byte[] {11, 21}, bf);
        mGril.setBluetoothModeBasedTxPowerCap(h0, h1, new byte[] {1, 2, 3, 4, 5, 6, 7, -1});
        assertArrayEquals(new byte[][] {h0, h1, hbf}, hal.caps);
        // The HR caps keep their own values through a parcel.
        Parcel parcel = Parcel.obtain();
        new BluetoothTxPowerCapHR(h0, h1, hbf).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BluetoothTxPowerCapHR read =
                (BluetoothTxPowerCapHR) BluetoothTxPowerCapHR.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertArrayEquals(new byte[][] {h0, h1, hbf},
                new byte[][] {read.getChain0Cap(), read.getChain1Cap(), read.getBeamformingCap()});
    }

    @Test
    public void bluetoothFinder_keysAndPoweredOffMode() throws Exception {
        mGril = mHost.create().bind();
        byte[] keys = {7, 8, 9};
        assertEquals(0, mGril.sendPrecomputedKeys(keys));
        assertArrayEquals(keys, mDevice.bluetoothFinder.keys);
        assertEquals(0, mGril.setPoweredOffMode(true));
        assertTrue(mDevice.bluetoothFinder.poweredOffMode);
    }

    @Test
    public void lastCallAudioMetrics_filledFromReader_missingValuesFallBack() throws Exception {
        AudioExtensionHal hal = mDevice.audioExtension;
        // The single mic state becomes micStatus, and the two impedances become the left and right
        // values in that order.
        hal.micStates = new int[] {2};
        hal.codecCrashCount = 3;
        hal.speakerImpedances = new float[] {6.5f, 7.5f};
        mGril = mHost.create().bind();
        CallAudioMetrics metrics = new CallAudioMetrics();
        assertEquals(0, mGril.getLastCallAudioMetrics(metrics));
        assertEquals(2, metrics.micStatus);
        assertEquals(3, metrics.crashCounter);
        assertEquals(6.5f, metrics.speakerImpedenceLeft, 0f);
        assertEquals(7.5f, metrics.speakerImpedenceRight, 0f);
        // A value the reader refuses falls back on its own; the others are still read.
        hal.micStates = new int[0];
        hal.speakerImpedances = new float[] {5f};
        metrics = new CallAudioMetrics();
        assertEquals(0, mGril.getLastCallAudioMetrics(metrics));
        assertEquals(0, metrics.micStatus);
        assertEquals(3, metrics.crashCounter);
        assertEquals(5f, metrics.speakerImpedenceLeft, 0f);
        assertEquals(0f, metrics.speakerImpedenceRight, 0f);
    }
}
