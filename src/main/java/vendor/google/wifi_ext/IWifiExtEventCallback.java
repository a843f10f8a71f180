/*
 * Declares a binder callback interface with two one-argument event methods plus version and hash
 * queries. Its nested Stub receives incoming transactions, checks the interface token and
 * dispatches to methods a subclass implements. Codes 16777215 and 16777214 answer the version and
 * hash queries with a reply. Codes 1 and 2 each read one argument, reject leftover data and call
 * the event method without writing a reply.
 */
package vendor.google.wifi_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWifiExtEventCallback extends IInterface {
  /**
   * The '$' separators become dots when the class loads, so the token matches the dotted interface
   * name.
   */
  public static final String DESCRIPTOR = "vendor$google$wifi_ext$IWifiExtEventCallback".replace('$', '.');
  void onSarScenarioChanged(int scenario);
  void onTwtStatusChanged(boolean enabled);
  int getInterfaceVersion();
  String getInterfaceHash();
  public static abstract class Stub extends Binder implements IWifiExtEventCallback {
    /** Construct the stub and attach it to the interface. */
    public Stub() {
      // Marks the binder's stability before attachInterface registers it for local lookup.
      markVintfStability();
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Turns transaction codes into method names for tracing; unknown codes give null.
     */
    public static String getDefaultTransactionName(int transactionCode) {
      switch (transactionCode) {
        case 16777215: {
          return "getInterfaceVersion";
        }
        case 16777214: {
          return "getInterfaceHash";
        }
        case 1: {
          return "onSarScenarioChanged";
        }
        case 2: {
          return "onTwtStatusChanged";
        }
        default:
        return null;
      }
    }
    public String getTransactionName(int transactionCode) {
      return getDefaultTransactionName(transactionCode);
    }
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Every code of this interface, including version and hash queries, must carry the descriptor.
      if (code >= 1 && code <= 16777215) {
        data.enforceInterface(DESCRIPTOR);
      }
      // The version and hash queries write a no-exception header before the value and return at
      // once.
      switch (code) {
        case 16777215:
        {
          reply.writeNoException();
          reply.writeInt(getInterfaceVersion());
          return true;
        }
        case 16777214:
        {
          reply.writeNoException();
          reply.writeString(getInterfaceHash());
          return true;
        }
      }
      // The event codes write nothing to the reply; enforceNoDataAvail rejects a parcel that has
      // bytes left after the argument.
      switch (code) {
        case 1:
        {
          int _arg0;
          _arg0 = data.readInt();
          data.enforceNoDataAvail();
          this.onSarScenarioChanged(_arg0);
          break;
        }
        case 2:
        {
          boolean _arg0;
          _arg0 = data.readBoolean();
          data.enforceNoDataAvail();
          this.onTwtStatusChanged(_arg0);
          break;
        }
        default:
        {
          // Codes outside the four known ones go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    public IBinder asBinder() {
      return this;
    }
  }
}
