/*
 * Frequency configuration that answers the inherited index and configuration-type hooks with
 * package-private static checks. It accepts only 0 or 1 for each and maps any other value to -1.
 * It can be built from values or read from a Parcel, with both paths handled in the parent class.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@hide}
 */
public class DisplayFrequencyConfigV14 extends FrequencyConfigV14 {
    public DisplayFrequencyConfigV14(int index, int configType, int[] freqs) {
        super(index, configType, freqs);
    }

    public DisplayFrequencyConfigV14(Parcel in) {
        super(in);
    }

    public int convertIntToIndex(int index) {
        return convertIntToDisplayIndex(index);
    }

    public int convertIntToConfigType(int configType) {
        return convertIntToDisplayConfigType(configType);
    }

    /**
     * Returns the input itself when it is 0 or 1; otherwise it returns -1. For example, 7 gives
     * -1.
     */
    static int convertIntToDisplayConfigType(int configType) {
        switch (configType) {
            case 0:
            case 1:
                return configType;
            default:
                return -1;
        }
    }

    /**
     * Same rule as the type check: 0 and 1 pass through, while 2 or a negative value returns -1.
     */
    static int convertIntToDisplayIndex(int index) {
        switch (index) {
            case 0:
            case 1:
                return index;
            default:
                return -1;
        }
    }

    /**
     * The Creator used when unparcelling; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR =
        new Parcelable.Creator() {
            public DisplayFrequencyConfigV14 createFromParcel(Parcel in) {
                return new DisplayFrequencyConfigV14(in);
            }

            public DisplayFrequencyConfigV14[] newArray(int size) {
                return new DisplayFrequencyConfigV14[size];
            }
        };
}
