/*
 * Parcelable creator that rebuilds BluetoothTxPowerCapHR through its Parcel constructor, so the
 * longer array lengths are applied, and allocates typed arrays of it.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

class BluetoothTxPowerCapHRCreator implements Parcelable.Creator<BluetoothTxPowerCapHR> {
  @Override
  public BluetoothTxPowerCapHR createFromParcel(Parcel in) {
    return new BluetoothTxPowerCapHR(in);
  }

  @Override
  public BluetoothTxPowerCapHR[] newArray(int size) {
    return new BluetoothTxPowerCapHR[size];
  }
}
