/*
 * Pairs a time since boot with an accumulated energy total and moves both through a Parcel as two
 * longs. Objects start at zero and are filled by readFromParcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Energy data sample.
 *
 * {@hide}
 */
public class EnergyData implements Parcelable {
    /**
     * Both fields start at 0, so an object not yet read holds zero time and zero energy.
     */
    public long timeSinceBootMillis = 0;
    public long accumulatedMicrojoules = 0;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(timeSinceBootMillis);
        out.writeLong(accumulatedMicrojoules);
    }

    public final void readFromParcel(Parcel in) {
        timeSinceBootMillis = in.readLong();
        accumulatedMicrojoules = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EnergyData> CREATOR =
            new Parcelable.Creator<EnergyData>() {
        @Override
        public EnergyData createFromParcel(Parcel source) {
            // Uses the implicit no-argument constructor and then reads both longs in the same
            // order they were written.
            EnergyData self = new EnergyData();
            self.readFromParcel(source);
            return self;
        }

            @Override
        public EnergyData[] newArray(int size) {
            return new EnergyData[size];
        }
    };
}
