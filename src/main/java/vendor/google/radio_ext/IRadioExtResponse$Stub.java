/*
 * Dispatches incoming binder transactions for the radio extension response callbacks to the
 * abstract methods that a subclass implements. Each call code from 1 to 26 reads its arguments
 * from the data parcel in a fixed order. It then checks that nothing is left over and passes the
 * arguments to the matching response method. Two codes at the top of the range answer version and
 * hash queries instead. getDefaultTransactionName maps the same codes to method names, so both
 * switch statements must change together when a code is added or renumbered.
 */
package vendor.google.radio_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IRadioExtResponse$Stub extends Binder implements IRadioExtResponse {
  /**
   * Registers this object as the local implementation of the interface descriptor, so an
   * in-process lookup by that descriptor returns this instance without going through a parcel.
   */
  public IRadioExtResponse$Stub() {
    // Marks the binder as VINTF-stable before it is attached or handed out; the parcelables in
    // this package report the matching stability level 1.
    markVintfStability();
    this.attachInterface(this, IRadioExtResponse.DESCRIPTOR);
  }
  /**
   * Uses the static table below, so a subclass gets transaction names without overriding anything;
   * codes the table does not know give null.
   */
  @Override public String getTransactionName(int transactionCode) {
    return getDefaultTransactionName(transactionCode);
  }
  /**
   * Maps a transaction code to its method name, for example 11 to "pingResponse" and 16777215 to
   * "getInterfaceVersion"; any code not listed, such as 0 or 27, yields null.
   */
  public static String getDefaultTransactionName(int transactionCode) {
    switch (transactionCode) {
      case 1: {
        return "applyRadioConfigChangesResponse";
      }
      case 2: {
        return "enablePowerDataCollectionResponse";
      }
      case 3: {
        return "getInsightDataResponse";
      }
      case 4: {
        return "getMetricsDataResponse";
      }
      case 5: {
        return "getPowerAnomalyDataResponse";
      }
      case 6: {
        return "getRadioConfigVersionResponse";
      }
      case 7: {
        return "getStatsAtomDataResponse";
      }
      case 8: {
        return "getStatsAtomListResponse";
      }
      case 9: {
        return "isEuiccDownloadedResponse";
      }
      case 10: {
        return "modemThermalMitigationRequestResponse";
      }
      case 11: {
        return "pingResponse";
      }
      case 12: {
        return "readAntennaConfigResponse";
      }
      case 13: {
        return "readRadioConfigResponse";
      }
      case 14: {
        return "requestDebugStatResponse";
      }
      case 15: {
        return "requestTrafficStatsResponse";
      }
      case 16: {
        return "setAntennaConfigResponse";
      }
      case 17: {
        return "setEuiccDownloadedResponse";
      }
      case 18: {
        return "setPreferredCameraFreqResponse";
      }
      case 19: {
        return "setPreferredDisplayFreqResponse";
      }
      case 20: {
        return "updateDeviceStateResponse";
      }
      case 21: {
        return "updateLocationMccResponse";
      }
      case 22: {
        return "updateRadioConfigResponse";
      }
      case 23: {
        return "updateRegulatoryDomainResponse";
      }
      case 24: {
        return "updateSconeInfoResponse";
      }
      case 25: {
        return "updateValidationResultResponse";
      }
      case 26: {
        return "writeRadioConfigResponse";
      }
      case 16777214: {
        return "getInterfaceHash";
      }
      case 16777215: {
        return "getInterfaceVersion";
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public boolean onTransact(int _aidl_code, Parcel _aidl_data, Parcel _aidl_reply, int _aidl_flags) throws RemoteException {
    // Only codes in this range must carry the interface token; codes outside it skip the check and
    // reach super.onTransact below. enforceInterface throws a SecurityException when the token at
    // the front of the parcel names another descriptor, so a caller bound to the wrong interface
    // fails here before any argument is read.
    if (_aidl_code >= 1 && _aidl_code <= 16777215) {
      _aidl_data.enforceInterface(IRadioExtResponse.DESCRIPTOR);
    }
    // 16777215 and 16777214 are the interface version and hash queries
    if (_aidl_code == 16777215) {
      // The no-exception marker is written before the value because the caller reads the exception
      // status first and only then the version integer.
      _aidl_reply.writeNoException();
      _aidl_reply.writeInt(this.getInterfaceVersion());
      return true;
    }
    if (_aidl_code == 16777214) {
      _aidl_reply.writeNoException();
      // The hash string uses the same status-first layout as the version reply.
      _aidl_reply.writeString(this.getInterfaceHash());
      return true;
    }
    // For the callback codes the reply parcel is left untouched. Each case reads its arguments in
    // exactly the order the sender wrote them, always starting with the RadioExtResponseInfo,
    // because parcel reads are positional and a reordered read would misread the bytes.
    switch (_aidl_code) {
      case 1: {
        // readTypedObject returns null when the sender wrote a null marker instead of an object,
        // so a response method may receive a null info.
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        // Throws if bytes remain after the expected arguments, which catches a sender whose
        // argument list differs from this one; every case does this after its last read and before
        // the call.
        _aidl_data.enforceNoDataAvail();
        this.applyRadioConfigChangesResponse(_arg0);
        break;
      }
      case 2: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.enablePowerDataCollectionResponse(_arg0);
        break;
      }
      case 3: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        // createByteArray reads a length and then that many bytes, and gives null for a length of
        // -1, so a response can arrive with a null payload.
        byte[] _arg1 = _aidl_data.createByteArray();
        _aidl_data.enforceNoDataAvail();
        this.getInsightDataResponse(_arg0, _arg1);
        break;
      }
      case 4: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        byte[] _arg1 = _aidl_data.createByteArray();
        _aidl_data.enforceNoDataAvail();
        this.getMetricsDataResponse(_arg0, _arg1);
        break;
      }
      case 5: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        // A second typed object follows the info; its own readFromParcel consumes its
        // size-prefixed block, leaving the position at the end for the leftover check.
        PowerAnomalyData _arg1 = (PowerAnomalyData)_aidl_data.readTypedObject(PowerAnomalyData.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.getPowerAnomalyDataResponse(_arg0, _arg1);
        break;
      }
      case 6: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        String _arg1 = _aidl_data.readString();
        _aidl_data.enforceNoDataAvail();
        this.getRadioConfigVersionResponse(_arg0, _arg1);
        break;
      }
      case 7: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        byte[] _arg1 = _aidl_data.createByteArray();
        _aidl_data.enforceNoDataAvail();
        this.getStatsAtomDataResponse(_arg0, _arg1);
        break;
      }
      case 8: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        // Like the byte arrays, the int array is length-prefixed and may come back null.
        int[] _arg1 = _aidl_data.createIntArray();
        _aidl_data.enforceNoDataAvail();
        this.getStatsAtomListResponse(_arg0, _arg1);
        break;
      }
      case 9: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        boolean _arg1 = _aidl_data.readBoolean();
        _aidl_data.enforceNoDataAvail();
        this.isEuiccDownloadedResponse(_arg0, _arg1);
        break;
      }
      case 10: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.modemThermalMitigationRequestResponse(_arg0);
        break;
      }
      case 11: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        int _arg1 = _aidl_data.readInt();
        _aidl_data.enforceNoDataAvail();
        this.pingResponse(_arg0, _arg1);
        break;
      }
      case 12: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        int _arg1 = _aidl_data.readInt();
        _aidl_data.enforceNoDataAvail();
        this.readAntennaConfigResponse(_arg0, _arg1);
        break;
      }
      case 13: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        RadioConfig _arg1 = (RadioConfig)_aidl_data.readTypedObject(RadioConfig.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.readRadioConfigResponse(_arg0, _arg1);
        break;
      }
      case 14: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.requestDebugStatResponse(_arg0);
        break;
      }
      case 15: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.requestTrafficStatsResponse(_arg0);
        break;
      }
      case 16: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.setAntennaConfigResponse(_arg0);
        break;
      }
      case 17: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.setEuiccDownloadedResponse(_arg0);
        break;
      }
      case 18: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.setPreferredCameraFreqResponse(_arg0);
        break;
      }
      case 19: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.setPreferredDisplayFreqResponse(_arg0);
        break;
      }
      case 20: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.updateDeviceStateResponse(_arg0);
        break;
      }
      case 21: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.updateLocationMccResponse(_arg0);
        break;
      }
      case 22: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.updateRadioConfigResponse(_arg0);
        break;
      }
      case 23: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.updateRegulatoryDomainResponse(_arg0);
        break;
      }
      case 24: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.updateSconeInfoResponse(_arg0);
        break;
      }
      case 25: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.updateValidationResultResponse(_arg0);
        break;
      }
      case 26: {
        RadioExtResponseInfo _arg0 = (RadioExtResponseInfo)_aidl_data.readTypedObject(RadioExtResponseInfo.CREATOR);
        _aidl_data.enforceNoDataAvail();
        this.writeRadioConfigResponse(_arg0);
        break;
      }
      default: {
        // Any other code, whether inside the checked range such as 27 or outside it, goes to the
        // base Binder implementation, and its result is returned unchanged.
        return super.onTransact(_aidl_code, _aidl_data, _aidl_reply, _aidl_flags);
      }
    }
    // Returning true tells the binder framework that the code was handled, which for these
    // callbacks means an empty reply.
    return true;
  }
  @Override
  public IBinder asBinder() {
    // The stub is itself the binder object, so the interface and its transport are the same
    // instance.
    return this;
  }
}
