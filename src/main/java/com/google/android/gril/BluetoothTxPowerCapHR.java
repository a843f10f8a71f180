/*
 * Variant with longer caps of 4, 4 and 8 bytes. It keeps its own arrays and overrides the getters,
 * so the inherited writeToParcel writes these arrays instead of the base ones. The Parcel
 * constructor calls the overridden readFromParcel, which sizes what it reads to these longer
 * lengths.
 */
package com.google.android.gril;

import android.os.Parcel;

import java.util.Arrays;

public class BluetoothTxPowerCapHR extends BluetoothTxPowerCap {
  private byte[] chain0Cap;
  private byte[] chain1Cap;
  private byte[] beamformingCap;

  @Override
  public byte[] getChain0Cap() {
    return chain0Cap;
  }

  @Override
  public byte[] getChain1Cap() {
    return chain1Cap;
  }

  @Override
  public byte[] getBeamformingCap() {
    return beamformingCap;
  }

  /**
   * The implicit base constructor still fills the inherited arrays with zeros, but the overridden
   * getters never expose them.
   */
  public BluetoothTxPowerCapHR(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) {
    this.chain0Cap = fixArrayLength(chain0Cap, 4);
    this.chain1Cap = fixArrayLength(chain1Cap, 4);
    this.beamformingCap = fixArrayLength(beamformingCap, 8);
  }

  public BluetoothTxPowerCapHR(Parcel in) {
    readFromParcel(in);
  }

  @Override
  public void readFromParcel(Parcel in) {
    chain0Cap = fixArrayLength(in.createByteArray(), 4);
    chain1Cap = fixArrayLength(in.createByteArray(), 4);
    beamformingCap = fixArrayLength(in.createByteArray(), 8);
  }

  @Override
  public String toString() {
    return "BluetoothTxPowerCapHR: "
    + "chain0Cap:" + Arrays.toString(chain0Cap)
    + " chain1Cap:" + Arrays.toString(chain1Cap)
    + " beamformingCap:" + Arrays.toString(beamformingCap);
  }

  /**
   * Hides the base static check, with the same 0 to 80 bound and lengths of 4, 4 and 8.
   */
  public static boolean inputIsValid(byte[] chain0Cap, byte[] chain1Cap, byte[] beamformingCap) {
    if (!arrayIsValid(chain0Cap, 4)) {
      return false;
    }
    if (!arrayIsValid(chain1Cap, 4)) {
      return false;
    }
    if (!arrayIsValid(beamformingCap, 8)) {
      return false;
    }
    return true;
  }

  public static final Creator CREATOR = new BluetoothTxPowerCapHRCreator();

}
