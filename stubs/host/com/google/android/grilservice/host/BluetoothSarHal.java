// Stands in for the vendor Bluetooth SAR HAL (AIDL vendor.google.bluetooth_ext.IBluetoothSar/default):
// keeps the last TX power caps and area code it is told.
package com.google.android.grilservice.host;

import android.os.Binder;
import android.os.IBinder;

import vendor.google.bluetooth_ext.IBluetoothSar;

public class BluetoothSarHal extends Binder implements IBluetoothSar {
    /** The last caps set: chain 0, chain 1 and beamforming. */
    public byte[][] caps;
    /** Whether the last caps came through the HR method. */
    public boolean hr;
    public int areaCode;

    @Override public IBinder asBinder() {
        return this;
    }
    @Override public void setBluetoothAreaCode(int code) {
        areaCode = code;
    }
    @Override public void setBluetoothModeBasedTxPowerCap(byte[] chain0, byte[] chain1,
            byte[] beamforming) {
        caps = new byte[][] {chain0, chain1, beamforming};
        hr = false;
    }
    @Override public void setBluetoothModeBasedTxPowerCapPlusHR(byte[] chain0, byte[] chain1,
            byte[] beamforming) {
        caps = new byte[][] {chain0, chain1, beamforming};
        hr = true;
    }
}
