/*
 * Holds logging settings, two int limits, a target path and a restart flag, and writes them into a
 * HwParcel as one blob. writeToParcel places the struct at offset 0, while writeEmbeddedToBlob can
 * also place it inside a larger blob.
 */
package vendor.google.wifi_ext.V1_2;

import android.os.HwBlob;
import android.os.HwParcel;

/**
 * Two int32 fields, the 16-byte hidl_string at offset 8 and a bool at offset 24: 32 bytes.
 */
public final class WifiLoggingInfo {
  public int maxLogFileCount = 0;
  public int maxLogFileSize = 0;
  public String targetFilePath = new String();
  public boolean isForceRestart = false;
  public final void writeToParcel(HwParcel parcel) {
    HwBlob blob = new HwBlob(32 /* size */);
    writeEmbeddedToBlob(blob, 0 /* parentOffset */);
    parcel.writeBuffer(blob);
  }
  public final void writeEmbeddedToBlob(
      HwBlob blob, long parentOffset) {
    blob.putInt32(parentOffset + 0, this.maxLogFileCount);
    blob.putInt32(parentOffset + 4, this.maxLogFileSize);
    blob.putString(parentOffset + 8, this.targetFilePath);
    blob.putBool(parentOffset + 24, this.isForceRestart);
  }
}
