// Stands in for the device's Wi-Fi, Bluetooth, audio, power stats, statsd and country detector
// services: registers one stand-in of each with the service manager. None of these components
// looks at a system feature; each reaches its AIDL service here because no HIDL one is registered
// (Wi-Fi ext and Bluetooth SAR try HIDL first) and the AIDL instance is declared (audio takes
// AIDL whenever it is declared).
package com.google.android.grilservice.host;

import android.content.Context;
import android.frameworks.stats.IStats;
import android.hardware.power.stats.IPowerStats;
import android.location.ICountryDetector;
import android.net.wifi.IWifiManager;

import org.robolectric.shadows.ShadowServiceManager;

import vendor.google.bluetooth_ext.IBluetoothFinder;
import vendor.google.bluetooth_ext.IBluetoothSar;
import vendor.google.whitechapel.audio.extension.IAudioExtension;
import vendor.google.wifi_ext.IWifiExt;

public final class DeviceStandIns {
    /** The stand-ins of the host created last. */
    public static DeviceStandIns current;

    public final WifiExtHal wifiExt = new WifiExtHal();
    public final BluetoothSarHal bluetoothSar = new BluetoothSarHal();
    public final BluetoothFinderHal bluetoothFinder = new BluetoothFinderHal();
    public final AudioExtensionHal audioExtension = new AudioExtensionHal();
    public final PowerStatsHal powerStats = new PowerStatsHal();
    public final StatsService stats = new StatsService();
    public final CountryDetectorService countryDetector = new CountryDetectorService();
    public final WifiService wifi = new WifiService();

    public static void register(GRilHost host) {
        DeviceStandIns d = new DeviceStandIns();
        current = d;
        GRilHost.declare(IWifiExt.DESCRIPTOR + "/default", IWifiExt.class, d.wifiExt);
        GRilHost.declare(IBluetoothSar.DESCRIPTOR + "/default", IBluetoothSar.class, d.bluetoothSar);
        GRilHost.declare(IBluetoothFinder.DESCRIPTOR + "/default", IBluetoothFinder.class,
                d.bluetoothFinder);
        GRilHost.declare(IAudioExtension.DESCRIPTOR + "/default", IAudioExtension.class,
                d.audioExtension);
        GRilHost.declare(IPowerStats.DESCRIPTOR + "/default", IPowerStats.class, d.powerStats);
        GRilHost.declare(IStats.DESCRIPTOR + "/default", IStats.class, d.stats);
        ShadowServiceManager.addBinderService(Context.COUNTRY_DETECTOR, ICountryDetector.class,
                d.countryDetector);
        ShadowServiceManager.addBinderService(Context.WIFI_SERVICE, IWifiManager.class,
                d.wifi.asInterface());
    }
}
