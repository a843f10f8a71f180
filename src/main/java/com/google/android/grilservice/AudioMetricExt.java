/*
 * Reads last-call audio metrics (mic status, codec crash count, left and right speaker impedance)
 * from an audio extension service. It prefers the AIDL service when it is declared and otherwise
 * uses the HIDL one. The constructor registers for the chosen service's start notification, whose
 * callback binds a proxy, and the getters also bind lazily when no proxy is held. Each binding
 * links a death handler that clears the cached proxy, so the next call rebinds.
 * getLastCallAudioMetrics fills a caller-supplied CallAudioMetrics and returns 0 or 6.
 */
package com.google.android.grilservice;

import android.hidl.manager.V1_0.IServiceManager;
import android.hidl.manager.V1_0.IServiceNotification;
import android.os.IBinder;
import android.os.IServiceCallback;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.telephony.Rlog;

import com.google.android.gril.CallAudioMetrics;

import java.util.concurrent.atomic.AtomicLong;

import vendor.google.audiometricext.V1_0.IAudioMetricExt;
import vendor.google.whitechapel.audio.extension.IAudioExtension;
import vendor.google.whitechapel.audio.extension.IAudioMetricDataReader;

/**
 * The AudioMetricExt class interfaces with the AudioExtension HAL.
 */
public class AudioMetricExt {
    static final String TAG = "GRIL-AudioMetricExt";

    /**
     * The descriptor plus "/default" forms the single AIDL instance name used for the declaration
     * check, the start notification and the lookup.
     */
    private static final String AUDIO_EXT_AIDL_SERVICE_NAME =
            IAudioExtension.DESCRIPTOR + "/default";
    /**
     * Set by initAudioMetricExtHidl and cleared only by its death handler.
     */
    private IAudioMetricExt mAudioMetricExt;
    /**
     * Stays null when the remote AIDL version is below 7, so every later getter call repeats the
     * bind attempt.
     */
    IAudioExtension mAudioExtensionAidl;

    private final IServiceNotification mHidlServiceNotification = new IServiceNotification.Stub() {
        @Override
        public void onRegistration(String fqName, String name, boolean preexisting) {
            log("HIDL onRegistration: fqName=" + fqName + " name=" + name);
            initAudioMetricExtHidl();
        }
    };

    private final IServiceCallback mAidlServiceNotification = new IServiceCallback.Stub() {
        @Override
        public void onRegistration(String name, IBinder binder) {
            log("AIDL onRegistration: name=" + name);
            initAudioExtensionAidl();
        }
    };

    /**
     * Each HIDL linkToDeath gets the next cookie value, and a death notice carrying any other
     * value is ignored. For example, the first bind uses cookie 1 and a rebind uses 2; a late
     * notice with 1 then leaves the new proxy in place.
     */
    private final AtomicLong mAudioMetricExtDeathCookie = new AtomicLong(0);

    // Supplies a single metric value from the AudioMetricDataReader.
    interface AudioMetricSupplier {
        /**
         * This is declared to throw RemoteException so that reader calls can be passed as lambdas.
         * Results come back boxed as Object, and the caller casts them.
         */
        Object get() throws RemoteException;
    }

    /**
     * Only one mechanism is registered: AIDL when it is declared, otherwise HIDL, otherwise only
     * an error is logged. Registration itself does not bind; binding happens in onRegistration or
     * on the first getter call.
     */
    public AudioMetricExt() {
        if (isAidlSupported()) {
            try {
                ServiceManager.registerForNotifications(AUDIO_EXT_AIDL_SERVICE_NAME,
                        mAidlServiceNotification);
            } catch (RemoteException e) {
                Rlog.e(TAG, "Unable to register AIDL service start notification: ", e);
            }
        } else if (isHidlSupported()) {
            try {
                // A false return or a RemoteException is only logged, which leaves lazy binding in
                // getAudioMetricExt as the remaining way to connect.
                if (!IServiceManager.getService().registerForNotifications(
                        "vendor.google.audiometricext@1.0::IAudioMetricExt", "",
                        mHidlServiceNotification)) {
                    Rlog.e(TAG, "Unable to register HIDL service start notification: ret = false");
                }
            } catch (RemoteException e) {
                Rlog.e(TAG, "Unable to register HIDL service start notification");
            }
        } else {
            Rlog.e(TAG, "Neither AIDL nor HIDL AudioMetricExt service is supported.");
        }
    }

    /**
     * Returns the last call audio metrics data.
     * @param callAudioMetrics The current metric values are returned to this
     *                         CallAudioMetrics structure.
     * @return 0 on success, errno code on failure
     */
    public int getLastCallAudioMetrics(CallAudioMetrics callAudioMetrics) {
        // The same AIDL-first order as in the constructor is checked again on every call.
        if (isAidlSupported()) {
            return getLastCallAudioMetricsAidl(callAudioMetrics);
        } else if (isHidlSupported()) {
            return getLastCallAudioMetricsHidl(callAudioMetrics);
        } else {
            Rlog.e(TAG, "getLastCallAudioMetrics: No AIDL or HIDL supported");
            return 6; // ENXIO -- no such service
        }
    }

    /**
     * Synchronized on this, like initAudioExtensionAidl, so a notification callback and a getter
     * running at once bind only once. The null check makes repeat calls return immediately.
     */
    final synchronized void initAudioMetricExtHidl() {
        if (mAudioMetricExt != null) return;
        log("initAudioMetricExtHidl");
        try {
            mAudioMetricExt = IAudioMetricExt.getService("default");
            if (mAudioMetricExt == null) {
                Rlog.e(TAG, "initAudioMetricExtHidl: mAudioMetricExt == null");
                return;
            }
            // The handler compares the cookie it is given with the current counter value, which
            // incrementAndGet below advanced for this binding.
            mAudioMetricExt.linkToDeath(cookie -> {
                long currentCookie = mAudioMetricExtDeathCookie.get();
                if (cookie != currentCookie) {
                    Rlog.v(TAG, "mAudioMetricExt serviceDied: Ignoring. provided=" + cookie
                            + " expected=" + currentCookie);
                    return;
                }
                Rlog.e(TAG, "mAudioMetricExt service died");
                // Clearing the field makes the next getAudioMetricExt call bind again.
                mAudioMetricExt = null;
            }, mAudioMetricExtDeathCookie.incrementAndGet());
        } catch (Exception e) {
            // Any failure is logged and not rethrown, so callers see whatever the field holds
            // afterwards.
            Rlog.e(TAG, "initAudioMetricExtHidl: Exception: " + e);
        }
    }

    final synchronized void initAudioExtensionAidl() {
        if (mAudioExtensionAidl != null) return;
        log("initAudioExtensionAidl");

        try {
            // checkService does not wait for the service, so null here means it is not running
            // yet; the registration callback or a later getter call tries again.
            IBinder binder = ServiceManager.checkService(AUDIO_EXT_AIDL_SERVICE_NAME);
            if (binder == null) {
                Rlog.e(TAG, "initAudioExtensionAidl: binder == null");
                return;
            }

            IAudioExtension ext = IAudioExtension.Stub.asInterface(binder);
            if (ext == null) {
                Rlog.e(TAG, "initAudioExtensionAidl: mAudioExtensionAidl == null");
                return;
            }
            // The version is checked before the proxy is stored, so a service older than 7 is
            // never cached.
            int remoteVersion = ext.getInterfaceVersion();
            log("Obtained IAudioExtension. Local ver: 7"
                    + ", Remote ver: " + remoteVersion);
            if (remoteVersion < 7) {
                // A service older than the interface version this code is built against
                // is not used.
                mAudioExtensionAidl = null;
                return;
            }
            mAudioExtensionAidl = ext;

            // Staleness is judged here by comparing the dead binder with the current proxy's
            // binder rather than by a cookie, so the cookie argument is 0.
            binder.linkToDeath(new IBinder.DeathRecipient() {
                // The no-argument callback is left empty; the death handling is in the overload
                // that receives the dead binder.
                @Override
                public void binderDied() {
                }
                @Override
                public void binderDied(IBinder who) {
                    if (mAudioExtensionAidl != null && mAudioExtensionAidl.asBinder().equals(who)) {
                        Rlog.e(TAG, "mAudioExtensionAidl service died");
                        mAudioExtensionAidl = null;
                    } else {
                        Rlog.v(TAG, "mAudioExtensionAidl serviceDied: "
                                + "Ignoring. Stale notification.");
                    }
                }
            }, 0);
        } catch (Exception e) {
            Rlog.e(TAG, "initAudioExtensionAidl: Exception: " + e);
        }
    }

    private int getLastCallAudioMetricsAidl(CallAudioMetrics callAudioMetrics) {
        try {
            // The local copy keeps this call on one proxy even if a death notice clears the field
            // during the reads.
            IAudioExtension audioExtensionAidl = getAudioExtensionAidl();
            if (audioExtensionAidl == null) return 6; // ENXIO: no such service
            IAudioMetricDataReader reader = audioExtensionAidl.getAudioMetricDataReader();
            if (reader == null) {
                Rlog.e(TAG, "Unable to getLastCallAudioMetricsAidl, reader is null");
                return 6; // ENXIO: no such service
            }
            // Each metric is read on its own so that a failing read falls back to its default
            // without aborting the others: mic status 0, crash count -1, impedances 0.0f. The
            // casts depend on each default having the same boxed type as the reader's result.
            callAudioMetrics.micStatus = (Integer) getAudioMetricsSafe("getMicStateAtMicIndex(0)",
                    () -> reader.getMicStateAtMicIndex(0), 0);
            callAudioMetrics.crashCounter = (Integer) getAudioMetricsSafe(
                    "getCodecCrashedCountFromLastCallEvent",
                    () -> reader.getCodecCrashedCountFromLastCallEvent(), -1);
            callAudioMetrics.speakerImpedenceLeft = (Float) getAudioMetricsSafe(
                    "getSpeakerImpedanceAtSpeakerIndex(0)",
                    () -> reader.getSpeakerImpedanceAtSpeakerIndex(0), 0.0f);
            callAudioMetrics.speakerImpedenceRight = (Float) getAudioMetricsSafe(
                    "getSpeakerImpedanceAtSpeakerIndex(1)",
                    () -> reader.getSpeakerImpedanceAtSpeakerIndex(1), 0.0f);
            log("getLastCallAudioMetricsAidl: "
                    + "mic_broken_degrade=" + callAudioMetrics.micStatus
                    + " codec_crashed_counter=" + callAudioMetrics.crashCounter
                    + " speaker_imp_left=" + callAudioMetrics.speakerImpedenceLeft
                    + " speaker_imp_right=" + callAudioMetrics.speakerImpedenceRight);
        } catch (android.os.RemoteException e) {
            // Per-metric failures are absorbed by getAudioMetricsSafe, and initAudioExtensionAidl
            // catches its own errors. This catch is therefore reached from
            // getAudioMetricDataReader, before any field of the structure is written.
            Rlog.e(TAG, "Unable to invoke getLastCallAudioMetricsAidl: " + e);
            return 6;
        }
        return 0;
    }

    // Safely obtains metric data from AudioMetricDataReader by ensuring that if an exception
    // is thrown, defaultValue is returned instead so that other metrics can be retrieved.
    private Object getAudioMetricsSafe(
            String metricName, AudioMetricSupplier supplier, Object defaultValue) {
        // Only RemoteException and IllegalArgumentException become the default; any other runtime
        // exception propagates out of getLastCallAudioMetricsAidl.
        try {
            return supplier.get();
        } catch (RemoteException | IllegalArgumentException e) {
            Rlog.e(TAG, "Failed to get audio metric for " + metricName + ": " + e);
        }
        return defaultValue;
    }

    private int getLastCallAudioMetricsHidl(CallAudioMetrics callAudioMetrics) {
        try {
            if (getAudioMetricExt() == null) {
                Rlog.e(TAG, "Unable to getLastCallAudioMetricsHidl, no getAudioMetricExt"
                        + " available");
                return 6; // ENXIO: no such service
            }
            // HIDL delivers all four values through this callback, which copies them into the
            // caller's structure and logs them.
            getAudioMetricExt().getLastCallAudioMetrics(
                    (micStatus, crashCounter, speakerImpedenceLeft, speakerImpedenceRight) -> {
                        callAudioMetrics.micStatus = micStatus;
                        callAudioMetrics.crashCounter = crashCounter;
                        callAudioMetrics.speakerImpedenceLeft = speakerImpedenceLeft;
                        callAudioMetrics.speakerImpedenceRight = speakerImpedenceRight;
                        log("getLastCallAudioMetricsHidl: "
                                + "mic_broken_degrade=" + micStatus
                                + " codec_crashed_counter=" + crashCounter
                                + " speaker_imp_left=" + speakerImpedenceLeft
                                + " speaker_imp_right=" + speakerImpedenceRight);
                    });
        } catch (android.os.RemoteException e) {
            Rlog.e(TAG, "Unable to invoke getLastCallAudioMetricsHidl: " + e.toString());
            return 6;
        }
        return 0;
    }

    public IAudioMetricExt getAudioMetricExt() {
        if (mAudioMetricExt == null) initAudioMetricExtHidl();
        return mAudioMetricExt;
    }

    public IAudioExtension getAudioExtensionAidl() {
        if (mAudioExtensionAidl == null) initAudioExtensionAidl();
        return mAudioExtensionAidl;
    }

    /**
     * isDeclared reflects the service declaration, not whether the service is currently running.
     */
    public boolean isAidlSupported() {
        return ServiceManager.isDeclared(AUDIO_EXT_AIDL_SERVICE_NAME);
    }

    /**
     * The HIDL service counts as supported when the manager reports any transport other than EMPTY
     * for the default instance; a RemoteException counts as unsupported.
     */
    public boolean isHidlSupported() {
        try {
            return IServiceManager.getService().getTransport(
                    "vendor.google.audiometricext@1.0::IAudioMetricExt", "default")
                    != IServiceManager.Transport.EMPTY;
        } catch (RemoteException e) {
            Rlog.e(TAG, "Failed to check HIDL service declaration: " + e);
        }
        return false;
    }

    final void log(String message) {
        Rlog.d(TAG, message);
    }
}
