/*
 * Parcelable frequency configuration that adds no fields of its own; it answers the inherited
 * index and configuration-type conversion hooks with two static range checks. Indices 0 to 3 and
 * types 0 or 1 pass through, and anything else becomes -1.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@hide}
 */
public class CameraFrequencyConfigV14 extends FrequencyConfigV14 {
    public CameraFrequencyConfigV14(Parcel in) {
        super(in);
    }

    public int convertIntToIndex(int index) {
        return convertIntToCamIndex(index);
    }

    public int convertIntToConfigType(int configurationType) {
         return convertIntToCameraConfigType(configurationType);
    }

    /**
     * Values 0, 1, 2 and 3 fall through the switch unchanged, and any other value becomes -1. For
     * example, 5 gives -1, and -1 stays -1.
     */
    public static int convertIntToCamIndex(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                index = -1;
        }
        return index;
    }

    /**
     * Only 0 and 1 are kept, so 2 or any negative input comes back as -1.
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
     * The Parcel framework uses this untyped Creator to rebuild instances, and it always goes
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        public CameraFrequencyConfigV14 createFromParcel(Parcel parcel) {
            return new CameraFrequencyConfigV14(parcel);
        }

        public CameraFrequencyConfigV14[] newArray(int size) {
            return new CameraFrequencyConfigV14[size];
        }
    };
}
