// Stands in for the vendor radio ext HAL (AIDL vendor.google.radio_ext.IRadioExt, instance
// default): keeps what it is told and answers each request through the IRadioExtResponse the
// program registered, under the request's serial and with the error it is set to give; hands out
// the registered IRadioExtIndication so that the modem's indications can be sent.
package com.google.android.grilservice.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ServiceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import vendor.google.radio_ext.DeviceState;
import vendor.google.radio_ext.IRadioExt;
import vendor.google.radio_ext.IRadioExtIndication;
import vendor.google.radio_ext.IRadioExtResponse;
import vendor.google.radio_ext.ModemThermalMitigationConfig;
import vendor.google.radio_ext.ModemThermalMitigationReturn;
import vendor.google.radio_ext.PowerAnomalyData;
import vendor.google.radio_ext.RadioConfig;
import vendor.google.radio_ext.RadioExtResponseInfo;
import vendor.google.radio_ext.SconeInfo;
import vendor.google.radio_ext.TrafficStatsConfig;
import vendor.google.radio_ext.ValidationResult;

public final class RadioExtHal extends IRadioExt.Stub {
    static final String NAME = IRadioExt.DESCRIPTOR + "/default";

    /**
     * A device whose radio ext HAL is the AIDL one (version 3): it has telephony, and the feature
     * under which RadioExt.deviceSupportsAidl holds. Also registers the antenna tuning service.
     */
    public static void register(GRilHost host) {
        ShadowPackageManager pm =
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        pm.setSystemFeature("com.google.android.feature.PIXEL_2024_MIDYEAR_EXPERIENCE", true);
        GRilHost.declare(NAME, IRadioExt.class, new RadioExtHal());
        AntennaTuningService.register();
    }

    /** The registered stand-in. */
    public static RadioExtHal get() {
        return (RadioExtHal) IRadioExt.Stub.asInterface(ServiceManager.getService(NAME));
    }

    private final CountDownLatch mCallbackSet = new CountDownLatch(1);
    private volatile IRadioExtResponse mResponse;
    private volatile IRadioExtIndication mIndication;

    /** Error the modem answers with (0: none). */
    public volatile int error;

    public volatile SconeInfo sconeInfo;
    public volatile DeviceState deviceState;
    public volatile DeviceState twoshayDeviceState;
    /** Radio configs by slot, model and key. */
    public final Map<String, RadioConfig> radioConfigs = new HashMap<>();
    /** {slotId, effectFlags} of the last applyRadioConfigChanges. */
    public volatile int[] appliedChanges;
    /** Radio config version by slot. */
    public final Map<Integer, String> radioConfigVersions = new HashMap<>();
    public volatile byte[] metricsData;
    public volatile byte[] insightData;
    public volatile int debugStatRequests;
    public final Map<Integer, byte[]> statsAtoms = new TreeMap<>();
    public volatile PowerAnomalyData powerAnomalyData;
    public volatile boolean powerDataCollection;
    public volatile int[] locationMcc;
    public volatile String regulatoryDomain;
    public volatile ModemThermalMitigationConfig thermalConfig;
    /** The modem's verdict on thermal mitigation requests. */
    public final ModemThermalMitigationReturn thermalReturn = new ModemThermalMitigationReturn();
    public volatile TrafficStatsConfig trafficStatsConfig;
    public volatile ValidationResult validationResult;
    public volatile boolean euiccDownloaded;
    public volatile int antennaConfig;
    /** {cameraState, cameraId, freq...} and {operator, band, fcn...} of the last requests. */
    public volatile int[] cameraFreq;
    public volatile int[] displayFreq;
    public volatile boolean displaySsc;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int getInterfaceVersion() {
        // Fixed at 3 rather than the VERSION constant of the compiled IRadioExt that the generated
        // stub reports, so the program always sees a version-3 HAL.
        return 3;
    }

    @Override
    public void setCallback(IRadioExtResponse rsp, IRadioExtIndication ind) {
        mResponse = rsp;
        mIndication = ind;
        mCallbackSet.countDown();
    }

    /** The indication object the program registered (waits for the registration). */
    public IRadioExtIndication indication() {
        await();
        return mIndication;
    }

    private IRadioExtResponse response() {
        await();
        return mResponse;
    }

    private void await() {
        try {
            mCallbackSet.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private RadioExtResponseInfo info(int serial) {
        RadioExtResponseInfo info = new RadioExtResponseInfo();
        info.serial = serial;
        info.error = error;
        return info;
    }

    /** A copy as the binder would deliver it, so later changes by the sender don't show here. */
    private static <T extends Parcelable> T copy(T value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    private static String configKey(RadioConfig c) {
        return c.slotId + "/" + c.model + "/" + c.key;
    }

    private static int[] join(int a, int b, int[] rest) {
        int[] all = new int[rest.length + 2];
        all[0] = a;
        all[1] = b;
        System.arraycopy(rest, 0, all, 2, rest.length);
        return all;
    }

    /**
     * Each request here answers on the caller's own thread before the request method returns,
     * whereas a HAL in another process answers through a separate incoming binder call.
     */
    @Override
    public void pingRequest(int serial) throws RemoteException {
        // A modem that answers the ping reports success (1).
        response().pingResponse(info(serial), 1);
    }

    @Override
    public void updateSconeInfo(int serial, SconeInfo info) throws RemoteException {
        sconeInfo = copy(info, SconeInfo.CREATOR);
        response().updateSconeInfoResponse(info(serial));
    }

    @Override
    public void updateDeviceState(int serial, DeviceState state) throws RemoteException {
        deviceState = copy(state, DeviceState.CREATOR);
        response().updateDeviceStateResponse(info(serial));
    }

    @Override
    public void updateTwoshayDeviceState(DeviceState state) {
        twoshayDeviceState = copy(state, DeviceState.CREATOR);
    }

    @Override
    public void updateRadioConfig(int serial, RadioConfig config) throws RemoteException {
        synchronized (radioConfigs) {
            radioConfigs.put(configKey(config), copy(config, RadioConfig.CREATOR));
        }
        response().updateRadioConfigResponse(info(serial));
    }

    @Override
    public void writeRadioConfig(int serial, RadioConfig config) throws RemoteException {
        synchronized (radioConfigs) {
            radioConfigs.put(configKey(config), copy(config, RadioConfig.CREATOR));
        }
        response().writeRadioConfigResponse(info(serial));
    }

    /** Answers with the stored config for the request's slot, model and key (no data if none). */
    @Override
    public void readRadioConfig(int serial, RadioConfig request) throws RemoteException {
        RadioConfig stored;
        synchronized (radioConfigs) {
            stored = radioConfigs.get(configKey(request));
        }
        RadioConfig answer = copy(stored != null ? stored : request, RadioConfig.CREATOR);
        if (stored == null) {
            answer.data = new byte[0];
        }
        response().readRadioConfigResponse(info(serial), answer);
    }

    @Override
    public void applyRadioConfigChanges(int serial, int slotId, int effectFlags)
            throws RemoteException {
        appliedChanges = new int[] {slotId, effectFlags};
        response().applyRadioConfigChangesResponse(info(serial));
    }

    @Override
    public void getRadioConfigVersion(int serial, int slotId) throws RemoteException {
        response().getRadioConfigVersionResponse(info(serial), radioConfigVersions.get(slotId));
    }

    /** Answers with the metrics gathered so far and forgets them when asked to clear. */
    @Override
    public void getMetricsData(int serial, boolean clear) throws RemoteException {
        byte[] data = metricsData;
        if (clear) {
            metricsData = null;
        }
        response().getMetricsDataResponse(info(serial), data);
    }

    @Override
    public void getInsightData(int serial, boolean clear) throws RemoteException {
        byte[] data = insightData;
        if (clear) {
            insightData = null;
        }
        response().getInsightDataResponse(info(serial), data);
    }

    @Override
    public void requestDebugStat(int serial) throws RemoteException {
        debugStatRequests++;
        response().requestDebugStatResponse(info(serial));
    }

    @Override
    public void getStatsAtomList(int serial) throws RemoteException {
        int[] ids;
        synchronized (statsAtoms) {
            ids = statsAtoms.keySet().stream().mapToInt(Integer::intValue).toArray();
        }
        response().getStatsAtomListResponse(info(serial), ids);
    }

    @Override
    public void getStatsAtomData(int serial, int atomId, boolean clear) throws RemoteException {
        byte[] data;
        synchronized (statsAtoms) {
            data = clear ? statsAtoms.remove(atomId) : statsAtoms.get(atomId);
        }
        response().getStatsAtomDataResponse(info(serial), data);
    }

    @Override
    public void getPowerAnomalyData(int serial) throws RemoteException {
        response().getPowerAnomalyDataResponse(info(serial), powerAnomalyData);
    }

    @Override
    public void enablePowerDataCollection(int serial, boolean enable) throws RemoteException {
        powerDataCollection = enable;
        response().enablePowerDataCollectionResponse(info(serial));
    }

    @Override
    public void updateLocationMcc(int serial, int[] mccs) throws RemoteException {
        locationMcc = mccs.clone();
        response().updateLocationMccResponse(info(serial));
    }

    @Override
    public void updateRegulatoryDomain(int serial, String domain) throws RemoteException {
        regulatoryDomain = domain;
        response().updateRegulatoryDomainResponse(info(serial));
    }

    @Override
    public ModemThermalMitigationReturn modemThermalMitigationRequest(int serial,
            ModemThermalMitigationConfig config) throws RemoteException {
        thermalConfig = copy(config, ModemThermalMitigationConfig.CREATOR);
        response().modemThermalMitigationRequestResponse(info(serial));
        return copy(thermalReturn, ModemThermalMitigationReturn.CREATOR);
    }

    @Override
    public void requestTrafficStats(int serial, TrafficStatsConfig config)
            throws RemoteException {
        trafficStatsConfig = copy(config, TrafficStatsConfig.CREATOR);
        response().requestTrafficStatsResponse(info(serial));
    }

    @Override
    public void updateValidationResult(int serial, ValidationResult result)
            throws RemoteException {
        validationResult = copy(result, ValidationResult.CREATOR);
        response().updateValidationResultResponse(info(serial));
    }

    @Override
    public void isEuiccDownloaded(int serial) throws RemoteException {
        response().isEuiccDownloadedResponse(info(serial), euiccDownloaded);
    }

    @Override
    public void setEuiccDownloaded(int serial, boolean downloaded) throws RemoteException {
        euiccDownloaded = downloaded;
        response().setEuiccDownloadedResponse(info(serial));
    }

    @Override
    public void setAntennaConfig(int serial, int antennaState) throws RemoteException {
        antennaConfig = antennaState;
        response().setAntennaConfigResponse(info(serial));
    }

    @Override
    public void readAntennaConfig(int serial) throws RemoteException {
        response().readAntennaConfigResponse(info(serial), antennaConfig);
    }

    @Override
    public void setPreferredCameraFreq(int serial, int cameraState, int cameraId, int[] freq)
            throws RemoteException {
        cameraFreq = join(cameraState, cameraId, freq);
        response().setPreferredCameraFreqResponse(info(serial));
    }

    @Override
    public void setPreferredDisplayFreq(int serial, int operator, int band, int[] fcn)
            throws RemoteException {
        displayFreq = join(operator, band, fcn);
        response().setPreferredDisplayFreqResponse(info(serial));
    }

    /** The response interface has no answer for this one. */
    @Override
    public void setDisplaySsc(int serial, boolean enable) {
        displaySsc = enable;
    }
}
