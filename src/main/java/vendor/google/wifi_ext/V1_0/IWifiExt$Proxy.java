/*
 * Client-side proxy that forwards IWifiExt calls to a remote hardware binder. Each call builds a
 * request parcel headed by an interface token, writes its arguments, transacts synchronously with
 * flags 0, checks the reply status and reads the result. The reply parcel is released in a finally
 * block, whether the call succeeds or throws. Equality goes through HidlSupport and the hash comes
 * from the remote binder, so proxies wrapping the same binder hash alike.
 */
package vendor.google.wifi_ext.V1_0;

import android.hardware.wifi.V1_0.WifiStatus;
import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

public final class IWifiExt$Proxy implements IWifiExt {
  private IHwBinder mRemote;
  public IWifiExt$Proxy(IHwBinder remote) {
    // A null binder fails here with NullPointerException, so later calls never see a null remote.
    mRemote = Objects.requireNonNull(remote);
  }
  public IHwBinder asBinder() {
    return mRemote;
  }
  public String toString() {
    try {
      return this.interfaceDescriptor() + "@Proxy";
    } catch (RemoteException ex) {
      /* ignored; handled below. */
    }
    // Reached only when the remote descriptor query throws, giving a fixed label instead.
    return "[class or subclass of vendor.google.wifi_ext@1.0::IWifiExt]@Proxy";
  }
  public final boolean equals(java.lang.Object other) {
    return HidlSupport.interfacesEqual(this, other);
  }
  public final int hashCode() {
    return this.asBinder().hashCode();
  }
  public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
    return mRemote.linkToDeath(recipient, cookie);
  }
  // Methods from ::vendor::google::wifi_ext::V1_0::IWifiExt follow.
  public WifiStatus setSarInfo(WifiSarInfo sarInfo)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    // setSarInfo sends the IWifiExt token, while the base methods below send the IBase token.
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.0::IWifiExt");
    // Writes the struct as a single 32-byte buffer; a null sarInfo throws before any transaction.
    sarInfo.writeToParcel(_hidl_request);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(1 /* setSarInfo */, _hidl_request, _hidl_reply, 0 /* flags */);
      // Throws if the reply status is not success, so no result is read from a failed call.
      _hidl_reply.verifySuccess();
      // The request's temporary buffers are freed only after the transaction has used them.
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_reply = new WifiStatus();
      _hidl_out_reply.readFromParcel(_hidl_reply);
      return _hidl_out_reply;
    } finally {
      // Runs on both the return path and the exception path, so the reply is never left
      // unreleased.
      _hidl_reply.release();
    }
  }
  // Methods from ::android::hidl::base::V1_0::IBase follow.
  public ArrayList interfaceChain()
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(256067662 /* interfaceChain */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      // The descriptor list read here is what asInterface scans to confirm the remote supports
      // IWifiExt.
      ArrayList _hidl_out_descriptors = _hidl_reply.readStringVector();
      return _hidl_out_descriptors;
    } finally {
      _hidl_reply.release();
    }
  }
  public String interfaceDescriptor()
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(256136003 /* interfaceDescriptor */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      String _hidl_out_descriptor = _hidl_reply.readString();
      return _hidl_out_descriptor;
    } finally {
      _hidl_reply.release();
    }
  }
}
