/*
 * Listens for HIDL service registration callbacks, logs the reported names, then asks the
 * AudioMetricExt it was built with to initialize its HIDL connection.
 */
package com.google.android.grilservice;

import android.hidl.manager.V1_0.IServiceNotification;

class AudioMetricExtServiceNotification extends IServiceNotification.Stub {
    final AudioMetricExt audioMetricExt;

    AudioMetricExtServiceNotification(AudioMetricExt audioMetricExt) {
        this.audioMetricExt = audioMetricExt;
    }

    @Override
    public void onRegistration(String fqName, String name, boolean preexisting) {
        audioMetricExt.log("onRegistration: fqName=" + fqName + " name=" + name);
        // Runs even when preexisting is true, because the flag is never checked.
        audioMetricExt.initAudioMetricExtHidl();
    }
}
