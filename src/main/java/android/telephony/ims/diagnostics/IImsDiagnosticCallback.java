/*
 * Defines the binder callback through which the IMS diagnostic service delivers SIP, call-state
 * and registration events. Stub is the receiving side: it registers itself under the interface
 * descriptor, then onTransact reads one typed parcelable per transaction code and passes it to the
 * matching abstract method a subclass implements. Codes 1, 2 and 3 go to onSipEvent,
 * onCallStateEvent and onRegistrationEvent, and any other code goes to Binder's own handling.
 */
package android.telephony.ims.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Events from the IMS stack's diagnostic service. One-way: the service does not wait for the
 * callee.
 */
public interface IImsDiagnosticCallback extends IInterface {
    public void onSipEvent(ImsSipDiagnosticsInfo info) throws RemoteException;

    public void onCallStateEvent(ImsCallDiagnosticsInfo info) throws RemoteException;

    public void onRegistrationEvent(ImsRegistrationDiagnosticsInfo info) throws RemoteException;

    public static abstract class Stub extends Binder implements IImsDiagnosticCallback {
        public Stub() {
            attachInterface(this, "android.telephony.ims.diagnostics.IImsDiagnosticCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // The descriptor check runs only for user transaction codes, so a parcel written
                // for another interface is rejected before any field is read, while system codes
                // fall through to super.
                data.enforceInterface("android.telephony.ims.diagnostics.IImsDiagnosticCallback");
            }
            switch (code) {
                case 1:
                    // readTypedObject gives null when the sender wrote a null object, so
                    // implementations can receive null.
                    ImsSipDiagnosticsInfo sipInfo = data.readTypedObject(ImsSipDiagnosticsInfo.CREATOR);
                    // Throws if the parcel holds bytes beyond the one object, which catches a
                    // sender using a different layout.
                    data.enforceNoDataAvail();
                    onSipEvent(sipInfo);
                    return true;
                case 2:
                    ImsCallDiagnosticsInfo callStateInfo = data.readTypedObject(ImsCallDiagnosticsInfo.CREATOR);
                    data.enforceNoDataAvail();
                    onCallStateEvent(callStateInfo);
                    return true;
                case 3:
                    ImsRegistrationDiagnosticsInfo registrationInfo = data.readTypedObject(ImsRegistrationDiagnosticsInfo.CREATOR);
                    data.enforceNoDataAvail();
                    onRegistrationEvent(registrationInfo);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
