package com.google.android.grilservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserManager;

import com.google.android.grilservice.host.GRilHost;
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
        host.destroy();
    }

    @Test
    public void bindAsNonSystemUser_disablesThePackageAndGivesNoInterface() {
        shadowOf(mContext.getSystemService(UserManager.class)).setIsSystemUser(false);
        GRilHost host = new GRilHost().create();
        assertNull(host.bind());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                mContext.getPackageManager().getApplicationEnabledSetting(
                        mContext.getPackageName()));
        host.destroy();
    }
}
