package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * {@hide}
 */
public abstract class FrequencyConfigV14 implements Parcelable {
    private int index;
    private int configType;
    private int[] freqs;

    public int getIndex() {
        return convertIntToIndex(this.index);
    }

    public void setIndex(int index) {
        this.index = convertIntToIndex(index);
    }

    public int getConfigType() {
        return convertIntToConfigType(this.configType);
    }

    public void setConfigType(int configType) {
        this.configType = convertIntToConfigType(configType);
    }

    public int[] getFreqs() {
        return this.freqs;
    }

    /**
     * A null array becomes an empty one, so freqs is never null after this call.
     */
    public void setFreqs(int[] freqs) {
        if (freqs == null) {
            freqs = new int[0];
        }

        this.freqs = freqs;
    }

    public FrequencyConfigV14(int index, int configType, int[] freqs) {
        setIndex(index);
        setConfigType(configType);
        setFreqs(freqs);
    }

    public FrequencyConfigV14(Parcel in) {
        readFromParcel(in);
    }

    public abstract int convertIntToIndex(int index);

    public abstract int convertIntToConfigType(int configType);

    public void readFromParcel(Parcel in) {
        setIndex(in.readInt());
        setConfigType(in.readInt());
        this.freqs = in.createIntArray();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.index);
        out.writeInt(this.configType);
        out.writeIntArray(this.freqs);
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "FrequencyConfigV14: index = " + this.index + " configType = " + this.configType
                + " freqs = " + Arrays.toString(this.freqs);
    }
}
