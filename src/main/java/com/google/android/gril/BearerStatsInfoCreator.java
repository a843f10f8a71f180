/*
 * Parcelable creator that rebuilds BearerStatsInfo through its Parcel constructor and allocates
 * typed arrays for unmarshalling.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

class BearerStatsInfoCreator implements Parcelable.Creator<BearerStatsInfo> {
    @Override
    public BearerStatsInfo createFromParcel(Parcel in) {
        return new BearerStatsInfo(in);
    }

    @Override
    public BearerStatsInfo[] newArray(int size) {
        return new BearerStatsInfo[size];
    }
}
