// Stands in for the vendor Bluetooth finder HAL (AIDL vendor.google.bluetooth_ext.IBluetoothFinder/default):
// keeps the precomputed keys and the powered-off mode it is told.
package com.google.android.grilservice.host;

import android.os.Binder;
import android.os.IBinder;

import vendor.google.bluetooth_ext.IBluetoothFinder;

public class BluetoothFinderHal extends Binder implements IBluetoothFinder {
    public byte[] keys;
    public Boolean poweredOffMode;

    @Override public IBinder asBinder() {
        return this;
    }
    @Override public int getInterfaceVersion() {
        return 1;
    }
    @Override public void sendPrecomputedKeys(byte[] k) {
        keys = k;
    }
    @Override public void setPoweredOffMode(boolean enabled) {
        poweredOffMode = enabled;
    }
}
