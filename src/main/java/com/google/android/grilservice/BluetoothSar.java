/*
 * Connects to a vendor Bluetooth SAR service and forwards transmit power caps and area codes to
 * it. It tries the HIDL 1.0 service first and uses the AIDL instance only when HIDL setup fails.
 * The getters reconnect only when the AIDL, 1.0 and 1.1 fields are all null, and death callbacks
 * clear those fields so that a later getter reconnects. Power caps prefer AIDL over HIDL 1.1, and
 * HR-mode caps go only to AIDL. Area codes go to AIDL as three-digit codes or to HIDL 1.2 as ASCII
 * bytes.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.telephony.Rlog;
import android.util.Log;

import com.google.android.gril.BluetoothTxPowerCap;
import com.google.android.gril.BluetoothTxPowerCapHR;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import vendor.google.bluetooth_ext.IBluetoothSar;

public class BluetoothSar {
    private static final String TAG = "GRIL-BluetoothSar";
    private static final String AIDL_HAL_INSTANCE_NAME =
            vendor.google.bluetooth_ext.IBluetoothSar.DESCRIPTOR + "/" + "default";
    /**
     * Area codes accepted on the HIDL 1.2 path; keep them in step with the keys of the three-digit
     * table.
     */
    private static final ImmutableSet VALID_AREA_CODES = ImmutableSet.of(
            "US",
            "JP",
            "EU",
            "DF");
    /**
     * Area code to integer mapping used only on the AIDL path, for example "JP" is sent as 392.
     */
    private static final ImmutableMap AREA_CODE_TO_THREE_DIGIT_TABLE =
            ImmutableMap.of(
                "US", 840,
                "JP", 392,
                "EU", 900,
                "DF", 999);

    /**
     * Package-private so that BluetoothSarDeathRecipient can set it to null when the AIDL binder
     * dies.
     */
    IBluetoothSar mBluetoothSarAidl;
    private hardware.google.bluetooth.sar.V1_0.IBluetoothSar mBluetoothSar_1_0;
    private hardware.google.bluetooth.sar.V1_1.IBluetoothSar mBluetoothSar_1_1;
    private hardware.google.bluetooth.sar.V1_2.IBluetoothSar mBluetoothSar_1_2;
    private IBinder.DeathRecipient mServiceDeathRecipient;
    /**
     * Incremented on each HIDL link, and the death callback compares its cookie with the current
     * value. After two successful inits the value is 2, so a late death notice carrying cookie 1
     * is ignored and does not clear the newer connection.
     */
    private final AtomicLong mBluetoothSarDeathCookie = new AtomicLong(0);


    /**
     * Returns false when the 1.0 service is null or any call throws. A null 1.1 or 1.2 cast is
     * only logged, and the method still returns true with that field null.
     */
    private boolean initBluetoothSarHal() {
        synchronized (this) {
            log("initBluetoothSarHal");
            try {
                hardware.google.bluetooth.sar.V1_0.IBluetoothSar iBluetoothSar_1_0 =
                    hardware.google.bluetooth.sar.V1_0.IBluetoothSar.getService("default");
                // Assigned before the null check, so a failed lookup also clears any earlier 1.0
                // reference.
                mBluetoothSar_1_0 = iBluetoothSar_1_0;
                if (iBluetoothSar_1_0 == null) {
                    Rlog.e(TAG, "initBluetoothSarHal: mBluetoothSar == null");
                    return false;
                } else {
                    // Get the 1_1 version of IBluetoothSar Service.
                    hardware.google.bluetooth.sar.V1_1.IBluetoothSar iBluetoothSar_1_1 =
                    hardware.google.bluetooth.sar.V1_1.IBluetoothSar.castFrom(iBluetoothSar_1_0);

                    if (iBluetoothSar_1_1 != null) {
                        Log.i(TAG, "initBluetoothSarHal: iBluetoothSar_1_1 not null");
                    } else {
                        Log.w(TAG, "initBluetoothSarHal: iBluetoothSar_1_1 null");
                    }

                    // Get the 1_2 version of IBluetoothSar Service.
                    hardware.google.bluetooth.sar.V1_2.IBluetoothSar iBluetoothSar_1_2 =
                    hardware.google.bluetooth.sar.V1_2.IBluetoothSar.castFrom(mBluetoothSar_1_0);

                    if (iBluetoothSar_1_2 != null) {
                        Log.i(TAG, "initBluetoothSarHal: iBluetoothSar_1_2 not null");
                    } else {
                        Log.w(TAG, "initBluetoothSarHal: iBluetoothSar_1_2 null");
                    }

                    // The callback runs on a binder thread outside this lock and nulls all three
                    // HIDL fields. If linkToDeath throws, the catch returns false and the 1.1 and
                    // 1.2 fields keep their earlier values.
                    mBluetoothSar_1_0.linkToDeath(
                        cookie -> {
                            long currentCookie = mBluetoothSarDeathCookie.get();
                            if (cookie != currentCookie) {
                                Rlog.v(
                                        TAG,
                                        "IBluetoothSar serviceDied: Ignoring. provided="
                                        + cookie
                                        + " expected="
                                        + currentCookie);
                                return;
                            }
                            Rlog.e(TAG, "IBluetoothSar service died");
                            mBluetoothSar_1_0 = null;
                            mBluetoothSar_1_1 = null;
                            mBluetoothSar_1_2 = null;
                        }, mBluetoothSarDeathCookie.incrementAndGet());
                    mBluetoothSar_1_1 = iBluetoothSar_1_1;
                    mBluetoothSar_1_2 = iBluetoothSar_1_2;
                    return true;
                }
            } catch (Exception e) {
                Rlog.e(TAG, "initBluetoothSarHal: " + "Exception: " + e);
                return false;
            }
        }
    }

    /**
     * Blocks until the declared AIDL instance is available. Returns false on a null interface, a
     * null binder or any exception. A death recipient is linked once for each binder.
     */
    private boolean initBluetoothSarAidlHal() {
        synchronized (this) {
            log("initBluetoothSarAidlHal");
            try {
                // Kept so that a repeated call returning the same binder does not link a second
                // death recipient.
                final IBluetoothSar previousSarAidl = mBluetoothSarAidl;
                mBluetoothSarAidl = vendor.google.bluetooth_ext.IBluetoothSar.Stub.asInterface(
                        ServiceManager.waitForDeclaredService(AIDL_HAL_INSTANCE_NAME));
                if (mBluetoothSarAidl == null) {
                    Log.e(TAG, "initBluetoothSarAidlHal: mBluetoothSarAidl null");
                    return false;
                }
                final IBinder binder = mBluetoothSarAidl.asBinder();
                if (binder == null) {
                    Rlog.e(TAG, "Unable to obtain the service binder");
                    return false;
                }
                // Only an identical binder with an existing recipient skips linking. A new binder
                // gets a fresh BluetoothSarDeathRecipient tied to this instance.
                if (mServiceDeathRecipient != null && previousSarAidl != null
                        && previousSarAidl.asBinder() == binder) {
                    return true;
                }
                mServiceDeathRecipient = new BluetoothSarDeathRecipient(this);
                binder.linkToDeath(mServiceDeathRecipient, /* flags= */ 0);
                return true;
            } catch (Exception e) {
                Rlog.e(TAG, "initBluetoothSarAidlHal: " + "Exception: " + e);
                return false;
            }
        }
    }

    /**
     * The 1.2 field is not checked, so a held 1.0 service with a null 1.2 cast never triggers a
     * retry. This method itself takes no lock, while both init methods synchronize on this.
     */
    private void reconnectBluetoothSarIfneeded() {
        if (mBluetoothSarAidl == null
                && mBluetoothSar_1_0 == null
                && mBluetoothSar_1_1 == null) {
            if (!initBluetoothSarHal()) {
                initBluetoothSarAidlHal();
            }
        }
    }

    /**
     * May return null when neither HIDL init nor its AIDL fallback produced this version.
     */
    public hardware.google.bluetooth.sar.V1_0.IBluetoothSar getBluetoothSar_1_0() {
        reconnectBluetoothSarIfneeded();
        return mBluetoothSar_1_0;
    }

    public hardware.google.bluetooth.sar.V1_1.IBluetoothSar getBluetoothSar_1_1() {
        reconnectBluetoothSarIfneeded();
        return mBluetoothSar_1_1;
    }

    public hardware.google.bluetooth.sar.V1_2.IBluetoothSar getBluetoothSar_1_2() {
        reconnectBluetoothSarIfneeded();
        return mBluetoothSar_1_2;
    }

    public IBluetoothSar getBluetoothSarAidl() {
        reconnectBluetoothSarIfneeded();
        return mBluetoothSarAidl;
    }

    /**
     * Unlike getBluetoothSarAidl, this always reruns AIDL init, which blocks until the declared
     * instance is available, even while a HIDL service is connected.
     */
    public IBluetoothSar getBluetoothSarAidlDirectly() {
        initBluetoothSarAidlHal();
        return mBluetoothSarAidl;
    }

    /**
     * chain0Cap must not be null, because its length is read before any validation. A length of
     * exactly 3 selects index mode, and any other length selects HR mode.
     */
    public void setBluetoothModeBasedTxPowerCap(byte[] chain0Cap, byte[] chain1Cap,
            byte[] beamformingCap) {
        log("setBluetoothModeBasedTxPowerCap invoked with parameters:"
            + " chain0Cap:" + Arrays.toString(chain0Cap)
            + " chain1Cap:" + Arrays.toString(chain1Cap)
            + " beamformingCap:" + Arrays.toString(beamformingCap));

        if (chain0Cap.length == 3) { // BT power index mode (HR disabled)
            if (!BluetoothTxPowerCap.inputIsValid(chain0Cap, chain1Cap, beamformingCap)) {
                Log.i(TAG, "setBluetoothModeBasedTxPowerCap: invalid arguments");
                return;
            }
            try {
                // Both getters run, but AIDL wins when present. If neither service is connected,
                // the call does nothing and logs nothing.
                IBluetoothSar sarAidl = getBluetoothSarAidl();
                hardware.google.bluetooth.sar.V1_1.IBluetoothSar sar_1_1 = getBluetoothSar_1_1();
                if (sarAidl != null) { // AIDL HAL Service is used
                    sarAidl.setBluetoothModeBasedTxPowerCap(
                        chain0Cap, chain1Cap, beamformingCap);
                } else if (sar_1_1 != null) { // HIDL HAL Service is used
                    sar_1_1.setBluetoothModeBasedTxPowerCap(
                        chain0Cap, chain1Cap, beamformingCap);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "Unable to invoke setBluetoothModeBasedTxPowerCap: " + e.toString());
            }
        } else { // HR mode
            if (!BluetoothTxPowerCapHR.inputIsValid(chain0Cap, chain1Cap, beamformingCap)) {
                Log.i(TAG, "setBluetoothModeBasedTxPowerCap: invalid arguments for setting with"
                    + " HR mode");
                return;
            }
            // There is no HIDL fallback here, so a missing AIDL service makes the HR-mode request
            // a logged no-op.
            IBluetoothSar sarAidl = getBluetoothSarAidl();
            if (sarAidl == null) {
                Log.i(TAG, "AIDL is not ready, unable to set power cap with HR mode");
                return;
            }
            try { // only AIDL interface supports HR mode
                sarAidl.setBluetoothModeBasedTxPowerCapPlusHR(
                    chain0Cap, chain1Cap, beamformingCap);

            } catch (RemoteException e) {
                Log.e(TAG, "Unable to invoke setBluetoothModeBasedTxPowerCapPlusHR: "
                    + e.toString());
            }
        }
    }

    /**
     * Null input and lengths other than 0 or 2 are rejected. Empty input becomes "DF", and the
     * code is uppercased, so "jp" becomes "JP" and is sent as 392 over AIDL or as the ASCII bytes
     * of "JP" over HIDL 1.2.
     */
    public void setBluetoothAreaCode(String areaCode) {
        log("setBluetoothAreaCode invoked with parameters, areaCode: " + areaCode);

        // Check for invalid areaCode
        if (areaCode == null) {
            Log.e(TAG, "setBluetoothAreaCode: Invalid areaCode");
            return;
        }
        if (areaCode.length() != 0 && areaCode.length() != 2) {
            Log.e(TAG, "setBluetoothAreaCode: Invalid areaCode");
            return;
        }

        // Set "DF" as default if an empty areaCode has been set
        if (areaCode.length() == 0) {
            areaCode = "DF";
        }
        areaCode = areaCode.toUpperCase();

        try {
            // The second getBluetoothSarAidlDirectly call below reruns the AIDL init. If it yields
            // null, the resulting NullPointerException is caught and logged by the handler at the
            // end.
            if ((getBluetoothSarAidlDirectly()) != null) { // For AIDL Service use
                // Convert AreaCode to Three-Digit Code
                if (!AREA_CODE_TO_THREE_DIGIT_TABLE.containsKey(areaCode)) {
                    Log.e(TAG, "setBluetoothAreaCode: Invalid areaCode");
                    return;
                }
                int threeDigitCode = (int) AREA_CODE_TO_THREE_DIGIT_TABLE.get(areaCode);
                Log.i(TAG, "invoke setBluetoothAreaCode with AIDL service");
                getBluetoothSarAidlDirectly().setBluetoothAreaCode(threeDigitCode);
            } else if ((getBluetoothSar_1_2()) != null) { // For HIDL Service use
                // Check if areaCode valid
                if (!VALID_AREA_CODES.contains(areaCode)) {
                    Log.e(TAG, "setBluetoothAreaCode: Invalid areaCode");
                    return;
                }
                Log.i(TAG, "invoke setBluetoothAreaCode with HIDL service");
                byte[] byteAreaCode = areaCode.getBytes(StandardCharsets.US_ASCII);
                getBluetoothSar_1_2().setBluetoothAreaCode(byteAreaCode);
            }
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "Unable to invoke setBluetoothAreaCode: " + e.toString());
        }
    }

    private void log(String msg) {
        Log.d(TAG, msg);
    }

}
