/*
 * Defines a Binder interface of radio extension calls, its Stub base class for the serving side,
 * and the Proxy that carries those calls to another process. A caller turns an IBinder into an
 * IRadioExt with Stub.asInterface. That returns the local object when the binder lives in this
 * process, or wraps a remote binder in a Proxy. Each Proxy call method writes the interface token
 * and then its arguments, in declared order, into a Parcel, and calls transact with a fixed
 * transaction code that the remote side must map to the same method. Most calls are one-way and
 * return nothing; modemThermalMitigationRequest, setCallback and getInterfaceVersion wait for a
 * reply and read any remote exception from it.
 */
package vendor.google.radio_ext;

/**
 * interface for radio ext APIs
 */
public interface IRadioExt extends android.os.IInterface {
  /**
   * Replacing each '$' with '.' yields the dotted name vendor.google.radio_ext.IRadioExt. The same
   * string is written as the interface token on every outgoing call and is the key for
   * attachInterface and queryLocalInterface, so both sides must agree on it exactly.
   */
  static final java.lang.String DESCRIPTOR = "vendor$google$radio_ext$IRadioExt".replace('$', '.');
  /**
   * Where a method takes a serial, the Proxy writes it first, right after the token, and neither
   * checks nor changes it.
   */
  public void setDisplaySsc(int serial, boolean enable) throws android.os.RemoteException;
  public void applyRadioConfigChanges(int serial, int slotId, int effectFlags) throws android.os.RemoteException;
  public void enablePowerDataCollection(int serial, boolean enable) throws android.os.RemoteException;
  public void getInsightData(int serial, boolean forceFeedback) throws android.os.RemoteException;
  public void getMetricsData(int serial, boolean forceFeedback) throws android.os.RemoteException;
  public void getPowerAnomalyData(int serial) throws android.os.RemoteException;
  public void getRadioConfigVersion(int serial, int slotId) throws android.os.RemoteException;
  public void getStatsAtomData(int serial, int slotId, boolean forceFeedback) throws android.os.RemoteException;
  public void getStatsAtomList(int serial) throws android.os.RemoteException;
  public void isEuiccDownloaded(int serial) throws android.os.RemoteException;
  /**
   * The only call here, apart from the version query, that returns a value; its Proxy blocks until
   * the remote side replies and yields whatever object, possibly null, the reply carries.
   */
  public vendor.google.radio_ext.ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, vendor.google.radio_ext.ModemThermalMitigationConfig config) throws android.os.RemoteException;
  public void pingRequest(int serial) throws android.os.RemoteException;
  public void readAntennaConfig(int serial) throws android.os.RemoteException;
  public void readRadioConfig(int serial, vendor.google.radio_ext.RadioConfig request) throws android.os.RemoteException;
  public void requestDebugStat(int serial) throws android.os.RemoteException;
  public void requestTrafficStats(int serial, vendor.google.radio_ext.TrafficStatsConfig config) throws android.os.RemoteException;
  public void setAntennaConfig(int serial, int antennaState) throws android.os.RemoteException;
  /**
   * Sends two binder references and waits for the remote side to answer, so a remote exception
   * reaches the caller here instead of being dropped as it would be for a one-way call.
   */
  public void setCallback(vendor.google.radio_ext.IRadioExtResponse rsp, vendor.google.radio_ext.IRadioExtIndication ind) throws android.os.RemoteException;
  public void setEuiccDownloaded(int serial, boolean downloaded) throws android.os.RemoteException;
  public void setPreferredCameraFreq(int serial, int cameraState, int cameraId, int[] freq) throws android.os.RemoteException;
  public void setPreferredDisplayFreq(int serial, int operator, int band, int[] fcn) throws android.os.RemoteException;
  public void updateDeviceState(int serial, vendor.google.radio_ext.DeviceState deviceState) throws android.os.RemoteException;
  public void updateLocationMcc(int serial, int[] mccs) throws android.os.RemoteException;
  public void updateRadioConfig(int serial, vendor.google.radio_ext.RadioConfig config) throws android.os.RemoteException;
  public void updateRegulatoryDomain(int serial, java.lang.String regulatoryDomain) throws android.os.RemoteException;
  public void updateSconeInfo(int serial, vendor.google.radio_ext.SconeInfo info) throws android.os.RemoteException;
  /**
   * Unlike every other one-way call in this interface, this one carries no serial: only the device
   * state follows the token.
   */
  public void updateTwoshayDeviceState(vendor.google.radio_ext.DeviceState deviceState) throws android.os.RemoteException;
  public void updateValidationResult(int serial, vendor.google.radio_ext.ValidationResult validationResult) throws android.os.RemoteException;
  public void writeRadioConfig(int serial, vendor.google.radio_ext.RadioConfig config) throws android.os.RemoteException;
  /**
   * The Proxy answers this from a cache after the first query that completes without an exception.
   */
  public int getInterfaceVersion() throws android.os.RemoteException;

  /**
   * Base for the serving side: a concrete subclass supplies the method bodies, and the constructor
   * registers the object so that asInterface in the same process finds it directly.
   */
  public static abstract class Stub extends android.os.Binder implements vendor.google.radio_ext.IRadioExt
  {
    /**
     * Transaction codes identify the method on the wire. The remote side dispatches by number, so
     * changing or reusing a value sends calls to the wrong method or to none. The values are not
     * contiguous, so a new code must be checked against the whole list.
     */
    static final int TRANSACTION_setDisplaySsc = 1;
    static final int TRANSACTION_applyRadioConfigChanges = 2;
    static final int TRANSACTION_enablePowerDataCollection = 3;
    static final int TRANSACTION_getInsightData = 4;
    static final int TRANSACTION_getMetricsData = 5;
    static final int TRANSACTION_getPowerAnomalyData = 6;
    static final int TRANSACTION_getRadioConfigVersion = 8;
    static final int TRANSACTION_getStatsAtomData = 9;
    static final int TRANSACTION_getStatsAtomList = 10;
    static final int TRANSACTION_isEuiccDownloaded = 11;
    static final int TRANSACTION_modemThermalMitigationRequest = 12;
    static final int TRANSACTION_pingRequest = 13;
    static final int TRANSACTION_readAntennaConfig = 14;
    static final int TRANSACTION_readRadioConfig = 15;
    static final int TRANSACTION_requestDebugStat = 17;
    static final int TRANSACTION_requestTrafficStats = 18;
    static final int TRANSACTION_setAntennaConfig = 19;
    static final int TRANSACTION_setCallback = 20;
    static final int TRANSACTION_setEuiccDownloaded = 21;
    static final int TRANSACTION_setPreferredCameraFreq = 22;
    static final int TRANSACTION_setPreferredDisplayFreq = 23;
    static final int TRANSACTION_updateDeviceState = 24;
    static final int TRANSACTION_updateLocationMcc = 25;
    static final int TRANSACTION_updateRadioConfig = 26;
    static final int TRANSACTION_updateRegulatoryDomain = 27;
    static final int TRANSACTION_updateSconeInfo = 28;
    static final int TRANSACTION_updateTwoshayDeviceState = 29;
    static final int TRANSACTION_updateValidationResult = 30;
    static final int TRANSACTION_writeRadioConfig = 31;
    /**
     * 16777215 is 0x00FFFFFF, the value of IBinder.LAST_CALL_TRANSACTION at the top of the
     * user-defined range, which keeps the version query far from the method codes 1 to 31.
     */
    static final int TRANSACTION_getInterfaceVersion = 16777215;

    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface(DESCRIPTOR) on it
      // returns the object itself, which lets asInterface skip the Proxy for callers in the same
      // process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an vendor.google.radio_ext.IRadioExt interface,
     * generating a proxy if needed.
     */
    public static vendor.google.radio_ext.IRadioExt asInterface(android.os.IBinder binder)
    {
      // A null binder maps to a null interface rather than to a Proxy, so callers must check the
      // result.
      if ((binder == null)) {
        return null;
      }
      // A non-null result means the binder was registered in this process by a Stub constructor; a
      // binder from another process yields null here.
      android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      // A local object registered under this descriptor that does not implement IRadioExt fails
      // this test and falls through to a Proxy.
      if (((iin != null) && (iin instanceof vendor.google.radio_ext.IRadioExt))) {
        return ((vendor.google.radio_ext.IRadioExt)iin);
      }
      // A new Proxy is built on every call for a remote binder; nothing is cached, so two calls
      // return distinct Proxy objects over the same binder.
      return new vendor.google.radio_ext.IRadioExt.Stub.Proxy(binder);
    }

    /*package*/ static final class Proxy implements vendor.google.radio_ext.IRadioExt
    {
      /**
       * Every transaction in this class goes out through this binder; it is set once in the
       * constructor and returned by asBinder.
       */
      private android.os.IBinder mRemote;
      /**
       * Stores the binder as given; asInterface only reaches this with a non-null binder.
       */
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      /**
       * Also passed to Parcel.obtain in each method, tying each outgoing parcel to this binder.
       */
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      /**
       * Shows the pattern of the one-way methods: obtain a parcel, write the token and arguments,
       * transact with no reply parcel and FLAG_ONEWAY, then recycle. The call returns once the
       * transaction is handed off, without waiting for the remote method to run, so nothing the
       * remote method returns or throws reaches the caller.
       */
      @Override public void setDisplaySsc(int serial, boolean enable)
      {
        try {
          // The parcel comes from a shared pool and must be recycled exactly once, which the
          // finally block below does.
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            // The token goes first so the receiver can check the descriptor before reading
            // arguments; the arguments then follow in the order the receiving side reads them.
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeBoolean(enable);
            // The reply is null because a one-way transaction has no reply to read.
            boolean _status = mRemote.transact(Stub.TRANSACTION_setDisplaySsc, _data, null, android.os.IBinder.FLAG_ONEWAY);
            // transact returns false when the remote side did not handle the code; that becomes a
            // RemoteException with the message Unimplemented, which the catch below passes on.
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            // Returns the parcel to the pool on both success and failure; _data must not be
            // touched after this point.
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          // Any Throwable, the checked RemoteException included, leaves through rethrow unchanged
          // even though this override declares no throws clause. The throw keyword only tells the
          // compiler that this path ends, since rethrow never returns normally.
          throw rethrow(_thrown);
        }
      }
      @Override public void applyRadioConfigChanges(int serial, int slotId, int effectFlags)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(slotId);
            _data.writeInt(effectFlags);
            boolean _status = mRemote.transact(Stub.TRANSACTION_applyRadioConfigChanges, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void enablePowerDataCollection(int serial, boolean enable)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeBoolean(enable);
            boolean _status = mRemote.transact(Stub.TRANSACTION_enablePowerDataCollection, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * Only position reaches the remote side: the boolean is sent second whatever its name, here
       * clearInsightData and in the interface forceFeedback. getMetricsData follows the same
       * layout.
       */
      @Override public void getInsightData(int serial, boolean clearInsightData)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeBoolean(clearInsightData);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getInsightData, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void getMetricsData(int serial, boolean clearMetricsData)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeBoolean(clearMetricsData);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getMetricsData, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void getPowerAnomalyData(int serial)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getPowerAnomalyData, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void getRadioConfigVersion(int serial, int slotId)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(slotId);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getRadioConfigVersion, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * The wire order is int serial, int, boolean; statsAtomID and clearStatsAtomData fill the
       * positions the interface names slotId and forceFeedback.
       */
      @Override public void getStatsAtomData(int serial, int statsAtomID, boolean clearStatsAtomData)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(statsAtomID);
            _data.writeBoolean(clearStatsAtomData);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getStatsAtomData, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void getStatsAtomList(int serial)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getStatsAtomList, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void isEuiccDownloaded(int serial)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            boolean _status = mRemote.transact(Stub.TRANSACTION_isEuiccDownloaded, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * This is a synchronous call. Unlike the one-way methods it obtains a reply parcel and
       * passes flags 0, so transact blocks until the remote side has run the method and filled the
       * reply.
       */
      @Override public vendor.google.radio_ext.ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, vendor.google.radio_ext.ModemThermalMitigationConfig config)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          // The reply parcel is obtained without a binder because the remote side fills it; both
          // parcels are recycled in the finally block.
          android.os.Parcel _reply = android.os.Parcel.obtain();
          vendor.google.radio_ext.ModemThermalMitigationReturn _result;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            // writeTypedObject writes a presence marker before the object, so a null config is
            // sent as the marker alone. Flags 0 marks it as an argument rather than a return
            // value.
            _data.writeTypedObject(config, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_modemThermalMitigationRequest, _data, _reply, 0);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
            // readException must come first. The reply begins with a status, and if the remote
            // method threw, the exception is raised here instead of being misread as the result.
            _reply.readException();
            // Reads the presence marker written by the remote side: a zero marker yields null,
            // otherwise CREATOR builds the object from the following data.
            _result = _reply.readTypedObject(vendor.google.radio_ext.ModemThermalMitigationReturn.CREATOR);
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
          // The result was fully read into its own object before the parcels were recycled, so
          // returning it after the finally block is valid.
          return _result;
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void pingRequest(int serial)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            boolean _status = mRemote.transact(Stub.TRANSACTION_pingRequest, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void readAntennaConfig(int serial)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            boolean _status = mRemote.transact(Stub.TRANSACTION_readAntennaConfig, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void readRadioConfig(int serial, vendor.google.radio_ext.RadioConfig request)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(request, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_readRadioConfig, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void requestDebugStat(int serial)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            boolean _status = mRemote.transact(Stub.TRANSACTION_requestDebugStat, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void requestTrafficStats(int serial, vendor.google.radio_ext.TrafficStatsConfig config)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(config, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_requestTrafficStats, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void setAntennaConfig(int serial, int antennaState)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(antennaState);
            boolean _status = mRemote.transact(Stub.TRANSACTION_setAntennaConfig, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * Another synchronous method: it has no serial and returns nothing, but it still waits for
       * the reply so that a remote exception reaches the caller.
       */
      @Override public void setCallback(vendor.google.radio_ext.IRadioExtResponse rsp, vendor.google.radio_ext.IRadioExtIndication ind)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          android.os.Parcel _reply = android.os.Parcel.obtain();
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // writeStrongInterface sends the binder behind each callback, or a null binder when
            // the argument is null; the remote side gets references it can call back into.
            _data.writeStrongInterface(rsp);
            _data.writeStrongInterface(ind);
            boolean _status = mRemote.transact(Stub.TRANSACTION_setCallback, _data, _reply, 0);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
            // Nothing else is read from the reply; this only raises any exception the remote side
            // reported.
            _reply.readException();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void setEuiccDownloaded(int serial, boolean downloaded)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeBoolean(downloaded);
            boolean _status = mRemote.transact(Stub.TRANSACTION_setEuiccDownloaded, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * Only positions cross the wire, so the two ints are sent in the order given, whether named
       * slotId and rat here or cameraState and cameraId in the interface.
       */
      @Override public void setPreferredCameraFreq(int serial, int slotId, int rat, int[] freq)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(slotId);
            _data.writeInt(rat);
            // writeIntArray writes the length and then each element. A null array is written as
            // length -1, so the receiver can tell null from an empty array, which has length 0.
            _data.writeIntArray(freq);
            boolean _status = mRemote.transact(Stub.TRANSACTION_setPreferredCameraFreq, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * Same layout as setPreferredCameraFreq, with serial, two ints and then the int array, but
       * sent under its own transaction code; the interface names the ints operator and band.
       */
      @Override public void setPreferredDisplayFreq(int serial, int slotId, int rat, int[] freq)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(slotId);
            _data.writeInt(rat);
            _data.writeIntArray(freq);
            boolean _status = mRemote.transact(Stub.TRANSACTION_setPreferredDisplayFreq, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void updateDeviceState(int serial, vendor.google.radio_ext.DeviceState deviceState)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(deviceState, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateDeviceState, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void updateLocationMcc(int serial, int[] mccs)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            // As in setPreferredCameraFreq, an empty mccs array is sent with length 0 and a null
            // one with length -1.
            _data.writeIntArray(mccs);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateLocationMcc, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void updateRadioConfig(int serial, vendor.google.radio_ext.RadioConfig config)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(config, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateRadioConfig, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void updateRegulatoryDomain(int serial, java.lang.String regulatoryDomain)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            // writeString accepts null and encodes it so that the receiver reads null back.
            _data.writeString(regulatoryDomain);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateRegulatoryDomain, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void updateSconeInfo(int serial, vendor.google.radio_ext.SconeInfo info)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(info, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateSconeInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * After the token comes only the typed device state. Its presence marker therefore sits
       * where the other one-way calls put their serial, and the receiver must read this
       * transaction with that layout.
       */
      @Override public void updateTwoshayDeviceState(vendor.google.radio_ext.DeviceState deviceState)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeTypedObject(deviceState, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateTwoshayDeviceState, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void updateValidationResult(int serial, vendor.google.radio_ext.ValidationResult validationResult)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(validationResult, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_updateValidationResult, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      @Override public void writeRadioConfig(int serial, vendor.google.radio_ext.RadioConfig config)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeTypedObject(config, 0);
            boolean _status = mRemote.transact(Stub.TRANSACTION_writeRadioConfig, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status) {
              throw new android.os.RemoteException("Unimplemented");
            }
          }
          finally {
            _data.recycle();
          }
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /**
       * The value -1 means the version has not been fetched yet; the first query that completes
       * without an exception replaces it with the remote version.
       */
      private int mCachedVersion = -1;
      private java.lang.String mCachedHash = "-1";
      @Override public int getInterfaceVersion() {
        try {
          // No lock guards this check. Threads calling together before the first answer may each
          // send the query, and each stores what its own reply carried.
          if (mCachedVersion == -1) {
            android.os.Parcel data = android.os.Parcel.obtain(asBinder());
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
              data.writeInterfaceToken(DESCRIPTOR);
              // Synchronous, so the reply is filled by the time transact returns.
              mRemote.transact(Stub.TRANSACTION_getInterfaceVersion, data, reply, 0);
              // A remote exception is raised here before the read, leaving the cache at -1, so the
              // next call queries again.
              reply.readException();
              // From here on, calls return the stored value without any transaction.
              mCachedVersion = reply.readInt();
            } finally {
              reply.recycle();
              data.recycle();
            }
          }
          return mCachedVersion;
        } catch (java.lang.Throwable _thrown) {
          throw rethrow(_thrown);
        }
      }
      /** Rethrows any throwable, checked ones included, without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        // Callers let T be inferred, which lets checked exceptions pass through methods that do
        // not declare them.
        throw (T) thrown;
      }
    }
  }
}
