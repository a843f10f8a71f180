/*
 * Parcelable creator that rebuilds BluetoothTxPowerCap through its Parcel constructor and
 * allocates typed arrays of it.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

class BluetoothTxPowerCapCreator implements Parcelable.Creator<BluetoothTxPowerCap> {
  @Override
  public BluetoothTxPowerCap createFromParcel(Parcel in) {
    return new BluetoothTxPowerCap(in);
  }

  @Override
  public BluetoothTxPowerCap[] newArray(int size) {
    return new BluetoothTxPowerCap[size];
  }
}
