/*
 * Parcelable creator that rebuilds CallAudioMetrics through its Parcel constructor and allocates
 * typed arrays of it.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

class CallAudioMetricsCreator implements Parcelable.Creator<CallAudioMetrics> {
	@Override
  	public CallAudioMetrics createFromParcel(Parcel in) {
	    return new CallAudioMetrics(in);
	}

    @Override
    public CallAudioMetrics[] newArray(int size) {
        return new CallAudioMetrics[size];
    }
}
