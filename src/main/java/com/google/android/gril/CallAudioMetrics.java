/*
 * Mutable holder for call audio metrics, two ints and two floats, with public fields that callers
 * set directly and support for a Parcel round trip. Until values are set, the ints read -1 and the
 * floats read 0. readFromParcel must read in the order writeToParcel writes: micStatus,
 * crashCounter, then left and right impedance.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallAudioMetrics implements Parcelable {

	public int micStatus = -1;
	public int crashCounter = -1;
	public float speakerImpedenceLeft = 0f;
	public float speakerImpedenceRight = 0f;

    public CallAudioMetrics() {}
    
    public CallAudioMetrics(Parcel in) {
  	  readFromParcel(in);
	}

    public void readFromParcel(Parcel in) {
      micStatus = in.readInt();
      crashCounter = in.readInt();
      speakerImpedenceLeft = in.readFloat();
      speakerImpedenceRight = in.readFloat();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(micStatus);
      out.writeInt(crashCounter);
      out.writeFloat(speakerImpedenceLeft);
      out.writeFloat(speakerImpedenceRight);
    }

    @Override
    public String toString() {
      return "CallAudioMetrics: "
      + ", Mic Status:" + micStatus
      + ", Crash Counter:" + crashCounter
      + ", Left Speaker Impedance: " + speakerImpedenceLeft
      + ", Right Speaker Impedance: " + speakerImpedenceRight;
    }
    
    public static final Creator CREATOR = new CallAudioMetricsCreator();
}
