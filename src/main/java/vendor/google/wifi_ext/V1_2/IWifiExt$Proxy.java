/*
 * Client side of the 1.2 IWifiExt interface, which carries every 1.0 and 1.1 call as well as the
 * 1.2 ones. Each call builds a new request HwParcel headed by the token of the version that
 * declares the method and appends its arguments. It then sends the request synchronously through
 * the wrapped IHwBinder with a fixed code and flags 0, checks the reply status and reads a
 * WifiStatus or other results. The request's temporary storage is released after a successful
 * exchange, while the reply is released in a finally block on every path. Calls share only the
 * remote binder and need no particular order.
 */
package vendor.google.wifi_ext.V1_2;

import android.hardware.wifi.V1_0.WifiStatus;
import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

public final class IWifiExt$Proxy implements IWifiExt {
  /**
   * Single remote binder used by every call and by hashCode; it is assigned only in the
   * constructor.
   */
  private IHwBinder mRemote;
  public IWifiExt$Proxy(IHwBinder remote) {
    // Rejecting null here means a missing binder is caught at construction rather than on the
    // first call.
    mRemote = Objects.requireNonNull(remote);
  }
  public IHwBinder asBinder() {
    return mRemote;
  }
  /**
   * Performs a remote interfaceDescriptor call; if it throws RemoteException, the fixed 1.2 name
   * is returned, so that exception never leaves toString.
   */
  public String toString() {
    try {
      return this.interfaceDescriptor() + "@Proxy";
    } catch (RemoteException ex) {
      /* ignored; handled below. */
    }
    return "[class or subclass of vendor.google.wifi_ext@1.2::IWifiExt]@Proxy";
  }
  /**
   * Equality is left to HidlSupport.interfacesEqual, and hashCode hashes the binder returned by
   * asBinder.
   */
  public final boolean equals(java.lang.Object other) {
    return HidlSupport.interfacesEqual(this, other);
  }
  public final int hashCode() {
    return this.asBinder().hashCode();
  }
  /**
   * Forwards to the remote binder and returns whatever result it reports for the registration.
   */
  public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
    return mRemote.linkToDeath(recipient, cookie);
  }
  // Methods from ::vendor::google::wifi_ext::V1_0::IWifiExt follow.
  public WifiStatus setSarInfo(vendor.google.wifi_ext.V1_0.WifiSarInfo sarInfo)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    // The 1.0 token is used because setSarInfo belongs to version 1.0, and the 1.0 WifiSarInfo
    // type is written here, not the 1.2 one that setSarInfo_1_2 takes.
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.0::IWifiExt");
    sarInfo.writeToParcel(_hidl_request);
    HwParcel _hidl_reply = new HwParcel();
    try {
      // Codes 1 to 8 match the codes the 1.1 proxy uses for the same methods.
      mRemote.transact(1 /* setSarInfo */, _hidl_request, _hidl_reply, 0 /* flags */);
      // Reading begins only after the reply status has been checked.
      _hidl_reply.verifySuccess();
      // Reached only when the transaction and status check have succeeded.
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      // Runs on success and on any exception, so the reply is freed even when reading WifiStatus
      // fails.
      _hidl_reply.release();
    }
  }
  // Methods from ::vendor::google::wifi_ext::V1_1::IWifiExt follow.
  public void getFirmwareConfigVersionInVendor(vendor.google.wifi_ext.V1_1.IWifiExt$getFirmwareConfigVersionInVendorCallback _hidl_cb)
      throws RemoteException {
    // Takes the 1.1 callback type; the status is read before the int version, and both reach the
    // callback before the reply is freed.
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(2 /* getFirmwareConfigVersionInVendor */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      int _hidl_out_version = _hidl_reply.readInt32();
      _hidl_cb.onValues(_hidl_out_status, _hidl_out_version);
    } finally {
      _hidl_reply.release();
    }
  }
  /**
   * This 1.1 registration takes the 1.1 callback type, so a 1.2 callback, which extends it, can be
   * passed here as well as to registerEventCallback_1_2.
   */
  public WifiStatus registerEventCallback(vendor.google.wifi_ext.V1_1.IWifiExtEventCallback callback)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    // A null callback goes over as a null binder; no local check rejects it.
    _hidl_request.writeStrongBinder(callback == null ? null : callback.asBinder());
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(3 /* registerEventCallback */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus removeFirmwareConfigFiles()
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(4 /* removeFirmwareConfigFiles */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus resetDscpToAccessCategoryMapping()
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(5 /* resetDscpToAccessCategoryMapping */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus setDscpToAccessCategoryMapping(ArrayList<vendor.google.wifi_ext.V1_1.DscpRange> mapping)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    // Written as a hidl_vec of 12-byte DscpRange records; a null list fails with
    // NullPointerException when its size is read.
    vendor.google.wifi_ext.V1_1.DscpRange.writeVectorToParcel(_hidl_request, mapping);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(6 /* setDscpToAccessCategoryMapping */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus setWifiThermalMitigationMode(int mode, int completionWindow)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    // mode is written before completionWindow, and the receiver must read them in that order.
    _hidl_request.writeInt32(mode);
    _hidl_request.writeInt32(completionWindow);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(7 /* setWifiThermalMitigationMode */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus updateFirmwareConfigFiles(ArrayList<vendor.google.wifi_ext.V1_1.UpdatingFileInfo> files)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.1::IWifiExt");
    // Written as a hidl_vec of 32-byte records, each a file name string followed by a native
    // handle.
    vendor.google.wifi_ext.V1_1.UpdatingFileInfo.writeVectorToParcel(_hidl_request, files);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(8 /* updateFirmwareConfigFiles */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  // Methods from ::vendor::google::wifi_ext::V1_2::IWifiExt follow.
  public WifiStatus registerEventCallback_1_2(IWifiExtEventCallback callback)
      throws RemoteException {
    // Takes the 1.2 callback type and sends the 1.2 token with code 9, the first code past the 1.1
    // range.
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    // As with the 1.1 registration, null is sent as a null binder.
    _hidl_request.writeStrongBinder(callback == null ? null : callback.asBinder());
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(9 /* registerEventCallback_1_2 */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  /**
   * Uses the 1.2 WifiSarInfo type from this package, distinct from the 1.0 type that setSarInfo
   * writes.
   */
  public WifiStatus setSarInfo_1_2(WifiSarInfo sarInfo)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    // The argument writes itself into the request after the token; a null sarInfo throws
    // NullPointerException before any transaction.
    sarInfo.writeToParcel(_hidl_request);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(10 /* setSarInfo_1_2 */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus setWifiCallState(int callState)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    // A single int32 argument, passed unchanged with no range check on this side.
    _hidl_request.writeInt32(callState);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(11 /* setWifiCallState */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus setWifiDtimConfig(int dtimConfig)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    // Also a single unchecked int32 under the same token, so codes 11 and 12 are all that tell
    // this request apart from setWifiCallState.
    _hidl_request.writeInt32(dtimConfig);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(12 /* setWifiDtimConfig */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus setWifiTwtConfig(WifiTwtInfo twtInfo)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    // WifiTwtInfo writes itself into the request after the token; its layout is defined by that
    // class.
    twtInfo.writeToParcel(_hidl_request);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(13 /* setWifiTwtConfig */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus startLogging(WifiLoggingInfo loggingInfo)
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    // WifiLoggingInfo writes one 32-byte blob holding its two ints, the path string and the
    // restart flag.
    loggingInfo.writeToParcel(_hidl_request);
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(14 /* startLogging */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  public WifiStatus stopLogging()
      throws RemoteException {
    // Only the token is sent; with no arguments, code 15 alone identifies the request.
    HwParcel _hidl_request = new HwParcel();
    _hidl_request.writeInterfaceToken("vendor.google.wifi_ext@1.2::IWifiExt");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(15 /* stopLogging */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      WifiStatus _hidl_out_status = new WifiStatus();
      _hidl_out_status.readFromParcel(_hidl_reply);
      return _hidl_out_status;
    } finally {
      _hidl_reply.release();
    }
  }
  // Methods from ::android::hidl::base::V1_0::IBase follow.
  public ArrayList<String> interfaceChain()
      throws RemoteException {
    HwParcel _hidl_request = new HwParcel();
    // IBase queries use the base token and fixed codes far above the 1 to 15 method range.
    _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
    HwParcel _hidl_reply = new HwParcel();
    try {
      mRemote.transact(256067662 /* interfaceChain */, _hidl_request, _hidl_reply, 0 /* flags */);
      _hidl_reply.verifySuccess();
      _hidl_request.releaseTemporaryStorage();
      ArrayList<String> _hidl_out_descriptors = _hidl_reply.readStringVector();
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
      // toString depends on this result; when this call throws RemoteException, toString falls
      // back to its fixed name.
      String _hidl_out_descriptor = _hidl_reply.readString();
      return _hidl_out_descriptor;
    } finally {
      _hidl_reply.release();
    }
  }
}
