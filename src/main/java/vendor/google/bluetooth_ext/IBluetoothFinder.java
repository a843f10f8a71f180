package vendor.google.bluetooth_ext;

import android.os.IInterface;

public interface IBluetoothFinder extends IInterface {
    /**
     * Yields vendor.google.bluetooth_ext.IBluetoothFinder, the token every proxy call writes
     * first.
     */
    public static final String DESCRIPTOR = "vendor$google$bluetooth_ext$IBluetoothFinder".replace('$', '.');

    int getInterfaceVersion();

    void sendPrecomputedKeys(byte[] keys);

    void setPoweredOffMode(boolean enabled);
}
