// Stands in for the power stats HAL (AIDL android.hardware.power.stats.IPowerStats/default): keeps
// the energy meter channels and readings it is told and reads them back by channel id.
package com.google.android.grilservice.host;

import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyConsumer;
import android.hardware.power.stats.EnergyConsumerResult;
import android.hardware.power.stats.EnergyMeasurement;
import android.hardware.power.stats.IPowerStats;
import android.hardware.power.stats.PowerEntity;
import android.hardware.power.stats.StateResidencyResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PowerStatsHal extends IPowerStats.Stub {
    private final Map<Integer, Channel> mChannels = new LinkedHashMap<>();
    private final Map<Integer, EnergyMeasurement> mReadings = new LinkedHashMap<>();

    /** Adds a meter channel with its accumulated energy at the given time. */
    public void addMeter(int id, String name, long timestampMs, long energyUWs) {
        Channel channel = new Channel();
        channel.id = id;
        channel.name = name;
        mChannels.put(id, channel);
        EnergyMeasurement reading = new EnergyMeasurement();
        reading.id = id;
        reading.timestampMs = timestampMs;
        reading.energyUWs = energyUWs;
        mReadings.put(id, reading);
    }

    @Override public Channel[] getEnergyMeterInfo() {
        return mChannels.values().toArray(new Channel[0]);
    }
    @Override public EnergyMeasurement[] readEnergyMeter(int[] channelIds) {
        ArrayList<EnergyMeasurement> out = new ArrayList<>();
        // An empty id array gives no readings here, while the real HAL reads every channel, and an
        // unknown id is skipped rather than refused with EX_ILLEGAL_ARGUMENT.
        for (int id : channelIds) {
            if (mReadings.containsKey(id)) {
                out.add(mReadings.get(id));
            }
        }
        return out.toArray(new EnergyMeasurement[0]);
    }
    @Override public PowerEntity[] getPowerEntityInfo() {
        // The real HAL returns arrays from these four methods; this stub returns null.
        return null;
    }
    @Override public StateResidencyResult[] getStateResidency(int[] ids) {
        return null;
    }
    @Override public EnergyConsumer[] getEnergyConsumerInfo() {
        return null;
    }
    @Override public EnergyConsumerResult[] getEnergyConsumed(int[] ids) {
        return null;
    }
    @Override public int getInterfaceVersion() {
        return VERSION;
    }
    @Override public String getInterfaceHash() {
        return HASH;
    }
}
