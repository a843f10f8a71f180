package com.google.android.grilservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;



import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class GRilServiceTest {
    @Test
    public void start_bindAsSystemUser_givesTheInterface() throws Exception {
        GRilHost host = new GRilHost().create();
        IGRilInterface gril = host.bind();
        assertNotNull(gril);
        assertEquals(0, gril.setModemLogMode(1, true));
        assertTrue(gril.isModemLogModeEnabled(1));
        host.destroy();
    }
}
