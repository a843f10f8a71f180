/*
 * Clears the audio metric extension's AIDL service reference when that service's binder dies, and
 * ignores death notices from any other binder.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.telephony.Rlog;

class AudioMetricExtAidlDeathRecipient implements IBinder.DeathRecipient {
    private final AudioMetricExt audioMetricExt;

    AudioMetricExtAidlDeathRecipient(AudioMetricExt grilAudioMetricExt) {
        this.audioMetricExt = grilAudioMetricExt;
    }

    @Override
    public void binderDied(IBinder who) {
        // Matching the binder keeps a late notice from an already replaced service from clearing
        // the current live reference.
        if (audioMetricExt.mAudioExtensionAidl != null
                && audioMetricExt.mAudioExtensionAidl.asBinder().equals(who)) {
            Rlog.e(AudioMetricExt.TAG, "mAudioExtensionAidl service died");
            audioMetricExt.mAudioExtensionAidl = null;
        } else {
            Rlog.v(AudioMetricExt.TAG, "mAudioExtensionAidl "
                    + "serviceDied: Ignoring. Stale notification.");
        }
    }

    /**
     * The no-argument callback does nothing here.
     */
    @Override
    public void binderDied() {
        // Not used; binderDied(IBinder) handles the notification.
    }
}
