/*
 * Tests the manager jobs that read the device directly: service state behind a permission, modem
 * log mode properties, UE capability files kept inside one folder, per-CPU IRQ sums and modem
 * counters. Irq and ModemWakeup build their file paths through static sPathProvider hooks. The
 * tests point these hooks at a temporary folder, and tearDown resets them to Paths::get. Each test
 * gets a freshly created and bound host.
 */
package com.google.android.grilservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemProperties;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;
import com.google.android.grilservice.util.SystemPropertiesHelper;
import com.google.android.grilservice.vendor.VendorImsExt;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The jobs the manager serves from the device itself: service state, log mode, files, counters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class GRilInterfaceManagerTest {
    @Rule public TemporaryFolder mTemp = new TemporaryFolder();

    private final Application mApp = RuntimeEnvironment.getApplication();
    private GRilHost mHost;
    private IGRilInterface mGril;

    @Before
    public void setUp() {
        mHost = new GRilHost().create();
        mGril = mHost.bind();
    }

    @After
    public void tearDown() {
        mHost.destroy();
        // The hooks are static, so without this reset a temporary root would stay in place for
        // later tests.
        Irq.sPathProvider = Paths::get;
        ModemWakeup.sPathProvider = Paths::get;
    }

    @Test
    public void getServiceState_needsThePrivilegedPhoneStatePermission() throws Exception {
        TelephonyManager telephony = mApp.getSystemService(TelephonyManager.class);
        // Subscription 1 is mapped to the same shadow TelephonyManager so that the state set next
        // is returned for that id. assertSame shows that the very same object comes back.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony);
        ServiceState state = new ServiceState();
        shadowOf(telephony).setServiceState(state);
        assertSame(state, mGril.getServiceState(1));

        shadowOf(mApp).denyPermissions(Manifest.permission.READ_PRIVILEGED_PHONE_STATE);
        assertThrows(SecurityException.class, () -> mGril.getServiceState(1));
    }

    @Test
    public void modemLogMode_eachTypeHasItsPropertyAndUnknownTypesAreRefused() throws Exception {
        // Enabling types 0 and 2 leaves type 1 off, and each type can be switched off on its own.
        assertEquals(0, mGril.setModemLogMode(0, true));
        assertEquals(0, mGril.setModemLogMode(2, true));
        assertEquals("true", SystemProperties.get(GRilInterfaceManager.SYSTEM_PROPERTY_GENERAL_LOG));
        assertTrue(mGril.isModemLogModeEnabled(0));
        assertFalse(mGril.isModemLogModeEnabled(1));
        assertTrue(mGril.isModemLogModeEnabled(2));
        assertEquals(0, mGril.setModemLogMode(2, false));
        assertFalse(mGril.isModemLogModeEnabled(2));

        // An unknown type such as 3 returns 7 instead of 0 and is not recorded as enabled.
        assertEquals(7, mGril.setModemLogMode(3, true));
        assertFalse(mGril.isModemLogModeEnabled(3));

        // The running state follows SYSTEM_PROPERTY_MODEM_LOG_STATUS and stays false until that
        // property reads "true".
        assertFalse(mGril.isModemLoggingRunning());
        SystemProperties.set(GRilInterfaceManager.SYSTEM_PROPERTY_MODEM_LOG_STATUS, "true");
        assertTrue(mGril.isModemLoggingRunning());
    }

    @Test
    public void writeUeCapaConfig_writesChangedContentInsideTheFolderOnly() throws Exception {
        Path folder = mTemp.newFolder("ota_uecap").toPath();
        // The manager is built directly, with every dependency, so that its UE capability folder
        // can be a temporary one. The folder path is passed with a trailing slash.
        GRilInterfaceManager manager = new GRilInterfaceManager(mApp, new RadioExt(mApp),
                new WifiExt(mApp), new BluetoothSar(), new AudioMetricExt(), new VendorImsExt(),
                new BluetoothFinder(), new PowerStats(mApp), new SystemPropertiesHelper(),
                Looper.getMainLooper(), folder + "/");
        byte[] content = "uecap".getBytes(StandardCharsets.US_ASCII);

        // A first write returns true and leaves the file with owner read-write and others read
        // (rw----r--).
        assertTrue(manager.writeUeCapaConfig("cap.bin", content));
        assertArrayEquals(content, Files.readAllBytes(folder.resolve("cap.bin")));
        assertEquals("rw----r--", PosixFilePermissions.toString(
                Files.getPosixFilePermissions(folder.resolve("cap.bin"))));
        // Writing the same bytes again returns false, while different bytes are written and return
        // true.
        assertFalse(manager.writeUeCapaConfig("cap.bin", content));
        assertTrue(manager.writeUeCapaConfig("cap.bin", new byte[] {1}));

        // A name containing ../ is refused, and nothing is created next to the folder.
        assertFalse(manager.writeUeCapaConfig("../escape.bin", content));
        assertFalse(Files.exists(folder.resolveSibling("escape.bin")));
        manager.closeRadioExt();
    }

    @Test
    public void irqCounts_sumTheIrqsOfTheActionPerCpu() throws Exception {
        Path sys = mTemp.getRoot().toPath();
        // The job asks for absolute paths, so the leading slash is dropped before they are
        // resolved under the temporary root.
        Irq.sPathProvider = path -> sys.resolve(path.substring(1));
        // For mdm, IRQs 10 and 11 match, giving 1+3=4 and 2+4=6. mdm2 does not count, so names are
        // matched whole within the comma list, and an action with no IRQ gives an empty array.
        writeIrq(sys, "10", "mdm", "1,2");
        writeIrq(sys, "11", "wlan,mdm", "3,4");
        writeIrq(sys, "12", "mdm2", "100,100");

        assertArrayEquals(new long[] {4, 6}, mGril.getPerCpuIrqCountsForAction("mdm"));
        assertArrayEquals(new long[] {3, 4}, mGril.getPerCpuIrqCountsForAction("wlan"));
        assertArrayEquals(new long[0], mGril.getPerCpuIrqCountsForAction("gpu"));

        // Once one IRQ has a single count while the others have two, the per-CPU rows no longer
        // line up and the result is null.
        writeIrq(sys, "13", "mdm", "5");
        assertNull(mGril.getPerCpuIrqCountsForAction("mdm"));
    }

    @Test
    public void modemCounters_comeFromSysfsAndTheBinaryStatusProperty() throws Exception {
        Path sys = mTemp.getRoot().toPath();
        ModemWakeup.sPathProvider = path -> sys.resolve(path.substring(1));
        // With no file the count is null. Once the file exists, its raw text is returned, trailing
        // newline included.
        assertNull(mGril.getModemWakeupApCount());
        Path wakeup = sys.resolve("sys/kernel/pixel_metrics/modem/modem_wakeup_ap");
        Files.createDirectories(wakeup.getParent());
        Files.write(wakeup, "42\n".getBytes(StandardCharsets.US_ASCII));
        assertEquals("42\n", mGril.getModemWakeupApCount());

        // The status is parsed from the telephony.ril.modem_bin_status property, and a non-numeric
        // value gives 0.
        SystemProperties.set("telephony.ril.modem_bin_status", "3");
        assertEquals(3, mGril.getModemBinaryStatus());
        SystemProperties.set("telephony.ril.modem_bin_status", "abc");
        assertEquals(0, mGril.getModemBinaryStatus());
    }

    // Creates one IRQ directory under the root with the actions and per_cpu_count files, each
    // holding a single newline-ended line.
    private static void writeIrq(Path sys, String irq, String actions, String counts)
            throws Exception {
        Path dir = Files.createDirectories(sys.resolve("sys/kernel/irq/" + irq));
        Files.write(dir.resolve("actions"), (actions + "\n").getBytes(StandardCharsets.US_ASCII));
        Files.write(dir.resolve("per_cpu_count"), (counts + "\n").getBytes(StandardCharsets.US_ASCII));
    }
}
