// Registers the stand-ins for the IMS side outside the project (the vendor IMS radio-external HAL,
// the IMS stack's diagnostic service and the event-log provider) and keeps them for the tests.
package com.google.android.grilservice.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.RemoteException;

import com.google.android.nimbus.NimbusContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class ImsStandIns {
    public static VendorImsHal hal;
    public static ImsDiagnosticServiceStandIn diagnostics;
    public static EventLogProvider eventLog;

    public static void register(GRilHost host) {
        hal = new VendorImsHal();
        diagnostics = new ImsDiagnosticServiceStandIn();
        try {
            host.hidlServiceManager.add("rilExternal", hal);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                GRilHost.IMS_DIAGNOSTIC_SERVICE, diagnostics);
        eventLog = Robolectric.setupContentProvider(EventLogProvider.class,
                NimbusContract.ConnectivityEvent.URI.getAuthority());
    }
}
