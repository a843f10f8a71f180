/*
 * Carries a snapshot of many device status values across a Parcel as a size-prefixed record, so
 * readers and writers with different field counts can still exchange it. writeToParcel emits a
 * length header and then the fields in a fixed order. readFromParcel consumes them in the same
 * order, stops when the recorded size is used up, and then jumps past anything it did not read.
 * DeviceStateCreator builds instances by making a default object and calling readFromParcel. Field
 * order is the wire format, so a new field must be appended at the end of both methods.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are plain public values holding Java defaults (0, or null for the array) until assigned
 * or read, and their declaration order mirrors the order used on the wire.
 */
public class DeviceState implements Parcelable {
  public byte usbStatus;

  public byte wifiStatus;

  public byte wifiApStatus;

  public byte earpieceStatus;

  public byte bluetoothStatus;

  public byte wirelessChargingStatus;

  public byte screenStatus;

  /**
   * The only variable-length field; it may be null, and it is sent with its own length prefix, so
   * the record's size varies with it.
   */
  public byte[] cameraStatus;

  public byte motionStatus;

  public byte bluetoothTetheringStatus;

  public byte voiceStatus;

  public byte wifi24GStatus;

  public byte radioStatus;

  public byte bluetoothConnectedStatus;

  public byte bluetoothMediaStatus;

  public int wifiBand;

  public int wifiApBand;

  public byte hallSensorStatus;

  public byte dozeStatus;

  public long appClassInfo;

  public int cellCapSensorStatus;

  public int protectiveCaseStatus;

  public int handGripType;

  public byte besideHeadHandStatus;

  public byte speakerStatus;

  public int wifiCapSensorStatus;

  public byte wifiSettingStatus;

  public byte gpsStatus;

  /**
   * Returns 1, the value of Parcelable.PARCELABLE_STABILITY_VINTF, marking this type as usable
   * across the stable vendor interface.
   */
  @Override
  public final int getStability() {
    return 1;
  }

  /**
   * Reserves an int slot, writes every field, then seeks back to fill the slot with the byte count
   * measured from the slot's start, and returns the position to the end so later writes append
   * after this object; the flags argument is not used.
   */
  @Override
  public final void writeToParcel(Parcel _aidl_parcel, int _aidl_flag) {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    // Placeholder, overwritten below once the total length is known.
    _aidl_parcel.writeInt(0);
    _aidl_parcel.writeByte(usbStatus);
    _aidl_parcel.writeByte(wifiStatus);
    _aidl_parcel.writeByte(wifiApStatus);
    _aidl_parcel.writeByte(earpieceStatus);
    _aidl_parcel.writeByte(bluetoothStatus);
    _aidl_parcel.writeByte(wirelessChargingStatus);
    _aidl_parcel.writeByte(screenStatus);
    _aidl_parcel.writeByteArray(cameraStatus);
    _aidl_parcel.writeByte(motionStatus);
    _aidl_parcel.writeByte(bluetoothTetheringStatus);
    _aidl_parcel.writeByte(voiceStatus);
    _aidl_parcel.writeByte(wifi24GStatus);
    _aidl_parcel.writeByte(radioStatus);
    _aidl_parcel.writeByte(bluetoothConnectedStatus);
    _aidl_parcel.writeByte(bluetoothMediaStatus);
    _aidl_parcel.writeInt(wifiBand);
    _aidl_parcel.writeInt(wifiApBand);
    _aidl_parcel.writeByte(hallSensorStatus);
    _aidl_parcel.writeByte(dozeStatus);
    _aidl_parcel.writeLong(appClassInfo);
    _aidl_parcel.writeInt(cellCapSensorStatus);
    _aidl_parcel.writeInt(protectiveCaseStatus);
    _aidl_parcel.writeInt(handGripType);
    _aidl_parcel.writeByte(besideHeadHandStatus);
    _aidl_parcel.writeByte(speakerStatus);
    _aidl_parcel.writeInt(wifiCapSensorStatus);
    _aidl_parcel.writeByte(wifiSettingStatus);
    _aidl_parcel.writeByte(gpsStatus);
    int _aidl_end_pos = _aidl_parcel.dataPosition();
    _aidl_parcel.setDataPosition(_aidl_start_pos);
    // The size includes the header itself, so a reader can add it to its own start position to
    // find where the record ends.
    _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
    _aidl_parcel.setDataPosition(_aidl_end_pos);
  }

  /**
   * Rejects sizes under 4, which is smaller than the header itself, then reads fields in write
   * order, checking before each one whether the bytes consumed already reach the declared size. A
   * shorter record leaves the remaining fields at their current values, and the finally block
   * seeks to start plus size, so fields appended by a newer writer are skipped.
   */
  public final void readFromParcel(Parcel _aidl_parcel) {
    int _aidl_start_pos = _aidl_parcel.dataPosition();
    int _aidl_parcelable_size = _aidl_parcel.readInt();
    try {
      if (_aidl_parcelable_size < 4) throw new BadParcelableException("Parcelable too small");;
      // The same check guards every read below; with a size of exactly 4, nothing past the header
      // is read.
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      usbStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifiStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifiApStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      earpieceStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      bluetoothStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wirelessChargingStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      screenStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      cameraStatus = _aidl_parcel.createByteArray();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      motionStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      bluetoothTetheringStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      voiceStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifi24GStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      radioStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      bluetoothConnectedStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      bluetoothMediaStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifiBand = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifiApBand = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      hallSensorStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      dozeStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      appClassInfo = _aidl_parcel.readLong();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      cellCapSensorStatus = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      protectiveCaseStatus = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      handGripType = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      besideHeadHandStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      speakerStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifiCapSensorStatus = _aidl_parcel.readInt();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      wifiSettingStatus = _aidl_parcel.readByte();
      if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) return;
      gpsStatus = _aidl_parcel.readByte();
    } finally {
      // Guards start plus size against int overflow before seeking; this runs on every exit,
      // including the early returns above.
      if (_aidl_start_pos > (Integer.MAX_VALUE - _aidl_parcelable_size)) {
        throw new BadParcelableException("Overflow in the size of parcelable");
      }
      _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
    }
  }

  /**
   * Parcel looks up this static CREATOR when it rebuilds DeviceState objects.
   */
  public static final Parcelable.Creator<DeviceState> CREATOR = new DeviceStateCreator();
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    int _mask = 0;
    return _mask;
  }
}
