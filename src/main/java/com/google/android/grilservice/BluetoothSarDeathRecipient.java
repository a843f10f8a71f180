/*
 * Clears the AIDL field of the owning BluetoothSar when that binder dies, so later getters
 * reconnect unless a HIDL 1.0 or 1.1 service is still held.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.telephony.Rlog;

class BluetoothSarDeathRecipient implements IBinder.DeathRecipient {
    private static final String TAG = "GRIL-BluetoothSar";

    final BluetoothSar bluetoothSar;

    BluetoothSarDeathRecipient(BluetoothSar bluetoothSar) {
        this.bluetoothSar = bluetoothSar;
    }

    @Override
    public void binderDied() {
        Rlog.e(TAG, "BluetoothSar service died.");
        bluetoothSar.mBluetoothSarAidl = null;
    }
}
