// Stands in for android.frameworks.stats.IStats, the statsd AIDL service for vendor atoms (not in android-all).
package android.frameworks.stats;

public interface IStats extends android.os.IInterface {
  static final java.lang.String DESCRIPTOR = "android$frameworks$stats$IStats".replace('$', '.');
  public void reportVendorAtom(android.frameworks.stats.VendorAtom vendorAtom) throws android.os.RemoteException;

  public static abstract class Stub extends android.os.Binder implements android.frameworks.stats.IStats
  {
    static final int TRANSACTION_reportVendorAtom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    public static android.frameworks.stats.IStats asInterface(android.os.IBinder obj)
    {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof android.frameworks.stats.IStats))) {
        return ((android.frameworks.stats.IStats)iin);
      }
      return new android.frameworks.stats.IStats.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(DESCRIPTOR);
      }
      switch (code)
      {
        case TRANSACTION_reportVendorAtom:
        {
          android.frameworks.stats.VendorAtom _arg0;
          _arg0 = data.readTypedObject(android.frameworks.stats.VendorAtom.CREATOR);
          data.enforceNoDataAvail();
          this.reportVendorAtom(_arg0);
          reply.writeNoException();
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements android.frameworks.stats.IStats
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      @Override public void reportVendorAtom(android.frameworks.stats.VendorAtom vendorAtom) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(vendorAtom, 0);
          // The call goes out with flags 0, so it waits for a reply and then reads an exception
          // from it. The public IStats declares reportVendorAtom oneway, so its proxy sends
          // FLAG_ONEWAY and reads no reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_reportVendorAtom, _data, _reply, 0);
          if (!_status) {
            throw new android.os.RemoteException("Method reportVendorAtom is unimplemented.");
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
}
