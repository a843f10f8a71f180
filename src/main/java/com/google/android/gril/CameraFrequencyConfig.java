/*
 * FrequencyConfig subclass for a list of cameras, whose only change is to map each entry to an
 * index through convertIntToCamIndex.
 */
package com.google.android.gril;

public class CameraFrequencyConfig extends FrequencyConfig {

  public CameraFrequencyConfig(int subId, int[] cameraLists) {
    super(subId, cameraLists);
  }

  public CameraFrequencyConfig(android.os.Parcel in) {
    super(in);
  }

  @Override
  public int convertIntToIndex(int freq) {
    return convertIntToCamIndex(freq);
  }

  /**
   * Values 0 to 3 map to themselves and anything else maps to -1; for example, 5 gives -1.
   */
  public static int convertIntToCamIndex(int camera) {
    switch (camera) {
      case 0:
        return 0;
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
      default:
        return -1;
    }
  }

  public static final android.os.Parcelable.Creator CREATOR
    = new CameraFrequencyConfigCreator();
}
