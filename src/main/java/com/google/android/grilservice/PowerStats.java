/*
 * Connects to the IPowerStats HAL at construction, waiting for the declared service, and reads
 * every energy meter on request, replying through an android.os.Message. One lock guards both the
 * binder and the HAL proxy. binderDied clears them both. A read that finds no proxy, or that gets
 * a RemoteException, sends the failure to the message and then reconnects while still holding the
 * lock. Every return from getModemEnergyData, except when building the reply map throws, sends the
 * message once: with a map from channel name to EnergyData, or with an exception.
 */
package com.google.android.grilservice;

import android.content.Context;
import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyMeasurement;
import android.hardware.power.stats.IPowerStats;
import android.os.AsyncResult;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.google.android.gril.EnergyData;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/** Wrapper class to interact with the IPowerStats HAL. */
public class PowerStats implements IBinder.DeathRecipient {
    private static final String TAG = "GRIL-PowerStats";
    private final Context mContext;
    private IBinder mPowerStatsAidlBinder;
    private IPowerStats mPowerStats;
    /**
     * Guards mPowerStatsAidlBinder and mPowerStats, which binderDied may clear from a binder
     * thread.
     */
    private final Object lock = new Object();

    public PowerStats(Context context) {
        mContext = context;
        synchronized (lock) {
            initPowerStatsHal();
        }
    }

    /** Called when the PowerStats HAL binder dies. */
    @Override
    public void binderDied() {
        Log.w(TAG, "Binder died");
        synchronized (lock) {
            mPowerStatsAidlBinder.unlinkToDeath(/*binder death recipient=*/ this, /*flags=*/ 0);
            mPowerStatsAidlBinder = null;
            mPowerStats = null;
        }
    }

    /**
     * The HAL calls stay inside the lock so binderDied cannot clear the proxy between them; the
     * reply is built after the lock is released.
     */
    void getModemEnergyData(Message msg) {
        Log.d(TAG, "getModemEnergyData: task started");

        Channel[] modemChannels;
        EnergyMeasurement[] measurements;
        synchronized (lock) {
            if (mPowerStats == null) {
                // The failure reply is sent, and then the reconnect runs, before returning, so a
                // later call can find a fresh proxy.
                notifyFailureAndTryRecover(msg, new RuntimeException("HAL not ready"));
                return;
            }

            try {
                modemChannels = mPowerStats.getEnergyMeterInfo();
            } catch (RemoteException e) {
                notifyFailureAndTryRecover(msg, e);
                return;
            }
            Log.d(TAG, "getModemEnergyData: got " + modemChannels.length + " channels");

            // Asks for readings of every channel the HAL reports, in the order getEnergyMeterInfo
            // returned them.
            int[] channelIds = Arrays.stream(modemChannels).mapToInt(it -> it.id).toArray();
            try {
                measurements = mPowerStats.readEnergyMeter(channelIds);
            } catch (RemoteException e) {
                notifyFailureAndTryRecover(msg, e);
                return;
            }
            Log.d(TAG, "getModemEnergyData: got " + measurements.length + " measurements");
        }

        if (measurements.length == 0) {
            Log.w(TAG, "No measurement");
        }

        // Collectors.toMap throws IllegalStateException on a duplicate key, so two channels
        // sharing an id, or two measurements resolving to one name, end the call with an exception
        // and no reply.
        Map<Integer, String> channels =
                Arrays.stream(modemChannels).collect(Collectors.toMap(it -> it.id, it -> it.name));
        // Keys results by channel name: a measurement for id 3, where channel 3 is named "A",
        // becomes the entry A -> EnergyData.
        AsyncResult.forMessage(
                msg,
                Arrays.stream(measurements)
                        .collect(
                                Collectors.toMap(
                                        it -> channels.get(it.id),
                                        PowerStats::toEnergyData)),
                /* exception= */ null);
        msg.sendToTarget();
        Log.d(TAG, "getModemEnergyData: task completed successfully");
    }

    private void initPowerStatsHal() {
        Log.d(TAG, "Init PowerStats HAL");

        // Blocks until the declared service is up, and returns null when the service is not
        // declared.
        IBinder binder =
                ServiceManager.waitForDeclaredService(
                        "android.hardware.power.stats.IPowerStats/default");

        if (binder != null) {
            // Drop the death link to a previously connected service.
            if (mPowerStatsAidlBinder != null) {
                mPowerStatsAidlBinder.unlinkToDeath(this, 0);
            }
            mPowerStatsAidlBinder = binder;
            try {
                mPowerStatsAidlBinder.linkToDeath(
                        /* binder death recipient=*/ this, /* flags=*/ 0);
            } catch (RemoteException e) {
                Log.w(TAG, "Unable to link to death", e);
            }
            // Runs even when linkToDeath failed; the proxy is then usable, but the service dying
            // will not clear these fields.
            mPowerStats = IPowerStats.Stub.asInterface(mPowerStatsAidlBinder);
            Log.d(TAG, "PowerStats HAL connected");
        } else {
            Log.w(TAG, "PowerStats HAL not declared");
        }
    }

    private void notifyFailureAndTryRecover(Message msg, Throwable error) {
        Log.w(TAG, "Read PowerStats HAL failed", error);
        AsyncResult.forMessage(msg, /* result= */ null, error);
        msg.sendToTarget();
        // Reconnecting only after the message is sent means the reply does not wait on the
        // blocking service lookup.
        initPowerStatsHal();
    }

    private static EnergyData toEnergyData(EnergyMeasurement measurement) {
        EnergyData energyData = new EnergyData();
        // Copies only the timestamp and the accumulated energy; the channel's identity is kept in
        // the map key instead.
        energyData.timeSinceBootMillis = measurement.timestampMs;
        energyData.accumulatedMicrojoules = measurement.energyUWs;
        return energyData;
    }
}
