/*
 * Checks the service lifecycle as the host drives it. Binding as the system user gives a working
 * interface and one bound connection, which destroy later releases. Binding as any other user
 * disables the package and gives null. It also covers listener rules: refused registrations, mask
 * replacement, delivery by mask, dropping of a failing listener and the immediate radio-state
 * event for a new listener.
 */
package com.google.android.grilservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserManager;

import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.RadioExtHal;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class GRilServiceTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void start_bindAsSystemUser_givesTheInterfaceUntilDestroyed() throws Exception {
        GRilHost host = new GRilHost().create();
        IGRilInterface gril = host.bind();
        assertNotNull(gril);
        assertEquals(0, gril.setModemLogMode(1, true));
        assertTrue(gril.isModemLogModeEnabled(1));
        // Exactly one service connection is open after start; destroy later shows it as unbound.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()
                .size());
        host.destroy();
        // Stopping unbinds the IMS diagnostic service that the start bound.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication())
                .getUnboundServiceConnections().size());
    }

    @Test
    public void bindAsNonSystemUser_disablesThePackageAndGivesNoInterface() {
        // Set before the host is created, so the service sees a non-system user from its start.
        shadowOf(mContext.getSystemService(UserManager.class)).setIsSystemUser(false);
        GRilHost host = new GRilHost().create();
        assertNull(host.bind());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                mContext.getPackageManager().getApplicationEnabledSetting(
                        mContext.getPackageName()));
        host.destroy();
    }

    @Test
    public void listeners_getTheIndicationsOfTheirMaskUntilUnregisteredOrFailing()
            throws Exception {
        GRilHost host = new GRilHost().create();
        IGRilInterface gril = host.bind();
        RecordingListener radio = new RecordingListener();
        RecordingListener ping = new RecordingListener();
        // A zero mask and a null listener are both refused with false, while a first registration
        // returns true.
        assertFalse(gril.registerListener(radio, 0));
        assertFalse(gril.registerListener(null, 1));
        assertTrue(gril.registerListener(radio, 1));
        assertTrue(gril.registerListener(ping, 2));

        // Only the mask-1 listener gets the radio state, as arg. The ping listener's first event
        // is the ping below, so it never saw this one.
        RadioExtHal.get().indication().radioStateChanged(1);
        assertEquals(1, radio.next().arg);
        // Registering again replaces the mask of the same client.
        assertFalse(gril.registerListener(radio, 3));
        RadioExtHal.get().indication().pingIndication();
        assertEquals("onPingIndication", radio.next().method);
        assertEquals("onPingIndication", ping.next().method);
        assertTrue(radio.isEmpty());

        // A client whose callback fails is dropped; an unregistered one hears nothing.
        ping.failing = true;
        // A second unregister of the same listener returns false.
        assertTrue(gril.unRegisterListener(radio));
        assertFalse(gril.unRegisterListener(radio));
        RadioExtHal.get().indication().pingIndication();
        assertNull(radio.next());
        // The failing ping listener was dropped during the indication above, so unregistering it
        // now returns false.
        assertFalse(gril.unRegisterListener(ping));

        // A new radio-state client hears at once that the radio is available.
        RecordingListener late = new RecordingListener();
        assertTrue(gril.registerListener(late, 1));
        // The event arrives during registerListener itself, with no new indication sent.
        assertEquals(1, late.next().arg);
        host.destroy();
    }
}
