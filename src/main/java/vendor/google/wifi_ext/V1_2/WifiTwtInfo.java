/*
 * Serializes one enable flag and two int32 values into a fixed 12-byte HwBlob, then writes that
 * blob to an HwParcel as a single buffer.
 */
package vendor.google.wifi_ext.V1_2;

import android.os.HwBlob;
import android.os.HwParcel;

/**
 * A bool at offset 0, padded to 4, then two int32 fields: 12 bytes.
 */
public final class WifiTwtInfo {
  public boolean isEnabled = false;
  public int wakeupDurationUs = 0;
  public int sessionIntervalUs = 0;
  public final void writeToParcel(HwParcel parcel) {
    HwBlob blob = new HwBlob(12 /* size */);
    writeEmbeddedToBlob(blob, 0 /* parentOffset */);
    parcel.writeBuffer(blob);
  }
  /**
   * Offsets are relative to parentOffset so an enclosing blob can embed this record; writeToParcel
   * passes 0.
   */
  public final void writeEmbeddedToBlob(
      HwBlob blob, long parentOffset) {
    blob.putBool(parentOffset + 0, this.isEnabled);
    blob.putInt32(parentOffset + 4, this.wakeupDurationUs);
    blob.putInt32(parentOffset + 8, this.sessionIntervalUs);
  }
}
