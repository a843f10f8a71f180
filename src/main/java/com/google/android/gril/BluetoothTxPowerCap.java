/*
 * Holds three byte arrays of Bluetooth transmit power caps, two of length 3 and one of length 6,
 * and carries them across a Parcel. The array constructor and readFromParcel pass their input
 * through fixArrayLength, so the stored arrays have exactly those lengths. Missing tail entries
 * are filled with -1 and extra entries are dropped. inputIsValid is a separate static check that
 * demands exact lengths and values from 0 to 80.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;

public class BluetoothTxPowerCap implements Parcelable {

  private byte[] chain0Cap;
  private byte[] chain1Cap;
  private byte[] beamformingCap;

  public byte[] getChain0Cap() {
    return chain0Cap;
  }

  public byte[] getChain1Cap() {
    return chain1Cap;
  }

  public byte[] getBeamformingCap() {
    return beamformingCap;
  }

  /**
   * Fresh arrays start at zero, not at the -1 padding used by fixArrayLength.
   */
  public BluetoothTxPowerCap() {
    chain0Cap = new byte[3];
    chain1Cap = new byte[3];
    beamformingCap = new byte[6];
  }

  public BluetoothTxPowerCap(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) {
    this.chain0Cap = fixArrayLength(chain0Cap, 3);
    this.chain1Cap = fixArrayLength(chain1Cap, 3);
    this.beamformingCap = fixArrayLength(beamformingCap, 6);
  }



  public BluetoothTxPowerCap(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // createByteArray reads the length-prefixed arrays written by writeByteArray, in the same
    // order that writeToParcel uses.
    chain0Cap = fixArrayLength(in.createByteArray(), 3);
    chain1Cap = fixArrayLength(in.createByteArray(), 3);
    beamformingCap = fixArrayLength(in.createByteArray(), 6);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each array is written with its length, in the order readFromParcel reads them. The getters
    // give a subclass's own arrays.
    out.writeByteArray(getChain0Cap());
    out.writeByteArray(getChain1Cap());
    out.writeByteArray(getBeamformingCap());
  }

  @Override
  public String toString() {
    return "BluetoothTxPowerCap: "
    + "chain0Cap:" + Arrays.toString(chain0Cap)
    + " chain1Cap:" + Arrays.toString(chain1Cap)
    + " beamformingCap:" + Arrays.toString(beamformingCap);
  }

  /**
   * Copies into a new array of the given length. For example, {10, 20} with length 3 gives {10,
   * 20, -1}, and {1, 2, 3, 4} gives {1, 2, 3}. A null array throws NullPointerException.
   */
  public static byte[] fixArrayLength(byte[] array, int length) {
    byte[] result = new byte[length];
    for (int i = 0; i < length; ++i) {
      if(array.length <= i) {
        result[i] = (byte)-1;
      } else {
        result[i] = array[i];
      }
    }
    return result;
  }

  /**
   * Rejects null, a wrong length, or any byte outside 0 to 80, logging the first problem found;
   * for example, {0, 80, 81} fails at index 2.
   */
  protected static boolean arrayIsValid(byte[] array, int length) {
    if (array == null || array.length != length) {
      Log.e("BluetoothTxPowerCap", Arrays.toString(array) + " is null or not of length " + length);
      return false;
    }
    for (int i = 0; i < array.length; ++i) {
      if (array[i] < 0 || array[i] > 80) {
        Log.e("BluetoothTxPowerCap", "Array[" + i + "] = "+ array[i] + " is out of bound");
        return false;
      }
    }
    return true;
  }

  /**
   * Checking stops at the first invalid array, so only that array's error is logged.
   */
  public static boolean inputIsValid(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) {
    if (!arrayIsValid(chain0Cap, 3)) {
      return false;
    }
    if (!arrayIsValid(chain1Cap, 3)) {
      return false;
    }
    if (!arrayIsValid(beamformingCap, 6)) {
      return false;
    }
    return true;
  }

  public static final Creator CREATOR = new BluetoothTxPowerCapCreator();
}
