/*
 * Adds a config type to FrequencyConfig and puts every value passed to setConfigType and returned
 * by getConfigType through the subclass's convertIntToConfigType. Parcel order is index, config
 * type, then the frequency array, and reading and writing must keep that order in step.
 */
package com.google.android.gril;

import android.os.Parcel;

import java.util.Arrays;

/**
 * {@hide}
 */
public abstract class FrequencyConfigV14 extends FrequencyConfig {
    /**
     * Holds the value after setConfigType has converted it.
     */
    private int configType;

    public int getConfigType() {
        return convertIntToConfigType(this.configType);
    }

    public void setConfigType(int configType) {
        this.configType = convertIntToConfigType(configType);
    }

    public FrequencyConfigV14(int index, int configType, int[] freqs) {
        super(index, freqs);
        setConfigType(configType);
    }

    public FrequencyConfigV14(Parcel in) {
        super(in);
    }

    public abstract int convertIntToConfigType(int configType);

    @Override
    public void readFromParcel(Parcel in) {
        setIndex(in.readInt());
        // Goes through setConfigType, so a value read from a parcel is converted just like one set
        // in code.
        setConfigType(in.readInt());
        setFreqs(in.createIntArray());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getIndex());
        // Writes the stored field rather than getConfigType(), so no extra conversion happens on
        // the way out.
        out.writeInt(this.configType);
        out.writeIntArray(getFreqs());
    }

    @Override
    public String toString() {
        return "FrequencyConfigV14: index = " + getIndex() + " configType = " + this.configType
                + " freqs = " + Arrays.toString(getFreqs());
    }
}
