/*
 * Frequency configuration whose index is restricted to 0 or 1, with any other value mapped to -1.
 * All storage and parcel handling comes from FrequencyConfig, which calls the conversion whenever
 * an index is set or read.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@hide}
 */
public class DisplayFrequencyConfig extends FrequencyConfig {
    public DisplayFrequencyConfig(int index, int[] freqs) {
        super(index, freqs);
    }

    public DisplayFrequencyConfig(Parcel in) {
        super(in);
    }

    public int convertIntToIndex(int index) {
        return convertIntToDisplayIndex(index);
    }

    /**
     * Each accepted value is returned directly. For example, setIndex(3) through FrequencyConfig
     * stores -1, while setIndex(1) stores 1.
     */
    public static int convertIntToDisplayIndex(int index) {
        switch (index) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;
        }
    }

    /**
     * The untyped Creator rebuilds instances through the Parcel constructor, which reads the index
     * and frequency array in FrequencyConfig.
     */
    public static final Parcelable.Creator CREATOR =
        new Parcelable.Creator() {
            public DisplayFrequencyConfig createFromParcel(Parcel in) {
                return new DisplayFrequencyConfig(in);
            }

            public DisplayFrequencyConfig[] newArray(int size) {
                return new DisplayFrequencyConfig[size];
            }
        };
}
