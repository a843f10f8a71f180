package vendor.google.wifi_ext.V1_0;

import android.hardware.wifi.V1_0.WifiBand;
import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * Mutable value holding eight int codes: four link states, the audio route, two sensor states and
 * a band. Every field starts at 0. equals and hashCode cover all eight fields, and toString
 * renders each through its matching name table. writeToParcel lays the fields out as a fixed
 * 32-byte block, one 4-byte int per field, and writes that block as one buffer.
 */
public final class WifiSarInfo {
  public int wifiStaStatus = 0 /* IDLE */;
  public int wifiApStatus = 0 /* IDLE */;
  public int bluetoothStatus = 0 /* IDLE */;
  public int cellCallStatus = 0 /* IDLE */;
  public int audioRoute = 0 /* EAR_PIECE */;
  public int sarSensorState = 0 /* FREE_SPACE */;
  public int motionSensorState = 0 /* MOTION_ON */;
  /**
   * Its printed name comes from WifiBand.toString rather than from a table in this package.
   */
  public int wifiBand = 0;
  @Override
  public final boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (otherObject == null) {
      return false;
    }
    // An exact class check, so only a WifiSarInfo compares equal, never another type with the same
    // values.
    if (otherObject.getClass() != WifiSarInfo.class) {
      return false;
    }
    WifiSarInfo other = (WifiSarInfo)otherObject;
    if (this.wifiStaStatus != other.wifiStaStatus) {
      return false;
    }
    if (this.wifiApStatus != other.wifiApStatus) {
      return false;
    }
    if (this.bluetoothStatus != other.bluetoothStatus) {
      return false;
    }
    if (this.cellCallStatus != other.cellCallStatus) {
      return false;
    }
    if (this.audioRoute != other.audioRoute) {
      return false;
    }
    if (this.sarSensorState != other.sarSensorState) {
      return false;
    }
    if (this.motionSensorState != other.motionSensorState) {
      return false;
    }
    if (this.wifiBand != other.wifiBand) {
      return false;
    }
    return true;
  }
  @Override
  public final int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(
            HidlSupport.deepHashCode(this.wifiStaStatus), 
            HidlSupport.deepHashCode(this.wifiApStatus), 
            HidlSupport.deepHashCode(this.bluetoothStatus), 
            HidlSupport.deepHashCode(this.cellCallStatus), 
            HidlSupport.deepHashCode(this.audioRoute), 
            HidlSupport.deepHashCode(this.sarSensorState), 
            HidlSupport.deepHashCode(this.motionSensorState), 
            HidlSupport.deepHashCode(this.wifiBand));
  }
  @Override
  public final String toString() {
    // A code unknown to its table shows as hex, e.g. audioRoute 7 appears as "0x7".
    return "{"
        + ".wifiStaStatus = " + LinkStatus.toString(this.wifiStaStatus)
        + ", .wifiApStatus = " + LinkStatus.toString(this.wifiApStatus)
        + ", .bluetoothStatus = " + LinkStatus.toString(this.bluetoothStatus)
        + ", .cellCallStatus = " + LinkStatus.toString(this.cellCallStatus)
        + ", .audioRoute = " + AudioRoute.toString(this.audioRoute)
        + ", .sarSensorState = " + SarSensorState.toString(this.sarSensorState)
        + ", .motionSensorState = " + MotionSensorState.toString(this.motionSensorState)
        + ", .wifiBand = " + WifiBand.toString(this.wifiBand)
        + "}"; 
  }
  public final void writeToParcel(HwParcel parcel) {
    // 32 bytes is eight 4-byte ints; adding a field needs a larger size here and a new offset
    // below.
    HwBlob blob = new HwBlob(32 /* size */);
    writeEmbeddedToBlob(blob, 0 /* parentOffset */);
    parcel.writeBuffer(blob);
  }
  /**
   * Writes relative to parentOffset so the struct can sit inside a larger blob; the blob needs 32
   * bytes from that offset, e.g. offset 64 puts wifiBand at byte 92.
   */
  public final void writeEmbeddedToBlob(
      HwBlob blob, long parentOffset) {
    // Offsets go up in steps of 4 in field order, and the reader on the far side expects exactly
    // this order.
    blob.putInt32(parentOffset + 0, this.wifiStaStatus);
    blob.putInt32(parentOffset + 4, this.wifiApStatus);
    blob.putInt32(parentOffset + 8, this.bluetoothStatus);
    blob.putInt32(parentOffset + 12, this.cellCallStatus);
    blob.putInt32(parentOffset + 16, this.audioRoute);
    blob.putInt32(parentOffset + 20, this.sarSensorState);
    blob.putInt32(parentOffset + 24, this.motionSensorState);
    blob.putInt32(parentOffset + 28, this.wifiBand);
  }
}
