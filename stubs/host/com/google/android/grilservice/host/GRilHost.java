// Stands in for the device that hosts GRilService: registers the HAL and service stand-ins, then
// creates, binds and destroys the service on the main looper, as the system would. Meant for
// LooperMode INSTRUMENTATION_TEST, where the main looper has a thread of its own and the caller's
// thread plays the binder thread.
package com.google.android.grilservice.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.grilservice.GRilService;
import com.google.android.grilservice.IGRilInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.concurrent.FutureTask;

public final class GRilHost {
    static final ComponentName IMS_DIAGNOSTIC_SERVICE = new ComponentName(
            "com.android.imsstack", "com.android.imsstack.diagnostics.ImsDiagnosticService");

    public final HidlServiceManager hidlServiceManager = new HidlServiceManager();
    private ServiceController<GRilService> mController;

    /** Grants the permissions the manifest asks for, as an install on the device would. */
    public GRilHost() {
        ShadowHwBinderService.sServiceManager = hidlServiceManager;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
        RadioExtHal.register(this);
        ImsStandIns.register(this);
        DeviceStandIns.register(this);
    }

    /** Creates the service on the main thread. */
    public GRilHost create() {
        runOnMain(() -> mController = Robolectric.buildService(GRilService.class).create());
        return this;
    }

    /** Binds the service; null when the service returns no binder. */
    public IGRilInterface bind() {
        IBinder[] binder = new IBinder[1];
        runOnMain(() -> binder[0] = mController.get().onBind(new Intent()));
        return binder[0] == null ? null : (IGRilInterface) binder[0].queryLocalInterface(
                "com.google.android.grilservice.IGRilInterface");
    }

    public void destroy() {
        runOnMain(() -> mController.destroy());
    }

    /** Registers an AIDL service under its name and declares it, as the device's manifest would. */
    static void declare(String name, Class<? extends IInterface> cls, IInterface impl) {
        ShadowServiceManager.addBinderService(name, cls, impl);
        ShadowServiceManager.setServiceDeclaredOrNot(name, true);
    }

    private static void runOnMain(Runnable r) {
        FutureTask<Void> task = new FutureTask<>(r, null);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
