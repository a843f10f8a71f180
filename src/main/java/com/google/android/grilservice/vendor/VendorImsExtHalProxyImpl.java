/*
 * Connects the GRIL service to the vendor radio-external HIDL HAL, sends raw requests to it and
 * routes its replies and indications back through callback objects it owns. The constructor
 * registers for service-manager notifications, so each registration of the HAL triggers attach.
 * attach fetches the service, installs the response and indication callbacks to get a client id,
 * and links a death recipient tagged with a fresh cookie. When the service dies the recipient
 * clears mRadioProxy, and the next sendRequest reconnects through getRadioProxy. detach
 * unregisters the callbacks using the stored client id.
 */
package com.google.android.grilservice.vendor;

import android.hidl.manager.V1_0.IServiceManager;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gril.GRilException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternal;

public class VendorImsExtHalProxyImpl extends VendorImsExtHalProxy {
    /**
     * Client id returned by setResponseFunctions. It is -1 until the first successful attach, and
     * it is passed with every request and to clearResponseFunctions.
     */
    private int mClientId = -1;
    /**
     * Incremented on every attach. The death recipient ignores any death whose cookie is not the
     * latest, so the death of an older binding cannot clear a newer proxy.
     */
    final AtomicLong mCookie = new AtomicLong(0);
    private final VendorRadioDeathRecipient mVendorRadioDeathRecipient =
                                    new VendorRadioDeathRecipient(this);
    private final ServiceNotification mServiceNotification = new ServiceNotification(this);
    /**
     * Package-visible so the death recipient can null it; null means not connected.
     */
    IOemSlsiRadioExternal mRadioProxy;
    private RadioExternalResponse mRadioResponse;
    private RadioExternalIndication mRadioIndication;

    public VendorImsExtHalProxyImpl() {
        mRadioResponse = new RadioExternalResponse(this);
        mRadioIndication = new RadioExternalIndication(this);

        mTag = "GRIL-VendorImsExtHalProxy-HIDL";
        try {
            // A failed registration is only logged. The HAL is then reached only when a request
            // calls getRadioProxy.
            boolean notifSuccess = IServiceManager.getService().registerForNotifications(
                    IOemSlsiRadioExternal.kInterfaceName, "", mServiceNotification);
            if (!notifSuccess) {
                Log.e(mTag, "Unable to register service start notification: " +
                        "ret = " + notifSuccess);
            }
        } catch (RemoteException e) {
            Log.e(mTag, "Unable to register service start notification");
        }
    }

    @Override
    public void detach() {
        try {
            if (mRadioProxy != null) {
                log("Detach vendor's HAL");
                // If this throws, the catch logs the error and mRadioProxy stays set.
                mRadioProxy.clearResponseFunctions(mClientId);
                mRadioProxy = null;
            }
        } catch (android.os.RemoteException e) {
            Log.e(mTag, "detach: e = " + e);
        }
    }

    final synchronized void attach() {
        try {
            mRadioProxy = IOemSlsiRadioExternal.getService("rilExternal");
            if (mRadioProxy != null) {
                // Callbacks are installed before linkToDeath. Any RemoteException or
                // RuntimeException in either call leaves mRadioProxy null, so the next
                // getRadioProxy retries.
                mClientId = mRadioProxy.setResponseFunctions(mRadioResponse, mRadioIndication);
                mRadioProxy.linkToDeath(mVendorRadioDeathRecipient, mCookie.incrementAndGet());
            }
        } catch (RemoteException | RuntimeException e) {
            mRadioProxy = null;
            Log.e(mTag, "Fail to attach vendor radio interface: " + e);
        }
    }

    /**
     * Returns the cached proxy, or makes one attach attempt when none is held. It can still return
     * null, so callers must check.
     */
    private synchronized IOemSlsiRadioExternal getRadioProxy() {
        if (mRadioProxy == null) {
            attach();
            if (mRadioProxy == null) {
                Log.e(mTag, "getRadioProxy: Fail to reconnect RIL interface.");
            }
        }
        return mRadioProxy;
    }

    @Override
    public GRilException RadioExtErrorToException(int error) {
        GRilException exception = null;

        switch(error) {
            case 0:
                exception = null;
                break;
            case 1:
                exception = new GRilException(GRilException.Error.RADIO_NOT_AVAILABLE);
                break;
            case 3:
                exception = new GRilException(GRilException.Error.INVALID_ARGUMENTS);
                break;
            case 37:
                exception = new GRilException(GRilException.Error.NO_MEMORY);
                break;
            case 6:
                exception = new GRilException(GRilException.Error.REQUEST_NOT_SUPPORTED);
                break;
            default:
                log("RadioExtErrorToException: Unrecognized errno " + error);
                exception = new GRilException(GRilException.Error.SYSTEM_ERR);
                break;
        }
        return exception;
    }

    @Override
    public void sendRequest(VendorRilRequest rilRequest, int rilcMsgId,
            int slotId, ArrayList bytes) {
        // The request is recorded before it is sent, so a reply arriving on a binder thread right
        // after sendRequestRaw can already find it by serial.
        synchronized (mVendorRequestList) {
            mVendorRequestList.append(rilRequest.mSerial, rilRequest);
        }
        if (getRadioProxy() != null) {
            try {
                // The field is read again here. If a death cleared it after getRadioProxy
                // returned, the NullPointerException is caught below, like any RuntimeException,
                // and the request gets the error reply.
                mRadioProxy.sendRequestRaw(rilRequest.mSerial, mClientId, rilcMsgId, slotId,
                        bytes.size(), bytes);
                return;
            } catch (RemoteException | RuntimeException ex) {
                Log.e(mTag, "Unable to invoke sendRequest: " + ex);
            }
        }
        // A request that could not be sent is answered at once with error 1, RADIO_NOT_AVAILABLE.
        processResponse(rilcMsgId, rilRequest.mSerial, 1, null);
    }
}
