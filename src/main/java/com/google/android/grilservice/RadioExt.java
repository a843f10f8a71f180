/*
 * Bridges callers to the vendor modem extension HAL, which a device may expose as a versioned HIDL
 * interface (1.0 up to 1.7), as an AIDL interface, or both. Each request method registers a
 * GRilRequest under a fresh serial in mRequestList and then sends it. AIDL version 2 or later is
 * tried first; otherwise the request goes over the lowest HIDL version that carries the call.
 * processResponse* later take a request back out by serial, and processResponseDone* log and
 * complete it. Proxies are fetched lazily and cached; the death recipients clear them and fail
 * every pending request. Two long-lived device-state structs gather caller state and antenna
 * tuning updates, so each push carries the full current picture.
 */
package com.google.android.grilservice;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hidl.manager.V1_0.IServiceManager;
import android.os.AsyncResult;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Registrant;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gril.CameraFrequencyConfigV14;
import com.google.android.gril.ModemThermalMitigationConfig;
import com.google.android.gril.RadioConfig;
import com.google.android.gril.SconeInfo;
import com.google.common.primitives.Bytes;
import com.google.input.algos.gril.IGrilAntennaTuningService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import vendor.google.radio_ext.IRadioExtIndication;
import vendor.google.radio_ext.IRadioExtResponse;
import vendor.google.radio_ext.ModemThermalMitigationReturn;
import vendor.google.radioext.V1_0.IRadioExt;
import vendor.google.radioext.V1_0.RadioExtResponseInfo;
import vendor.google.radioext.V1_2.ValidationResult;
import vendor.google.radioext.V1_3.TrafficStatsConfig;
import vendor.google.radioext.V1_7.DeviceState;

public class RadioExt {

  /**
   * Each registrant slot holds at most one listener; a later registerFor call replaces the earlier
   * one instead of adding a second.
   */
  protected Registrant mPingIndicationRegistrant = null;
  protected Registrant mRadioStateRegistrant = null;
  protected Registrant mRadioIssueIndicationRegistrant = null;
  /**
   * Read in registerForRadioStateChange, where a value of 1 is replayed to a newly registered
   * listener straight away.
   */
  protected int mRadioState = 0;
  protected Registrant mTrafficStatsIndicationRegistrant = null;
  protected Registrant mQueryLastNetworkValidationRegistrant = null;
  protected Registrant mDataFlowIndicationRegistrant = null;
  protected Registrant mCongestionStatusIndicationRegistrant = null;
  protected Registrant mMarginalCoverageIndicationRegistrant = null;
  protected Registrant mRadioLinkConditionIndicationRegistrant = null;
  protected Registrant mLastCallKpiIndicationRegistrant = null;

  /**
   * Pending requests keyed by serial. Every access locks on the array itself, because entries are
   * added on caller threads and removed through findAndRemoveRequestFromList and clearRequestList,
   * which may run on other threads.
   */
  SparseArray mRequestList = new SparseArray();
  final Context mContext;
  /**
   * Persistent snapshot for the HIDL 1.7 path. Fields are overwritten in place by device-state and
   * antenna tuning updates, and the whole struct is sent each time, so fields a given update
   * doesn't touch keep their last value.
   */
  final DeviceState currDeviceState1_7 = new DeviceState();
  /**
   * AIDL counterpart of currDeviceState1_7. The antenna tuning paths always write both structs
   * together, so the same case and grip values go out whichever transport is used.
   */
  final vendor.google.radio_ext.DeviceState currDeviceState =
    new vendor.google.radio_ext.DeviceState();
  /**
   * Last protective case value taken from updateDeviceState. It lets that method skip a caller
   * value that hasn't changed, so the value doesn't overwrite a newer one set by the antenna
   * tuning callback.
   */
  private byte previousProtectiveCaseStatus = 0;
  /**
   * Single worker thread: antenna tuning connection attempts run one at a time in submission
   * order, and their blocking service lookup never runs on the caller's thread.
   */
  private final ExecutorService executor;

  /**
   * Field initializers, including mServiceNotification and the death recipients declared further
   * down, run before this body, so every callback object already exists when it is handed out
   * here.
   */
  public RadioExt(Context context) {
    mContext = context;
    // Must be created before connectAntennaTuningService, which submits its work to this executor.
    executor = Executors.newSingleThreadExecutor();
    connectAntennaTuningService();
    // When deviceSupportsHidl is false, no registration notification is set up. The HIDL getters
    // still call initRadioExtHal on demand.
    if (deviceSupportsHidl()) {
      try {
        // RadioExt$ServiceNotification calls initRadioExtHal for each registration it is told
        // about, which is how a restarted HIDL service gets new callbacks and a new death link.
        boolean ret = IServiceManager.getService().registerForNotifications(
            "vendor.google.radioext@1.0::IRadioExt",
            "",
            mServiceNotification);
        // A false return, like a RemoteException below, is only logged. The lazy getters still try
        // to connect on first use.
        if (!ret) {
          Log.e("GRIL-S", "Unable to register service start notification: ret = " + ret);
        }
      } catch (RemoteException e) {
        Log.e("GRIL-S", "Unable to register service start notification");
      }
    }
  }

  /**
   * The result depends on one system feature alone: if the feature is present, HIDL is treated as
   * unsupported and the notification setup in the constructor is skipped.
   */
  private boolean deviceSupportsHidl() {
    final var pm = mContext.getPackageManager();
    final var shouldSkipHidl =
        pm.hasSystemFeature("com.google.android.feature.PIXEL_2025_MIDYEAR_EXPERIENCE");
    return !shouldSkipHidl;
  }

  /**
   * Cached result of deviceSupportsAidl().
   */
  private Optional mDeviceSupportsAidlCache = Optional.empty();

  /**
   * Computes support once and caches it. The result is true only when one of two system features
   * is present, a third is absent, and the AIDL instance is declared. A null PackageManager
   * returns false without caching, so the check runs again on the next call.
   */
  private boolean deviceSupportsAidl() {
    if (mDeviceSupportsAidlCache.isEmpty()) {
      final PackageManager pm = mContext.getPackageManager();
      if (pm == null) {
        return false;
      }
      var result =
        (pm.hasSystemFeature("com.google.android.feature.PIXEL_2024_MIDYEAR_EXPERIENCE")
            || pm.hasSystemFeature("com.google.android.feature.PIXEL_WATCH_2025_EXPERIENCE"))
        && !pm.hasSystemFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE")
        && radioExtAidlAvailableMockable();
      log("deviceSupportsAidl: " + result);
      mDeviceSupportsAidlCache = Optional.of(result);
    }
    // The Optional is raw, so the stored Boolean comes back as Object and is cast to unbox it.
    return (boolean) mDeviceSupportsAidlCache.get();
  }

  /**
   * An instance method a subclass can override. ServiceManager.isDeclared only checks that the
   * instance is declared, not that it is running.
   */
  public boolean radioExtAidlAvailableMockable() {
    return ServiceManager.isDeclared("vendor.google.radio_ext.IRadioExt/default");
  }

  /**
   * Set only after callback registration and death linking both succeed; the antenna tuning death
   * recipient sets it back to null.
   */
  IGrilAntennaTuningService mAntennaTuningService;
  /**
   * One callback object serves the whole life of this RadioExt and is registered again on every
   * reconnection.
   */
  final RadioExt$AntennaTuningCallbacks mAntennaTuningCallbacks =
      new RadioExt$AntennaTuningCallbacks(this);

  /**
   * Queues the attempt instead of running it, because getGrilAntennaTuningService waits for the
   * declared service and would block the caller. Callers include the binder death thread, which
   * calls this again.
   */
  final void connectAntennaTuningService() {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // Connects only when the modem side can take antenna tuning state, that is AIDL version 2
        // or later, or HIDL 1.7. On older interfaces the task ends and nothing retries it. This
        // check can itself block on the AIDL lookup, which is fine on the executor thread.
        if ((getRadioExtAidl() != null && isAidlAtLeastVersion(2)) || getRadioExtV17() != null) {
          mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
          try {
            IGrilAntennaTuningService antennaTuningService = getGrilAntennaTuningService();
            // Each failure path below returns without queuing another attempt; a new attempt comes
            // only from a later call of this method.
            if (antennaTuningService == null) {
              log("Register twoshay GrilAntennaTuningCallbacks failed: could not find twoshay GrilAntennaTuningService");
              return;
            }
            IBinder antennaTuningServiceBinder = antennaTuningService.asBinder();
            if (antennaTuningServiceBinder == null) {
              log("Register twoshay GrilAntennaTuningCallbacks failed: could not get binder object from twoshay GrilAntennaTuningService");
              return;
            }
            boolean callbackRegistrationResult =
              antennaTuningService.registerGrilAntennaTuningCallback(mAntennaTuningCallbacks);
            // A false result means the service refused the callback; nothing is linked or stored
            // in that case.
            if (!callbackRegistrationResult) {
              log("Register twoshay GrilAntennaTuningCallbacks failed: callback registration failed");
              return;
            }
            // Linked only after registration succeeds. If the service dies,
            // RadioExt$AntennaTuningDeathRecipient resets the case and grip state and calls this
            // method again.
            antennaTuningServiceBinder.linkToDeath(mAntennaTuningDeathRecipient, 0);
            // Stored last, so a non-null field means the whole setup above succeeded.
            mAntennaTuningService = antennaTuningService;
            log("Registered twoshay GrilAntennaTuningCallback");
          } catch (RemoteException e) {
            log("Unable to get twoshay GrilAntennaTuningService.");
          }
        }
      }
    });
  }

  RadioExt$AntennaTuningDeathRecipient mAntennaTuningDeathRecipient =
    new RadioExt$AntennaTuningDeathRecipient(this);

  /**
   * Base HIDL proxy, set by initRadioExtHal. The HIDL death recipient clears it, which makes
   * getRadioExt reconnect on its next call.
   */
  IRadioExt mRadioExt;
  /**
   * The HIDL response and indication objects are created once and passed to every new connection
   * through setCallback.
   */
  private vendor.google.radioext.V1_0.IRadioExtResponse mRadioExtResponse =
      new RadioExtResponse(this);
  private vendor.google.radioext.V1_0.IRadioExtIndication mRadioExtIndication =
      new RadioExtIndication(this);
  /**
   * Created only when the AIDL service reports version 2 or later; stays null while a version 1
   * service is connected.
   */
  private IRadioExtResponse mRadioExtAidlResponse;
  private IRadioExtIndication mRadioExtAidlIndication;
  /**
   * Versioned views of mRadioExt. Each is null before the first connection, or when castFrom found
   * that the connected service lacks that version.
   */
  private vendor.google.radioext.V1_1.IRadioExt mRadioExtV11;
  private vendor.google.radioext.V1_2.IRadioExt mRadioExtV12;
  private vendor.google.radioext.V1_3.IRadioExt mRadioExtV13;
  private vendor.google.radioext.V1_4.IRadioExt mRadioExtV14;
  private vendor.google.radioext.V1_5.IRadioExt mRadioExtV15;
  private vendor.google.radioext.V1_6.IRadioExt mRadioExtV16;
  private vendor.google.radioext.V1_7.IRadioExt mRadioExtV17;
  /**
   * AIDL proxy; non-null only from a successful initRadioExtAidl until the AIDL death recipient
   * clears it.
   */
  vendor.google.radio_ext.IRadioExt mRadioExtAidl;

  /**
   * Incremented on every HIDL link, so the death recipient can tell the current link from earlier
   * ones.
   */
  final AtomicLong mRadioExtCookie = new AtomicLong(0);

  private final RadioExt$ServiceNotification mServiceNotification =
          new RadioExt$ServiceNotification(this);
  private final RadioExt$RadioExtDeathRecipient mRadioExtDeathRecipient =
      new RadioExt$RadioExtDeathRecipient(this);
  private final RadioExt$RadioExtAidlDeathRecipient mRadioExtAidlDeathRecipient =
      new RadioExt$RadioExtAidlDeathRecipient(this);

  /**
   * Connects to the HIDL IRadioExt service and caches its versioned interfaces.
   */
  final synchronized void initRadioExtHal() {
    // Synchronized, so the registration notification and concurrent getters can't connect at the
    // same time. A caller that waited here runs the whole sequence again once the lock is free.
    log("initRadioExtHal");

    try {
      // On null the method returns early, and the versioned fields keep whatever they held before.
      mRadioExt = IRadioExt.getService("default");
      if (mRadioExt == null) {
        Log.e("GRIL-S", "initRadioExtHal: mRadioExt == null");
        return;
      }
      // castFrom yields null when the service lacks that minor version. For example, on a 1.3
      // service the 1.1 to 1.3 views are set and the 1.4 to 1.7 views stay null.
      vendor.google.radioext.V1_1.IRadioExt iRadioExtV11 =
          vendor.google.radioext.V1_1.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV11 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV11 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV11 null");
      }

      vendor.google.radioext.V1_2.IRadioExt
          iRadioExtV12 = vendor.google.radioext.V1_2.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV12 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV12 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV12 null");
      }

      vendor.google.radioext.V1_3.IRadioExt
          iRadioExtV13 = vendor.google.radioext.V1_3.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV13 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV13 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV13 null");
      }

      vendor.google.radioext.V1_4.IRadioExt
          iRadioExtV14 = vendor.google.radioext.V1_4.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV14 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV14 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV14 null");
      }

      vendor.google.radioext.V1_5.IRadioExt
          iRadioExtV15 = vendor.google.radioext.V1_5.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV15 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV15 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV15 null");
      }

      vendor.google.radioext.V1_6.IRadioExt
          iRadioExtV16 = vendor.google.radioext.V1_6.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV16 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV16 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV16 null");
      }

      vendor.google.radioext.V1_7.IRadioExt
          iRadioExtV17 = vendor.google.radioext.V1_7.IRadioExt.castFrom(mRadioExt);
      if (iRadioExtV17 != null) {
        Log.i("GRIL-S", "initRadioExtHal: iRadioExtV17 not null");
      } else {
        Log.w("GRIL-S", "initRadioExtHal: iRadioExtV17 null");
      }

      // A fresh cookie per link lets serviceDied ignore a notice from a replaced link. For
      // example, after the first link used cookie 1 and a relink used 2, a late death notice
      // carrying 1 is dropped.
      mRadioExt.linkToDeath(mRadioExtDeathRecipient, mRadioExtCookie.incrementAndGet());
      // Hands this instance's response and indication objects to the new proxy, so replies for the
      // serials sent on it can come back.
      mRadioExt.setCallback(mRadioExtResponse, mRadioExtIndication);

      // The versioned fields are assigned only after linking and callback setup succeed. If either
      // throws, the catch leaves them unchanged, while mRadioExt already holds the new proxy.
      mRadioExtV11 = iRadioExtV11;
      mRadioExtV12 = iRadioExtV12;
      mRadioExtV13 = iRadioExtV13;
      mRadioExtV14 = iRadioExtV14;
      mRadioExtV15 = iRadioExtV15;
      mRadioExtV16 = iRadioExtV16;
      mRadioExtV17 = iRadioExtV17;
    } catch (Exception e) {
      Log.e("GRIL-S", "initRadioExtHal: Exception: " + e);
    }
  }

  /**
   * Returns the cached proxy or, when it is null, makes one connection attempt. The result may
   * still be null, and request methods then skip the HIDL path.
   */
  public IRadioExt getRadioExt() {
    if (mRadioExt != null) {
      return mRadioExt;
    }

    initRadioExtHal();

    return mRadioExt;
  }

  /**
   * Reconnects whenever the 1.1 view is null, whether it was never set or the service lacks 1.1.
   */
  public vendor.google.radioext.V1_1.IRadioExt getRadioExtV11() {
    if (mRadioExtV11 != null) {
      return mRadioExtV11;
    }

    initRadioExtHal();

    return mRadioExtV11;
  }

  /**
   * Reconnects only when the lower view is also null. If the 1.1 view is cached but the 1.2 view
   * is null, the connected service lacks 1.2, and null is returned without a reconnect attempt.
   */
  public vendor.google.radioext.V1_2.IRadioExt getRadioExtV12() {
    if (mRadioExtV12 != null) {
      return mRadioExtV12;
    }

    if (mRadioExtV11 == null) {
      initRadioExtHal();
    }

    return mRadioExtV12;
  }

  public vendor.google.radioext.V1_3.IRadioExt getRadioExtV13() {
    if (mRadioExtV13 != null) {
      return mRadioExtV13;
    }

    if (mRadioExtV11 == null && mRadioExtV12 == null) {
      initRadioExtHal();
    }

    return mRadioExtV13;
  }

  public vendor.google.radioext.V1_4.IRadioExt getRadioExtV14() {
    if (mRadioExtV14 != null) {
      return mRadioExtV14;
    }

    if (mRadioExtV11 == null && mRadioExtV12 == null && mRadioExtV13 == null) {
      initRadioExtHal();
    }

    return mRadioExtV14;
  }

  public vendor.google.radioext.V1_5.IRadioExt getRadioExtV15() {
    if (mRadioExtV15 != null) {
      return mRadioExtV15;
    }

    if (mRadioExtV11 == null && mRadioExtV12 == null && mRadioExtV13 == null && mRadioExtV14 == null) {
      initRadioExtHal();
    }

    return mRadioExtV15;
  }

  public vendor.google.radioext.V1_6.IRadioExt getRadioExtV16() {
    if (mRadioExtV16 != null) {
      return mRadioExtV16;
    }

    if (mRadioExtV11 == null && mRadioExtV12 == null && mRadioExtV13 == null && mRadioExtV14 == null
        && mRadioExtV15 == null) {
      initRadioExtHal();
    }

    return mRadioExtV16;
  }

  /**
   * Same rule up to 1.6: any cached view from 1.1 to 1.6 stops the reconnect. On a 1.6 service,
   * every call returns null straight away.
   */
  public vendor.google.radioext.V1_7.IRadioExt getRadioExtV17() {
    if (mRadioExtV17 != null) {
      return mRadioExtV17;
    }

    if (mRadioExtV11 == null && mRadioExtV12 == null && mRadioExtV13 == null && mRadioExtV14 == null
        && mRadioExtV15 == null && mRadioExtV16 == null) {
      initRadioExtHal();
    }

    return mRadioExtV17;
  }

  /**
   * Synchronized, so two AIDL connection attempts never interleave their callback setup and death
   * linking.
   */
  private synchronized void initRadioExtAidl() {
    try {
      // Only reached when the AIDL service is declared, see deviceSupportsAidl().
      mRadioExtAidl = vendor.google.radio_ext.IRadioExt.Stub.asInterface(
          ServiceManager.waitForDeclaredService("vendor.google.radio_ext.IRadioExt/default"));
      if (mRadioExtAidl == null) {
        log("initRadioExtAidl: Unable to obtain IRadioExt");
        return;
      }
      // Logs a fixed local version of 3 next to the service's own version. The remote version is
      // what the request routing checks.
      log("initRadioExtAidl: local version: 3, remote: " +
          mRadioExtAidl.getInterfaceVersion());

      var modemService = mRadioExtAidl.asBinder();
      if (modemService == null) {
        log("initRadioExtAidl: Unable to obtain the service binder");
        return;
      }

      // Callbacks are installed only for version 2 or later, the same threshold most requests use
      // to pick AIDL over HIDL.
      if (isAidlAtLeastVersion(2)) {
        mRadioExtAidlResponse = new RadioExtAidlResponse(this);
        mRadioExtAidlIndication = new RadioExtAidlIndication(this);
        mRadioExtAidl.setCallback(mRadioExtAidlResponse, mRadioExtAidlIndication);
      }
      // The death link is made for every version, so a version 1 proxy is also dropped when its
      // service dies.
      modemService.linkToDeath(mRadioExtAidlDeathRecipient, 0);

      log("initRadioExtAidl: Initialization was successful");
    } catch (RemoteException | SecurityException e) {
      mRadioExtAidl = null;
      log("initRadioExtAidl: encountered an exception: " + e);
    }
  }

  /**
   * Copies the field to a local first, so a death notice that clears mRadioExtAidl between the
   * null check and the call can't cause a NullPointerException. Returns false when disconnected or
   * when the version query fails. For example, with version 1 connected, isAidlAtLeastVersion(2)
   * is false and requests fall back to HIDL.
   */
  public boolean isAidlAtLeastVersion(int version) {
    vendor.google.radio_ext.IRadioExt radioExtAidl = mRadioExtAidl;
    if (radioExtAidl == null) {
      return false;
    }
    try {
      return radioExtAidl.getInterfaceVersion() >= version;
    } catch (RemoteException e) {
      log("Failed to get RadioExtAidl interface version");
      return false;
    }
  }

  /**
   * Returns null on devices without AIDL support. Otherwise it connects on first use, or after a
   * death cleared the proxy. A failed attempt leaves null and is retried on the next call.
   */
  protected vendor.google.radio_ext.IRadioExt getRadioExtAidl() {
    if (!deviceSupportsAidl()) {
      return null;
    }

    if (mRadioExtAidl == null) {
      initRadioExtAidl();
    }
    return mRadioExtAidl;
  }

  /**
   * Waits until the declared antenna tuning service is available. A null binder becomes a null
   * interface, which connectAntennaTuningService checks.
   */
  protected IGrilAntennaTuningService getGrilAntennaTuningService() {
    IBinder service =
      ServiceManager.waitForDeclaredService(
          "com.google.input.algos.gril.IGrilAntennaTuningService/default");
    return IGrilAntennaTuningService.Stub.asInterface(service);
  }

  /**
   * { -------------------------- Add new OEM API in this section ----------------------------- */

  public void pingRequest(String msg, Message result) {
    // The request is added to mRequestList before it is sent, so a response that arrives at once
    // can already find it by serial. Request id 100 is logged as PING_MESSAGE by requestToString.
    GRilRequest rr = obtainRequest(100, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest)
          + " message = " + msg);

    try {
      // Routing used by most requests below: AIDL version 2 or later first, HIDL otherwise. When
      // neither is available nothing is sent, and the request stays registered until
      // clearRequestList runs.
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().pingRequest(rr.mSerial);
      } else if (getRadioExt() != null) {
        getRadioExt().pingRequest(rr.mSerial);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke pingRequest: " + e.toString());
    }
  }

  public void updateSconeInfo(SconeInfo sconeInfo, Message result) {
    GRilRequest rr = obtainRequest(101, result);
    // The log line reads all four fields, so sconeInfo must be non-null even before a transport is
    // chosen.
    log(rr.serialString() + "> " + requestToString(rr.mRequest)
            + " Mobility:" + sconeInfo.mobility
            + " Battery:" + sconeInfo.battery
            + " Thermal:" + sconeInfo.thermal
            + " Screen:" + sconeInfo.screen);
    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        // The AIDL and HIDL parcelables are separate types, so the four fields are copied into
        // whichever type the chosen transport takes.
        var aidlSconeInfo = new vendor.google.radio_ext.SconeInfo();
        aidlSconeInfo.mobility = sconeInfo.mobility;
        aidlSconeInfo.battery = sconeInfo.battery;
        aidlSconeInfo.thermal = sconeInfo.thermal;
        aidlSconeInfo.screen = sconeInfo.screen;
        getRadioExtAidl().updateSconeInfo(rr.mSerial, aidlSconeInfo);
      } else if (getRadioExt() != null) {
        vendor.google.radioext.V1_0.SconeInfo hidlSconeInfo = convertSconeInfo(sconeInfo);
        getRadioExt().updateSconeInfo(rr.mSerial, hidlSconeInfo);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke updateSconeInfo: " + e.toString());
    }
  }

  /**
   * Entry point for antenna tuning updates. When the resource flag is set, the value is dropped
   * and neither state struct changes.
   */
  public void updateProtectiveCaseStatus(byte status) {
    if (getIgnoreTwoshayProtectiveCaseEnabled()) {
      Log.w("GRIL-S", "Ignored twoshay protective case update");
      return;
    }

    // Both structs are written, so the same value goes out whichever transport
    // sendTwoshayDeviceState picks.
    currDeviceState1_7.protectiveCaseStatus = status;
    currDeviceState.protectiveCaseStatus = status;

    // Sent without a request serial, so nothing is added to mRequestList and no response is
    // matched.
    sendTwoshayDeviceState();
  }

  /**
   * Grip type has no ignore flag, unlike protective case status; every value is stored and sent.
   */
  public void updateHandGripType(byte type) {
    currDeviceState1_7.handGripType = type;
    currDeviceState.handGripType = type;

    sendTwoshayDeviceState();
  }

  /**
   * Sends the shared snapshot under the caller's serial, so the service's response completes that
   * request. The caller must fill the struct for the matching transport first.
   */
  private void sendDeviceState(GRilRequest rr) {
    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().updateDeviceState(rr.mSerial, currDeviceState);
      } else if (getRadioExtV17() != null) {
        getRadioExtV17().updateDeviceState_1_7(rr.mSerial, currDeviceState1_7);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke sendDeviceState: ", e);
    }
  }

  /**
   * Pushes the same snapshot without a serial. Called from the antenna tuning updates and from the
   * antenna tuning death recipient after the reset.
   */
  final void sendTwoshayDeviceState() {
    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().updateTwoshayDeviceState(currDeviceState);
      } else if (getRadioExtV17() != null) {
        getRadioExtV17().updateTwoshayDeviceState_1_7(currDeviceState1_7);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke sendTwoshayDeviceState: ", e);
    }
  }

  /**
   * Read from the app's resources on each protective case update.
   */
  public boolean getIgnoreTwoshayProtectiveCaseEnabled() {
    return mContext.getResources().getBoolean(R.bool.ignore_twoshay_protective_case_enabled);
  }

  /**
   * Copies the caller's state into the struct for the chosen transport and sends it. On AIDL and
   * HIDL 1.7 the shared snapshot is reused, so the antenna tuning fields survive. On 1.6, 1.3 and
   * 1.1 a fresh struct holds only that version's fields. A 1.4 or 1.5 service goes through the 1.3
   * branch, and a 1.2 service through the 1.1 branch.
   */
  public void updateDeviceState(com.google.android.gril.DeviceState deviceState, Message result) {
    GRilRequest rr = obtainRequest(102, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + " " + deviceState.toString());

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        currDeviceState.usbStatus = deviceState.mUsbStatus;
        currDeviceState.wifiStatus = deviceState.mWifiStatus;
        currDeviceState.wifiApStatus = deviceState.mWifiApStatus;
        currDeviceState.earpieceStatus = deviceState.mEarpieceStatus;
        currDeviceState.bluetoothStatus = deviceState.mBluetoothStatus;
        currDeviceState.wirelessChargingStatus = deviceState.mWirelessChargingStatus;
        currDeviceState.screenStatus = deviceState.mScreenStatus;
        currDeviceState.cameraStatus = deviceState.mCameraStatus;
        currDeviceState.motionStatus = deviceState.mMotionStatus;
        currDeviceState.bluetoothTetheringStatus = deviceState.mBluetoothTetheringStatus;
        currDeviceState.voiceStatus = deviceState.mVoiceStatus;
        currDeviceState.wifi24GStatus = deviceState.mWifi24GStatus;
        currDeviceState.radioStatus = deviceState.mRadioStatus;
        currDeviceState.bluetoothConnectedStatus = deviceState.mBluetoothConnectedStatus;
        currDeviceState.bluetoothMediaStatus = deviceState.mBluetoothMediaStatus;
        currDeviceState.wifiBand = deviceState.mWifiBand;
        currDeviceState.wifiApBand = deviceState.mWifiApBand;
        currDeviceState.hallSensorStatus = deviceState.mHallSensor;
        currDeviceState.dozeStatus = deviceState.mDozeStatus;
        currDeviceState.appClassInfo = deviceState.mAppClassInfo;
        currDeviceState.cellCapSensorStatus = deviceState.mCellCapSensorStatus;
        currDeviceState.besideHeadHandStatus = deviceState.mBesideHeadHandStatus;
        currDeviceState.speakerStatus = deviceState.mSpeakerStatus;
        // Written only when the caller's value differs from the previous caller value. Example:
        // the previous value is 0, the tuning callback sets 1, then the caller sends 0 again.
        // Since 0 equals the previous value, the stored 1 is kept.
        if (deviceState.mProtectiveCaseStatus != previousProtectiveCaseStatus) {
          currDeviceState.protectiveCaseStatus = deviceState.mProtectiveCaseStatus;
          previousProtectiveCaseStatus = deviceState.mProtectiveCaseStatus;
        }
        // These three fields exist only from AIDL version 3. On version 2 the struct's values for
        // them are left as they were.
        if (isAidlAtLeastVersion(3)) {
          currDeviceState.wifiCapSensorStatus = deviceState.mWifiCapSensorStatus;
          currDeviceState.wifiSettingStatus = deviceState.mWifiSettingStatus;
          currDeviceState.gpsStatus = deviceState.mGpsStatus;
        }
        // sendDeviceState uses the same checks, so this snapshot goes over AIDL.
        sendDeviceState(rr);
      } else if (getRadioExtV17() != null) {
        // The 1.7 struct nests the 1.6 struct, which nests the base fields, so each field is
        // written at the level where its version added it.
        currDeviceState1_7.baseV16.base.usbStatus = deviceState.mUsbStatus;
        currDeviceState1_7.baseV16.base.wifiStatus = deviceState.mWifiStatus;
        currDeviceState1_7.baseV16.base.wifiApStatus = deviceState.mWifiApStatus;
        currDeviceState1_7.baseV16.base.earpieceStatus = deviceState.mEarpieceStatus;
        currDeviceState1_7.baseV16.base.bluetoothStatus = deviceState.mBluetoothStatus;
        currDeviceState1_7.baseV16.base.wirelessChargingStatus = deviceState.mWirelessChargingStatus;
        currDeviceState1_7.baseV16.base.screenStatus = deviceState.mScreenStatus;
        // The 1.7 struct is reused, so the list is cleared before refilling. A null camera status
        // leaves the previous list in place.
        if (deviceState.mCameraStatus != null) {
          currDeviceState1_7.baseV16.base.cameraStatus.clear();
          currDeviceState1_7.baseV16.base.cameraStatus.addAll(Bytes.asList(
                  deviceState.mCameraStatus)
          );
        }
        currDeviceState1_7.baseV16.base.motionStatus = deviceState.mMotionStatus;
        currDeviceState1_7.baseV16.base.bluetoothTetheringStatus = deviceState.mBluetoothTetheringStatus;
        currDeviceState1_7.baseV16.base.voiceStatus = deviceState.mVoiceStatus;
        currDeviceState1_7.baseV16.base.wifi24GStatus = deviceState.mWifi24GStatus;
        currDeviceState1_7.baseV16.base.radioStatus = deviceState.mRadioStatus;
        currDeviceState1_7.baseV16.base.bluetoothConnectedStatus = deviceState.mBluetoothConnectedStatus;
        currDeviceState1_7.baseV16.base.bluetoothMediaStatus = deviceState.mBluetoothMediaStatus;
        currDeviceState1_7.baseV16.wifiBand = deviceState.mWifiBand;
        currDeviceState1_7.baseV16.wifiApBand = deviceState.mWifiApBand;
        currDeviceState1_7.baseV16.hallSensorStatus = deviceState.mHallSensor;
        currDeviceState1_7.baseV16.dozeStatus = deviceState.mDozeStatus;
        currDeviceState1_7.baseV16.appClassInfo = deviceState.mAppClassInfo;
        currDeviceState1_7.cellCapSensorStatus = deviceState.mCellCapSensorStatus;
        currDeviceState1_7.besideHeadHandStatus = deviceState.mBesideHeadHandStatus;
        currDeviceState1_7.speakerStatus = deviceState.mSpeakerStatus;
        // Same change-only rule as on the AIDL path, sharing previousProtectiveCaseStatus with it.
        if (deviceState.mProtectiveCaseStatus != previousProtectiveCaseStatus) {
          currDeviceState1_7.protectiveCaseStatus = deviceState.mProtectiveCaseStatus;
          previousProtectiveCaseStatus = deviceState.mProtectiveCaseStatus;
        }
        sendDeviceState(rr);
      } else if (getRadioExtV16() != null) { // 1_6
        // A new struct on every call, so its camera list starts empty and needs no clear. The
        // case, grip and sensor fields added in 1.7 aren't part of it.
        vendor.google.radioext.V1_6.DeviceState deviceStateV16 = new vendor.google.radioext.V1_6.DeviceState();
        deviceStateV16.base.usbStatus = deviceState.mUsbStatus;
        deviceStateV16.base.wifiStatus = deviceState.mWifiStatus;
        deviceStateV16.base.wifiApStatus = deviceState.mWifiApStatus;
        deviceStateV16.base.earpieceStatus = deviceState.mEarpieceStatus;
        deviceStateV16.base.bluetoothStatus = deviceState.mBluetoothStatus;
        deviceStateV16.base.wirelessChargingStatus = deviceState.mWirelessChargingStatus;
        deviceStateV16.base.screenStatus = deviceState.mScreenStatus;
        if (deviceState.mCameraStatus != null) {
          deviceStateV16.base.cameraStatus.addAll(Bytes.asList(deviceState.mCameraStatus));
        }
        deviceStateV16.base.motionStatus = deviceState.mMotionStatus;
        deviceStateV16.base.bluetoothTetheringStatus = deviceState.mBluetoothTetheringStatus;
        deviceStateV16.base.voiceStatus = deviceState.mVoiceStatus;
        deviceStateV16.base.wifi24GStatus = deviceState.mWifi24GStatus;
        deviceStateV16.base.radioStatus = deviceState.mRadioStatus;
        deviceStateV16.base.bluetoothConnectedStatus = deviceState.mBluetoothConnectedStatus;
        deviceStateV16.base.bluetoothMediaStatus = deviceState.mBluetoothMediaStatus;
        deviceStateV16.wifiBand = deviceState.mWifiBand;
        deviceStateV16.wifiApBand = deviceState.mWifiApBand;
        deviceStateV16.hallSensorStatus = deviceState.mHallSensor;
        deviceStateV16.dozeStatus = deviceState.mDozeStatus;
        deviceStateV16.appClassInfo = deviceState.mAppClassInfo;
        getRadioExtV16().updateDeviceState_1_6(rr.mSerial, deviceStateV16);
      } else if (getRadioExtV13() != null) { // 1_3
        // Reached by 1.3, 1.4 and 1.5 services, since their proxies cast to 1.3 while the 1.6 view
        // stays null.
        vendor.google.radioext.V1_3.DeviceState deviceStateV13 = new vendor.google.radioext.V1_3.DeviceState();
        deviceStateV13.base.usbStatus = deviceState.mUsbStatus;
        deviceStateV13.base.wifiStatus = deviceState.mWifiStatus;
        deviceStateV13.base.wifiApStatus = deviceState.mWifiApStatus;
        deviceStateV13.base.earpieceStatus = deviceState.mEarpieceStatus;
        deviceStateV13.base.bluetoothStatus = deviceState.mBluetoothStatus;
        deviceStateV13.base.wirelessChargingStatus = deviceState.mWirelessChargingStatus;
        deviceStateV13.base.screenStatus = deviceState.mScreenStatus;
        if (deviceState.mCameraStatus != null) {
          deviceStateV13.base.cameraStatus.addAll(Bytes.asList(deviceState.mCameraStatus));
        }
        deviceStateV13.base.motionStatus = deviceState.mMotionStatus;
        deviceStateV13.base.bluetoothTetheringStatus = deviceState.mBluetoothTetheringStatus;
        deviceStateV13.base.voiceStatus = deviceState.mVoiceStatus;
        deviceStateV13.base.wifi24GStatus = deviceState.mWifi24GStatus;
        deviceStateV13.base.radioStatus = deviceState.mRadioStatus;
        deviceStateV13.base.bluetoothConnectedStatus = deviceState.mBluetoothConnectedStatus;
        deviceStateV13.base.bluetoothMediaStatus = deviceState.mBluetoothMediaStatus;
        deviceStateV13.wifiBand = deviceState.mWifiBand;
        deviceStateV13.wifiApBand = deviceState.mWifiApBand;
        deviceStateV13.hallSensorStatus = deviceState.mHallSensor;
        getRadioExtV13().updateDeviceState_1_3(rr.mSerial, deviceStateV13);
      } else if (getRadioExtV11() != null) {
        // Also covers a 1.2 service. A service that offers only 1.0 gets no device state, and the
        // request stays registered.
        vendor.google.radioext.V1_1.DeviceState deviceStateV11 =
            new vendor.google.radioext.V1_1.DeviceState();

        deviceStateV11.usbStatus = deviceState.mUsbStatus;
        deviceStateV11.wifiStatus = deviceState.mWifiStatus;
        deviceStateV11.wifiApStatus = deviceState.mWifiApStatus;
        deviceStateV11.earpieceStatus = deviceState.mEarpieceStatus;
        deviceStateV11.bluetoothStatus = deviceState.mBluetoothStatus;
        deviceStateV11.wirelessChargingStatus = deviceState.mWirelessChargingStatus;
        deviceStateV11.screenStatus = deviceState.mScreenStatus;
        if (deviceState.mCameraStatus != null) {
          deviceStateV11.cameraStatus.addAll(Bytes.asList(deviceState.mCameraStatus));
        }
        deviceStateV11.motionStatus = deviceState.mMotionStatus;
        deviceStateV11.bluetoothTetheringStatus = deviceState.mBluetoothTetheringStatus;
        deviceStateV11.voiceStatus = deviceState.mVoiceStatus;
        deviceStateV11.wifi24GStatus = deviceState.mWifi24GStatus;
        deviceStateV11.radioStatus = deviceState.mRadioStatus;
        deviceStateV11.bluetoothConnectedStatus = deviceState.mBluetoothConnectedStatus;
        deviceStateV11.bluetoothMediaStatus = deviceState.mBluetoothMediaStatus;
        getRadioExtV11().updateDeviceState_1_1(rr.mSerial, deviceStateV11);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke updateDeviceState: " + e.toString());
    }
  }

  /**
   * The only request that accepts AIDL version 1, and it has no HIDL path.
   */
  public void setDisplaySsc(boolean enabled, Message result) {
    GRilRequest rr = obtainRequest(144, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(1)) {
        getRadioExtAidl().setDisplaySsc(rr.mSerial, enabled);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke RadioExt setDisplaySSC: " + e.toString());
    }
  }

  public void updateRadioConfig(RadioConfig radioConfig, Message result) {
    GRilRequest rr = obtainRequest(103, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        var aidlRadioConfig = new vendor.google.radio_ext.RadioConfig();
        aidlRadioConfig.model = radioConfig.mModel;
        aidlRadioConfig.key = radioConfig.mKey;
        aidlRadioConfig.data = radioConfig.mData;
        aidlRadioConfig.offset = radioConfig.mOffset;
        getRadioExtAidl().updateRadioConfig(rr.mSerial, aidlRadioConfig);
      } else if (getRadioExt() != null) {
        vendor.google.radioext.V1_0.RadioConfig config = new vendor.google.radioext.V1_0.RadioConfig();
        config.model = radioConfig.mModel;
        config.key = radioConfig.mKey;
        // Guava's Bytes.asList throws NullPointerException for a null mData, which lands in the
        // catch below; the AIDL path assigns the array as is.
        config.data.addAll(Bytes.asList(radioConfig.mData));
        config.offset = radioConfig.mOffset;
        getRadioExt().updateRadioConfig(rr.mSerial, config);
      }
    } catch (NullPointerException ne) {
      Log.e("GRIL-S", "Unable to invoke updateRadioConfig: " + ne.toString());
      // Error 7 is reported through the request only when the caller supplied a Message.
      if (result != null) {
        rr.onError(7, null);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke updateRadioConfig: " + e.toString());
    }
  }

  public void applyRadioConfigChanges(int radioConfigChanges, Message result) {
    GRilRequest rr = obtainRequest(104, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        // Values 1 through 6 pass through unchanged; anything else, for example 0 or 9, is sent as
        // 0. The HIDL switch below uses the same mapping.
        int aidlRadioConfigChanges = 0;
        switch (radioConfigChanges) {
          case 1:
            aidlRadioConfigChanges = 1;
            break;
          case 2:
            aidlRadioConfigChanges = 2;
            break;
          case 3:
            aidlRadioConfigChanges = 3;
            break;
          case 4:
            aidlRadioConfigChanges = 4;
            break;
          case 5:
            aidlRadioConfigChanges = 5;
            break;
          case 6:
            aidlRadioConfigChanges = 6;
            break;
          default:
            break;
        }
        // The AIDL call takes an extra argument, which is always -1 here.
        getRadioExtAidl().applyRadioConfigChanges(rr.mSerial, -1, aidlRadioConfigChanges);
      } else if (getRadioExt() != null) {
        int hidlRadioConfigChanges = 0;

        switch (radioConfigChanges) {
          case 1:
            hidlRadioConfigChanges = 1;
            break;
          case 2:
            hidlRadioConfigChanges = 2;
            break;
          case 3:
            hidlRadioConfigChanges = 3;
            break;
          case 4:
            hidlRadioConfigChanges = 4;
            break;
          case 5:
            hidlRadioConfigChanges = 5;
            break;
          case 6:
            hidlRadioConfigChanges = 6;
            break;
          default:
            break;
        }
        getRadioExt().applyRadioConfigChanges(rr.mSerial, hidlRadioConfigChanges);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke applyRadioConfigChanges: " + e.toString());
    }
  }

  public void getRadioConfigVersion(int slotId, Message result) {
    GRilRequest rr = obtainRequest(105, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + " slot: " + slotId);

    // -1 goes to AIDL unchanged and selects the slot-less 1.0 call on HIDL. Any other slot needs
    // HIDL 1.1. For example, slot 0 with only a 1.0 service sends nothing.
    if (slotId == -1) {
      try {
        if (getRadioExtAidl() != null
            && isAidlAtLeastVersion(2)) {
          getRadioExtAidl().getRadioConfigVersion(rr.mSerial, -1);
        } else if (getRadioExt() != null) {
          getRadioExt().getRadioConfigVersion(rr.mSerial);
        }
      } catch (RemoteException e) {
        Log.e("GRIL-S", "Unable to invoke getRadioConfigVersion: " + e.toString());
      }
    } else {
      try {
        if (getRadioExtAidl() != null
            && isAidlAtLeastVersion(2)) {
          getRadioExtAidl().getRadioConfigVersion(rr.mSerial, slotId);
        } else if (getRadioExtV11() != null) {
          getRadioExtV11().getRadioConfigVersion_1_1(rr.mSerial, slotId);
        }
      } catch (RemoteException e) {
        Log.e("GRIL-S", "Unable to invoke getRadioConfigVersion: " + e.toString());
      }
    }
  }

  /**
   * Follows the shared routing; the flag is passed unchanged to either transport.
   */
  public void getMetricsData(boolean clearMetricsData, Message result) {
    GRilRequest rr = obtainRequest(106, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().getMetricsData(rr.mSerial, clearMetricsData);
      } else if (getRadioExt() != null) {
        getRadioExt().getMetricsData(rr.mSerial, clearMetricsData);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke getMetricsData: " + e.toString());
    }
  }

  public void updateLocationMcc(int[] mcc, Message result) {
    GRilRequest rr = obtainRequest(107, result);
    // HIDL takes a boxed list and AIDL takes the array as is; the list is built before the
    // transport is known.
    ArrayList<Integer> mccData = new ArrayList<Integer>();
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + Arrays.toString(mcc));

    for (int k : mcc)
      mccData.add(k);

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().updateLocationMcc(rr.mSerial, mcc);
      } else if (getRadioExt() != null) {
        getRadioExt().updateLocationMcc(rr.mSerial, mccData);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke updateLocationMcc: " + e.toString());
    }
  }

  /**
   * Plain routing with no arguments beyond the serial.
   */
  public void requestDebugStat(Message result) {
    GRilRequest rr = obtainRequest(108, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().requestDebugStat(rr.mSerial);
      } else if (getRadioExt() != null) {
        getRadioExt().requestDebugStat(rr.mSerial);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke requestDebugStat: " + e.toString());
    }
  }

  /**
   * The parameter is already the HIDL 1.3 type and is passed unchanged on that path; only AIDL
   * needs the field-by-field copy.
   */
  public void requestTrafficStats(TrafficStatsConfig config, Message result) {
    GRilRequest rr = obtainRequest(120, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        var aidlConfig = new vendor.google.radio_ext.TrafficStatsConfig();
        aidlConfig.slotId = config.slotId;
        aidlConfig.triggerType = config.triggerType;
        aidlConfig.monitorTimeSec = config.monitorTimeSec;
        aidlConfig.ipType = config.ipType;
        aidlConfig.ipV4Addr = config.ipV4Addr;
        aidlConfig.ipV6Addr = config.ipV6Addr;
        aidlConfig.isPktDumpNeeded = config.isPktDumpNeeded;
        getRadioExtAidl().requestTrafficStats(rr.mSerial, aidlConfig);
      } else if (getRadioExtV13() != null) {
        getRadioExtV13().requestTrafficStats_1_3(rr.mSerial, config);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke requestTrafficStats: " + e.toString());
    }
  }

  /**
   * The parameter is the HIDL 1.2 type: it is sent unchanged to 1.2 and copied into the AIDL type
   * otherwise.
   */
  public void updateValidationResult(ValidationResult result, Message response) {
    GRilRequest rr = obtainRequest(121, response);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        var aidlResult = new vendor.google.radio_ext.ValidationResult();
        aidlResult.seqNum = result.seqNum;
        aidlResult.networkstatus = result.networkstatus;
        getRadioExtAidl().updateValidationResult(rr.mSerial, aidlResult);
      } else if (getRadioExtV12() != null) {
        getRadioExtV12().updateValidationResult(rr.mSerial, result);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke updateValidationResult: " + e.toString());
    }
  }

  /**
   * Needs AIDL version 2 or later, or HIDL 1.1; a 1.0-only service gets nothing.
   */
  public void getPowerAnomalyData(Message result) {
    GRilRequest rr = obtainRequest(109, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().getPowerAnomalyData(rr.mSerial);
      } else if (getRadioExtV11() != null) {
        getRadioExtV11().getPowerAnomalyData(rr.mSerial);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke getPowerAnomalyData: " + e.toString());
    }
  }

  /**
   * Same version needs as getPowerAnomalyData.
   */
  public void enablePowerDataCollection(boolean enable, Message result) {
    GRilRequest rr = obtainRequest(110, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().enablePowerDataCollection(rr.mSerial, enable);
      } else if (getRadioExtV11() != null) {
        getRadioExtV11().enablePowerDataCollection(rr.mSerial, enable);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke enablePowerDataCollection: " + e.toString());
    }
  }

  /**
   * Unlike updateRadioConfig, the slot is sent as well, so HIDL needs at least 1.1.
   */
  public void readRadioConfig(RadioConfig config, Message result) {
    GRilRequest rr = obtainRequest(111, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        var aidlRadioConfig = new vendor.google.radio_ext.RadioConfig();
        aidlRadioConfig.model = config.mModel;
        aidlRadioConfig.key = config.mKey;
        aidlRadioConfig.data = config.mData;
        aidlRadioConfig.offset = config.mOffset;
        aidlRadioConfig.slotId = config.mSlot;
        getRadioExtAidl().readRadioConfig(rr.mSerial, aidlRadioConfig);
      } else if (getRadioExtV11() != null) {
        vendor.google.radioext.V1_1.RadioConfig config_V11 =
            new vendor.google.radioext.V1_1.RadioConfig();

        config_V11.base.model = config.mModel;
        config_V11.base.key = config.mKey;
        config_V11.base.data.addAll(Bytes.asList(config.mData));
        config_V11.base.offset = config.mOffset;
        config_V11.slotId = config.mSlot;
        getRadioExtV11().readRadioConfig(rr.mSerial, config_V11);
      }
    } catch (NullPointerException ne) {
      Log.e("GRIL-S", "Unable to invoke readRadioConfig: " + ne.toString());
      if (result != null) {
        // As in updateRadioConfig, a null mData on the HIDL path ends here, and error 7 is
        // reported when a Message was supplied.
        rr.onError(7, null);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke readRadioConfig: " + e.toString());
    }
  }

  /**
   * Mirrors readRadioConfig field for field; only the remote call differs.
   */
  public void writeRadioConfig(RadioConfig config, Message result) {
    GRilRequest rr = obtainRequest(112, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        var aidlRadioConfig = new vendor.google.radio_ext.RadioConfig();
        aidlRadioConfig.model = config.mModel;
        aidlRadioConfig.key = config.mKey;
        aidlRadioConfig.data = config.mData;
        aidlRadioConfig.offset = config.mOffset;
        aidlRadioConfig.slotId = config.mSlot;
        getRadioExtAidl().writeRadioConfig(rr.mSerial, aidlRadioConfig);
      } else if (getRadioExtV11() != null) {
        vendor.google.radioext.V1_1.RadioConfig config_V11 =
            new vendor.google.radioext.V1_1.RadioConfig();

        config_V11.base.model = config.mModel;
        config_V11.base.key = config.mKey;
        config_V11.base.data.addAll(Bytes.asList(config.mData));
        config_V11.base.offset = config.mOffset;
        config_V11.slotId = config.mSlot;

        getRadioExtV11().writeRadioConfig(rr.mSerial, config_V11);
      }
    } catch (NullPointerException ne) {
      Log.e("GRIL-S", "Unable to invoke writeRadioConfig: " + ne.toString());
      if (result != null) {
        rr.onError(7, null);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke writeRadioConfig: " + e.toString());
    }
  }

  /**
   * Needs AIDL version 2 or later, or HIDL 1.3.
   */
  public void isEuiccDownloaded(Message result) {
    GRilRequest rr = obtainRequest(122, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().isEuiccDownloaded(rr.mSerial);
      } else if (getRadioExtV13() != null) {
        getRadioExtV13().isEuiccDownloaded(rr.mSerial);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke isEuiccDownloaded: " + e.toString());
    }
  }

  public void setEuiccDownloaded(boolean downloaded, Message result) {
    GRilRequest rr = obtainRequest(123, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().setEuiccDownloaded(rr.mSerial, downloaded);
      } else if (getRadioExtV13() != null) {
        getRadioExtV13().setEuiccDownloaded(rr.mSerial, downloaded);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke setEuiccDownloaded: " + e.toString());
    }
  }

  /**
   * The reply comes back synchronously from the call, and accepted and error are written back into
   * config. The caller reads them from config after this returns. On RemoteException, or when no
   * transport is available, they keep their earlier values.
   */
  public void modemThermalMitigationRequest(ModemThermalMitigationConfig config, Message result) {
    GRilRequest rr = obtainRequest(113, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));
    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        vendor.google.radio_ext.ModemThermalMitigationConfig aidlConfig =
            new vendor.google.radio_ext.ModemThermalMitigationConfig();
        aidlConfig.action = config.getAction();
        aidlConfig.direction = config.getDirection();
        aidlConfig.completionWindowSeconds = config.getCompletionWindowSeconds();
        ModemThermalMitigationReturn aidlResult =
            getRadioExtAidl().modemThermalMitigationRequest(rr.mSerial, aidlConfig);
        // aidlResult is used without a null check, so the service is expected to always return a
        // value.
        config.setAccepted(aidlResult.accepted);
        config.setError(aidlResult.error);
      } else if (getRadioExtV13() != null) {
        vendor.google.radioext.V1_3.ModemThermalMitigationConfig configV13 =
            new vendor.google.radioext.V1_3.ModemThermalMitigationConfig();
        configV13.action = config.getAction();
        configV13.direction = config.getDirection();
        configV13.completionWindowSeconds = config.getCompletionWindowSeconds();
        vendor.google.radioext.V1_3.ModemThermalMitigationReturn result13 =
            getRadioExtV13().modemThermalMitigationRequest_1_3(rr.mSerial, configV13);
        config.setAccepted(result13.accepted);
        config.setError(result13.error);
      } else if (getRadioExtV12() != null) {
        vendor.google.radioext.V1_2.ModemThermalMitigationConfig configV12 =
            new vendor.google.radioext.V1_2.ModemThermalMitigationConfig();
        // 1.2 has no direction field, and positive actions are shifted up by one: action 0 stays
        // 0, action 2 is sent as 3.
        configV12.action = config.getAction() > 0 ? (config.getAction() + 1) : 0;
        configV12.completionWindowSeconds = config.getCompletionWindowSeconds();
        vendor.google.radioext.V1_2.ModemThermalMitigationReturn result12 =
            getRadioExtV12().modemThermalMitigationRequest(rr.mSerial, configV12);
        config.setAccepted(result12.accepted);
        config.setError(result12.error);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke modemThermalMitigationRequest: " + e.toString());
    }
  }

  /**
   * Passes the domain string unchanged; needs AIDL version 2 or later, or HIDL 1.2.
   */
  public void updateRegulatoryDomain(String domain, Message result) {
    GRilRequest rr = obtainRequest(115, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().updateRegulatoryDomain(rr.mSerial, domain);
      } else if (getRadioExtV12() != null) {
        getRadioExtV12().updateRegulatoryDomain(rr.mSerial, domain);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke updateRegulatoryDomain: " + e.toString());
    }
  }

  public void getStatsAtomList(Message result) {
    GRilRequest rr = obtainRequest(118, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().getStatsAtomList(rr.mSerial);
      } else if (getRadioExtV12() != null) {
        getRadioExtV12().getStatsAtomList(rr.mSerial);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke getStatsAtomList: " + e.toString());
    }
  }

  /**
   * atomId and keepData go through unchanged on both transports.
   */
  public void getStatsAtomData(int atomId, boolean keepData, Message result) {
    GRilRequest rr = obtainRequest(119, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + ", atomId: " + atomId
            + ", keepData: " + keepData);

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().getStatsAtomData(rr.mSerial, atomId, keepData);
      } else if (getRadioExtV12() != null) {
        getRadioExtV12().getStatsAtomData(rr.mSerial, atomId, keepData);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke getStatsAtomData: " + e.toString());
    }
  }

  /**
   * The log line appends config straight after the request name, with no separator.
   */
  public void setAntennaConfig(int config, Message result) {
    GRilRequest rr = obtainRequest(132, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + config);

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().setAntennaConfig(rr.mSerial, config);
      } else if (getRadioExtV13() != null) {
        getRadioExtV13().setAntennaConfig(rr.mSerial, config);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke setAntennaConfig: " + e.toString());
    }
  }

  public void readAntennaConfig(Message result) {
    GRilRequest rr = obtainRequest(133, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().readAntennaConfig(rr.mSerial);
      } else if (getRadioExtV13() != null) {
        getRadioExtV13().readAntennaConfig(rr.mSerial);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke readAntennaConfig: " + e.toString());
    }
  }

  /**
   * Older overload: only HIDL 1.3 is tried and there is no AIDL path; the ints are boxed for the
   * HIDL list.
   */
  public void setPreferredCameraFreq(int cameraId, int[] frequencies, Message result) {
    GRilRequest rr = obtainRequest(127, result);
    ArrayList<Integer> freq = new ArrayList<>();
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + Arrays.toString(frequencies));
    for (int i : frequencies) {
      freq.add(i);
    }

    try {
      if (getRadioExtV13() != null) {
        getRadioExtV13().setPreferredCameraFreq(rr.mSerial, cameraId, freq);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke setPreferredCameraFreq: " + e.toString());
    }
  }

  /**
   * Tries AIDL, then 1.5, then rejects any usage that
   * CameraFrequencyConfigV14.convertIntToCamIndex maps to -1, then 1.4, then 1.3. The usage check
   * comes after the 1.5 branch, so a 1.5 service receives any usage.
   */
  public void setPreferredCameraFreq(int usage, int cameraId, int[] preferredFrequency,
      Message result) {
    GRilRequest rr = obtainRequest(142, result);
    ArrayList<Integer> freq = new ArrayList<>();
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + Arrays
        .toString(preferredFrequency));
    for (int i : preferredFrequency) {
      freq.add(i);
    }

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().setPreferredCameraFreq(rr.mSerial, usage, cameraId, preferredFrequency);
      } else if (getRadioExtV15() != null) {
        getRadioExtV15().setPreferredCameraFreq_1_5(rr.mSerial, usage, cameraId, freq);
      } else if (CameraFrequencyConfigV14.convertIntToCamIndex(usage) == -1) {
        Log.e("GRIL-S", "Unsupported usage of setPreferredCameraFreq");
      } else if (getRadioExtV14() != null) {
        getRadioExtV14().setPreferredCameraFreq_1_4(rr.mSerial, usage, cameraId, freq);
      } else if (getRadioExtV13() != null) {
        // The 1.3 call takes no camera id, so only camera 0 is accepted, and usage fills that
        // argument's place.
        if (cameraId == 0) {
          getRadioExtV13().setPreferredCameraFreq(rr.mSerial, usage, freq);
        } else {
          Log.e("GRIL-S", "Unsupported usage of setPreferredCameraFreq");
        }
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke setPreferredCameraFreq: " + e.toString());
    }
  }

  /**
   * Older overload: only HIDL 1.3, with frequencies sent as given, unlike the 1.3 branch of the
   * newer overload.
   */
  public void setPreferredDisplayFreq(int displayId, int[] frequencies, Message result) {
    GRilRequest rr = obtainRequest(128, result);
    ArrayList<Integer> freq = new ArrayList<>();
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + Arrays.toString(frequencies));
    for (int i : frequencies) {
      freq.add(i);
    }

    try {
      if (getRadioExtV13() != null) {
        getRadioExtV13().setPreferredDisplayFreq(rr.mSerial, displayId, freq);
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke setPreferredDisplayFreq: " + e.toString());
    }
  }

  /**
   * AIDL takes the array, 1.4 takes a boxed copy, and 1.3 accepts only usage reason 0.
   */
  public void setPreferredDisplayFreq(int usageReason, int displayId, int[] frequencies,
      Message result) {
    GRilRequest rr = obtainRequest(141, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest) + Arrays.toString(frequencies));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().setPreferredDisplayFreq(rr.mSerial, usageReason, displayId, frequencies);
      } else if (getRadioExtV14() != null) {
        ArrayList<Integer> freq = new ArrayList<>();
        for (int i : frequencies) {
          freq.add(i);
        }
        getRadioExtV14()
            .setPreferredDisplayFreq_1_4(rr.mSerial, usageReason, displayId, freq);
      } else if (getRadioExtV13() != null) {
        // The 1.3 interface only takes usage reason 0, with frequencies divided by 1000.
        if (usageReason == 0) {
          ArrayList<Integer> freq = new ArrayList<>();
          for (int i : frequencies) {
            // Integer division truncates: 2400500 is sent as 2400.
            freq.add(i / 1000);
          }
          getRadioExtV13().setPreferredDisplayFreq(rr.mSerial, displayId, freq);
        } else {
          Log.e("GRIL-S", "Unsupported usage of setPreferredDisplayFreq");
        }
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke setPreferredDisplayFreq: " + e.toString());
    }
  }

  /**
   * Needs AIDL version 2 or later, or HIDL 1.6. Otherwise it only logs, and the request stays
   * registered.
   */
  public void getInsightData(boolean clearInsightData, Message result) {
    GRilRequest rr = obtainRequest(143, result);
    log(rr.serialString() + "> " + requestToString(rr.mRequest));

    try {
      if (getRadioExtAidl() != null && isAidlAtLeastVersion(2)) {
        getRadioExtAidl().getInsightData(rr.mSerial, clearInsightData);
      } else if (getRadioExtV16() != null) {
        getRadioExtV16().getInsightData(rr.mSerial, clearInsightData);
      } else {
        Log.e("GRIL-S", "Not support getInsightData API");
      }
    } catch (RemoteException e) {
      Log.e("GRIL-S", "Unable to invoke getInsightData: " + e.toString());
    }
  }

  /*
   * } -------------------------- Add new OEM API in this section -----------------------------
   */

  public void registerForPingIndication(Handler h, int what, Object obj) {
    // Replaces any earlier listener; the other registerFor methods below work the same way.
    mPingIndicationRegistrant = new Registrant(h, what, obj);
  }

  /**
   * Replaces any earlier listener, as the other registerFor methods do.
   */
  public void registerForRadioStateChange(Handler h, int what, Object obj) {
    mRadioStateRegistrant = new Registrant(h, what, obj);

    // Report the current radio state to the new registrant right away when it is 1.
    if (mRadioState == 1) {
      mRadioStateRegistrant.notifyRegistrant(
          new AsyncResult(null, mRadioState, null));
    }
  }

  public void registerForTrafficStats(Handler h, int what, Object obj) {
    mTrafficStatsIndicationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForQueryValidationResult(Handler h, int what, Object obj) {
    mQueryLastNetworkValidationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForRadioIssueIndication(Handler h, int what, Object obj) {
    mRadioIssueIndicationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForDataFlowIndication(Handler h, int what, Object obj) {
    mDataFlowIndicationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForCongestionStatusIndication(Handler h, int what, Object obj) {
    mCongestionStatusIndicationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForMarginalCoverageIndication(Handler h, int what, Object obj) {
    mMarginalCoverageIndicationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForRadioLinkConditionIndication(Handler h, int what, Object obj) {
    mRadioLinkConditionIndicationRegistrant = new Registrant(h, what, obj);
  }

  public void registerForLastCallKpiIndication(Handler h, int what, Object obj) {
    mLastCallKpiIndicationRegistrant = new Registrant(h, what, obj);
  }

  /**
   * Locked because requests may be issued from several threads at once.
   */
  private void addRequest(GRilRequest rr) {
    synchronized (mRequestList) {
      mRequestList.append(rr.mSerial, rr);
    }
  }

  /**
   * Every request method goes through here, so each request sent has an entry in mRequestList.
   */
  private GRilRequest obtainRequest(int request, Message result) {
    GRilRequest rr = GRilRequest.obtain(request, result);
    addRequest(rr);

    return rr;
  }

  /**
   * Looks up and removes the request for the response's serial. It logs and returns null for a
   * serial that is unknown or already handled, so a duplicate response finds nothing the second
   * time.
   */
  public GRilRequest processResponse(RadioExtResponseInfo response) {
    int serial = response.serial;
    int error = response.error;
    GRilRequest rr = findAndRemoveRequestFromList(serial);

    if (rr == null) {
      Log.e("GRIL-S",
          "processResponse: Unexpected response! serial: " + serial + " error: " + error);
      return null;
    }

    return rr;
  }

  /**
   * Same lookup as processResponse, for the AIDL response type.
   */
  public GRilRequest processResponseAidl(
      vendor.google.radio_ext.RadioExtResponseInfo response) {
    int serial = response.serial;
    int error = response.error;
    GRilRequest rr = findAndRemoveRequestFromList(serial);

    if (rr == null) {
      Log.e("GRIL-S",
          "processResponseAidl: Unexpected response! serial: " + serial + " error: " + error);
      return null;
    }

    return rr;
  }

  /**
   * Completes a request returned by processResponse, so rr must be non-null. On success only the
   * result is logged; a non-zero error is passed to rr.onError with the returned object. Either
   * way the request is released.
   */
  public void processResponseDone(GRilRequest rr, RadioExtResponseInfo response,
      Object ret) {
    if (response.error == 0) {
      log(rr.serialString() + "< "
          + requestToString(rr.mRequest)
          + " " + retToString(rr.mRequest, ret));
    } else {
      log(rr.serialString() + "< "
          + requestToString(rr.mRequest) + " error " + response.error);
      rr.onError(response.error, ret);
    }

    if (rr != null) {
      rr.release();
    }
  }

  /**
   * AIDL twin of processResponseDone, with the same rules.
   */
  public void processResponseDoneAidl(
      GRilRequest rr, vendor.google.radio_ext.RadioExtResponseInfo response, Object ret) {
    if (response.error == 0) {
      log(rr.serialString() + "< "
          + requestToString(rr.mRequest)
          + " " + retToString(rr.mRequest, ret));
    } else {
      log(rr.serialString() + "< "
          + requestToString(rr.mRequest) + " error " + response.error);
      rr.onError(response.error, ret);
    }

    if (rr != null) {
      rr.release();
    }
  }

  /**
   * Fails every pending request with the given error, releases it and empties the list, all under
   * one lock. Both death recipients call this with 1.
   */
  final void clearRequestList(int error) {
    synchronized (mRequestList) {
      int count = mRequestList.size();
      for (int i = 0; i < count; i++) {
        GRilRequest rr = (GRilRequest) mRequestList.valueAt(i);
        rr.onError(error, null);
        rr.release();
      }
      mRequestList.clear();
    }
  }

  /**
   * Lookup and removal share one lock, so two threads can't both take the same request.
   */
  public GRilRequest findAndRemoveRequestFromList(int serial) {
    GRilRequest rr = null;
    synchronized (mRequestList) {
      rr = (GRilRequest) mRequestList.get(serial);
      if (rr != null) {
        mRequestList.remove(serial);
      }
    }

    return rr;
  }

  /* { -------------------------- Add new OEM API in this section -----------------------------  */
  static String requestToString(int request) {
    // Names used only in logs. A new request id needs a case here, or it logs as <unknown
    // request>.
    switch (request) {
      case 100:
        return "PING_MESSAGE";
      case 101:
        return "UPDATE_SCONE_INFO";
      case 102:
        return "UPDATE_DEVICE_STATE";
      case 103:
        return "SYNC_RADIO_CONFIG";
      case 104:
        return "APPLY_RADIO_CONFIG_CHANGES";
      case 105:
        return "GET_RADIO_CONFIG_VERSION";
      case 106:
        return "GET_METRICS_DATA";
      case 107:
        return "UPDATE_LOCATION_MCC";
      case 108:
        return "REQUEST_DEBUG_STAT";
      case 120:
        return "START_TRAFFIC_STATS_MONITOR";
      case 109:
        return "GET_POWER_ANOMALY_DATA";
      case 110:
        return "ENABLE_POWER_DATA_COLLECTION";
      case 111:
        return "READ_RADIO_CONFIG";
      case 112:
        return "WRITE_RADIO_CONFIG";
      case 122:
        return "IS_EUICC_DOWNLOADED";
      case 123:
        return "SET_EUICC_DOWNLOADED";
      case 113:
        return "MODEM_THERMAL_MITIGATION_REQUEST";
      case 115:
        return "UPDATE_REGULATORY_DOMAIN";
      case 121:
        return "START_UPDATE_VALIDATION_RESULT";
      case 118:
        return "GET_STATS_ATOM_LIST";
      case 119:
        return "GET_STATS_ATOM_DATA";
      case 132:
        return "SET_ANTENNA_CONFIG";
      case 133:
        return "READ_ANTENNA_CONFIG";
      case 127:
        return "SET_PREFERRED_CAMERA_FREQ";
      case 128:
        return "SET_PREFERRED_DISPLAY_FREQ";
      case 140:
        return "SET_PREFERRED_CAMERA_FREQ_1_4";
      case 141:
        return "SET_PREFERRED_DISPLAY_FREQ_1_4";
      case 142:
        return "SET_PREFERRED_CAMERA_FREQ_1_5";
      case 143:
        return "GET_INSIGHT_DATA";
      case 144:
        return "SET_DISPLAY_SSC";
      default:
        return "<unknown request>";
    }
  }

  /* } -------------------------- Add new OEM API in this section -----------------------------  */
  static String retToString(int req, Object ret) {
    // A null result gives an empty string; anything else gives its toString.
    if (ret == null)
      return "";
    return ret.toString();
  }

  final void log(String s) {
    Log.d("GRIL-S", s);
  }

  /**
   * Field-by-field copy into the HIDL 1.0 type, used by updateSconeInfo's HIDL fallback.
   */
  private vendor.google.radioext.V1_0.SconeInfo convertSconeInfo(
      SconeInfo sconeInfo
  ) {
    vendor.google.radioext.V1_0.SconeInfo hidlSconeInfo =
        new vendor.google.radioext.V1_0.SconeInfo();
    hidlSconeInfo.mobility = sconeInfo.mobility;
    hidlSconeInfo.battery = sconeInfo.battery;
    hidlSconeInfo.thermal = sconeInfo.thermal;
    hidlSconeInfo.screen = sconeInfo.screen;
    return hidlSconeInfo;
  }
}
