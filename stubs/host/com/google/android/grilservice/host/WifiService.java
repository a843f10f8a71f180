// Stands in for the platform's Wi-Fi service (android.net.wifi.IWifiManager behind WifiManager) in
// the part the program uses: the supported feature set and the controller's activity energy info,
// answered later on the main looper as a oneway call's callback would arrive.
package com.google.android.grilservice.host;

import android.net.wifi.IOnWifiActivityEnergyInfoListener;
import android.net.wifi.IWifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.connectivity.WifiActivityEnergyInfo;

import org.robolectric.util.ReflectionHelpers;

public class WifiService {
    /** WifiManager's feature bit for enhanced power reporting (WIFI_FEATURE_LINK_LAYER_STATS). */
    public static final long FEATURE_LINK_LAYER_STATS = 0x10000L;

    public volatile long supportedFeatures;
    /** The controller idle time the next energy info reports. */
    public volatile long idleMillis;

    /** The IWifiManager the WifiManager talks to; its other methods answer with defaults. */
    public IWifiManager asInterface() {
        return ReflectionHelpers.createDelegatingProxy(IWifiManager.class, this);
    }

    public long getSupportedFeatures() {
        return supportedFeatures;
    }

    public void getWifiActivityEnergyInfoAsync(IOnWifiActivityEnergyInfoListener listener) {
        WifiActivityEnergyInfo info = new WifiActivityEnergyInfo(
                0, WifiActivityEnergyInfo.STACK_STATE_STATE_IDLE, 0, 0, 0, idleMillis);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                listener.onWifiActivityEnergyInfo(info);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
