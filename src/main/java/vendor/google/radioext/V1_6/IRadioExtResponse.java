/*
 * Declares the 1.6 callback interface for radio extension responses, which adds one method to the
 * 1.3 interface, and a Stub base class that turns incoming binder transactions into calls on those
 * callbacks. Each incoming parcel reaches onTransact, which picks a case by transaction code and
 * checks the interface token of the version that introduced the method. It then reads a
 * RadioExtResponseInfo and any payload in the order they were written, and calls the matching
 * abstract method that a subclass implements. Codes other than 1 to 28 go to a second switch that
 * answers base-interface queries such as the descriptor chain, hash chain, ping and debug info,
 * and only those cases write replies.
 */
package vendor.google.radioext.V1_6;

import android.hidl.base.V1_0.DebugInfo;
import android.os.HidlSupport;
import android.os.HwBinder;
import android.os.HwBlob;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.NativeHandle;

import java.util.ArrayList;

import vendor.google.radioext.V1_0.RadioExtResponseInfo;
import vendor.google.radioext.V1_1.PowerAnomalyData;
import vendor.google.radioext.V1_1.RadioConfig;

/**
 * Extends the 1.3 interface, so a concrete Stub subclass must also implement every callback from
 * 1.0 through 1.3. Transaction codes 1 to 27 reach those inherited methods and only code 28
 * reaches the method declared here.
 */
public interface IRadioExtResponse extends vendor.google.radioext.V1_3.IRadioExtResponse {
    //
    // response definitions
    //

    void getInsightDataResponse(RadioExtResponseInfo info, ArrayList<Byte> data);

    /**
     * Concrete subclasses supply the response callbacks. The stub is itself the binder object, so
     * asBinder returns the same instance and every incoming call lands in onTransact on it.
     */
    public abstract static class Stub extends HwBinder implements IRadioExtResponse {
        @Override
        public IHwBinder asBinder() {
            return this;
        }

        /**
         * Lists descriptors from the most derived to the least derived and ends with the base
         * interface. A new list is built on each call. Its length of six and its order line up
         * with getHashChain.
         */
        public final ArrayList<String> interfaceChain() {
            return new ArrayList<String>(java.util.Arrays.asList(
                    "vendor.google.radioext@1.6::IRadioExtResponse",
                    "vendor.google.radioext@1.3::IRadioExtResponse",
                    "vendor.google.radioext@1.2::IRadioExtResponse",
                    "vendor.google.radioext@1.1::IRadioExtResponse",
                    "vendor.google.radioext@1.0::IRadioExtResponse",
                    "android.hidl.base@1.0::IBase"));

        }

        public void debug(NativeHandle fd, ArrayList<String> options) {
            return;
        }

        /**
         * Same string as the first entry of interfaceChain, and the only descriptor that
         * queryLocalInterface accepts.
         */
        public final String interfaceDescriptor() {
            return "vendor.google.radioext@1.6::IRadioExtResponse";

        }

        /**
         * Returns six fixed 32-byte arrays, one for each descriptor in interfaceChain and in the
         * same order. A change to the chain needs a matching change here. Each entry must stay
         * exactly 32 bytes, or the hash chain reply in onTransact throws IllegalArgumentException.
         */
        public final ArrayList<byte[/* 32 */]> getHashChain() {
            return new ArrayList<byte[/* 32 */]>(java.util.Arrays.asList(
                    new byte[/* 32 */]{111, -96, -112, -44, 117, 117, 69, -76, -122, -37, -85, -15, 127, -87, -110, 48, -76, -44, -104, 115, -28, -120, 6, 66, 73, -16, -125, 4, -27, -36, -16, -13} /* 6fa090d475754 ... */,
                    new byte[/* 32 */]{-13, 53, -103, -20, -10, -61, 72, -35, -121, 19, -101, -44, -119, -109, 38, -9, -128, -38, 124, 91, -20, 20, -104, -31, 82, 82, -24, 51, -125, -62, 121, -66} /* f33599ecf6c34 ... */,
                    new byte[/* 32 */]{33, -40, 89, -40, 95, 114, 13, -30, -126, -92, -5, -17, 29, -34, -88, 127, -123, -67, -14, 18, -68, -116, -16, 71, 7, -97, 17, -55, 122, 42, 34, 20} /* 21d859d85f720 ... */,
                    new byte[/* 32 */]{103, -65, 112, 77, -96, -65, -11, -16, 69, 117, 29, -98, 75, 17, 64, -101, -23, -117, 126, 126, -15, -17, 99, 46, -52, -8, -66, 64, -104, -126, 22, -27} /* 67bf704da0bff ... */,
                    new byte[/* 32 */]{43, -50, -66, -20, -21, 33, 48, 5, -55, -118, -48, 8, -56, -99, -7, -10, -92, -85, -59, -102, -37, 33, 73, 107, 34, 74, 18, -72, -54, -30, -109, -12} /* 2bcebeeceb213 ... */,
                    new byte[/* 32 */]{-20, 127, -41, -98, -48, 45, -6, -123, -68, 73, -108, 38, -83, -82, 62, -66, 35, -17, 5, 36, -13, -51, 105, 87, 19, -109, 36, -72, 59, 24, -54, 76} /* ec7fd79ed02dfa8 ... */));

        }

        public final void setHALInstrumentation() {
        }

        @Override
        public final boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        public final void ping() {
            return;
        }

        /**
         * Reports the process id only as HidlSupport.getPidIfSharable decides, and leaves the
         * pointer and architecture fields at zero.
         */
        public final DebugInfo getDebugInfo() {
            DebugInfo info = new DebugInfo();
            info.pid = HidlSupport.getPidIfSharable();
            info.ptr = 0;
            info.arch = 0;
            return info;
        }

        /**
         * Responds to a property-change notice by enabling binder instrumentation; the transaction
         * that calls this writes no reply.
         */
        public final void notifySyspropsChanged() {
            HwBinder.enableInstrumentation();
        }

        @Override
        public final boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
            return true;
        }

        /**
         * Matches only the exact 1.6 descriptor, so asking with an older descriptor from
         * interfaceChain, such as the 1.3 one, gets null.
         */
        @Override
        public IHwInterface queryLocalInterface(String descriptor) {
            if ("vendor.google.radioext@1.6::IRadioExtResponse".equals(descriptor)) {
                return this;
            }
            return null;
        }

        @Override
        public String toString() {
            return this.interfaceDescriptor() + "@Stub";
        }

        /**
         * Dispatches by transaction code. For codes 1 to 28 each case checks the interface token,
         * rebuilds the arguments in the order the caller wrote them and calls the abstract
         * callback, and none of these cases writes to the reply. The token follows the version
         * that introduced the method: 1.0 for codes 1 to 9, 1.1 for 10 to 13, 1.2 for 14 to 19,
         * 1.3 for 20 to 27 and 1.6 for 28. If the token does not match, enforceInterface throws
         * before any field is read.
         */
        @Override
        public void onTransact(
                int _hidl_code,
                HwParcel _hidl_request,
                HwParcel _hidl_reply,
                int _hidl_flags) throws android.os.RemoteException {
            switch (_hidl_code) {
                case 1 /* pingResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    // The response info always comes first in the parcel and any extra payload is
                    // read after it, so reordering these reads would misparse every field that
                    // follows.
                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // The payload here is a single int32, passed straight through as the second
                    // argument.
                    int sconeResponse = _hidl_request.readInt32();
                    pingResponse(info, sconeResponse);
                    break;
                }

                case 2 /* updateSconeInfoResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    updateSconeInfoResponse(info);
                    break;
                }

                case 3 /* updateDeviceStateResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    updateDeviceStateResponse(info);
                    break;
                }

                case 4 /* updateRadioConfigResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    updateRadioConfigResponse(info);
                    break;
                }

                case 5 /* applyRadioConfigChangesResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    applyRadioConfigChangesResponse(info);
                    break;
                }

                case 6 /* getMetricsDataResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // The local name differs from the callback's parameter, but the value is
                    // simply the byte vector that follows the info.
                    ArrayList<Byte> pcoDataInfo = _hidl_request.readInt8Vector();
                    getMetricsDataResponse(info, pcoDataInfo);
                    break;
                }

                case 7 /* getRadioConfigVersionResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // The version arrives as a string read after the info.
                    String version = _hidl_request.readString();
                    getRadioConfigVersionResponse(info, version);
                    break;
                }

                case 8 /* updateLocationMccResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    updateLocationMccResponse(info);
                    break;
                }

                case 9 /* requestDebugStatResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    requestDebugStatResponse(info);
                    break;
                }

                case 10 /* getPowerAnomalyDataResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.1::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // A structured payload is filled by readFromParcel on a newly created object,
                    // continuing from where the info read stopped.
                    PowerAnomalyData powerAnomalyData = new PowerAnomalyData();
                    powerAnomalyData.readFromParcel(_hidl_request);
                    getPowerAnomalyDataResponse(info, powerAnomalyData);
                    break;
                }

                case 11 /* enablePowerDataCollectionResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.1::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    enablePowerDataCollectionResponse(info);
                    break;
                }

                case 12 /* readRadioConfigResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.1::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // The config payload is read into a new RadioConfig, in the same way as the
                    // power data above.
                    RadioConfig config = new RadioConfig();
                    config.readFromParcel(_hidl_request);
                    readRadioConfigResponse(info, config);
                    break;
                }

                case 13 /* writeRadioConfigResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.1::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    writeRadioConfigResponse(info);
                    break;
                }

                case 14 /* modemThermalMitigationRequestResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    modemThermalMitigationRequestResponse(info);
                    break;
                }

                case 15 /* updateRegulatoryDomainResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    updateRegulatoryDomainResponse(info);
                    break;
                }

                case 16 /* getStatsAtomListResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // Reads an int32 vector that follows the info.
                    ArrayList<Integer> opAtomList = _hidl_request.readInt32Vector();
                    getStatsAtomListResponse(info, opAtomList);
                    break;
                }

                case 17 /* getStatsAtomDataResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    ArrayList<Byte> atomsBuffer = _hidl_request.readInt8Vector();
                    getStatsAtomDataResponse(info, atomsBuffer);
                    break;
                }

                case 18 /* requestTrafficStatsResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    requestTrafficStatsResponse(info);
                    break;
                }

                case 19 /* updateValidationResultResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    updateValidationResultResponse(info);
                    break;
                }

                // The _1_3 variants are separate callbacks with their own codes, 20 and 21, under
                // the 1.3 token. They are distinct from codes 18 and 14 under the 1.2 token, so a
                // subclass implements both methods of each pair.
                case 20 /* requestTrafficStatsResponse_1_3 */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    requestTrafficStatsResponse_1_3(info);
                    break;
                }

                case 21 /* modemThermalMitigationRequestResponse_1_3 */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    modemThermalMitigationRequestResponse_1_3(info);
                    break;
                }

                case 22 /* setAntennaConfigResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    setAntennaConfigResponse(info);
                    break;
                }

                case 23 /* readAntennaConfigResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // The int32 after the info is passed on as the subscription value.
                    int subscription = _hidl_request.readInt32();
                    readAntennaConfigResponse(info, subscription);
                    break;
                }

                case 24 /* isEuiccDownloadedResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // Reads a boolean that follows the info.
                    boolean embedded = _hidl_request.readBool();
                    isEuiccDownloadedResponse(info, embedded);
                    break;
                }

                case 25 /* setEuiccDownloadedResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    setEuiccDownloadedResponse(info);
                    break;
                }

                case 26 /* setPreferredCameraFreqResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    setPreferredCameraFreqResponse(info);
                    break;
                }

                case 27 /* setPreferredDisplayFreqResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    setPreferredDisplayFreqResponse(info);
                    break;
                }

                case 28 /* getInsightDataResponse */:
                {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.6::IRadioExtResponse");

                    RadioExtResponseInfo info = new RadioExtResponseInfo();
                    info.readFromParcel(_hidl_request);
                    // The only case added in 1.6: the insight results travel as a byte vector and
                    // are passed as the data argument.
                    ArrayList<Byte> insightResults = _hidl_request.readInt8Vector();
                    getInsightDataResponse(info, insightResults);
                    break;
                }

                // Codes outside 1 to 28 land here and are matched again against the base-interface
                // codes. A code that matches neither switch falls through both with nothing read
                // and no reply sent.
                default:
                {
                    switch (_hidl_code) {
                        case 256067662 /* interfaceChain */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            ArrayList<String> _hidl_out_descriptors = interfaceChain();
                            // A zero status is written before the result. Every base case that
                            // replies uses the same order, status then payload, and ends with
                            // send.
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.writeStringVector(_hidl_out_descriptors);
                            _hidl_reply.send();
                            break;
                        }

                        case 256131655 /* debug */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            // Reads the handle and then the option list before calling debug; the
                            // reply carries only the zero status.
                            NativeHandle fd = _hidl_request.readNativeHandle();
                            ArrayList<String> options = _hidl_request.readStringVector();
                            debug(fd, options);
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.send();
                            break;
                        }

                        case 256136003 /* interfaceDescriptor */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            String _hidl_out_descriptor = interfaceDescriptor();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.writeString(_hidl_out_descriptor);
                            _hidl_reply.send();
                            break;
                        }

                        case 256398152 /* getHashChain */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            ArrayList<byte[/* 32 */]> _hidl_out_hashchain = getHashChain();
                            _hidl_reply.writeStatus(0);
                            // The outer 16-byte blob mirrors a vector header: the buffer reference
                            // is at offset 0, the element count at offset 8 and the ownership flag
                            // at offset 12.
                            HwBlob _hidl_blob = new HwBlob(16 /* size */);
                            {
                                int _hidl_vec_size = _hidl_out_hashchain.size();
                                _hidl_blob.putInt32(0 /* offset */ + 8 /* offsetof(hidl_vec<hidl_array<uint8_t, 32>>, mSize) */, _hidl_vec_size);
                                _hidl_blob.putBool(0 /* offset */ + 12 /* offsetof(hidl_vec<hidl_array<uint8_t, 32>>, mOwnsBuffer) */, false);
                                // The element bytes go into a separate child blob sized at count
                                // times 32. With six entries that is 192 bytes, and entry 2 starts
                                // at offset 64.
                                HwBlob childBlob = new HwBlob((int)(_hidl_vec_size * 32));

                                for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                                    long _hidl_array_offset_1 = _hidl_index_0 * 32;
                                    byte[] _hidl_array_item_1 = _hidl_out_hashchain.get(_hidl_index_0);
                                    // A null entry or one of the wrong length aborts the reply
                                    // with IllegalArgumentException, because each slot is fixed at
                                    // 32 bytes.
                                    if (_hidl_array_item_1 == null || _hidl_array_item_1.length != 32) {
                                        throw new IllegalArgumentException("Array element is not of the expected length");
                                    }

                                    childBlob.putInt8Array(_hidl_array_offset_1, _hidl_array_item_1);
                                }

                                // Links the child buffer into the header's buffer slot, so
                                // writeBuffer sends both.
                                _hidl_blob.putBlob(0 /* offset */ + 0 /* offsetof(hidl_vec<hidl_array<uint8_t, 32>>, mBuffer) */, childBlob);
                            }

                            _hidl_reply.writeBuffer(_hidl_blob);
                            _hidl_reply.send();
                            break;
                        }

                        // Calls the instrumentation hook and writes no reply.
                        case 256462420 /* setHALInstrumentation */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            setHALInstrumentation();
                            break;
                        }

                        // Ping answers with only a zero status, which lets a caller confirm the
                        // object is reachable.
                        case 256921159 /* ping */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            ping();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.send();
                            break;
                        }

                        case 257049926 /* getDebugInfo */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            // The info struct is written after the status by its own
                            // writeToParcel.
                            DebugInfo _hidl_out_info = getDebugInfo();
                            _hidl_reply.writeStatus(0);
                            _hidl_out_info.writeToParcel(_hidl_reply);
                            _hidl_reply.send();
                            break;
                        }

                        // No reply follows; the call only triggers notifySyspropsChanged.
                        case 257120595 /* notifySyspropsChanged */:
                        {
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");

                            notifySyspropsChanged();
                            break;
                        }

                    }
                    // Leaves the outer default case once any base-interface case has run.
                    break;
                }

            }
        }
    }
}
