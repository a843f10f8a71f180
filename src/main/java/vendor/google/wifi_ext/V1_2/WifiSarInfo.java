/*
 * Serializes the SAR info struct into an HwParcel by packing its fields into one fixed-size HwBlob
 * at fixed byte offsets.
 */
package vendor.google.wifi_ext.V1_2;

import android.os.HwBlob;
import android.os.HwParcel;

/**
 * The 1.0 struct followed by five int32 fields, 52 bytes in all.
 */
public final class WifiSarInfo {
  public vendor.google.wifi_ext.V1_0.WifiSarInfo V1_0 = new vendor.google.wifi_ext.V1_0.WifiSarInfo();
  public int cellMmWave = 0;
  public int wifiImsCallStatus = 0;
  public int wifiOttCallStatus = 0;
  public int cellTetheringStatus = 0;
  public int hallSensorStatus = 0;
  public final void writeToParcel(HwParcel parcel) {
    // The size must equal the last offset, 48, plus 4 bytes; adding a field means growing both.
    HwBlob blob = new HwBlob(52 /* size */);
    writeEmbeddedToBlob(blob, 0 /* parentOffset */);
    parcel.writeBuffer(blob);
  }
  /**
   * Takes parentOffset so an enclosing struct can place this one inside its own blob; every offset
   * below is relative to it.
   */
  public final void writeEmbeddedToBlob(
      HwBlob blob, long parentOffset) {
    // The 1.0 struct fills bytes 0 to 31, so the new fields start at 32.
    this.V1_0.writeEmbeddedToBlob(blob, parentOffset + 0);
    blob.putInt32(parentOffset + 32, this.cellMmWave);
    blob.putInt32(parentOffset + 36, this.wifiImsCallStatus);
    blob.putInt32(parentOffset + 40, this.wifiOttCallStatus);
    blob.putInt32(parentOffset + 44, this.cellTetheringStatus);
    blob.putInt32(parentOffset + 48, this.hallSensorStatus);
  }
}
