/*
 * Binder service that takes radio, Wi-Fi, Bluetooth, audio, IMS and power requests from client
 * apps and sends modem and Wi-Fi indications back out to registered listeners. Each blocking
 * interface method calls sendRequest, which wraps its argument in a MainThreadRequest and posts it
 * to MainThreadHandler on the main looper. The binder thread then waits until the handler marks
 * the request complete or 12 seconds pass. The handler either answers at once or passes a
 * completion message to RadioExt, VendorImsExt or an executor task, and copies the outcome into
 * the request when that message returns. Unsolicited events registered with the same handler go
 * through notifyIndicationMessages to each ListenerRecord whose mask has the matching bit.
 */
package com.google.android.grilservice;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Country;
import android.location.CountryDetector;
import android.os.AsyncResult;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gril.AntennaConfig;
import com.google.android.gril.BluetoothTxPowerCap;
import com.google.android.gril.BluetoothTxPowerCapHR;
import com.google.android.gril.CallAudioMetrics;
import com.google.android.gril.CallKpi;
import com.google.android.gril.CameraFrequencyConfig;
import com.google.android.gril.CameraFrequencyConfigV15;
import com.google.android.gril.CongestionStatus;
import com.google.android.gril.DataCallStats;
import com.google.android.gril.DeviceState;
import com.google.android.gril.DisplayFrequencyConfig;
import com.google.android.gril.DisplayFrequencyConfigV14;
import com.google.android.gril.GRilException;
import com.google.android.gril.HandoverSignalThreshold;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.ImsCallRing;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.MarginalCoverageInfo;
import com.google.android.gril.ModemThermalMitigationConfig;
import com.google.android.gril.RadioConfig;
import com.google.android.gril.RadioIssue;
import com.google.android.gril.RadioLinkConditionInfo;
import com.google.android.gril.RegistrationStatus;
import com.google.android.gril.RtpQualityEvent;
import com.google.android.gril.RtpQualityMetrics;
import com.google.android.gril.SconeInfo;
import com.google.android.gril.SetLtePrefMode;
import com.google.android.gril.SetN1ModeState;
import com.google.android.gril.TrafficStatsConfig;
import com.google.android.gril.TrafficStatsIndication;
import com.google.android.gril.UpdateValidationResult;
import com.google.android.gril.WifiDscpMappingConfig;
import com.google.android.gril.WifiLoggingConfig;
import com.google.android.gril.WifiThermalMitigationConfig;
import com.google.android.gril.WifiTwtConfig;
import com.google.android.grilservice.util.SystemPropertiesHelper;
import com.google.android.grilservice.vendor.VendorImsExt;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vendor.google.radioext.V1_2.ValidationResult;

/**
 * The blocking interface methods must never run on the looper given to MainThreadHandler, because
 * that handler is what completes them; sendRequest throws a RuntimeException in that case.
 */
public class GRilInterfaceManager extends IGRilInterface.Stub {
    /** Log tag. */
    private static final String TAG = "GRIL-S";

    /**
     * One record per registered listener binder. Every read and write happens while holding this
     * list's monitor, and notifyIndicationMessages walks a clone, so records removed during
     * delivery do not shift the loop it is running.
     */
    private final ArrayList<ListenerRecord> mListenerRecords = new ArrayList<>();
    private final Context mContext;

    /**
     * Last regulatory domain accepted by updateRegulatoryDomain. It changes whenever the handler
     * reports no exception, and also when the wait ends with no result at all; it is otherwise
     * only read for the log line.
     */
    String mCurrentRegionCode;
    /**
     * Written on the handler thread by the EVENT_RADIO_STATE_CHANGED case (true only for state 1)
     * and read by isRadioAvailable and registerListener. It starts false, so a listener registered
     * before the first state event gets no initial callback.
     */
    boolean mIsRadioAvailable = false;
    final RadioExt mRadioExt;
    final WifiExt mWifiExt;
    final BluetoothSar mBluetoothSar;
    final AudioMetricExt mAudioMetricExt;
    final BluetoothFinder mBluetoothFinder;
    final PowerStats mPowerStats;
    final SystemPropertiesHelper mSystemPropertiesHelper;
    final VendorImsExt mVendorImsExt;
    /**
     * Cached pool shared by NimbusLogger, ImsDiagnosticClient and the handler cases that move slow
     * reads (modem energy, per-CPU IRQ counts, modem wake-up counts) off the main looper. Those
     * tasks report back by sending the completion message they were given.
     */
    ExecutorService mExecutorService;
    final ImsDiagnosticClient mImsDiagnosticClient;
    /**
     * Obtained lazily by initCountryDetector. It stays null when the feature resource is off or
     * the system service lookup returns null, and updateRegulatoryDomain then keeps the domain it
     * was given.
     */
    private CountryDetector mCountryDetector;
    /**
     * Fixed at construction from the watch system feature. When true, the regulatory-domain
     * request case also hands the domain string to BluetoothSar before calling RadioExt.
     */
    final boolean isBuiltForWearable;

    // Country codes mapped to each regulatory domain
    private static final ImmutableSet US_COUNTRIES = ImmutableSet.of("us", "in");
    /**
     * Membership is tested after lower-casing the input, so entries must be lower case. A code
     * found in none of the three sets maps to the fallback domain.
     */
    private static final ImmutableSet EU_COUNTRIES = ImmutableSet.of(
                "uk", "gb", "fr", "es", "de", "it", "ie", "no", "se", "dk", "nl", "sg", "au", "tw");
    private static final ImmutableSet JP_COUNTRIES = ImmutableSet.of("jp");

    /**
     * Guards the TWT indication so it is registered with WifiExt at most once for the life of this
     * object, however many listeners set bit 0x100. Only read and written inside
     * registerListener's synchronized block.
     */
    private boolean isRegisteredTwtEvent = false;
    /**
     * Directory prefix for writeUeCapaConfig. File names are joined to it by string concatenation,
     * so it must end with a separator; without one, "abc" would become a sibling of the folder and
     * fail the containment check.
     */
    private final String mUeCapaSharedFolder;
    /**
     * Built with mMainThreadHandler and code 231, which equals the handler's
     * EVENT_GET_WIFI_IDLE_TIME_DONE. It is fed each device state and each TWT status change, and
     * its replies land in that handler case.
     */
    final WifiExtMetrics mWifiExtMetrics;
    /**
     * Created only when the country detector is enabled, and registered as the detector's listener
     * on the main looper by initCountryDetector.
     */
    private CountryListenerCallback mCountryCallback;
    /**
     * Read once from the country_detector_enabled resource. It gates the lazy detector setup and
     * the country lookup in updateRegulatoryDomain.
     */
    private final boolean isCountryDetectorEnabled;

    /**
     * Repeatable: once mCountryDetector is non-null, later calls do nothing. When the service
     * lookup returns null, the next call (from updateRegulatoryDomain) tries again. The listener
     * is added only after a detector is found, so it is never added twice.
     */
    private void initCountryDetector() {
        if (mCountryDetector == null && isCountryDetectorEnabled) {
            mCountryDetector = mContext.getSystemService(CountryDetector.class);
            if (mCountryDetector != null) {
                mCountryDetector.addCountryListener(mCountryCallback, Looper.getMainLooper());
                Log.i(TAG, "GRilService init countryDetector");
            }
        }
    }

    /**
     * Reads the boolean resource on every call. The constructor caches the value in
     * isCountryDetectorEnabled, and the rest of the class uses only that cached field.
     */
    public boolean getCountryDetectorEnabled() {
        return mContext
                .getResources()
                .getBoolean(R.bool.country_detector_enabled);
    }

    /**
     * Order matters. mMainThreadHandler must exist before WifiExtMetrics and the indication
     * registrations, which all receive it. The executor must exist before NimbusLogger and
     * ImsDiagnosticClient. mCountryCallback must be set before initCountryDetector registers it.
     * Radio state, traffic stats, validation, data flow, the four bit-0x80 events and the six
     * vendor IMS events are registered here; ping, radio issue, Wi-Fi SAR and TWT wait for a
     * listener that asks for them.
     */
    GRilInterfaceManager(
            Context context,
            RadioExt radioExt,
            WifiExt wifiExt,
            BluetoothSar bluetoothSar,
            AudioMetricExt audioMetricExt,
            VendorImsExt vendorImsExt,
            BluetoothFinder bluetoothFinder,
            PowerStats powerStats,
            SystemPropertiesHelper systemPropertiesHelper,
            Looper mainLooper,
            String ueCapaSharedFolder) {
        mContext = context;
        mRadioExt = radioExt;
        mWifiExt = wifiExt;
        mBluetoothSar = bluetoothSar;
        mAudioMetricExt = audioMetricExt;
        mVendorImsExt = vendorImsExt;
        mBluetoothFinder = bluetoothFinder;
        mPowerStats = powerStats;
        mSystemPropertiesHelper = systemPropertiesHelper;
        mMainThreadHandler = new MainThreadHandler(this, mainLooper);
        mUeCapaSharedFolder = ueCapaSharedFolder;
        mWifiExtMetrics = new WifiExtMetrics(mMainThreadHandler, mWifiExt,
                EVENT_WIFI_EXT_SEND_METRICS);
        // Registrations happen before the handler can receive any request, so indications arriving
        // immediately already have a route to notifyIndicationMessages, which simply finds no
        // listeners yet.
        registerIndication();
        registerVendorImsIndication();
        mExecutorService = Executors.newCachedThreadPool();
        mImsDiagnosticClient = new ImsDiagnosticClient(
                context, new NimbusLogger(context, mExecutorService), mExecutorService);
        mImsDiagnosticClient.start();
        // isCountryDetectorEnabled is final and is only assigned here. Until this line it reads
        // false, so a call to initCountryDetector earlier in the constructor would silently skip
        // setup.
        isCountryDetectorEnabled = getCountryDetectorEnabled();
        isBuiltForWearable = getBuiltForWearable();
        if (isCountryDetectorEnabled) {
            mCountryCallback = new CountryListenerCallback(this);
            initCountryDetector();
        }
    }

    /**
     * Production constructor. It builds each component from the context, uses the main looper for
     * the handler and uses the fixed UE capability folder.
     */
    public GRilInterfaceManager(Context context) {
        this(
                context,
                new RadioExt(context),
                new WifiExt(context),
                new BluetoothSar(),
                new AudioMetricExt(),
                new VendorImsExt(),
                new BluetoothFinder(),
                new PowerStats(context),
                new SystemPropertiesHelper(),
                Looper.getMainLooper(),
                UE_CAPA_SHARED_FOLDER);
    }

    /**
     * Checks the watch system feature through PackageManager. A null PackageManager is treated as
     * not wearable, so the Bluetooth area-code step is skipped.
     */
    private boolean getBuiltForWearable() {
        final PackageManager pm = mContext.getPackageManager();
        if (pm == null) {
            Log.e("GRIL-S",
                    "Failed to get PackageManager. Assuming not wearable.");
            return false;
        }
        // The device is reported as wearable when it declares the watch feature.
        return pm.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /**
     * Maps a detected Country to a domain code. A null Country, or one whose ISO code is null,
     * yields REGULATORY_INFO_DF.
     */
    final String getRegionCodeFromCountry(Country country) {
        if (country == null) {
            return REGULATORY_INFO_DF;
        }
        return (convertCountryCodeToRegulatoryDomain(country.getCountryIso()));
    }

    /**
     * Example: "IN" is lower-cased to "in", found in US_COUNTRIES and yields "US". "GB" lands in
     * EU_COUNTRIES and yields "EU". "BR" matches no set and yields the fallback, as does a null
     * code.
     */
    private String convertCountryCodeToRegulatoryDomain(String countryCode) {
        if (countryCode == null) {
            return REGULATORY_INFO_DF;
        }

        countryCode = countryCode.toLowerCase();
        if (US_COUNTRIES.contains(countryCode)) {
            return REGULATORY_INFO_US;
        } else if (EU_COUNTRIES.contains(countryCode)) {
            return REGULATORY_INFO_EU;
        } else if (JP_COUNTRIES.contains(countryCode)) {
            return REGULATORY_INFO_JP;
        } else {
            return  REGULATORY_INFO_DF;
        }
    }

    /**
     * Called once from the constructor. Each call binds one radio-extension indication to its own
     * message code on mMainThreadHandler, so these events reach the handler even before any
     * listener exists.
     */
    private void registerIndication() {
        registerForRadioStateChange();
        registerForTrafficStatsInd();
        registerForQueryValidationResultInd();
        registerForDataFlowInd();
        registerForCongestionStatusInd();
        registerForMarginalCoverageInd();
        registerForRadioLinkConditionInd();
        registerForLastCallKpiInd();
    }

    /**
     * Binds all six vendor IMS indications at construction. registerListener makes the same six
     * calls again for any new listener with bit 0x200.
     */
    private void registerVendorImsIndication() {
        registerForLastCallFailCauseInd();
        registerForImsCallInfoInd();
        registerForRtpQualityEventInd();
        registerForImsCallModificationInd();
        registerForImsCallRingInd();
        registerForRegistrationStatusInd();
    }

    /**
     * Debug output appears only on debuggable builds, so on user builds only the direct Log.e,
     * Log.w, Log.i and Log.d calls reach the log.
     */
    static void log(String msg) {
        if (Build.IS_DEBUGGABLE) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Emits an instant event on the network trace tag under the track name GRIL. The event appears
     * in system traces whatever the build type.
     */
    private static void trace(String msg) {
        Trace.instantForTrack(Trace.TRACE_TAG_NETWORK, "GRIL", msg);
    }

    // Verbose logging is disabled.
    private static void logv(String msg) {
    }

    /**
     * Because logv has an empty body, this only produces the trace event.
     */
    private static void logvTrace(String msg) {
        logv(msg);
        trace(msg);
    }

    /**
     * Blocking bridge from a binder thread to the handler. The loop checks the completion flag
     * again after every wake, so a spurious wake-up or a completion that lands early are both
     * handled. Example: posted at elapsed 5,000 ms, end is 17,000 ms; a wake at 9,000 ms with the
     * flag still clear waits again for 8,000 ms. After a timeout or interruption, whatever result
     * the request holds (usually null) is returned, and each caller maps null to its own default.
     */
    private Object sendRequest(int command, Object obj) {
        if (Looper.myLooper() == mMainThreadHandler.getLooper()) {
            throw new RuntimeException("This method will deadlock if called from the main thread.");
        }

        // The request object is both the message payload that the handler reads and the monitor it
        // notifies.
        MainThreadRequest request = new MainThreadRequest(obj);
        Message message = mMainThreadHandler.obtainMessage(command, request);
        message.sendToTarget();
        // Entering the monitor only after sending is enough. notifyRequestCompleted sets
        // isRequestCompleted before it notifies, so a completion that happens before this block is
        // caught by the loop test and no wait starts.
        synchronized (request) {
            try {
                long now = SystemClock.elapsedRealtime();
                final long end = now + MAX_TIMEOUT_TIME;
                while (!request.isRequestCompleted && now < end) {
                    request.wait(end - now);
                    now = SystemClock.elapsedRealtime();
                }
                if (!request.isRequestCompleted) {
                    Log.e(TAG, "time out for request command: " + command);
                }
            } catch (InterruptedException e) {
                Log.e(TAG, "exception occurred for request command: " + command);
            }
        }
        return request.result;
    }

    /**
     * Called only from registerListener for mask bit 2, so ping indications reach the handler only
     * after such a listener has registered.
     */
    private void registerForPingIndication() {
        final Message pingMessage = Message.obtain();
            mRadioExt.registerForPingIndication(mMainThreadHandler,
                    EVENT_UNSOL_PING_INDICATION, pingMessage);
    }

    /**
     * Called only from registerListener for mask bit 4. It routes radio issues to
     * EVENT_UNSOL_RADIO_ISSUE_INDICATION, whose payload is a RadioIssue.
     */
    private void registerForRadioIssueIndication() {
        final Message radioIssueMessage = Message.obtain();
            mRadioExt.registerForRadioIssueIndication(mMainThreadHandler,
                    EVENT_UNSOL_RADIO_ISSUE_INDICATION, radioIssueMessage);
    }

    /**
     * Called only from registerListener for mask bit 8. WifiExt reports SAR scenario changes to
     * EVENT_UNSOL_WIFI_SAR_SCENARIO with an Integer payload.
     */
    private void registerForWifiEventIndication() {
        final Message wifiEventIndication = Message.obtain();
            mWifiExt.registerForSarScenarioChangedIndication(mMainThreadHandler,
                    EVENT_UNSOL_WIFI_SAR_SCENARIO, wifiEventIndication);
    }

    /**
     * Routes radio state changes to EVENT_RADIO_STATE_CHANGED, whose handler case updates
     * mIsRadioAvailable before notifying listeners.
     */
    public void registerForRadioStateChange() {
        final Message radioStateMessage = Message.obtain();
        mRadioExt.registerForRadioStateChange(mMainThreadHandler,
                EVENT_RADIO_STATE_CHANGED, radioStateMessage);
    }

    /**
     * Called at construction and again by registerListener for each new listener whose mask has
     * bit 0x10.
     */
    public void registerForTrafficStatsInd() {
        final Message trafficStatsMessage = Message.obtain();
        mRadioExt.registerForTrafficStats(mMainThreadHandler,
                EVENT_UNSOL_TRAFFIC_STATS_MONITOR_INDICATION, trafficStatsMessage);
    }

    /**
     * The indication payload is an int sequence number that listeners with bit 0x20 receive
     * through onQueryValidationResultRequest.
     */
    public void registerForQueryValidationResultInd() {
        final Message queryValidationMessage = Message.obtain();
        mRadioExt.registerForQueryValidationResult(mMainThreadHandler,
                EVENT_UNSOL_QUERY_VALIDATION_INDICATION, queryValidationMessage);
    }

    /**
     * The data-flow payload is cast to int before delivery to listeners with bit 0x40.
     */
    public void registerForDataFlowInd() {
        final Message dataFlowStateMessage = Message.obtain();
        mRadioExt.registerForDataFlowIndication(mMainThreadHandler,
                EVENT_UNSOL_DATA_FLOW_STATE_INDICATION, dataFlowStateMessage);
    }

    /**
     * This and the next three registrations are always made together, both here through
     * registerIndication and in registerListener for bit 0x80.
     */
    public void registerForCongestionStatusInd() {
        final Message congestionStatusMessage = Message.obtain();
        mRadioExt.registerForCongestionStatusIndication(mMainThreadHandler,
                EVENT_UNSOL_CONGESTION_STATUS_INDICATION, congestionStatusMessage);
    }

    public void registerForMarginalCoverageInd() {
        final Message marginalCoverageMessage = Message.obtain();
        mRadioExt.registerForMarginalCoverageIndication(mMainThreadHandler,
                EVENT_UNSOL_MARGINAL_COVERAGE_INDICATION, marginalCoverageMessage);
    }

    public void registerForRadioLinkConditionInd() {
        final Message radioLinkConditionMessage = Message.obtain();
        mRadioExt.registerForRadioLinkConditionIndication(mMainThreadHandler,
                EVENT_UNSOL_RADIO_LINK_CONDITION_INDICATION, radioLinkConditionMessage);
    }

    public void registerForLastCallKpiInd() {
        final Message lastCallKpiMessage = Message.obtain();
        mRadioExt.registerForLastCallKpiIndication(mMainThreadHandler,
                EVENT_UNSOL_LAST_CALL_KPI_INDICATION, lastCallKpiMessage);
    }

    /**
     * Called only while isRegisteredTwtEvent is false, so WifiExt receives this registration at
     * most once.
     */
    private void registerForTwtEventIndication() {
        final Message twtEventIndication = Message.obtain();
            mWifiExt.registerForTwtStatusChangedIndication(mMainThreadHandler,
                    EVENT_UNSOL_TWT_STATUS_CHANGED, twtEventIndication);
    }

    /**
     * The six vendor IMS registrations share one pattern: each obtains a fresh Message and binds
     * its indication to its own code on mMainThreadHandler.
     */
    public void registerForLastCallFailCauseInd() {
        final Message message = Message.obtain();
        mVendorImsExt.registerForLastCallFailCauseIndication(mMainThreadHandler,
                EVENT_UNSOL_LAST_CALL_FAIL_CAUSE_INDICATION, message);
    }

    public void registerForImsCallInfoInd() {
        final Message message = Message.obtain();
        mVendorImsExt.registerForImsCallInfoIndication(mMainThreadHandler,
                EVENT_UNSOL_IMS_CALL_INFO_INDICATION, message);
    }

    public void registerForRtpQualityEventInd() {
        final Message message = Message.obtain();
        mVendorImsExt.registerForRtpQualityEventIndication(mMainThreadHandler,
                EVENT_UNSOL_RTP_QUALITY_EVENT_INDICATION, message);
    }

    public void registerForImsCallModificationInd() {
        final Message message = Message.obtain();
        mVendorImsExt.registerForImsCallModificationIndication(mMainThreadHandler,
                EVENT_UNSOL_IMS_CALL_MODIFICATION_INDICATION, message);
    }

    public void registerForImsCallRingInd() {
        final Message message = Message.obtain();
        mVendorImsExt.registerForImsCallRingIndication(mMainThreadHandler,
                EVENT_UNSOL_IMS_CALL_RING_INDICATION, message);
    }

    public void registerForRegistrationStatusInd() {
        final Message message = Message.obtain();
        mVendorImsExt.registerForRegistrationStatusIndication(mMainThreadHandler,
                EVENT_UNSOL_REGISTRATION_STATUS_INDICATION, message);
    }

    /**
     * Reports the last radio state seen: true only after an indication carrying 1, and false again
     * after any other value.
     */
    @Override
    public boolean isRadioAvailable() {
        return mIsRadioAvailable;
    }

    /**
     * A null PackageManager counts as no radio. The vendor-defined feature check comes first, so a
     * device declaring it reports false even with the telephony feature. The device-state handler
     * case also uses this to decide whether to call RadioExt.
     */
    @Override
    public boolean deviceHasRadio() {
        PackageManager pm = mContext.getPackageManager();
        if (pm == null) {
            Log.e("GRIL-S", "Failed to get PackageManager. Assuming no radio.");
            return false;
        }
        // Devices with the Pixel 2026 experience feature report no radio.
        if (pm.hasSystemFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE")) return false;
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Returns true only for a newly added listener. A zero mask or null listener is rejected. A
     * listener whose binder is already registered gets its mask and listener replaced, but the
     * call returns false and makes no new indication registrations. For a new listener the death
     * link comes first, and if it fails registration is abandoned.
     */
    @Override
    public boolean registerListener(IGRilListener listener, int mask) {
        synchronized (mListenerRecords) {
            if (mask == 0 || listener == null) {
                Log.e(TAG, "Failed to register listener");
                return false;
            }
            // Binder identity is compared by reference. Within one process Android hands out a
            // single proxy object per remote binder, so repeated calls from the same client match
            // here.
            int size = mListenerRecords.size();
            IBinder listenerBinder = listener.asBinder();
            for (int i = 0; i < size; i++) {
                ListenerRecord listenerRecord = mListenerRecords.get(i);
                if (listenerRecord.binder == listenerBinder) {
                    logv("Listener already present");
                    listenerRecord.mask = mask;
                    listenerRecord.listener = listener;
                    return false;
                }
            }

            ListenerRecord listenerRecord = new ListenerRecord(listener, mask);
            // The recipient is built with this manager and the same binder that
            // removeListenerRecord matches on; unRegisterListener later unlinks it.
            listenerRecord.deathRecipient =
                    new GRilDeathRecipient(this, listener.asBinder());

            try {
                listener.asBinder().linkToDeath(listenerRecord.deathRecipient , 0);
            } catch (RemoteException e) {
                Log.e(TAG, "LinkToDeath remote exception e=" + e);
                return false;
            }

            // Example: with mask 0x81, the listener immediately gets onRadioStateChanged(1) if the
            // radio is already up. The bit-0x80 block below then registers the congestion,
            // marginal-coverage, radio-link and last-call KPI indications again. The immediate
            // callback is sent before the record is added, so its RemoteException path finds no
            // record to remove.
            if ((listenerRecord.mask & 1) != 0) {
                if (isRadioAvailable()) {
                    logv("GRilService is already connected with modem");
                    notifyRadioStateChanged(listenerRecord.listener, 1);
                }
            }
            logv("Adding listener = " + listener);
            // The record joins the list only after linkToDeath succeeded, so every listed record
            // has a live death link.
            mListenerRecords.add(listenerRecord);

            // Bits used below and in notifyIndicationMessages: 2 ping, 4 radio issue, 8 Wi-Fi SAR,
            // 0x10 traffic stats, 0x20 query validation, 0x40 data flow, 0x80 congestion, marginal
            // coverage, radio link and last-call KPI, 0x100 TWT, 0x200 the six vendor IMS events.
            // Bit 1 (radio state) needs no registration here because it is always registered at
            // construction.
            if ((listenerRecord.mask & 2) != 0) {
                registerForPingIndication();
            }
            if ((listenerRecord.mask & 4) != 0) {
                registerForRadioIssueIndication();
            }
            if ((listenerRecord.mask & 8) != 0) {
                registerForWifiEventIndication();
            }
            if ((listenerRecord.mask & 0x10) != 0) {
                registerForTrafficStatsInd();
            }
            if ((listenerRecord.mask & 0x20) != 0) {
                registerForQueryValidationResultInd();
            }
            if ((listenerRecord.mask & 0x40) != 0) {
                registerForDataFlowInd();
            }
            if ((listenerRecord.mask & 0x80) != 0) {
                registerForCongestionStatusInd();
                registerForMarginalCoverageInd();
                registerForRadioLinkConditionInd();
                registerForLastCallKpiInd();
            }
            // TWT is the only indication guarded by a flag. Once registered it stays registered
            // for this object, even after the listener that caused it leaves.
            if (!isRegisteredTwtEvent &&
                    (listenerRecord.mask & 0x100) != 0) {
                registerForTwtEventIndication();
                isRegisteredTwtEvent = true;
            }
            if ((listenerRecord.mask & 0x200) != 0) {
                registerForLastCallFailCauseInd();
                registerForImsCallInfoInd();
                registerForRtpQualityEventInd();
                registerForImsCallModificationInd();
                registerForImsCallRingInd();
                registerForRegistrationStatusInd();
            }
        }
        return true;
    }

    /**
     * A null listener returns false; otherwise the result comes from removeListenerRecord using
     * the listener's binder.
     */
    @Override
    public boolean unRegisterListener(IGRilListener listener) {
        if (listener != null) {
            return removeListenerRecord(listener.asBinder());
        }
        return false;
    }

    /**
     * Used by unRegisterListener, by notifyRadioStateChanged and by the RemoteException paths
     * during delivery. It removes the first record with this binder after unlinking its death
     * recipient and returns true. It returns false when no record matches, or when unlinkToDeath
     * throws NoSuchElementException, in which case the record stays in the list. Returning
     * straight after remove means the loop never continues over the changed list.
     */
    final boolean removeListenerRecord(IBinder binder) {
        synchronized (mListenerRecords) {
            int size = mListenerRecords.size();
            for (int i = 0; i < size; i++) {
                ListenerRecord listenerRecord = mListenerRecords.get(i);
                logv("Binder=" + listenerRecord.binder + " at index=" + i);
                if (listenerRecord.binder == binder) {
                    logv("Found listener, removing");
                    GRilDeathRecipient deathRecipient = listenerRecord.deathRecipient;
                    if (deathRecipient != null) {
                        try {
                            listenerRecord.binder.unlinkToDeath(deathRecipient, 0);
                        } catch (NoSuchElementException e) {
                            log("UnlinkToDeath NoSuchElementException e=" + e);
                            return false;
                        }
                    }

                    mListenerRecords.remove(listenerRecord);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Blocks until the ping completes. The handler stores the literal "PingFailed" on an error or
     * empty reply, while a timeout returns null.
     */
    @Override
    public String pingRequest(String packageName) {
        return (String) sendRequest(EVENT_PING_REQUEST, packageName);
    }

    /**
     * Type 0 reads the general logging property, 1 the verbose one and 2 the extensive one. Any
     * other type logs an error and returns false, as does a property that is unset.
     */
    @Override
    public boolean isModemLogModeEnabled(int type) {
        switch (type) {
            case 0:
                return mSystemPropertiesHelper.getBoolean(SYSTEM_PROPERTY_GENERAL_LOG, false);
            case 1:
                return mSystemPropertiesHelper.getBoolean(SYSTEM_PROPERTY_VERBOSE_LOG, false);
            case 2:
                return mSystemPropertiesHelper.getBoolean(SYSTEM_PROPERTY_EXTENSIVE_LOG, false);
            default:
                Log.e(TAG, "Unexpected modem log mode type:" + type + "!");
        }
        return false;
    }

    /**
     * Writes "true" or "false" to the property chosen by type (0, 1 or 2) and returns 0. An
     * unknown type writes nothing and returns 7.
     */
    @Override
    public int setModemLogMode(int type, boolean enable) {
        switch (type) {
            case 0:
                mSystemPropertiesHelper.set(SYSTEM_PROPERTY_GENERAL_LOG, String.valueOf(enable));
                break;
            case 1:
                mSystemPropertiesHelper.set(SYSTEM_PROPERTY_VERBOSE_LOG, String.valueOf(enable));
                break;
            case 2:
                mSystemPropertiesHelper.set(SYSTEM_PROPERTY_EXTENSIVE_LOG, String.valueOf(enable));
                break;
            default:
                Log.e(TAG, "Unexpected modem log mode type:" + type + "!");
                return 7;
        }
        return 0;
    }

    /**
     * Reads the modem logging status property; false when it is unset.
     */
    @Override
    public boolean isModemLoggingRunning() {
        return mSystemPropertiesHelper.getBoolean(SYSTEM_PROPERTY_MODEM_LOG_STATUS, false);
    }

    /**
     * Sets the flag before taking the monitor, so a sendRequest caller that has not yet entered
     * its synchronized block still sees completion in its loop test. notifyAll then wakes the
     * caller that is already waiting.
     */
    static void notifyRequestCompleted(MainThreadRequest request) {
        request.isRequestCompleted = true;
        synchronized (request) {
            request.notifyAll();
        }
    }

    /**
     * A RemoteException means the client process is unreachable, so its record is dropped by
     * binder identity.
     */
    private void notifyRadioStateChanged(IGRilListener listener, int state) {
        try {
            listener.onRadioStateChanged(state);
        } catch (RemoteException e) {
            logv("App already died, ex=" + e);
            removeListenerRecord(listener.asBinder());
        }
    }

    /**
     * Runs on the handler thread. The list is cloned while holding its monitor and the clone is
     * walked, so removeListenerRecord can delete dead listeners mid-delivery. Java monitors are
     * reentrant, so that nested lock does not block. Each case casts obj to its payload type and
     * calls the listener only if its mask has the matching bit. The log and trace calls sit inside
     * the per-record loop, so each event is traced once per listener and not at all when the list
     * is empty.
     */
    final void notifyIndicationMessages(int msgId, Object obj) {
        synchronized (mListenerRecords) {
            ArrayList records = (ArrayList) mListenerRecords.clone();
            int size = records.size();
            for (int i = 0; i < size; i++) {
                ListenerRecord listenerRecord = (ListenerRecord) records.get(i);
                switch (msgId) {
                    case EVENT_RADIO_STATE_CHANGED:
                        // Unboxes the Integer. Any value is passed through unchanged, including
                        // values other than 0 and 1; the handler has already updated
                        // mIsRadioAvailable from the same value.
                        int radioStatus = (Integer) obj;
                        logvTrace("Radio State : " + radioStatus);
                        if ((listenerRecord.mask & 1) != 0) {
                            notifyRadioStateChanged(listenerRecord.listener , radioStatus);
                        }
                        break;
                    case EVENT_UNSOL_RADIO_ISSUE_INDICATION:
                        RadioIssue radioIssueStatus = (RadioIssue) obj;
                        logvTrace("Radio Issue : " + radioIssueStatus);
                        if ((listenerRecord.mask & 4) != 0) {
                            try {
                                listenerRecord.listener.onRadioIssueDetected(radioIssueStatus);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        break;
                    // Ping indications carry no payload; obj is null here and is never read.
                    case EVENT_UNSOL_PING_INDICATION:
                        if ((listenerRecord.mask & 2) != 0) {
                            try {
                                listenerRecord.listener.onPingIndication();
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_PING_INDICATION");
                        break;
                    case EVENT_UNSOL_WIFI_SAR_SCENARIO:
                        // The cast to int unboxes the Integer delivered in the AsyncResult; a null
                        // payload would throw here.
                        int  scenario = (int)obj;
                        logvTrace("GRilIface: Wifi SAR Scenario : " + scenario);
                        if ((listenerRecord.mask & 8) != 0) {
                            try {
                                listenerRecord.listener.onWifiSarScenarioChanged(scenario);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        break;
                    case EVENT_UNSOL_TRAFFIC_STATS_MONITOR_INDICATION:
                        TrafficStatsIndication tdInfo = (TrafficStatsIndication) obj;
                        logv("TrafficStats IND received");
                        if ((listenerRecord.mask & 0x10) != 0) {
                            try {
                                listenerRecord.listener.onTrafficStatsInd(tdInfo);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }

                        logvTrace("EVENT_UNSOL_TRAFFIC_STATS_MONITOR_INDICATION");
                        break;
                    case EVENT_UNSOL_QUERY_VALIDATION_INDICATION:
                        // The sequence number is passed through unchanged as an int.
                        int seqNum = (int) obj;
                        logv("Query Validation IND received");
                        if ((listenerRecord.mask & 0x20) != 0) {
                            try {
                                listenerRecord.listener.onQueryValidationResultRequest(seqNum);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }

                        logvTrace("EVENT_UNSOL_QUERY_VALIDATION_INDICATION");
                        break;
                    case EVENT_UNSOL_DATA_FLOW_STATE_INDICATION:
                        int dataFlowState = (int) obj;
                        log("Data Flow State IND received: " + dataFlowState);
                        if ((listenerRecord.mask & 0x40) != 0) {
                            try {
                                listenerRecord.listener.onDataFlowStateInd(dataFlowState);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        logvTrace("EVENT_UNSOL_DATA_FLOW_STATE_INDICATION");
                        break;
                    case EVENT_UNSOL_CONGESTION_STATUS_INDICATION:
                        CongestionStatus congestionInfo = (CongestionStatus) obj;
                        log("Congestion status IND received");
                        // This case and the next three all test bit 0x80, so a listener cannot
                        // receive one of the four without the others.
                        if ((listenerRecord.mask & 0x80) != 0) {
                            try {
                                listenerRecord.listener.onCongestionStatusChanged(congestionInfo);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        logvTrace("EVENT_UNSOL_CONGESTION_STATUS_INDICATION");
                        break;
                    case EVENT_UNSOL_MARGINAL_COVERAGE_INDICATION:
                        MarginalCoverageInfo marginalCoverageInfo = (MarginalCoverageInfo) obj;
                        log("Marginal coverage IND received");
                        if ((listenerRecord.mask & 0x80) != 0) {
                            try {
                                listenerRecord.listener.onMarginalCoverageInfoChanged(
                                        marginalCoverageInfo);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        logvTrace("EVENT_UNSOL_MARGINAL_COVERAGE_INDICATION");
                        break;
                    case EVENT_UNSOL_RADIO_LINK_CONDITION_INDICATION:
                        RadioLinkConditionInfo radioLinkInfo = (RadioLinkConditionInfo) obj;
                        log("Radio link condition  IND received");
                        if ((listenerRecord.mask & 0x80) != 0) {
                            try {
                                listenerRecord.listener.onRadioLinkConditionChanged(radioLinkInfo);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        logvTrace("EVENT_UNSOL_RADIO_LINK_CONDITION_INDICATION");
                        break;
                    case EVENT_UNSOL_LAST_CALL_KPI_INDICATION:
                        CallKpi callKpiStatus = (CallKpi) obj;
                        log("Last call KPI IND received");
                        if ((listenerRecord.mask & 0x80) != 0) {
                            try {
                                listenerRecord.listener.onLastCallKpiStatus(callKpiStatus);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        logvTrace("EVENT_UNSOL_LAST_CALL_KPI_INDICATION");
                        break;
                    case EVENT_UNSOL_TWT_STATUS_CHANGED:
                        // By this point the handler has already fed the same status to
                        // WifiExtMetrics.
                        boolean isTwtActive = (boolean) obj;
                        logvTrace("GRilIface: TWT active : " + isTwtActive);
                        if ((listenerRecord.mask & 0x100) != 0) {
                            try {
                                listenerRecord.listener.onTwtStatusChanged(isTwtActive);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        break;
                    // The six vendor IMS cases that follow are all gated by bit 0x200. Braces give
                    // each case its own scope for its payload variable.
                    case EVENT_UNSOL_LAST_CALL_FAIL_CAUSE_INDICATION: {
                        LastCallFailCause failCause = (LastCallFailCause) obj;
                        if ((listenerRecord.mask & 0x200) != 0) {
                            log("Last call fail cause IND received");
                            try {
                                listenerRecord.listener.onLastCallFailCause(failCause);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_LAST_CALL_FAIL_CAUSE_INDICATION");
                        break;
                    }
                    case EVENT_UNSOL_IMS_CALL_INFO_INDICATION: {
                        ImsCallInfo imsCallInfo = (ImsCallInfo) obj;
                        if ((listenerRecord.mask & 0x200) != 0) {
                            log("IMS call info IND received");
                            try {
                                listenerRecord.listener.onImsCallInfo(imsCallInfo);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_IMS_CALL_INFO_INDICATION");
                        break;
                    }
                    case EVENT_UNSOL_RTP_QUALITY_EVENT_INDICATION: {
                        RtpQualityEvent rtpQualityEvent = (RtpQualityEvent) obj;
                        // This case logs before the mask check, so it logs once per record whether
                        // or not that record has bit 0x200; the other IMS cases log only for
                        // subscribed listeners.
                        log("RTP quality event IND received");
                        if ((listenerRecord.mask & 0x200) != 0) {
                            try {
                                listenerRecord.listener.onRtpQualityEvent(rtpQualityEvent);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_RTP_QUALITY_EVENT_INDICATION");
                        break;
                    }
                    case EVENT_UNSOL_IMS_CALL_MODIFICATION_INDICATION: {
                        ImsCallModification imsCallModification = (ImsCallModification) obj;
                        if ((listenerRecord.mask & 0x200) != 0) {
                            log("IMS call modification IND received");
                            try {
                                listenerRecord.listener.onImsCallModification(imsCallModification);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_IMS_CALL_MODIFICATION_INDICATION");
                        break;
                    }
                    case EVENT_UNSOL_IMS_CALL_RING_INDICATION: {
                        ImsCallRing imsCallRing = (ImsCallRing) obj;
                        if ((listenerRecord.mask & 0x200) != 0) {
                            log("IMS call ring IND received");
                            try {
                                listenerRecord.listener.onImsCallRing(imsCallRing);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_IMS_CALL_RING_INDICATION");
                        break;
                    }
                    case EVENT_UNSOL_REGISTRATION_STATUS_INDICATION: {
                        RegistrationStatus registrationStatus = (RegistrationStatus) obj;
                        if ((listenerRecord.mask & 0x200) != 0) {
                            log("Registration status IND received");
                            try {
                                listenerRecord.listener.onRegistrationStatus(registrationStatus);
                            } catch (RemoteException e) {
                                removeListenerRecord(listenerRecord.listener.asBinder());
                            }
                        }
                        trace("EVENT_UNSOL_REGISTRATION_STATUS_INDICATION");
                        break;
                    }
                    // Unknown ids are logged once for each listener record.
                    default:
                        log("Unhandled indication message");
                        break;
                }
            }
        }
    }

    /**
     * Common pattern for status-returning calls. The handler stores the whole AsyncResult, and an
     * exception in it is a GRilException whose error ordinal is returned. No exception returns 0,
     * and so does a null result from a timeout.
     */
    @Override
    public int updateSconeInfo(SconeInfo sconeInfo) {
        Object response = sendRequest(EVENT_SCONE_INFO_UPDATE, sconeInfo);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int updateDeviceState(DeviceState deviceState) {
        // Besides RadioExt, the handler pushes this state to WifiExt and WifiExtMetrics. Without a
        // radio it completes with an AsyncResult that carries no exception, which maps to 0 here.
        Object response = sendRequest(EVENT_DEVICE_STATE_UPDATE, deviceState);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int updateRadioConfig(RadioConfig radioConfig) {
        Object response = sendRequest(EVENT_RADIO_CONFIG_UPDATE, radioConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    /**
     * The handler stores only the payload, so an error and a timeout both return null.
     */
    @Override
    public RadioConfig readRadioConfig(RadioConfig radioConfig) {
        return (RadioConfig) sendRequest(EVENT_READ_RADIO_CONFIG, radioConfig);
    }

    @Override
    public int writeRadioConfig(RadioConfig radioConfig) {
        // Same status mapping as updateRadioConfig, but through the write completion code.
        Object response = sendRequest(EVENT_WRITE_RADIO_CONFIG, radioConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public boolean writeUeCapaConfig(String fileName, byte[] fileContent) {
        // Example: for the name "../x", the joined path normalizes to the folder's parent plus x,
        // which no longer starts with the normalized folder, so the call returns false before
        // touching the disk.
        Path path = Paths.get(mUeCapaSharedFolder + fileName);
        // Reject names that resolve outside the shared folder.
        if (!path.normalize().startsWith(Paths.get(mUeCapaSharedFolder).normalize())) {
            Log.e(TAG, "Invalid file name: " + fileName);
            return false;
        }
        // The old digest stays null when the file is missing or unreadable. MessageDigest.isEqual
        // then sees one null and one real digest, reports them unequal, and the write goes ahead.
        byte[] currentChecksum = null;
        try {
            byte[] currentContent = Files.readAllBytes(path);
            currentChecksum = computeChecksum(currentContent);
        } catch (IOException e) {
            // ignore IOException. If the file does not exists yet, an overwrite is triggered.
        }
        // Equal digests mean the content is unchanged, so nothing is written and the call returns
        // false; true is returned only after an actual rewrite.
        if (MessageDigest.isEqual(computeChecksum(fileContent), currentChecksum)) {
            log("Checksum match. No need to update");
            return false;
        }
        try {
            Files.write(path, fileContent);
        } catch (IOException e) {
            Log.e(TAG, "Failed to write to " + path, e);
            return false;
        }

        // rw----r-- gives the owner read and write, the group nothing and others read. If setting
        // it fails, false is returned although the new content is already on disk.
        try {
            Files.setPosixFilePermissions(path,
                    PosixFilePermissions.fromString("rw----r--"));
        } catch (IOException e) {
            Log.e(TAG, "Failed to set file permissions");
            return false;
        }
        log("File overwritten");
        return true;
    }

    /**
     * Returns the 20-byte SHA-1 digest, or null when the algorithm is unavailable.
     */
    private byte[] computeChecksum(final byte[] fileContent) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return digest.digest(fileContent);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "SHA-1 is not supported", e);
            return null;
        }
    }

    @Override
    public boolean isEuiccDownloaded() {
        // Boolean.TRUE.equals turns a null result from a timeout into false; the handler already
        // maps errors to false.
        return Boolean.TRUE.equals(sendRequest(EVENT_IS_EUICC_DOWNLOADED, null));
    }

    @Override
    public int setEuiccDownloaded(boolean isDownloaded) {
        // The boolean is boxed and sent as the handler's Boolean argument; status mapping follows
        // the common pattern.
        Object response = sendRequest(EVENT_SET_EUICC_DOWNLOADED, isDownloaded);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int applyRadioConfigChanges(int recoveryLevel, int rebootModem) {
        // recoveryLevel travels as the Integer argument, which the handler passes to RadioExt
        // under the name modemId.
        Object response = sendRequest(EVENT_APPLY_RADIO_CONFIG_CHANGES,
                recoveryLevel);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public String getRadioConfigVersion(int type) {
        // A String payload on success; null on error or timeout.
        return (String) sendRequest(EVENT_GET_RADIO_CONFIG_VERSION, type);
    }

    @Override
    public byte[] getMetricsData(boolean clearMetrics) {
        // Raw metrics bytes; clearMetrics arrives in the handler as the Boolean it forwards to
        // RadioExt.
        return  (byte[]) sendRequest(EVENT_GET_METRICS_DATA, clearMetrics);
    }

    @Override
    public int updateLocationMcc(int[] mcc) {
        // A null or empty array is rejected locally with the INVALID_ARGUMENTS ordinal, and
        // nothing is posted.
        if (mcc == null || mcc.length == 0) {
            return GRilException.Error.INVALID_ARGUMENTS.ordinal();
        }
        Object response = sendRequest(EVENT_UPDATE_LOCATION_MCC, mcc);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int requestDebugStat() {
        // No argument is needed; the handler calls RadioExt.requestDebugStat with just the
        // completion message.
        Object response = sendRequest(EVENT_DUMP_RADIO_STAT, null);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public byte[] getPowerAnomalyData() {
        // Returns the anomaly bytes, or null on error or timeout.
        return (byte[]) sendRequest(EVENT_GET_POWER_STATS, null);
    }

    @Override
    public int enablePowerDataCollection(boolean enable) {
        Object response = sendRequest(EVENT_ENABLE_POWER_STATS, enable);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
            ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int modemThermalMitigationRequest(ModemThermalMitigationConfig thermalConfig) {
        Object response = sendRequest(EVENT_MODEM_THERMAL_MITIGATION_REQUEST, thermalConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int wifiThermalMitigationRequest(WifiThermalMitigationConfig thermalConfig) {
        // The handler calls WifiExt and completes the request at once without storing a result, so
        // this always returns 0 once the handler has run.
        Object response = sendRequest(EVENT_WIFI_THERMAL_MITIGATION_REQUEST, thermalConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int requestTrafficStats(TrafficStatsConfig statsConfig) {
        // The interface parcelable is copied field by field into the HAL struct here, on the
        // binder thread, so the handler only passes it through.
        vendor.google.radioext.V1_3.TrafficStatsConfig config = new
                vendor.google.radioext.V1_3.TrafficStatsConfig();
        config.slotId = statsConfig.mSlotId;
        config.triggerType = statsConfig.mTriggerType;
        config.monitorTimeSec = statsConfig.mMonitorTimeSec;
        config.ipType = statsConfig.mIpType;
        config.ipV4Addr = statsConfig.mIpv4Addr;
        config.ipV6Addr = statsConfig.mIpv6Addr;
        config.isPktDumpNeeded = statsConfig.mIsPktDumpNeeded;

        Object response = sendRequest(EVENT_REQUEST_TRAFFIC_STATS_MONITOR,
                config);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int updateValidationResult(UpdateValidationResult updateValidation) {
        ValidationResult validationResult = new ValidationResult();
        // seqNum is narrowed to a byte: 300 becomes 44, and 200 becomes -56 as a signed byte.
        validationResult.seqNum = (byte) updateValidation.mSeqNum;
        validationResult.networkstatus = updateValidation.mValidationResult;

        Object response = sendRequest(EVENT_UPDATE_VALIDATION_RESULT,
                validationResult);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int updateRegulatoryDomain(String regDomain) {
        String domain = regDomain;
        // Only the fallback code triggers detection. With the detector enabled and regDomain equal
        // to "DF", the detected country replaces it; for example a country of "DE" gives "EU".
        // initCountryDetector runs first so that a detector which could not be obtained at
        // construction can still be picked up.
        if (isCountryDetectorEnabled && regDomain.equals(REGULATORY_INFO_DF)) {
            initCountryDetector();
            if (mCountryDetector != null) {
                domain = getRegionCodeFromCountry(mCountryDetector.detectCountry());
            }
        }
        Object response = sendRequest(EVENT_WIFI_SET_REGULATORY_DOMAIN, domain);
        AsyncResult ar = (AsyncResult) response;
        // The new code is recorded whenever no exception comes back, which includes a timeout with
        // a null result.
        if (ar == null || ar.exception == null) {
            Log.i(TAG, "GRilService update region code: " + mCurrentRegionCode + " -> " + domain);
            mCurrentRegionCode = domain;
            return 0;
        }
        return ((GRilException) ar.exception).getGRilError().ordinal();
    }

    @Override
    public int wifiSetDscpMappingRequest(WifiDscpMappingConfig wifiDscpMappingConfig) {
        // The handler calls WifiExt and completes the request without storing a result, so this
        // returns 0 once the handler has run.
        Object response = sendRequest(EVENT_WIFI_DSCP_REQUEST, wifiDscpMappingConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
               0;
    }

    @Override
    public int wifiResetDscpMappingRequest() {
        // Same immediate completion as the DSCP set request; no argument is passed.
        Object response = sendRequest(EVENT_WIFI_DSCP_RESET_REQUEST, null);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
              ? ((GRilException) ar.exception).getGRilError().ordinal() :
              0;
    }

    @Override
    public int wifiStartLoggingRequest(WifiLoggingConfig config) {
        // Completed by the handler right after WifiExt is called; no AsyncResult is stored, so the
        // status is 0.
        Object response = sendRequest(EVENT_WIFI_START_LOGGING_REQUEST, config);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
              ? ((GRilException) ar.exception).getGRilError().ordinal() :
              0;
    }

    @Override
    public int wifiStopLoggingRequest() {
        // Stop logging completes the same way as start logging, with no result stored.
        Object response = sendRequest(EVENT_WIFI_STOP_LOGGING_REQUEST, null);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
              ? ((GRilException) ar.exception).getGRilError().ordinal() :
              0;
    }

    @Override
    public int getVendorWifiFirmwareConfigVersion() {
        // The handler stores WifiExt's Integer directly, not an AsyncResult; a timeout gives -1.
        Object response = sendRequest(EVENT_WIFI_GET_VENDOR_CONFIG_VERSION, null);
        return response == null ? -1 : (Integer) response;
    }

    @Override
    public int removeWifiFirmwareConfigFiles() {
        // Returns WifiExt's Integer, or 6 when no result arrived in time.
        Object response = sendRequest(EVENT_WIFI_REMOVE_CONFIG_FILES, null);
        return response == null
                ? 6
                : (Integer) response;
    }

    @Override
    public int updateWifiFirmwareConfigFiles(List files) {
        // The file list is passed unchanged to WifiExt; a null result becomes 6.
        Object response = sendRequest(EVENT_WIFI_UPDATE_CONFIG_FILES, files);
        return response == null
                ? 6
                : (Integer) response;
    }

    @Override
    public int[] getStatsAtomList() {
        // Atom ids on success; null on error or timeout.
        return (int[]) sendRequest(EVENT_REQUEST_STATS_ATOM_LIST, null);
    }

    @Override
    public byte[] getStatsAtomData(int atomId, boolean clear) {
        // Both values travel in one int array, with clear encoded as 1 or 0; the handler turns
        // index 1 back into a boolean.
        return (byte[]) sendRequest(EVENT_REQUEST_STATS_ATOM_DATA, new int[] {atomId,
                clear ? 1 : 0});
    }

    @Override
    public int setAntennaConfig(int config) {
        // The int is boxed and reaches RadioExt as the Integer named baseBandIndex in the handler.
        Object response = sendRequest(EVENT_CONFIG_BT_ANTENNA_REQUEST, config);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
               0;
    }

    @Override
    public int readAntennaConfig() {
        // Succeeds only when the AsyncResult has no exception and a non-null payload. That payload
        // is unboxed and converted with AntennaConfig.convertIntToTxasState. Every other outcome,
        // including a timeout, returns 7.
        Object response = sendRequest(EVENT_READ_BT_ANTENNA_REQUEST, null);
        AsyncResult ar = (AsyncResult) response;
        if (ar != null && ar.exception == null && ar.result != null) {
            return  AntennaConfig.convertIntToTxasState((int) ar.result);
        } else {
            return 7;
        }
    }

    @Override
    public int setPreferredCameraFreq(int slotId, int[] prefLimit) {
        // The slot and frequency limits are packed into one object because a request message
        // carries a single argument.
        CameraFrequencyConfig cameraFrequencyConfig = new CameraFrequencyConfig(
                                                                slotId, prefLimit);
        Object response = sendRequest(EVENT_SEND_CAMERA_LEVEL_REQUEST,
                                      cameraFrequencyConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int setPreferredCameraFreqV14(int slotId, int country, int[] prefLimit) {
        // Delegates to the V15 path, so both entry points send
        // EVENT_SEND_CAMERA_LEVEL_REQUEST_V15.
        return setPreferredCameraFreqV15(slotId, country, prefLimit);
    }

    @Override
    public int setPreferredCameraFreqV15(int slotId, int country, int[] prefLimit) {
        // The handler unpacks index, config type and frequencies from this object and completes
        // through the camera-frequency completion code.
        CameraFrequencyConfigV15 cameraFrequencyConfig = new CameraFrequencyConfigV15(
                                                                slotId, country, prefLimit);
        Object response = sendRequest(EVENT_SEND_CAMERA_LEVEL_REQUEST_V15,
                                      cameraFrequencyConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int updateWifiDtimConfig(int dtimConfig) {
        // The Integer from WifiExt is returned directly; 6 when none arrived.
        Object response = sendRequest(EVENT_WIFI_UPDATE_DTIM_CONFIG_REQUEST, dtimConfig);
        return response == null
                ? 6
                : (Integer) response;
    }

    @Override
    public int setBluetoothModeBasedTxPowerCap(byte[] hSvm, byte[] hSvm2,
                                               byte[] remoteSar) {
        // The hSvm length picks the payload type: exactly 3 bytes uses BluetoothTxPowerCap and any
        // other length uses BluetoothTxPowerCapHR. Both handler cases call the same BluetoothSar
        // method and store 0, so the method returns 0 unless the wait times out, which gives 6.
        if (hSvm.length == 3) {
            BluetoothTxPowerCap btTxPowerCap = new BluetoothTxPowerCap(hSvm, hSvm2, remoteSar);
            Object response = sendRequest(EVENT_BT_TX_POWER_CAP, btTxPowerCap);
            return response == null
                    ? 6
                    : (Integer) response;
        } else {
            BluetoothTxPowerCapHR btTxPowerCapHR = new BluetoothTxPowerCapHR(
                                                                       hSvm, hSvm2, remoteSar);
            Object response = sendRequest(EVENT_BT_TX_POWER_CAP_HR, btTxPowerCapHR);
            return response == null
                    ? 6
                    : (Integer) response;
        }
    }

    @Override
    public int setPreferredDisplayFreq(int slotId, int[] prefLimit) {
        // Packs the slot and limits; the handler completes through
        // EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE.
        DisplayFrequencyConfig displayFrequencyConfig = new DisplayFrequencyConfig(
                                                                slotId, prefLimit);
        Object response = sendRequest(EVENT_SEND_DISPLAY_LEVEL_REQUEST,
                                      displayFrequencyConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;

    }

    @Override
    public int setPreferredDisplayFreqV14(int slotId, int country, int[] prefLimit) {
        // Uses its own request code but shares the display-frequency completion code with
        // setPreferredDisplayFreq, so both report through the same AsyncResult handling.
        DisplayFrequencyConfigV14 displayFrequencyConfig = new DisplayFrequencyConfigV14(
                                                                slotId, country, prefLimit);
        Object response = sendRequest(EVENT_SEND_DISPLAY_LEVEL_REQUEST_V14,
                                      displayFrequencyConfig);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int setDisplaySsc(boolean enable) {
        // The handler releases the waiter right after calling RadioExt, with no result stored, so
        // this returns 0 before any reply from the radio.
        Object response = sendRequest(EVENT_SEND_SSC_REQUEST, enable);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int getLastCallAudioMetrics(CallAudioMetrics callAudioMetrics) {
        // The handler passes callAudioMetrics to AudioMetricExt and stores its Integer; 6 when
        // nothing came back.
        Object response = sendRequest(EVENT_READ_LAST_CALL_AUDIO_METRICS, callAudioMetrics);
        return response == null
                ? 6
                : (Integer) response;
    }

    @Override
    public int setWifiTwtConfig(WifiTwtConfig twtConfig) {
        // WifiExt's Integer reply is stored directly; 6 on timeout.
        Object response = sendRequest(EVENT_WIFI_TWT_SETUP, twtConfig);
        return response == null
                ? 6
                : (Integer) response;
    }

    @Override
    public int sendPrecomputedKeys(byte[] keys) {
        // The handler gives the bytes to BluetoothFinder and completes with no result, so this
        // returns 0.
        Object response = sendRequest(EVENT_PRECOMPUTED_KEYS_REQUEST, keys);

        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
               0;
    }

    @Override
    public int setPoweredOffMode(boolean disableModem) {
        // BluetoothFinder receives the flag and the request completes with no result, so this
        // returns 0.
        Object response = sendRequest(EVENT_DISABLE_MODEM_REQUEST, disableModem);

        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
               0;
    }

    @Override
    public ServiceState getServiceState(int subId) {
        // Checks READ_PRIVILEGED_PHONE_STATE, allowing calls from this process as well as binder
        // callers. It then asks TelephonyManager directly without the handler, returning null when
        // either manager is unavailable.
        mContext.enforceCallingOrSelfPermission(
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE, "getServiceState");
        final TelephonyManager telephony =
            mContext.getSystemService(TelephonyManager.class);
        if (telephony == null) {
            return null;
        }
        final TelephonyManager subIdTelephony = telephony.createForSubscriptionId(subId);
        if (subIdTelephony == null) {
            return null;
        }
        return subIdTelephony.getServiceState();
    }

    @Override
    public int setRtpQualityMetrics(RtpQualityMetrics metrics) {
        // Routed to VendorImsExt; its AsyncResult follows the common status mapping.
        Object response = sendRequest(EVENT_SEND_RTP_QUALITY_REQUEST, metrics);

        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
               0;
    }

    @Override
    public int setHandoverSignalThreshold(HandoverSignalThreshold threshold) {
        // Routed to VendorImsExt with the threshold object; status mapping as usual.
        Object response = sendRequest(EVENT_SEND_HANDOVER_SIGNAL_THESHOLD, threshold);

        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
               ? ((GRilException) ar.exception).getGRilError().ordinal() :
               0;
    }

    @Override
    public int setN1ModeState(SetN1ModeState n1ModeState) {
        // Handled by VendorImsExt, which replies through EVENT_SET_N1_MODE_STATE_DONE with the
        // whole AsyncResult.
        Object response = sendRequest(EVENT_SET_N1_MODE_STATE, n1ModeState);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal() :
                0;
    }

    @Override
    public int getN1ModeState(int subId) {
        // subId reaches VendorImsExt as the Integer the handler calls slotId.
        Object response = sendRequest(EVENT_GET_N1_MODE_STATE, subId);
        if (response == null) return -1;

        byte[] resultBytes = (byte[]) response;
        // The reply must be exactly 4 bytes read as a little-endian int. Example: {1,0,0,0} gives
        // 1 and is returned; {0,0,0,1} gives 16777216, fails the 0-or-1 check and returns -1. Any
        // other length also returns -1.
        if (resultBytes.length != 4) {
            return -1;
        }
        ByteBuffer buffer = ByteBuffer.wrap(resultBytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int state = buffer.getInt();

        if (state != 0 && state != 1) {
            Log.w(TAG, "getN1ModeState: Invalid state = " + state);
            return -1;
        }
        return state;
    }

    @Override
    public int setWifiIndoorState(boolean indoorState) {
        // WifiExt's Integer reply is returned; 6 when none arrived.
        Object response = sendRequest(EVENT_SET_INDOOR_STATE, indoorState);
        return response == null
                ? 6
                : (Integer) response;
    }

    @Override
    public byte[] getInsightData(boolean clearData) {
        // Insight bytes or null; clearData is forwarded as the handler's Boolean argument.
        return (byte[]) sendRequest(EVENT_GET_INSIGHT_DATA, clearData);
    }

    @Override
    public Map getModemEnergyData() {
        // The permission is checked against the binder caller before anything is posted; the
        // handler then runs the energy read on the executor.
        mContext.enforceCallingPermission(
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE, "getModemEnergyData");
        return (Map) sendRequest(EVENT_GET_MODEM_ENERGY_DATA, null);
    }

    @Override
    public int setLtePrefMode(SetLtePrefMode ltePrefMode) {
        // VendorImsExt handles the mode; standard status mapping.
        Object response = sendRequest(EVENT_SEND_LTE_PREF_MODE, ltePrefMode);
        AsyncResult ar = (AsyncResult) response;
        return (ar != null && ar.exception != null)
                ? ((GRilException) ar.exception).getGRilError().ordinal()
                : 0;
    }

    @Override
    public int startDataCallStatsCheck(int slotId, int linkId) {
        // Slot and link id are packed into one DataCallStatReqInfo so they fit the single request
        // argument.
        Object response = sendRequest(EVENT_START_DATA_CALL_STATS_MONITOR,
                new DataCallStatReqInfo(slotId, linkId));
        AsyncResult ar = (AsyncResult) response;
        // The outcome is logged at debug level on every build type, unlike log().
        if (ar != null && ar.exception != null) {
            int retVal = ((GRilException) ar.exception).getGRilError().ordinal();
            Log.d(TAG, "startDataCallStatsCheck fails retVal:" + retVal);
            return retVal;
        }
        Log.d(TAG, "startDataCallStatsCheck success");
        return 0;
    }

    @Override
    public DataCallStats getDataCallStats(int slotId, int linkId) {
        // Returns the stats object, or null on error or timeout.
        return (DataCallStats) sendRequest(EVENT_GET_DATA_CALL_STATS,
                new DataCallStatReqInfo(slotId, linkId));
    }

    @Override
    public long[] getPerCpuIrqCountsForAction(String actionName) {
        // Permission is checked on the binder thread; the IRQ read itself runs on the executor.
        mContext.enforceCallingPermission(
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE, "getModemEnergyData");
        return (long[]) sendRequest(EVENT_GET_PER_CPU_IRQ_COUNTS, actionName);
    }

    @Override
    public String getModemWakeupApCount() {
        // Permission is checked first; the wake-up count is read on the executor and returned as a
        // String, or null.
        mContext.enforceCallingPermission(
                Manifest.permission.READ_PRIVILEGED_PHONE_STATE, "getModemWakeupApCount");
        return (String) sendRequest(EVENT_GET_MODEM_WAKUP_AP_COUNT, null);
    }

    @Override
    public int getModemBinaryStatus() {
        // The handler parses a system property inline, so this needs no component call; a missing
        // or non-numeric value yields 0.
        return (int) sendRequest(EVENT_CHECK_MODEM_BINARY_STATUS, null);
    }

    /**
     * The vendor IMS extension is detached and IMS diagnostics collection is stopped here.
     */
    public void closeRadioExt() {
        // The vendor IMS extension is null-checked because it is supplied by the constructor; the
        // diagnostics client is stopped in either case.
        if (mVendorImsExt != null) {
            mVendorImsExt.detach();
        }
        mImsDiagnosticClient.stop();
    }

    /**
     * The single handler bound to the looper given at construction; it serves requests,
     * completions and indications alike.
     */
    private final GRilInterfaceManager.MainThreadHandler mMainThreadHandler;

    /**
     * Type 0 of the log-mode methods maps to the general key, 1 to verbose and 2 to extensive; the
     * status key below is only ever read.
     */
    static final String SYSTEM_PROPERTY_GENERAL_LOG = "vendor.sys.modem.logging.enable";
    static final String SYSTEM_PROPERTY_MODEM_LOG_STATUS = "vendor.sys.modem.logging.status";
    static final String SYSTEM_PROPERTY_VERBOSE_LOG =
            "persist.vendor.verbose_logging_enabled";
    static final String SYSTEM_PROPERTY_EXTENSIVE_LOG =
            "persist.vendor.modem.extensive_logging_enabled";

    /** Time to wait for a request to complete, in milliseconds. */
    private static final int MAX_TIMEOUT_TIME = 12 * 1000;
    /**
     * Default folder for the public constructor; it ends in a separator because names are
     * concatenated onto it.
     */
    private static final String UE_CAPA_SHARED_FOLDER = "/data/vendor/radio/ota_uecap/";

    /**
     * Domain strings sent to the handler. DF is the fallback for unknown or null countries and the
     * only value that triggers country detection.
     */
    private static final String REGULATORY_INFO_EU = "EU";
    private static final String REGULATORY_INFO_US = "US";
    private static final String REGULATORY_INFO_JP = "JP";
    private static final String REGULATORY_INFO_DF = "DF";

    /**
     * Indication codes 300-317 are passed to the extensions at registration, and the handler
     * switches on these same constants. They must not collide with request codes 100-156 or
     * completion codes 200-240.
     */
    private static final int EVENT_UNSOL_PING_INDICATION = 300;
    private static final int EVENT_RADIO_STATE_CHANGED = 301;
    private static final int EVENT_UNSOL_RADIO_ISSUE_INDICATION = 302;
    private static final int EVENT_UNSOL_WIFI_SAR_SCENARIO = 303;
    private static final int EVENT_UNSOL_TRAFFIC_STATS_MONITOR_INDICATION = 304;
    private static final int EVENT_UNSOL_QUERY_VALIDATION_INDICATION = 305;
    private static final int EVENT_UNSOL_DATA_FLOW_STATE_INDICATION = 306;
    private static final int EVENT_UNSOL_CONGESTION_STATUS_INDICATION = 307;
    private static final int EVENT_UNSOL_MARGINAL_COVERAGE_INDICATION = 308;
    private static final int EVENT_UNSOL_RADIO_LINK_CONDITION_INDICATION = 309;
    private static final int EVENT_UNSOL_LAST_CALL_KPI_INDICATION = 310;
    private static final int EVENT_UNSOL_TWT_STATUS_CHANGED = 311;
    private static final int EVENT_UNSOL_LAST_CALL_FAIL_CAUSE_INDICATION = 312;
    private static final int EVENT_UNSOL_IMS_CALL_INFO_INDICATION = 313;
    private static final int EVENT_UNSOL_RTP_QUALITY_EVENT_INDICATION = 314;
    private static final int EVENT_UNSOL_IMS_CALL_MODIFICATION_INDICATION = 315;
    private static final int EVENT_UNSOL_IMS_CALL_RING_INDICATION = 316;
    private static final int EVENT_UNSOL_REGISTRATION_STATUS_INDICATION = 317;


    /**
     * Equals the handler's EVENT_GET_WIFI_IDLE_TIME_DONE (231), so messages WifiExtMetrics sends
     * with it land in that case and not in a request completion.
     */
    private static final int EVENT_WIFI_EXT_SEND_METRICS = 231;

    /**
     * Request codes. Each value must equal its counterpart inside MainThreadHandler, which uses
     * different names for some; for example EVENT_DUMP_RADIO_STAT and EVENT_REQUEST_DEBUG_STAT are
     * both 108, and EVENT_WIFI_SET_REGULATORY_DOMAIN and EVENT_UPDATE_REGULATORY_DOMAIN are both
     * 115.
     */
    private static final int EVENT_PING_REQUEST = 100;
    private static final int EVENT_SCONE_INFO_UPDATE = 101;
    private static final int EVENT_DEVICE_STATE_UPDATE = 102;
    private static final int EVENT_RADIO_CONFIG_UPDATE = 103;
    private static final int EVENT_GET_METRICS_DATA = 106;
    private static final int EVENT_APPLY_RADIO_CONFIG_CHANGES = 104;
    private static final int EVENT_GET_RADIO_CONFIG_VERSION = 105;
    private static final int EVENT_UPDATE_LOCATION_MCC = 107;
    private static final int EVENT_DUMP_RADIO_STAT = 108;
    private static final int EVENT_GET_POWER_STATS = 109;
    private static final int EVENT_ENABLE_POWER_STATS = 110;
    private static final int EVENT_READ_RADIO_CONFIG = 111;
    private static final int EVENT_WRITE_RADIO_CONFIG = 112;
    private static final int EVENT_MODEM_THERMAL_MITIGATION_REQUEST = 113;
    private static final int EVENT_WIFI_THERMAL_MITIGATION_REQUEST = 114;
    private static final int EVENT_WIFI_SET_REGULATORY_DOMAIN = 115;
    private static final int EVENT_WIFI_DSCP_REQUEST = 116;
    private static final int EVENT_WIFI_DSCP_RESET_REQUEST = 117;
    private static final int EVENT_REQUEST_STATS_ATOM_LIST = 118;
    private static final int EVENT_REQUEST_STATS_ATOM_DATA = 119;
    private static final int EVENT_REQUEST_TRAFFIC_STATS_MONITOR = 120;
    private static final int EVENT_UPDATE_VALIDATION_RESULT = 121;
    private static final int EVENT_WIFI_GET_VENDOR_CONFIG_VERSION = 122;
    private static final int EVENT_WIFI_REMOVE_CONFIG_FILES = 123;
    private static final int EVENT_WIFI_UPDATE_CONFIG_FILES = 124;
    private static final int EVENT_IS_EUICC_DOWNLOADED = 125;
    private static final int EVENT_SET_EUICC_DOWNLOADED = 126;
    private static final int EVENT_SEND_CAMERA_LEVEL_REQUEST = 127;
    /**
     * 142 matches the handler's EVENT_SET_CAMERA_FREQ_V1_5, even though it sits far from 127
     * numerically.
     */
    private static final int EVENT_SEND_CAMERA_LEVEL_REQUEST_V15 = 142;

    private static final int EVENT_SEND_DISPLAY_LEVEL_REQUEST = 128;
    /**
     * 141 matches EVENT_SET_DISPLAY_FREQ_V1_4, and 149 matches EVENT_SET_DISPLAY_SSC.
     */
    private static final int EVENT_SEND_DISPLAY_LEVEL_REQUEST_V14 = 141;
    private static final int EVENT_SEND_SSC_REQUEST = 149;

    /**
     * 134 and 146 select the two Bluetooth power-cap cases, which differ only in the payload class
     * they cast to.
     */
    private static final int EVENT_BT_TX_POWER_CAP = 134;
    private static final int EVENT_BT_TX_POWER_CAP_HR = 146;
    private static final int EVENT_WIFI_UPDATE_DTIM_CONFIG_REQUEST = 129;
    private static final int EVENT_CONFIG_BT_ANTENNA_REQUEST = 132;
    private static final int EVENT_READ_BT_ANTENNA_REQUEST = 133;
    private static final int EVENT_READ_LAST_CALL_AUDIO_METRICS = 135;
    private static final int EVENT_WIFI_TWT_SETUP = 136;

    private static final int EVENT_WIFI_START_LOGGING_REQUEST = 130;
    private static final int EVENT_WIFI_STOP_LOGGING_REQUEST = 131;
    private static final int EVENT_PRECOMPUTED_KEYS_REQUEST = 143;
    private static final int EVENT_GET_INSIGHT_DATA = 144;

    private static final int EVENT_DISABLE_MODEM_REQUEST = 145;
    private static final int EVENT_SEND_RTP_QUALITY_REQUEST = 137;
    private static final int EVENT_SEND_HANDOVER_SIGNAL_THESHOLD = 138;
    private static final int EVENT_SET_INDOOR_STATE = 139;
    private static final int EVENT_SET_N1_MODE_STATE = 147;
    private static final int EVENT_GET_N1_MODE_STATE = 148;
    private static final int EVENT_GET_MODEM_ENERGY_DATA = 150;
    private static final int EVENT_SEND_LTE_PREF_MODE = 151;

    /**
     * 152-156 match the handler's data-call, IRQ, modem-binary and wake-up cases in the same
     * order.
     */
    private static final int EVENT_START_DATA_CALL_STATS_MONITOR = 152;
    private static final int EVENT_GET_DATA_CALL_STATS = 153;
    private static final int EVENT_GET_PER_CPU_IRQ_COUNTS = 154;
    private static final int EVENT_CHECK_MODEM_BINARY_STATUS = 155;
    private static final int EVENT_GET_MODEM_WAKUP_AP_COUNT = 156;

    /*
     * Handles request/response and indication messages on the given looper.
     */
    static final class MainThreadHandler extends Handler {
        private static final String TAG = "GRIL-S";
        /**
         * Read by the EVENT_GET_MODEM_BIN_STATUS case and parsed as a decimal int.
         */
        private static final String GRIL_MODEM_BIN_STATUS_PROPERTY = "telephony.ril.modem_bin_status";

        // Request messages.
        private static final int EVENT_PING = 100;
        /**
         * Values 100-156 must match the outer request codes, because sendRequest posts with the
         * outer names and this switch uses these.
         */
        private static final int EVENT_UPDATE_SCONE_INFO = 101;
        private static final int EVENT_UPDATE_DEVICE_STATE = 102;
        private static final int EVENT_UPDATE_RADIO_CONFIG = 103;
        private static final int EVENT_APPLY_RADIO_CONFIG_CHANGES = 104;
        private static final int EVENT_GET_RADIO_CONFIG_VERSION = 105;
        private static final int EVENT_GET_METRICS_DATA = 106;
        private static final int EVENT_UPDATE_LOCATION_MCC = 107;
        private static final int EVENT_REQUEST_DEBUG_STAT = 108;
        private static final int EVENT_GET_POWER_ANOMALY_DATA = 109;
        private static final int EVENT_ENABLE_POWER_DATA_COLLECTION = 110;
        private static final int EVENT_READ_RADIO_CONFIG = 111;
        private static final int EVENT_WRITE_RADIO_CONFIG = 112;
        private static final int EVENT_MODEM_THERMAL_MITIGATION_REQUEST = 113;
        private static final int EVENT_WIFI_THERMAL_MITIGATION_REQUEST = 114;
        private static final int EVENT_UPDATE_REGULATORY_DOMAIN = 115;
        private static final int EVENT_WIFI_SET_DSCP_MAPPING_REQUEST = 116;
        private static final int EVENT_WIFI_RESET_DSCP_MAPPING_REQUEST = 117;
        private static final int EVENT_GET_STATS_ATOM_LIST = 118;
        private static final int EVENT_GET_STATS_DATA = 119;
        private static final int EVENT_REQUEST_TRAFFIC_STATS = 120;
        private static final int EVENT_UPDATE_VALIDATION_RESULT = 121;
        private static final int EVENT_GET_VENDOR_FIRMWARE_CONFIG_VERSION = 122;
        private static final int EVENT_REMOVE_FIRMWARE_CONFIG_FILES = 123;
        private static final int EVENT_UPDATE_FIRMWARE_CONFIG_FILES = 124;
        private static final int EVENT_IS_EUICC_DOWNLOADED = 125;
        private static final int EVENT_SET_EUICC_DOWNLOADED = 126;
        private static final int EVENT_SET_PREFERRED_CAMERA_FREQ = 127;
        private static final int EVENT_SET_PREFERRED_DISPLAY_FREQ = 128;
        private static final int EVENT_SET_WIFI_DTIM_CONFIG = 129;
        private static final int EVENT_START_WIFI_LOGGING_REQUEST = 130;
        private static final int EVENT_STOP_WIFI_LOGGING_REQUEST = 131;
        private static final int EVENT_SET_ANTENNA_CONFIG = 132;
        private static final int EVENT_READ_ANTENNA_CONFIG = 133;
        private static final int EVENT_SET_BT_MODE_BASED_TX_POWER_CAP = 134;
        private static final int EVENT_GET_LAST_CALL_AUDIO_METRICS = 135;
        private static final int EVENT_SET_WIFI_TWT_CONFIG = 136;
        private static final int EVENT_SET_RTP_QUALITY_METRICS = 137;
        private static final int EVENT_SET_HANDOVER_SIGNAL_THRESHOLD = 138;
        private static final int EVENT_SET_WIFI_INDOOR_STATE = 139;
        private static final int EVENT_SET_DISPLAY_FREQ_V1_4 = 141;
        private static final int EVENT_SET_CAMERA_FREQ_V1_5 = 142;
        private static final int EVENT_SEND_PRECOMPUTED_KEYS = 143;
        private static final int EVENT_GET_INSIGHT_DATA = 144;
        private static final int EVENT_DEVICE_IN_POWERED_OFF_MODE = 145;
        private static final int EVENT_SET_BT_MODE_BASED_TX_POWER_CAP_HR = 146;
        private static final int EVENT_SET_N1_MODE_STATE = 147;
        private static final int EVENT_GET_N1_MODE_STATE = 148;
        private static final int EVENT_SET_DISPLAY_SSC = 149;
        private static final int EVENT_GET_MODEM_ENERGY_DATA = 150;
        private static final int EVENT_SET_LTE_PREF_MODE = 151;
        private static final int EVENT_START_DATA_CALL_STATS_CHECK = 152;
        private static final int EVENT_GET_DATA_CALL_STATS = 153;
        private static final int EVENT_GET_PER_CPU_IRQ_COUNTS = 154;
        private static final int EVENT_GET_MODEM_BIN_STATUS = 155;
        private static final int EVENT_GET_MODEM_WAKEUP_COUNT = 156;

        // Completion messages.
        private static final int EVENT_PING_DONE = 200;
        /**
         * Completion codes are created by obtainMessage on this handler, so they come back only
         * here. Each case expects msg.obj to be an AsyncResult whose userObj is the
         * MainThreadRequest from the original message.
         */
        private static final int EVENT_UPDATE_SCONE_INFO_DONE = 201;
        private static final int EVENT_UPDATE_DEVICE_STATE_DONE = 202;
        private static final int EVENT_UPDATE_RADIO_CONFIG_DONE = 203;
        private static final int EVENT_APPLY_RADIO_CONFIG_CHANGES_DONE = 204;
        private static final int EVENT_GET_RADIO_CONFIG_VERSION_DONE = 205;
        private static final int EVENT_GET_METRICS_DATA_DONE = 206;
        private static final int EVENT_UPDATE_LOCATION_MCC_DONE = 207;
        private static final int EVENT_REQUEST_DEBUG_STAT_DONE = 208;
        private static final int EVENT_GET_POWER_ANOMALY_DATA_DONE = 209;
        private static final int EVENT_ENABLE_POWER_DATA_COLLECTION_DONE = 210;
        private static final int EVENT_READ_RADIO_CONFIG_DONE = 211;
        private static final int EVENT_WRITE_RADIO_CONFIG_DONE = 212;
        private static final int EVENT_MODEM_THERMAL_MITIGATION_REQUEST_DONE = 213;
        private static final int EVENT_UPDATE_REGULATORY_DOMAIN_DONE = 215;
        private static final int EVENT_GET_STATS_ATOM_LIST_DONE = 218;
        private static final int EVENT_GET_STATS_DATA_DONE = 219;
        private static final int EVENT_REQUEST_TRAFFIC_STATS_DONE = 220;
        private static final int EVENT_UPDATE_VALIDATION_RESULT_DONE = 221;
        private static final int EVENT_IS_EUICC_DOWNLOADED_DONE = 222;
        private static final int EVENT_SET_EUICC_DOWNLOADED_DONE = 223;
        private static final int EVENT_SET_PREFERRED_CAMERA_FREQ_DONE = 224;
        private static final int EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE = 225;
        private static final int EVENT_SET_ANTENNA_CONFIG_DONE = 226;
        private static final int EVENT_READ_ANTENNA_CONFIG_DONE = 227;
        private static final int EVENT_SET_RTP_QUALITY_METRICS_DONE = 228;
        private static final int EVENT_SET_HANDOVER_SIGNAL_THRESHOLD_DONE = 229;
        private static final int EVENT_GET_INSIGHT_DATA_DONE = 230;
        /**
         * 231 is also the outer EVENT_WIFI_EXT_SEND_METRICS. Its message carries a request id in
         * arg1 and a WifiExtMetricsSlice in obj rather than an AsyncResult.
         */
        private static final int EVENT_GET_WIFI_IDLE_TIME_DONE = 231;
        private static final int EVENT_SET_N1_MODE_STATE_DONE = 232;
        private static final int EVENT_GET_N1_MODE_STATE_DONE = 233;
        private static final int EVENT_SET_DISPLAY_SSC_DONE = 234;
        private static final int EVENT_GET_MODEM_ENERGY_DATA_DONE = 235;
        private static final int EVENT_SET_LTE_PREF_MODE_DONE = 236;
        private static final int EVENT_START_DATA_CALL_STATS_CHECK_DONE = 237;
        private static final int EVENT_GET_DATA_CALL_STATS_DONE = 238;
        private static final int EVENT_GET_PER_CPU_IRQ_COUNTS_DONE = 239;
        private static final int EVENT_GET_MODEM_WAKEUP_COUNT_DONE = 240;

        // Owning manager whose components serve the requests.
        final GRilInterfaceManager mManager;

        /**
         * Binds to the looper passed in; sendRequest compares against this same looper to refuse
         * blocking on it.
         */
        MainThreadHandler(GRilInterfaceManager manager, Looper looper) {
            super(looper);
            mManager = manager;
        }

        /**
         * Three groups of cases. Requests (100-156) start work, then either complete at once or
         * pass a completion message to a component. Completions (200-240) copy the outcome into
         * the request and release the waiter. Indications (300-317) go to
         * notifyIndicationMessages. A request that is never completed leaves its caller waiting
         * the full 12-second timeout.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case EVENT_PING: {
                    MainThreadRequest request =
                        (MainThreadRequest) msg.obj;
                    // The completion message carries the same request object, so the PING_DONE
                    // case can find the waiter.
                    Message onCompleted = obtainMessage(EVENT_PING_DONE, request);
                    String pingStatsJson = (String) request.argument;
                    // The caller's string is handed to RadioExt together with the completion
                    // message.
                    mManager.mRadioExt.pingRequest(pingStatsJson, onCompleted);
                    break;
                }

                case EVENT_UPDATE_SCONE_INFO: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_UPDATE_SCONE_INFO_DONE, request);
                    SconeInfo sconeInfo = (SconeInfo) request.argument;
                    mManager.mRadioExt.updateSconeInfo(sconeInfo, onCompleted);
                    break;
                }

                case EVENT_UPDATE_DEVICE_STATE: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_UPDATE_DEVICE_STATE_DONE, request);
                    DeviceState deviceState = (DeviceState) request.argument;
                    // The Wi-Fi and metrics updates run synchronously on every device; only the
                    // radio step is asynchronous.
                    mManager.mWifiExt.wifiUpdateDeviceState(deviceState);
                    mManager.mWifiExtMetrics.collectAndMaybeReport(deviceState);
                    if (mManager.deviceHasRadio()) {
                        mManager.mRadioExt.updateDeviceState(deviceState, onCompleted);
                    } else {
                        // With no radio, an AsyncResult with no exception is stored and the
                        // request completed directly, so the caller gets 0. forMessage also
                        // attaches the result to onCompleted, which is never sent.
                        request.result = AsyncResult.forMessage(onCompleted, null, null);
                        GRilInterfaceManager.notifyRequestCompleted(request);
                    }
                    break;
                }

                case EVENT_UPDATE_RADIO_CONFIG: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_UPDATE_RADIO_CONFIG_DONE, request);
                    RadioConfig radioConfig = (RadioConfig) request.argument;
                    mManager.mRadioExt.updateRadioConfig(radioConfig, onCompleted);
                    break;
                }

                case EVENT_APPLY_RADIO_CONFIG_CHANGES: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_APPLY_RADIO_CONFIG_CHANGES_DONE, request);
                    // The Integer is the caller's recoveryLevel, passed on under this name.
                    Integer modemId = (Integer) request.argument;
                    mManager.mRadioExt.applyRadioConfigChanges(modemId, onCompleted);
                    break;
                }

                case EVENT_GET_RADIO_CONFIG_VERSION: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_RADIO_CONFIG_VERSION_DONE, request);
                    Integer slotId = (Integer) request.argument;
                    mManager.mRadioExt.getRadioConfigVersion(slotId, onCompleted);
                    break;
                }

                case EVENT_GET_METRICS_DATA: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_METRICS_DATA_DONE, request);
                    // The Boolean is the caller's clearMetrics flag.
                    Boolean flushMetricsData = (Boolean) request.argument;
                    mManager.mRadioExt.getMetricsData(flushMetricsData, onCompleted);
                    break;
                }

                case EVENT_UPDATE_LOCATION_MCC: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_UPDATE_LOCATION_MCC_DONE, request);
                    int[] mcc = (int[]) request.argument;
                    mManager.mRadioExt.updateLocationMcc(mcc, onCompleted);
                    break;
                }

                case EVENT_REQUEST_DEBUG_STAT: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_REQUEST_DEBUG_STAT_DONE, request);
                    // Needs no argument; only the completion message goes to RadioExt.
                    mManager.mRadioExt.requestDebugStat(onCompleted);
                    break;
                }

                case EVENT_GET_POWER_ANOMALY_DATA: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_POWER_ANOMALY_DATA_DONE, request);
                    mManager.mRadioExt.getPowerAnomalyData(onCompleted);
                    break;
                }

                case EVENT_ENABLE_POWER_DATA_COLLECTION: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_ENABLE_POWER_DATA_COLLECTION_DONE, request);
                    Boolean enabled = (Boolean) request.argument;
                    mManager.mRadioExt.enablePowerDataCollection(enabled, onCompleted);
                    break;
                }

                case EVENT_READ_RADIO_CONFIG: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_READ_RADIO_CONFIG_DONE, request);
                    RadioConfig radioConfig = (RadioConfig) request.argument;
                    // RadioConfig is forwarded unchanged; the read completion stores only the
                    // payload.
                    mManager.mRadioExt.readRadioConfig(radioConfig, onCompleted);
                    break;
                }

                case EVENT_WRITE_RADIO_CONFIG: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_WRITE_RADIO_CONFIG_DONE, request);
                    RadioConfig radioConfig = (RadioConfig) request.argument;
                    mManager.mRadioExt.writeRadioConfig(radioConfig, onCompleted);
                    break;
                }

                case EVENT_MODEM_THERMAL_MITIGATION_REQUEST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_MODEM_THERMAL_MITIGATION_REQUEST_DONE, request);
                    ModemThermalMitigationConfig config =
                            (ModemThermalMitigationConfig) request.argument;
                    // The thermal config goes to RadioExt with its own completion code, so unlike
                    // the Wi-Fi variant its status reflects the radio's reply.
                    mManager.mRadioExt.modemThermalMitigationRequest(config, onCompleted);
                    break;
                }

                case EVENT_WIFI_THERMAL_MITIGATION_REQUEST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    WifiThermalMitigationConfig config =
                            (WifiThermalMitigationConfig) request.argument;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiThermalMitigationRequest(config);
                    // Completed synchronously with no result stored, so the caller's AsyncResult
                    // is null and its status is 0.
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_REGULATORY_DOMAIN: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_UPDATE_REGULATORY_DOMAIN_DONE, request);
                    // On wearables the same domain string first goes to BluetoothSar as its area
                    // code. The radio call then completes through UPDATE_REGULATORY_DOMAIN_DONE.
                    if (mManager.isBuiltForWearable) {
                        mManager.mBluetoothSar.setBluetoothAreaCode((String) request.argument);
                    }
                    String regDomain = (String) request.argument;

                    mManager.mRadioExt.updateRegulatoryDomain(regDomain, onCompleted);

                    break;
                }

                case EVENT_WIFI_SET_DSCP_MAPPING_REQUEST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    WifiDscpMappingConfig config =
                            (WifiDscpMappingConfig) request.argument;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiSetDscpMappingRequest(config);
                    // WifiExt handles the mapping synchronously; the request completes with a null
                    // result.
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_WIFI_RESET_DSCP_MAPPING_REQUEST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiResetDscpMappingRequest();
                    // No argument is needed; completion is immediate and carries no result.
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_STATS_ATOM_LIST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_STATS_ATOM_LIST_DONE, request);
                    // The atom list comes back through GET_STATS_ATOM_LIST_DONE, which stores only
                    // the payload.
                    mManager.mRadioExt.getStatsAtomList(onCompleted);
                    break;
                }

                case EVENT_GET_STATS_DATA: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    int[] args = (int[]) request.argument;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_STATS_DATA_DONE, request);
                    // Decodes the array built by getStatsAtomData: index 0 is the atom id and
                    // index 1 equals 1 for true. For example {10, 1} asks for atom 10 with the
                    // flag set.
                    int atomId = args[0];
                    boolean returnInternalData = args[1] == 1;
                    mManager.mRadioExt.getStatsAtomData(atomId, returnInternalData, onCompleted);
                    break;
                }

                case EVENT_REQUEST_TRAFFIC_STATS: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_REQUEST_TRAFFIC_STATS_DONE, request);
                    vendor.google.radioext.V1_3.TrafficStatsConfig configHR =
                            (vendor.google.radioext.V1_3.TrafficStatsConfig) request.argument;
                    // The argument is already the HAL TrafficStatsConfig built on the binder
                    // thread, so it is forwarded as is.
                    mManager.mRadioExt.requestTrafficStats(configHR, onCompleted);
                    break;
                }

                case EVENT_UPDATE_VALIDATION_RESULT: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_UPDATE_VALIDATION_RESULT_DONE,
                                          request);
                    ValidationResult result = (ValidationResult) request.argument;
                    // The ValidationResult already holds the narrowed byte sequence number.
                    mManager.mRadioExt.updateValidationResult(result, onCompleted);
                    break;
                }

                case EVENT_GET_VENDOR_FIRMWARE_CONFIG_VERSION: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // Synchronous WifiExt call. Its return value becomes the result directly,
                    // which is why the caller casts to Integer and not to AsyncResult.
                    request.result = mManager.mWifiExt.getVendorFirmwareConfigVersion();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_REMOVE_FIRMWARE_CONFIG_FILES: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // Same direct-result pattern as the firmware version case.
                    request.result = mManager.mWifiExt.removeFirmwareConfigFiles();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_FIRMWARE_CONFIG_FILES: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    List files = (List) request.argument;
                    // The raw List from the binder call is passed to WifiExt, and its return value
                    // is stored directly.
                    request.result = mManager.mWifiExt.updateFirmwareConfigFiles(files);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_IS_EUICC_DOWNLOADED: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_IS_EUICC_DOWNLOADED_DONE, request);
                    // The answer arrives through IS_EUICC_DOWNLOADED_DONE, which turns errors into
                    // false.
                    mManager.mRadioExt.isEuiccDownloaded(onCompleted);
                    break;
                }

                case EVENT_SET_EUICC_DOWNLOADED: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_EUICC_DOWNLOADED_DONE, request);
                    Boolean downloadState = (Boolean) request.argument;
                    // The Boolean is the caller's isDownloaded flag; the completion stores the
                    // whole AsyncResult.
                    mManager.mRadioExt.setEuiccDownloaded(downloadState, onCompleted);
                    break;
                }

                case EVENT_SET_PREFERRED_CAMERA_FREQ: {
                    MainThreadRequest request =
                               (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_CAMERA_FREQ_DONE, request);
                    CameraFrequencyConfig cameraFrequencyConfig =
                            (CameraFrequencyConfig) request.argument;
                    // Index and frequency list are unpacked here, so RadioExt never sees the
                    // wrapper object.
                    mManager.mRadioExt.setPreferredCameraFreq(cameraFrequencyConfig.getIndex(),
                            cameraFrequencyConfig.getFreqs(), onCompleted);
                    break;
                }

                case EVENT_SET_PREFERRED_DISPLAY_FREQ: {
                    MainThreadRequest request =
                               (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE, request);
                    DisplayFrequencyConfig displayFrequencyConfig =
                            (DisplayFrequencyConfig) request.argument;
                    // Display limits are unpacked the same way as the camera case.
                    mManager.mRadioExt.setPreferredDisplayFreq(displayFrequencyConfig.getIndex(),
                            displayFrequencyConfig.getFreqs(), onCompleted);
                    break;
                }

                case EVENT_SET_WIFI_DTIM_CONFIG: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // WifiExt's reply is stored directly; it must be an Integer for the caller's
                    // cast.
                    request.result = mManager.mWifiExt.setWifiDtimConfig((Integer) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_START_WIFI_LOGGING_REQUEST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    WifiLoggingConfig config =
                            (WifiLoggingConfig) request.argument;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiStartLoggingRequest(config);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_STOP_WIFI_LOGGING_REQUEST: {
                    MainThreadRequest request =
                            (MainThreadRequest) msg.obj;
                    // Send a signal to the Wifi Extension component.
                    mManager.mWifiExt.wifiStopLoggingRequest();
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_ANTENNA_CONFIG: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_ANTENNA_CONFIG_DONE, request);
                    Integer baseBandIndex = (Integer) request.argument;
                    // The Integer argument is named baseBandIndex here; it is whatever
                    // setAntennaConfig received.
                    mManager.mRadioExt.setAntennaConfig(baseBandIndex, onCompleted);
                    break;
                }

                case EVENT_READ_ANTENNA_CONFIG: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_READ_ANTENNA_CONFIG_DONE, request);
                    // The answer comes back through READ_ANTENNA_CONFIG_DONE as the whole
                    // AsyncResult, which readAntennaConfig unpacks.
                    mManager.mRadioExt.readAntennaConfig(onCompleted);
                    break;
                }

                case EVENT_SET_BT_MODE_BASED_TX_POWER_CAP: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    BluetoothTxPowerCap bluetoothTxPowerCap =
                            (BluetoothTxPowerCap) request.argument;
                    // BluetoothSar is called synchronously and 0 is stored whatever it does.
                    mManager.mBluetoothSar.setBluetoothModeBasedTxPowerCap(
                                  bluetoothTxPowerCap.getChain0Cap(),
                                  bluetoothTxPowerCap.getChain1Cap(),
                                  bluetoothTxPowerCap.getBeamformingCap()
                                );
                    request.result = 0;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_LAST_CALL_AUDIO_METRICS: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // AudioMetricExt's return value becomes the result directly.
                    request.result = mManager.mAudioMetricExt.getLastCallAudioMetrics(
                            (CallAudioMetrics) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_WIFI_TWT_CONFIG: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // WifiExt applies the TWT config synchronously; its Integer reply becomes the
                    // result.
                    request.result = mManager.mWifiExt.setWifiTwtConfig((WifiTwtConfig) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_RTP_QUALITY_METRICS: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_RTP_QUALITY_METRICS_DONE,
                                          request);
                    RtpQualityMetrics rtpQualityMetrics =
                            (RtpQualityMetrics) request.argument;
                    // VendorImsExt reports back through SET_RTP_QUALITY_METRICS_DONE with the
                    // whole AsyncResult.
                    mManager.mVendorImsExt.setRtpQualityMetrics(rtpQualityMetrics, onCompleted);
                    break;
                }

                case EVENT_SET_HANDOVER_SIGNAL_THRESHOLD: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_HANDOVER_SIGNAL_THRESHOLD_DONE,
                                          request);
                    HandoverSignalThreshold handoverSignalThreshold =
                            (HandoverSignalThreshold) request.argument;
                    // Handled by VendorImsExt with its own completion code.
                    mManager.mVendorImsExt.setHandoverSignalThreshold(handoverSignalThreshold, onCompleted);
                    break;
                }

                case EVENT_SET_WIFI_INDOOR_STATE: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // WifiExt's Integer reply is stored directly.
                    request.result = mManager.mWifiExt.setDeviceIndoorState((Boolean) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_DISPLAY_FREQ_V1_4: {
                    MainThreadRequest request =
                               (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE, request);
                    DisplayFrequencyConfigV14 displayFrequencyConfig =
                            (DisplayFrequencyConfigV14) request.argument;
                    // Passes the config type as well, and reuses the older display completion
                    // code, so V14 and V1 results reach callers through the same handling.
                    mManager.mRadioExt.setPreferredDisplayFreq(displayFrequencyConfig.getIndex(),
                            displayFrequencyConfig.getConfigType(), displayFrequencyConfig.getFreqs(),
                            onCompleted);
                    break;
                }

                case EVENT_SET_CAMERA_FREQ_V1_5: {
                    MainThreadRequest request =
                               (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_PREFERRED_CAMERA_FREQ_DONE, request);
                    CameraFrequencyConfigV15 cameraFrequencyConfig =
                            (CameraFrequencyConfigV15) request.argument;
                    // Passes the config type and reuses the older camera completion code.
                    mManager.mRadioExt.setPreferredCameraFreq(cameraFrequencyConfig.getIndex(),
                            cameraFrequencyConfig.getConfigType(), cameraFrequencyConfig.getFreqs(),
                            onCompleted);
                    break;
                }

                case EVENT_SEND_PRECOMPUTED_KEYS: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // BluetoothFinder gets the key bytes synchronously; no result is stored.
                    mManager.mBluetoothFinder.sendPrecomputedKeys((byte[]) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_INSIGHT_DATA: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_INSIGHT_DATA_DONE, request);
                    // The Boolean is the caller's clearData flag; the completion stores only the
                    // payload.
                    mManager.mRadioExt.getInsightData((Boolean) request.argument, onCompleted);
                    break;
                }

                case EVENT_DEVICE_IN_POWERED_OFF_MODE: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    // BluetoothFinder is told the mode synchronously, and the request completes
                    // without a result.
                    mManager.mBluetoothFinder.setPoweredOffMode((Boolean) request.argument);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_BT_MODE_BASED_TX_POWER_CAP_HR: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    BluetoothTxPowerCapHR bluetoothTxPowerCapHR =
                            (BluetoothTxPowerCapHR) request.argument;
                    // Same BluetoothSar call as the non-HR case, read from the HR payload's
                    // getters.
                    mManager.mBluetoothSar.setBluetoothModeBasedTxPowerCap(
                                  bluetoothTxPowerCapHR.getChain0Cap(),
                                  bluetoothTxPowerCapHR.getChain1Cap(),
                                  bluetoothTxPowerCapHR.getBeamformingCap()
                                 );
                    request.result = 0;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_N1_MODE_STATE: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_SET_N1_MODE_STATE_DONE, request);
                    SetN1ModeState state =
                            (SetN1ModeState) request.argument;
                    // VendorImsExt handles the set and reports through SET_N1_MODE_STATE_DONE.
                    mManager.mVendorImsExt.setN1ModeState(state, onCompleted);
                    break;
                }

                case EVENT_GET_N1_MODE_STATE: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted =
                            obtainMessage(EVENT_GET_N1_MODE_STATE_DONE, request);
                    Integer slotId = (Integer) request.argument;
                    // The completion stores the raw bytes, which getN1ModeState then decodes.
                    mManager.mVendorImsExt.getN1ModeState(slotId, onCompleted);
                    break;
                }

                case EVENT_SET_DISPLAY_SSC: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_DISPLAY_SSC_DONE, request);
                    // The waiter is released right after RadioExt is called, so the caller sees
                    // success before any radio reply.
                    mManager.mRadioExt.setDisplaySsc((Boolean) request.argument, onCompleted);
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_MODEM_ENERGY_DATA: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_MODEM_ENERGY_DATA_DONE, request);
                    // The energy read runs on the executor so this looper stays free. PowerStats
                    // is handed the completion message for this request.
                    mManager.mExecutorService.execute(() -> mManager.mPowerStats.getModemEnergyData(onCompleted));
                    break;
                }

                case EVENT_SET_LTE_PREF_MODE: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_SET_LTE_PREF_MODE_DONE, request);
                    mManager.mVendorImsExt.setLtePrefMode((SetLtePrefMode) request.argument, onCompleted);
                    break;
                }

                case EVENT_START_DATA_CALL_STATS_CHECK: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_START_DATA_CALL_STATS_CHECK_DONE,
                            request);
                    // DataCallStatReqInfo carries the slot and link id; the link id is read from
                    // mCid.
                    mManager.mVendorImsExt.startDataCallStatsCheck(
                            ((DataCallStatReqInfo) request.argument).mSlotId,
                            ((DataCallStatReqInfo) request.argument).mCid, onCompleted);
                    break;
                }

                case EVENT_GET_DATA_CALL_STATS: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_DATA_CALL_STATS_DONE, request);
                    // Uses the same slot and mCid fields; the completion stores only the stats
                    // payload.
                    mManager.mVendorImsExt.getDataCallStats(
                            ((DataCallStatReqInfo) request.argument).mSlotId,
                            ((DataCallStatReqInfo) request.argument).mCid, onCompleted);
                    break;
                }

                case EVENT_GET_PER_CPU_IRQ_COUNTS: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_PER_CPU_IRQ_COUNTS_DONE, request);
                    // The action name goes to Irq on an executor thread; the completion stores
                    // only the payload.
                    mManager.mExecutorService.execute(() -> Irq.getPerCpuIrqCountsForAction(
                        (String) request.argument, onCompleted));
                    break;
                }

                case EVENT_GET_MODEM_BIN_STATUS: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    String sysProp = mManager.mSystemPropertiesHelper.get(
                            GRIL_MODEM_BIN_STATUS_PROPERTY);

                    try {
                        // Integer.parseInt throws NumberFormatException for both a null and a
                        // non-numeric string, and either becomes 0.
                        request.result = Integer.parseInt(sysProp);
                    } catch (NumberFormatException e) {
                        request.result = 0;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_MODEM_WAKEUP_COUNT: {
                    MainThreadRequest request = (MainThreadRequest) msg.obj;
                    Message onCompleted = obtainMessage(EVENT_GET_MODEM_WAKEUP_COUNT_DONE, request);
                    // The wake-up count read runs on the executor, and ModemWakeup receives the
                    // completion message.
                    mManager.mExecutorService.execute(() -> ModemWakeup.getWakeupCount(onCompleted));
                    break;
                }

                /*
                 * Section: handle result of requests.
                 */

                case EVENT_PING_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    // A failed or empty ping stores the literal "PingFailed", so the caller still
                    // gets a string.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = "PingFailed";
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_SCONE_INFO_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    // Status-only completions store the whole AsyncResult, so the caller can test
                    // ar.exception.
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_DEVICE_STATE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_RADIO_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_APPLY_RADIO_CONFIG_CHANGES_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_RADIO_CONFIG_VERSION_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    // Data completions store only the payload and null on any error, so callers
                    // see errors and timeouts the same way.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_METRICS_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_LOCATION_MCC_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_REQUEST_DEBUG_STAT_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_POWER_ANOMALY_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_ENABLE_POWER_DATA_COLLECTION_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_READ_RADIO_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_WRITE_RADIO_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_MODEM_THERMAL_MITIGATION_REQUEST_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_REGULATORY_DOMAIN_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_STATS_ATOM_LIST_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_STATS_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_REQUEST_TRAFFIC_STATS_DONE:{
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_UPDATE_VALIDATION_RESULT_DONE:{
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_IS_EUICC_DOWNLOADED_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    // An error maps to false so that isEuiccDownloaded always receives a Boolean
                    // from this path.
                    if (ar.exception == null && ar.result != null) {
                        // Positive result
                        request.result = ar.result;
                    } else {
                        // Negative result or an exception
                        Log.w(TAG, "EVENT_IS_EUICC_DOWNLOADED_DONE: request result NULL");
                        request.result = false;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_EUICC_DOWNLOADED_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_PREFERRED_CAMERA_FREQ_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_PREFERRED_DISPLAY_FREQ_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_WIFI_IDLE_TIME_DONE: {
                    int requestId = msg.arg1;
                    WifiExtMetricsSlice metricsSlice = (WifiExtMetricsSlice) msg.obj;
                    // Not tied to any MainThreadRequest; WifiExtMetrics matches the slice to its
                    // own request id.
                    mManager.mWifiExtMetrics.onGetWifiIdleTimeComplete(requestId, metricsSlice);
                    break;
                }

                case EVENT_SET_ANTENNA_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_READ_ANTENNA_CONFIG_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    // The whole AsyncResult is kept because readAntennaConfig checks both
                    // exception and result.
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_RTP_QUALITY_METRICS_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_HANDOVER_SIGNAL_THRESHOLD_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_INSIGHT_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }
                case EVENT_SET_N1_MODE_STATE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }
                case EVENT_GET_N1_MODE_STATE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    // Stores the raw byte array; getN1ModeState checks its length and decodes it.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }
                case EVENT_GET_MODEM_ENERGY_DATA_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    // The map built by PowerStats on the executor is handed back as is; errors
                    // give null.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_SET_LTE_PREF_MODE_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_START_DATA_CALL_STATS_CHECK_DONE: {
                    // Logged at debug level on every build type, unlike log().
                    Log.d(TAG, "EVENT_START_DATA_CALL_STATS_CHECK received");
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    request.result = ar;
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_DATA_CALL_STATS_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_PER_CPU_IRQ_COUNTS_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;

                    // The long array from Irq is returned unchanged; errors give null.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                case EVENT_GET_MODEM_WAKEUP_COUNT_DONE: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    MainThreadRequest request = (MainThreadRequest) ar.userObj;
                    // The count string is returned unchanged; errors give null.
                    if (ar.exception == null && ar.result != null) {
                        request.result = ar.result;
                    } else {
                        request.result = null;
                    }
                    GRilInterfaceManager.notifyRequestCompleted(request);
                    break;
                }

                /*
                 * Section: handle received indication messages.
                 * Each indication is forwarded under its own message code.
                 */

                case EVENT_UNSOL_PING_INDICATION: {
                    // Ping indications carry no AsyncResult payload, so null is forwarded.
                    mManager.notifyIndicationMessages(EVENT_UNSOL_PING_INDICATION, null);
                    break;
                }

                case EVENT_RADIO_STATE_CHANGED: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    // Updated before listeners are notified, so isRadioAvailable already matches
                    // the state they receive. The payload must be an Integer, and only 1 counts as
                    // available.
                    mManager.mIsRadioAvailable = ((Integer) ar.result) == 1; // 1 means radio available
                    mManager.notifyIndicationMessages(EVENT_RADIO_STATE_CHANGED, ar.result);
                    break;
                }

                case EVENT_UNSOL_RADIO_ISSUE_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    // The RadioIssue payload is forwarded unchanged; filtering by mask bit 4
                    // happens in notifyIndicationMessages.
                    mManager.notifyIndicationMessages(EVENT_UNSOL_RADIO_ISSUE_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_WIFI_SAR_SCENARIO: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_WIFI_SAR_SCENARIO, ar.result);
                    break;
                }

                case EVENT_UNSOL_TRAFFIC_STATS_MONITOR_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    // Only the payload is forwarded; the AsyncResult wrapper is dropped here.
                    mManager.notifyIndicationMessages(EVENT_UNSOL_TRAFFIC_STATS_MONITOR_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_QUERY_VALIDATION_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_QUERY_VALIDATION_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_DATA_FLOW_STATE_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_DATA_FLOW_STATE_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_CONGESTION_STATUS_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_CONGESTION_STATUS_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_MARGINAL_COVERAGE_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_MARGINAL_COVERAGE_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_RADIO_LINK_CONDITION_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_RADIO_LINK_CONDITION_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_LAST_CALL_KPI_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_LAST_CALL_KPI_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_TWT_STATUS_CHANGED: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    // TWT status goes to WifiExtMetrics first as ACTIVE or INACTIVE, then to
                    // listeners with bit 0x100. The payload must be a non-null Boolean for this
                    // unboxing.
                    mManager.mWifiExtMetrics.collectAndMaybeReport((Boolean) ar.result
                            ? WifiExtMetrics.TwtStatus.ACTIVE : WifiExtMetrics.TwtStatus.INACTIVE);
                    mManager.notifyIndicationMessages(EVENT_UNSOL_TWT_STATUS_CHANGED, ar.result);
                    break;
                }

                case EVENT_UNSOL_LAST_CALL_FAIL_CAUSE_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    // Vendor IMS indications arrive under the codes given at registration and are
                    // forwarded unchanged.
                    mManager.notifyIndicationMessages(EVENT_UNSOL_LAST_CALL_FAIL_CAUSE_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_IMS_CALL_INFO_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_IMS_CALL_INFO_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_RTP_QUALITY_EVENT_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_RTP_QUALITY_EVENT_INDICATION,
                            ar.result);
                    break;
                }

                case EVENT_UNSOL_IMS_CALL_MODIFICATION_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_IMS_CALL_MODIFICATION_INDICATION,
                            ar.result);
                    break;
                }
                case EVENT_UNSOL_IMS_CALL_RING_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_IMS_CALL_RING_INDICATION,
                            ar.result);
                    break;
                }
                case EVENT_UNSOL_REGISTRATION_STATUS_INDICATION: {
                    AsyncResult ar = (AsyncResult) msg.obj;
                    mManager.notifyIndicationMessages(EVENT_UNSOL_REGISTRATION_STATUS_INDICATION,
                            ar.result);
                    break;
                }

                // Unknown codes are logged and dropped; nothing is completed for them.
                default:
                    Log.w(TAG, "MainThreadHandler: unexpected message code: " + msg.what);
                    break;
            }

        }
    }
}
