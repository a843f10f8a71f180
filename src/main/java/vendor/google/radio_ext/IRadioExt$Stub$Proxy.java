/*
 * Client-side binder proxy that turns each IRadioExt call into a Parcel sent to one remote IBinder
 * under a fixed transaction code. Every method writes the interface descriptor token first and
 * then its arguments in parameter order, so the receiving side must read them back in exactly that
 * order. Most calls pass FLAG_ONEWAY with no reply parcel, so they return without waiting for the
 * remote side or hearing back from it. Only getInterfaceVersion, modemThermalMitigationRequest and
 * setCallback block for a reply and read a remote exception from it. Transport failures leave
 * through rethrow as unchecked throws of RemoteException, and each obtained Parcel is recycled in
 * a finally block.
 */
package vendor.google.radio_ext;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each proxy wraps the binder given at construction and never replaces it, so all calls on one
 * proxy go to the same remote object.
 */
class IRadioExt$Stub$Proxy implements IRadioExt
{
  /**
   * Target of every transact call, and also the binder passed to Parcel.obtain so each request
   * parcel is created for this same remote.
   */
  private IBinder mRemote;
  /**
   * The value -1 marks "not fetched yet"; only getInterfaceVersion sets it, after a reply has been
   * read without an exception.
   */
  private int mCachedVersion = -1;
  private String mCachedHash = "-1";
  /**
   * The binder is stored as given, with no null or liveness check; problems only show up on the
   * first call.
   */
  IRadioExt$Stub$Proxy(IBinder remote) {
    mRemote = remote;
  }
  @Override public IBinder asBinder() {
    return mRemote;
  }
  @Override public int getInterfaceVersion() {
    try {
      // Lazy fetch: if the remote reports 3, the first call sends one transaction and stores 3,
      // and later calls return 3 with no IPC. If the remote ever reports -1, the cache still looks
      // empty and every call asks again.
      if (mCachedVersion == -1) {
        Parcel data = Parcel.obtain(asBinder());
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
          // Flags 0 make this a blocking two-way call, which is needed because the version is read
          // from the reply.
          mRemote.transact(16777215, data, reply, 0);
          // The reply starts with an exception header, so this must run before readInt; a remote
          // exception is rethrown here and the cache stays at -1.
          reply.readException();
          mCachedVersion = reply.readInt();
        } finally {
          // Both parcels go back to the pool on every path, including when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }
      return mCachedVersion;
    } catch (RemoteException e) {
      throw rethrow(e);
    }
  }
  /**
   * Transaction code 1; layout is token, serial int, then enable as a boolean.
   */
  @Override public void setDisplaySsc(int serial, boolean enable) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeBoolean(enable);
      // One-way: there is no reply parcel, so nothing the remote does, including any exception it
      // raises, can be seen by this caller.
      boolean _status = mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
      // A false return means the remote did not handle this code; the exception thrown here is
      // caught by the catch just below and rethrown unchecked.
      if (!_status) {
        throw new android.os.RemoteException("Method setDisplaySsc is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      // Runs after both the normal and the exception path, so the request parcel is never leaked.
      _data.recycle();
    }
  }
  /**
   * Transaction code 2; three ints are written in the order serial, feature, value.
   */
  @Override public void applyRadioConfigChanges(int serial, int feature, int value) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeInt(feature);
      _data.writeInt(value);
      boolean _status = mRemote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method applyRadioConfigChanges is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 3, with the same int-then-boolean layout as setDisplaySsc.
   */
  @Override public void enablePowerDataCollection(int serial, boolean enable) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeBoolean(enable);
      boolean _status = mRemote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method enablePowerDataCollection is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Returns nothing despite its name: the one-way send under code 4 only carries serial and
   * isTest, so any data must come back through a separate channel.
   */
  @Override public void getInsightData(int serial, boolean isTest) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeBoolean(isTest);
      boolean _status = mRemote.transact(4, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method getInsightData is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 5; the boolean travels after the serial, and nothing is read back here.
   */
  @Override public void getMetricsData(int serial, boolean clearMetricsData) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeBoolean(clearMetricsData);
      boolean _status = mRemote.transact(5, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method getMetricsData is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 6; only the token and serial are sent.
   */
  @Override public void getPowerAnomalyData(int serial) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      boolean _status = mRemote.transact(6, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method getPowerAnomalyData is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 8; serial followed by configType, both as ints.
   */
  @Override public void getRadioConfigVersion(int serial, int configType) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeInt(configType);
      boolean _status = mRemote.transact(8, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method getRadioConfigVersion is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 9; the order is serial, atom, then the clear flag, and swapping the int and
   * boolean writes would shift what the receiver reads.
   */
  @Override public void getStatsAtomData(int serial, int atom, boolean clearStatsAtom) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeInt(atom);
      _data.writeBoolean(clearStatsAtom);
      boolean _status = mRemote.transact(9, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method getStatsAtomData is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 10; sends the serial alone.
   */
  @Override public void getStatsAtomList(int serial) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      boolean _status = mRemote.transact(10, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method getStatsAtomList is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 11; the boolean answer is not returned by this void call.
   */
  @Override public void isEuiccDownloaded(int serial) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      boolean _status = mRemote.transact(11, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method isEuiccDownloaded is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * The only method here returning a value from the remote: it blocks on transaction code 12 and
   * reads a ModemThermalMitigationReturn from the reply.
   */
  @Override public vendor.google.radio_ext.ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, vendor.google.radio_ext.ModemThermalMitigationConfig config) {
    Parcel _data = Parcel.obtain(asBinder());
    Parcel _reply = Parcel.obtain();
    vendor.google.radio_ext.ModemThermalMitigationReturn _result;
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      // writeTypedObject writes a presence marker before the object, so a null config is sent as
      // the null marker instead of failing here.
      _data.writeTypedObject(config, 0);
      // Flags 0 with a reply parcel, so the caller's thread waits until the remote returns.
      boolean _status = mRemote.transact(12, _data, _reply, 0);
      if (!_status) {
        throw new android.os.RemoteException("Method modemThermalMitigationRequest is unimplemented.");
      }
      // A remote exception is rethrown before the result is read, so _result is only assigned when
      // the remote reported success.
      _reply.readException();
      // Can yield null when the remote wrote the null marker, so callers must handle a null
      // result.
      _result = _reply.readTypedObject(vendor.google.radio_ext.ModemThermalMitigationReturn.CREATOR);
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      // Reply recycled before data; both are recycled even when an exception skips the return.
      _reply.recycle();
      _data.recycle();
    }
    // Reached only when the try block completed, so _result is always assigned here.
    return _result;
  }
  /**
   * Transaction code 13; being one-way, a normal return does not show that the remote has run the
   * request.
   */
  @Override public void pingRequest(int serial) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      boolean _status = mRemote.transact(13, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method pingRequest is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 14; serial only.
   */
  @Override public void readAntennaConfig(int serial) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      boolean _status = mRemote.transact(14, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method readAntennaConfig is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 15; sends serial plus the config object with the same typed-object layout as
   * writeRadioConfig, differing only in the code.
   */
  @Override public void readRadioConfig(int serial, vendor.google.radio_ext.RadioConfig config) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(config, 0);
      boolean _status = mRemote.transact(15, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method readRadioConfig is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 17; serial only.
   */
  @Override public void requestDebugStat(int serial) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      boolean _status = mRemote.transact(17, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method requestDebugStat is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 18; the TrafficStatsConfig follows the serial as a typed object, so null is
   * allowed.
   */
  @Override public void requestTrafficStats(int serial, vendor.google.radio_ext.TrafficStatsConfig config) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(config, 0);
      boolean _status = mRemote.transact(18, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method requestTrafficStats is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 19; serial and the antenna setting, both ints.
   */
  @Override public void setAntennaConfig(int serial, int antennaConfig) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeInt(antennaConfig);
      boolean _status = mRemote.transact(19, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method setAntennaConfig is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Two-way call on code 20 with no serial; it blocks so a failure to register the callbacks
   * reaches the caller as an exception.
   */
  @Override public void setCallback(vendor.google.radio_ext.IRadioExtResponse radioExtResponse, vendor.google.radio_ext.IRadioExtIndication radioExtIndication) {
    Parcel _data = Parcel.obtain(asBinder());
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      // Each callback is written as a binder the remote can call back through; the response
      // callback goes first and the indication callback second, and the receiver depends on that
      // order.
      _data.writeStrongInterface(radioExtResponse);
      _data.writeStrongInterface(radioExtIndication);
      boolean _status = mRemote.transact(20, _data, _reply, 0);
      if (!_status) {
        throw new android.os.RemoteException("Method setCallback is unimplemented.");
      }
      // No value is returned, but a remote exception is still surfaced here.
      _reply.readException();
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
  /**
   * Transaction code 21; serial then the downloadStarted flag.
   */
  @Override public void setEuiccDownloaded(int serial, boolean downloadStarted) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeBoolean(downloadStarted);
      boolean _status = mRemote.transact(21, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method setEuiccDownloaded is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 22; serial, subId and major as ints, then minor as a length-prefixed int
   * array, where null is sent as length -1.
   */
  @Override public void setPreferredCameraFreq(int serial, int subId, int major, int[] minor) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeInt(subId);
      _data.writeInt(major);
      _data.writeIntArray(minor);
      boolean _status = mRemote.transact(22, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method setPreferredCameraFreq is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Same wire layout as setPreferredCameraFreq; only transaction code 23 tells the receiver which
   * request this is.
   */
  @Override public void setPreferredDisplayFreq(int serial, int subId, int major, int[] minor) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeInt(subId);
      _data.writeInt(major);
      _data.writeIntArray(minor);
      boolean _status = mRemote.transact(23, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method setPreferredDisplayFreq is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 24; serial then the DeviceState as a typed object.
   */
  @Override public void updateDeviceState(int serial, vendor.google.radio_ext.DeviceState deviceState) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(deviceState, 0);
      boolean _status = mRemote.transact(24, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateDeviceState is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 25; the array is length-prefixed, and an empty array sends a zero length with
   * no elements.
   */
  @Override public void updateLocationMcc(int serial, int[] locationScanInfo) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeIntArray(locationScanInfo);
      boolean _status = mRemote.transact(25, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateLocationMcc is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 26; the RadioConfig is laid out the same way as in writeRadioConfig and
   * readRadioConfig, so only the code separates them.
   */
  @Override public void updateRadioConfig(int serial, vendor.google.radio_ext.RadioConfig radioMetrics) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(radioMetrics, 0);
      boolean _status = mRemote.transact(26, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateRadioConfig is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 27; writeString accepts null, so a null plmn is sent as a null string.
   */
  @Override public void updateRegulatoryDomain(int serial, java.lang.String plmn) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeString(plmn);
      boolean _status = mRemote.transact(27, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateRegulatoryDomain is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 28; serial then the SconeInfo typed object.
   */
  @Override public void updateSconeInfo(int serial, vendor.google.radio_ext.SconeInfo sconeInfo) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(sconeInfo, 0);
      boolean _status = mRemote.transact(28, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateSconeInfo is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Unlike updateDeviceState it sends no serial: the typed DeviceState follows the token directly,
   * under code 29.
   */
  @Override public void updateTwoshayDeviceState(vendor.google.radio_ext.DeviceState deviceState) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeTypedObject(deviceState, 0);
      boolean _status = mRemote.transact(29, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateTwoshayDeviceState is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 30; serial then the ValidationResult typed object.
   */
  @Override public void updateValidationResult(int serial, vendor.google.radio_ext.ValidationResult validationResult) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(validationResult, 0);
      boolean _status = mRemote.transact(30, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method updateValidationResult is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /**
   * Transaction code 31; serial then the config as a typed object, sent one-way.
   */
  @Override public void writeRadioConfig(int serial, vendor.google.radio_ext.RadioConfig config) {
    Parcel _data = Parcel.obtain(asBinder());
    try {
      _data.writeInterfaceToken(IRadioExt.DESCRIPTOR);
      _data.writeInt(serial);
      _data.writeTypedObject(config, 0);
      boolean _status = mRemote.transact(31, _data, null, IBinder.FLAG_ONEWAY);
      if (!_status) {
        throw new android.os.RemoteException("Method writeRadioConfig is unimplemented.");
      }
    } catch (RemoteException e) {
      throw rethrow(e);
    } finally {
      _data.recycle();
    }
  }
  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original exception object is thrown unchanged, and at each
    // call site T is inferred as RuntimeException, so callers need no throws clause. The method
    // never returns; its RuntimeException return type only lets callers write throw rethrow(e) so
    // the compiler sees that path end.
    throw (T) thrown;
  }
}
