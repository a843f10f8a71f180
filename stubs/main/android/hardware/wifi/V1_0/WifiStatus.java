// Stands in for android.hardware.wifi.V1_0.WifiStatus, the HIDL struct of the Wi-Fi HAL 1.0 (not in android-all).
package android.hardware.wifi.V1_0;

import android.os.HwBlob;
import android.os.HwParcel;

public final class WifiStatus {
  public int code;
  public String description = new String();
  public final void readFromParcel(HwParcel parcel) {
    // 24 = int32 code, 4 bytes of padding, then the 16-byte hidl_string.
    HwBlob blob = parcel.readBuffer(24 /* size */);
    code = blob.getInt32(0 /* offset */);
    description = blob.getString(8 /* offset */);
    parcel.readEmbeddedBuffer(
        description.getBytes().length + 1,
        blob.handle(),
        8 + 0 /* offsetof(hidl_string, mBuffer) */, false /* nullable */);
  }
}
