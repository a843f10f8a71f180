/*
 * Parcelable frequency configuration that adds no fields of its own; it answers the inherited
 * index and configuration-type hooks with static range checks. It allows six indices, 0 to 5, and
 * configuration types 0 or 1. Unlike the V14 camera class, it can also be built directly from
 * values.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@hide}
 */
public class CameraFrequencyConfigV15 extends FrequencyConfigV14 {
    public CameraFrequencyConfigV15(Parcel in) {
        super(in);
    }

    /**
     * Builds an instance from values instead of a parcel, and hands all three to the parent
     * constructor unchanged.
     */
    public CameraFrequencyConfigV15(int index, int configType, int[] freqs) {
        super(index, configType, freqs);
    }

    public int convertIntToIndex(int index) {
        return convertIntToCamIndex(index);
    }

    public int convertIntToConfigType(int configurationType) {
         return convertIntToCameraConfigType(configurationType);
    }

    /**
     * Values 0 through 5 pass unchanged and everything else becomes -1. For example, 4 stays 4
     * here but would be -1 under the four-index V14 check.
     */
    public static int convertIntToCamIndex(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                index = -1;
        }
        return index;
    }

    /**
     * Only 0 and 1 are kept, and any other value, such as 2, returns -1.
     */
    public static int convertIntToCameraConfigType(int configurationType) {
        switch (configurationType) {
            case 0:
            case 1:
                break;
            default:
                configurationType = -1;
        }
        return configurationType;
    }

    /**
     * The Creator rebuilds instances through the Parcel constructor, so the field layout read is
     * whatever the parent class reads.
     */
    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
            public CameraFrequencyConfigV15 createFromParcel(Parcel parcel) {
                return new CameraFrequencyConfigV15(parcel);
            }

            public CameraFrequencyConfigV15[] newArray(int size) {
                return new CameraFrequencyConfigV15[size];
            }
    };
}
