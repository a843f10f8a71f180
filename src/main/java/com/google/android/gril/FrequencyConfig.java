/*
 * Abstract frequency configuration holding an index and an array of frequency values. Each index
 * passes through the subclass's convertIntToIndex hook, both when set and when read back. Parcel
 * I/O writes the stored index and the array, and reading converts the index again through
 * setIndex.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * {@hide}
 */
public abstract class FrequencyConfig implements Parcelable {
    private int index;
    private int[] freqs;
    /**
     * Applies the conversion again on read. For the shown subclasses this leaves the value
     * unchanged, because -1 and in-range values both map to themselves.
     */
    public int getIndex() {
        return convertIntToIndex(this.index);
    }

    /**
     * An out-of-range value is stored as the subclass's reject value. For example, in
     * DisplayFrequencyConfig, setIndex(4) stores -1.
     */
    public void setIndex(int index) {
        this.index = convertIntToIndex(index);
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller changing it changes this
     * object.
     */
    public int[] getFreqs() {
        return this.freqs;
    }

    public void setFreqs(int[] freqs) {
        // A null argument becomes an empty array, so after setFreqs the stored array is never
        // null.
        if (freqs == null) {
            freqs = new int[0];
        }

        this.freqs = freqs;
    }

    public FrequencyConfig(int index, int[] freqs) {
        // setIndex calls the abstract hook before any subclass fields are initialized, so
        // overrides must not rely on instance state.
        setIndex(index);
        setFreqs(freqs);
    }

    public FrequencyConfig(Parcel in) {
        readFromParcel(in);
    }

    public abstract int convertIntToIndex(int index);

    public void readFromParcel(Parcel in) {
        setIndex(in.readInt());
        this.freqs = in.createIntArray();
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes the index as stored, already converted. The reader passes it through setIndex
        // again.
        out.writeInt(this.index);
        out.writeIntArray(this.freqs);
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "FrequencyConfig: index = " + this.index + " freqs = " + Arrays.toString(this.freqs);
    }
}
