package vendor.google.bluetooth_ext;

import android.os.IInterface;

public interface IBluetoothSar extends IInterface {
    /**
     * Yields vendor.google.bluetooth_ext.IBluetoothSar, the interface token each proxy call
     * writes.
     */
    public static final String DESCRIPTOR = "vendor$google$bluetooth_ext$IBluetoothSar".replace('$', '.');

    void setBluetoothAreaCode(int areaCode);

    void setBluetoothModeBasedTxPowerCap(byte[] array1, byte[] array2, byte[] array3);

    void setBluetoothModeBasedTxPowerCapPlusHR(byte[] array1, byte[] array2, byte[] array3);
}
