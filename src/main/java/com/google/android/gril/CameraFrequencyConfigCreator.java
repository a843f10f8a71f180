/*
 * Raw-typed creator that rebuilds CameraFrequencyConfig through its Parcel constructor and
 * allocates arrays of it.
 */
package com.google.android.gril;

class CameraFrequencyConfigCreator implements android.os.Parcelable.Creator {

  @Override
  public CameraFrequencyConfig createFromParcel(android.os.Parcel in) {
    return new CameraFrequencyConfig(in);
  }

  @Override
  public CameraFrequencyConfig[] newArray(int size) {
    return new CameraFrequencyConfig[size];
  }
}
