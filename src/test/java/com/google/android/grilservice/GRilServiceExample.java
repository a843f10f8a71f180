/*
 * Serves as a runnable walkthrough, not a check: it asserts nothing and only prints each binder
 * result in call order. Creating the host comes before binding. The listener is removed before the
 * host is destroyed, so the output ends with the unregister result and then "destroyed".
 */
package com.google.android.grilservice;

import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The start: runs GRilService in its host, binds it, calls a few jobs through the IGRilInterface
 * binder and prints what came back. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class GRilServiceExample {
    @Test
    public void run() throws Exception {
        GRilHost host = new GRilHost().create();
        IGRilInterface gril = host.bind();
        System.out.println("bound: " + gril);
        RecordingListener listener = new RecordingListener();
        // Mask 1 is the radio-state mask, the one the radio listener in GRilServiceTest registers
        // with.
        System.out.println("registerListener(mask 0x1) -> " + gril.registerListener(listener, 1));
        System.out.println("setModemLogMode(0, true) -> " + gril.setModemLogMode(0, true));
        System.out.println("isModemLogModeEnabled(0) -> " + gril.isModemLogModeEnabled(0));
        System.out.println("deviceHasRadio() -> " + gril.deviceHasRadio());
        System.out.println("isRadioAvailable() -> " + gril.isRadioAvailable());
        // The reply is printed as returned; the "{}" request is only a minimal JSON argument.
        System.out.println("pingRequest(\"{}\") -> " + gril.pingRequest("{}"));
        System.out.println("unRegisterListener -> " + gril.unRegisterListener(listener));
        host.destroy();
        System.out.println("destroyed");
    }
}
