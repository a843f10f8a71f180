/*
 * Sends precomputed keys and a powered-off mode setting to a Bluetooth finder service over AIDL.
 * Each public call first goes through checkHalAndLogFailure, which binds only when no proxy is
 * cached, and then calls the proxy, logging failures instead of throwing. The cached proxy is
 * cleared by the death recipient or by any RemoteException, so the next call binds again.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.ServiceSpecificException;
import android.telephony.Rlog;

import vendor.google.bluetooth_ext.IBluetoothFinder;

/**
 * This class provides access to Bluetooth finder operations (Only via AIDL, not on HIDL)
 */
public class BluetoothFinder {
    private static final String TAG = "GRIL-BluetoothFinder";

    /**
     * The descriptor plus "/default" forms the instance name that initBluetoothFinderHal waits
     * for.
     */
    private static final String HAL_INSTANCE_NAME =
            IBluetoothFinder.DESCRIPTOR + '/' + "default";

    /**
     * A new recipient is assigned on each successful bind.
     */
    private IBinder.DeathRecipient mServiceDeathRecipient;

    IBluetoothFinder mBluetoothFinder;

    /**
     * Returns true only when a new proxy was bound and linked, and false when one was already held
     * or any step failed. The caller here ignores the result and re-reads the field instead.
     */
    private boolean initBluetoothFinderHal() {
        synchronized (this) {
            if (mBluetoothFinder != null) {
                Rlog.i(TAG, "HAL is already initialized");
                return false;
            }

            try {
                mBluetoothFinder = IBluetoothFinder.Stub.asInterface(
                        ServiceManager.waitForDeclaredService(HAL_INSTANCE_NAME));
                if (mBluetoothFinder == null) {
                    Rlog.e(TAG, "Unable to obtain IBluetoothFinder");
                    return false;
                }

                Rlog.i(TAG, "Obtained IBluetoothFinder. Local ver: 1"
                        + ", Remote ver: " + mBluetoothFinder.getInterfaceVersion());

                IBinder binder = mBluetoothFinder.asBinder();
                if (binder == null) {
                    Rlog.e(TAG, "Unable to obtain the service binder");
                    return false;
                }

                mServiceDeathRecipient = new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        Rlog.e(TAG, "BluetoothFinder service died.");
                        // This locks the same instance as initBluetoothFinderHal, so clearing the
                        // field cannot interleave with a bind in progress.
                        synchronized (BluetoothFinder.this) {
                            if (mBluetoothFinder != null
                                    && mBluetoothFinder.asBinder() == binder) {
                                mBluetoothFinder = null;
                            }
                        }
                    }
                };
                binder.linkToDeath(mServiceDeathRecipient, 0);
                Rlog.i(TAG, "Initialization was successful");
                return true;
            } catch (RemoteException ex) {
                // getInterfaceVersion and linkToDeath can throw RemoteException after the field
                // was set, and handleRemoteException clears it so that this binding is not reused.
                handleRemoteException(ex, "initBluetoothFinderHal");
            } catch (Exception e) {
                Rlog.e(TAG, "initBluetoothFinderHal encountered an exception: " + e);
            }
            return false;
        }
    }

    /**
     * Send Precomputed keys to Bluetooth finder HAL.
     *
     * @param keys The Precomputed keys.
     */
    public void sendPrecomputedKeys(byte[] keys) {
        IBluetoothFinder finder = checkHalAndLogFailure("sendPrecomputedKeys");
        if (finder == null) return;

        try {
            finder.sendPrecomputedKeys(keys);
        } catch (RemoteException ex) {
            handleRemoteException(ex, "sendPrecomputedKeys");
        } catch (ServiceSpecificException ex) {
            handleServiceSpecificException(ex, "sendPrecomputedKeys");
        }
    }

    /**
     * Set Powered off mode to Bluetooth finder HAL.
     *
     * @param enable whether to enable the powered off mode or not.
     */
    public void setPoweredOffMode(boolean enable) {
        IBluetoothFinder finder = checkHalAndLogFailure("setPoweredOffMode");
        if (finder == null) return;

        try {
            finder.setPoweredOffMode(enable);
        } catch (RemoteException ex) {
            handleRemoteException(ex, "setPoweredOffMode");
        } catch (ServiceSpecificException ex) {
            handleServiceSpecificException(ex, "setPoweredOffMode");
        }
    }

    private IBluetoothFinder checkHalAndLogFailure(String func) {
        // Binding is attempted only when no proxy is held. The proxy is read once afterwards, so
        // a death notice that clears the field cannot leave the caller with null.
        if (mBluetoothFinder == null) {
            initBluetoothFinderHal();
        }
        IBluetoothFinder finder = mBluetoothFinder;
        // Null after a bind attempt means initialization failed, so the caller skips the HAL call.
        if (finder == null) {
            Rlog.e(TAG, "Unable to call " + func + " because IBluetoothFinder is null.");
        }
        return finder;
    }

    private void handleRemoteException(RemoteException ex, String func) {
        // A RemoteException can mean the binder is gone, so the proxy is dropped and the next call
        // binds again.
        mBluetoothFinder = null;
        Rlog.e(TAG, func + " failed with remote exception: " + ex);
    }

    private void handleServiceSpecificException(ServiceSpecificException ex, String func) {
        // The proxy is kept here, because the service itself answered with the error.
        Rlog.e(TAG, func + " failed with service-specific exception: " + ex);
    }
}
