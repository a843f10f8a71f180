/*
 * Snapshot of many device status flags, mostly single bytes, plus a variable-length camera status
 * array, two band ints and a long. It travels as one Parcel record. The wire order differs from
 * the field declaration order: for example, the camera array follows the screen status, and the
 * bands sit between Bluetooth media and Wi-Fi call. Reading and writing must therefore stay in
 * lockstep line by line. The last two bytes are read only if the parcel still has data, and
 * writing always emits them.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class representing the device state
 * {@hide}
 */
public class DeviceState implements Parcelable {
    public byte mUsbStatus; // USB status
    public byte mWifiStatus; // Wi-Fi connection status
    public byte mWifiApStatus; // Wi-Fi AP status
    public byte mEarpieceStatus; // Earpiece status
    public byte mBluetoothStatus; // Bluetooth status
    public byte mWirelessChargingStatus; // Wireless charging status
    public byte mScreenStatus; // Screen status
    public byte mMotionStatus; // Device motion status
    public byte mBluetoothTetheringStatus; // Bluetooth tethering status
    public byte mVoiceStatus; // Voice call status
    public byte mWifi24GStatus; // Wi-Fi 2.4G status
    public byte mRadioStatus; // Radio status
    public byte mBluetoothConnectedStatus; // Bluetooth connected status
    public byte mBluetoothMediaStatus; // Bluetooth media status
    public byte mWifiCall; // Wi-Fi call
    public byte mMmWave; // mmWave status
    public byte mCellBackhaul; // Cell Backhaul status
    public byte mHallSensor; // Hall sensor status
    public byte mDozeStatus; // Device doze status
    public byte mWifiCapSensorStatus; // Wifi Cap Sensor Status
    public byte mCellCapSensorStatus; // Mobile data Cap Sensor Status
    public byte mBesideHeadHandStatus; // Beside head/hand status
    public byte mSpeakerStatus; // Speaker status
    public byte mProtectiveCaseStatus; // Protective case status
    public byte mWifiSettingStatus; // Wi-Fi setting status
    public byte mGpsStatus; // Gps status
    /**
     * Written just before the camera array and used on read to size the buffer. It must equal
     * mCameraStatus.length when writing, or readByteArray will find a length mismatch.
     */
    public int mCameraSize; // Camera status size
    public byte[] mCameraStatus; // Camera status array
    public int mWifiBand; // Wi-Fi band
    public int mWifiApBand; // Wi-Fi AP band
    /**
     * Read and written as a full 64-bit long, so it takes eight bytes in the record.
     */
    public long mAppClassInfo; // App classification info

    public DeviceState(Parcel in) {
        readFromParcel(in);
    }

    /** Set the DeviceState from the provided Parcel. */
    public void readFromParcel(Parcel in) {
        mUsbStatus = in.readByte();
        mWifiStatus = in.readByte();
        mWifiApStatus = in.readByte();
        mEarpieceStatus = in.readByte();
        mBluetoothStatus = in.readByte();
        mWirelessChargingStatus = in.readByte();
        mScreenStatus = in.readByte();
        // The count is read before the array, and a negative count makes the byte array allocation
        // throw NegativeArraySizeException.
        mCameraSize = in.readInt();
        mCameraStatus = new byte[mCameraSize];
        // Fills the freshly sized buffer. The length stored in the parcel has to agree with
        // mCameraSize.
        in.readByteArray(mCameraStatus);
        mMotionStatus = in.readByte();
        mBluetoothTetheringStatus = in.readByte();
        mVoiceStatus = in.readByte();
        mWifi24GStatus = in.readByte();
        mRadioStatus = in.readByte();
        mBluetoothConnectedStatus = in.readByte();
        mBluetoothMediaStatus = in.readByte();
        mWifiBand = in.readInt();
        mWifiApBand = in.readInt();
        mWifiCall = in.readByte();
        mMmWave = in.readByte();
        mCellBackhaul = in.readByte();
        mHallSensor = in.readByte();
        mDozeStatus = in.readByte();
        mAppClassInfo = in.readLong();
        mWifiCapSensorStatus = in.readByte();
        mCellCapSensorStatus = in.readByte();
        mBesideHeadHandStatus = in.readByte();
        mSpeakerStatus = in.readByte();
        mProtectiveCaseStatus = in.readByte();
        // Trailing fields are optional in older parcels
        if (in.dataAvail() > 0) {
            mWifiSettingStatus = in.readByte();
        }
        if (in.dataAvail() > 0) {
            mGpsStatus = in.readByte();
        }
    }

    /** Write the DeviceState to the provided Parcel. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(mUsbStatus);
        out.writeByte(mWifiStatus);
        out.writeByte(mWifiApStatus);
        out.writeByte(mEarpieceStatus);
        out.writeByte(mBluetoothStatus);
        out.writeByte(mWirelessChargingStatus);
        out.writeByte(mScreenStatus);
        // The count goes out before the array so the reader can allocate the buffer first.
        out.writeInt(mCameraSize);
        out.writeByteArray(mCameraStatus);
        out.writeByte(mMotionStatus);
        out.writeByte(mBluetoothTetheringStatus);
        out.writeByte(mVoiceStatus);
        out.writeByte(mWifi24GStatus);
        out.writeByte(mRadioStatus);
        out.writeByte(mBluetoothConnectedStatus);
        out.writeByte(mBluetoothMediaStatus);
        out.writeInt(mWifiBand);
        out.writeInt(mWifiApBand);
        out.writeByte(mWifiCall);
        out.writeByte(mMmWave);
        out.writeByte(mCellBackhaul);
        out.writeByte(mHallSensor);
        out.writeByte(mDozeStatus);
        out.writeLong(mAppClassInfo);
        out.writeByte(mWifiCapSensorStatus);
        out.writeByte(mCellCapSensorStatus);
        out.writeByte(mBesideHeadHandStatus);
        out.writeByte(mSpeakerStatus);
        out.writeByte(mProtectiveCaseStatus);
        // Both optional trailing bytes are always written, so a record produced here always
        // carries them.
        out.writeByte(mWifiSettingStatus);
        out.writeByte(mGpsStatus);
    }

    public static final Parcelable.Creator<DeviceState> CREATOR = new Parcelable.Creator<>() {
        public DeviceState createFromParcel(Parcel source) {
            return new DeviceState(source);
        }

        public DeviceState[] newArray(int size) {
            return new DeviceState[size];
        }
    };

    @Override
    public String toString() {
        // Shows at most four camera entries, with "-" for slots at or past mCameraSize. For
        // example, size 2 with values 1 and 0 prints "Camera: 1, 0, -, -", and any entries past
        // the fourth are not printed.
        return ("DeviceState: " +
                "Usb:" + mUsbStatus +
                ", Wifi: " + mWifiStatus +
                ", Wifi AP: " + mWifiApStatus +
                ", Earpiece: " + mEarpieceStatus +
                ", Bluetooth: " + mBluetoothStatus +
                ", Wireless charging: " + mWirelessChargingStatus +
                ", Screen: " + mScreenStatus +
                ", Camera: " +
                    (mCameraSize > 0 ? (Object) mCameraStatus[0] : "-") + ", " +
                    (mCameraSize > 1 ? (Object) mCameraStatus[1] : "-") + ", " +
                    (mCameraSize > 2 ? (Object) mCameraStatus[2] : "-") + ", " +
                    (mCameraSize > 3 ? (Object) mCameraStatus[3] : "-") +
                ", Motion: " + mMotionStatus +
                ", Bluetooth tethering: " + mBluetoothTetheringStatus +
                ", Voice: " + mVoiceStatus +
                ", Wifi 2.4G: " + mWifi24GStatus +
                ", Radio: " + mRadioStatus +
                ", Bluetooth connected: " + mBluetoothConnectedStatus +
                ", Bluetooth media: " + mBluetoothMediaStatus +
                ", Wifi Band: " + mWifiBand +
                ", Wifi AP Band: " + mWifiApBand +
                ", Wifi call: " + mWifiCall +
                ", mmWave: " + mMmWave +
                ", mCellBackhaul: " + mCellBackhaul +
                ", mHallSensor: " + mHallSensor +
                ", mDozeStatus: " + mDozeStatus +
                ", mAppClassInfo: " + mAppClassInfo +
                ", mWifiCapSensorStatus: " + mWifiCapSensorStatus +
                ", mCellCapSensorStatus: " + mCellCapSensorStatus +
                ", mBesideHeadHandStatus: " + mBesideHeadHandStatus +
                ", mSpeakerStatus: " + mSpeakerStatus +
                ", mProtectiveCaseStatus: " + mProtectiveCaseStatus +
                ", mWifiSettingStatus: " + mWifiSettingStatus +
                ", mGpsStatus: " + mGpsStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
