// Stands in for the IMS stack's diagnostic service (bound by its component): keeps the callback
// the program registers and calls it with the SIP, call-state and registration events it is given.
package com.google.android.grilservice.host;

import android.os.RemoteException;
import android.telephony.ims.diagnostics.IImsDiagnosticCallback;
import android.telephony.ims.diagnostics.IImsDiagnosticService;
import android.telephony.ims.diagnostics.ImsCallDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsRegistrationDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsSipDiagnosticsInfo;

public final class ImsDiagnosticServiceStandIn extends IImsDiagnosticService.Stub {
    private volatile IImsDiagnosticCallback mCallback;

    @Override
    public void registerCallback(IImsDiagnosticCallback callback) {
        mCallback = callback;
    }

    public void sipEvent(ImsSipDiagnosticsInfo info) throws RemoteException {
        mCallback.onSipEvent(info);
    }

    public void callStateEvent(ImsCallDiagnosticsInfo info) throws RemoteException {
        mCallback.onCallStateEvent(info);
    }

    public void registrationEvent(ImsRegistrationDiagnosticsInfo info) throws RemoteException {
        mCallback.onRegistrationEvent(info);
    }
}
