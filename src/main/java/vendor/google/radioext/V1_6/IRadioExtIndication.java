/*
 * Declares the 1.6 callback interface for radio extension indications and a Stub base class that a
 * receiver extends to take these callbacks over HwBinder. Incoming transactions reach onTransact,
 * which checks the caller's interface token, reads the arguments from the request parcel and calls
 * the matching abstract callback. Codes 1 to 14 cover every indication declared from 1.0 up to 1.6
 * and never write a reply. The higher codes serve the IBase queries (descriptor chain, hash chain,
 * debug info, ping) from methods the Stub already implements, and most of those reply with status
 * 0 first. A subclass only has to supply the indication callbacks.
 */
package vendor.google.radioext.V1_6;

import vendor.google.radioext.V1_1.RadioIssue;
import vendor.google.radioext.V1_2.TrafficStats;
import vendor.google.radioext.V1_3.CongestionStatus;
import vendor.google.radioext.V1_3.MarginalCoverageInfo;

/**
 * Extends the 1.5 interface, so an implementer must also provide every earlier callback, and the
 * Stub below dispatches to all of them.
 */
public interface IRadioExtIndication extends vendor.google.radioext.V1_5.IRadioExtIndication {
    /**
     * Reached through transaction code 14, with a CallKpi of this 1.6 package read from the
     * request.
     */
    void lastCallKpiStatus_1_6(CallKpi callStats);

    /**
     * Reached through code 13 and takes the 1.6 RadioLinkConditionInfo, a different type from the
     * V1_3 one that radioLinkConditionChanged receives at code 10.
     */
    void radioLinkConditionChanged_1_6(RadioLinkConditionInfo linkCondition);

    /**
     * Serves as its own binder object and leaves only the indication callbacks abstract.
     */
    public abstract static class Stub extends android.os.HwBinder implements IRadioExtIndication {
        /**
         * Lists descriptors from newest to oldest, ending at IBase, and code 256067662 returns it
         * as a string vector. Each entry matches a token that onTransact checks for some code.
         */
        public final java.util.ArrayList interfaceChain() {
            return new java.util.ArrayList<String>(java.util.Arrays.asList(new String[]{"vendor.google.radioext@1.6::IRadioExtIndication", "vendor.google.radioext@1.5::IRadioExtIndication", "vendor.google.radioext@1.3::IRadioExtIndication", "vendor.google.radioext@1.2::IRadioExtIndication", "vendor.google.radioext@1.1::IRadioExtIndication", "vendor.google.radioext@1.0::IRadioExtIndication", "android.hidl.base@1.0::IBase"}));
        }

        /**
         * Also used by queryLocalInterface and toString, so all three must stay the same string.
         */
        public final String interfaceDescriptor() {
            return "vendor.google.radioext@1.6::IRadioExtIndication";
        }

        /**
         * Holds one 32-byte array for each descriptor in interfaceChain, seven in all and in the
         * same order. The code 256398152 handler throws if any element is not exactly 32 bytes.
         */
        public final java.util.ArrayList getHashChain() {
            return new java.util.ArrayList<byte[]>(java.util.Arrays.asList(new byte[][]{new byte[]{50, -44, 126, 38, -116, 92, 102, -68, 6, 7, 52, -101, -91, -49, 119, 49, -49, -35, -110, -28, -83, 115, 113, 73, -118, -18, 38, 112, -71, -32, -22, -6}, new byte[]{20, -24, 88, 39, -80, -25, -108, -25, 63, -105, 53, -68, -49, 116, -67, 36, 0, -107, -91, -114, 44, 4, -76, 111, 104, -68, 124, -22, -38, 52, 107, -74}, new byte[]{55, -38, -27, -67, -20, 14, 84, -12, -50, 7, -110, 57, -18, 15, 99, -95, 95, 54, -53, -73, -8, -78, -105, 100, 42, -82, -113, -119, 62, 24, -77, 126}, new byte[]{65, -21, -9, -7, -64, 123, 117, -36, 89, -35, -124, 76, -121, 49, 102, 113, 107, -104, 122, 21, -78, 14, 7, -125, 65, 25, -123, -128, 80, -25, 15, -36}, new byte[]{10, 18, -33, -72, -108, -59, -119, -81, -64, -54, 7, 11, 120, -120, -35, 88, 75, 55, -15, 118, -3, -26, 67, 67, 111, -4, 90, -21, 19, -106, 9, -99}, new byte[]{19, -94, -15, 114, 53, 123, -74, 67, -126, -99, 90, 56, 5, 124, 65, 55, 75, 5, 110, 11, -125, 75, 53, 18, 80, 120, 6, 0, -59, -109, -126, 23}, new byte[]{-20, 127, -41, -98, -48, 45, -6, -123, -68, 73, -108, 38, -83, -82, 62, -66, 35, -17, 5, 36, -13, -51, 105, 87, 19, -109, 36, -72, 59, 24, -54, 76}}));
        }

        /**
         * Only pid comes from the runtime (HidlSupport decides whether it is shared), and ptr and
         * arch stay 0.
         */
        public final android.hidl.base.V1_0.DebugInfo getDebugInfo() {
            android.hidl.base.V1_0.DebugInfo info = new android.hidl.base.V1_0.DebugInfo();
            info.pid = android.os.HidlSupport.getPidIfSharable();
            info.ptr = 0;
            info.arch = 0;
            return info;
        }

        /**
         * Reached through code 257120595, which sends no reply.
         */
        public final void notifySyspropsChanged() {
            android.os.HwBinder.enableInstrumentation();
        }

        /**
         * Reports success without keeping the recipient or the cookie.
         */
        public final boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        public final void ping() {
        }

        /**
         * Returns this only for the exact 1.6 descriptor. Any older descriptor from interfaceChain
         * gives null.
         */
        public android.os.IHwInterface queryLocalInterface(String descriptor) {
            if ("vendor.google.radioext@1.6::IRadioExtIndication".equals(descriptor)) {
                return this;
            }
            return null;
        }

        /**
         * Not final, so a subclass may override it. Code 256131655 reads the handle and the
         * options, calls this, then replies status 0.
         */
        public void debug(android.os.NativeHandle fd, java.util.ArrayList<String> options) {
        }

        public String toString() {
            return interfaceDescriptor() + "@Stub";
        }

        public final void setHALInstrumentation() {
        }

        /**
         * Reports success, matching linkToDeath, which keeps nothing to remove.
         */
        public final boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient) {
            return true;
        }

        /**
         * Each indication case checks the token of the version that first declared its method
         * (code 3 checks 1.1, code 14 checks 1.6) and reads exactly that method's arguments.
         * Changing a code or a token breaks callers built against that version.
         */
        public void onTransact(int _hidl_code, android.os.HwParcel _hidl_request, android.os.HwParcel _hidl_reply, int _hidl_flags) throws android.os.RemoteException {
            // Codes 1 to 14 follow declaration order across versions 1.0 to 1.6.
            switch (_hidl_code) {
                case 1:
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtIndication");
                    pingIndication();
                    return;
                case 2:
                    _hidl_request.enforceInterface("vendor.google.radioext@1.0::IRadioExtIndication");
                    // Passes the radio state on as a raw int32 without checking it.
                    radioStateChanged(_hidl_request.readInt32());
                    return;
                case 3: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.1::IRadioExtIndication");
                    RadioIssue issue = new RadioIssue();
                    issue.readFromParcel(_hidl_request);
                    radioIssueDetected(issue);
                    return;
                }
                case 4: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtIndication");
                    TrafficStats stats = new TrafficStats();
                    stats.readFromParcel(_hidl_request);
                    trafficStatsIndication(stats);
                    return;
                }
                case 5:
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtIndication");
                    // Reads a single int8, so the callback gets a byte.
                    queryLastNetworkValidation(_hidl_request.readInt8());
                    return;
                case 6: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.2::IRadioExtIndication");
                    // Uses the V1_2 RadioIssue, a different type from the V1_1 one read at code 3,
                    // although both are named issue.
                    vendor.google.radioext.V1_2.RadioIssue issue = new vendor.google.radioext.V1_2.RadioIssue();
                    issue.readFromParcel(_hidl_request);
                    radioIssueDetected_1_2(issue);
                    return;
                }
                case 7:
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                    dataFlowStateChanged(_hidl_request.readInt32());
                    return;
                case 8: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                    CongestionStatus status = new CongestionStatus();
                    status.readFromParcel(_hidl_request);
                    congestionStatusChanged(status);
                    return;
                }
                case 9: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                    MarginalCoverageInfo coverageInfo = new MarginalCoverageInfo();
                    coverageInfo.readFromParcel(_hidl_request);
                    marginalCoverageInfoChanged(coverageInfo);
                    return;
                }
                case 10: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                    // Fully qualified to tell it apart from the 1.6 RadioLinkConditionInfo
                    // imported through the package and used at code 13.
                    vendor.google.radioext.V1_3.RadioLinkConditionInfo linkCondition = new vendor.google.radioext.V1_3.RadioLinkConditionInfo();
                    linkCondition.readFromParcel(_hidl_request);
                    radioLinkConditionChanged(linkCondition);
                    return;
                }
                case 11: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                    vendor.google.radioext.V1_3.CallKpi callStats = new vendor.google.radioext.V1_3.CallKpi();
                    callStats.readFromParcel(_hidl_request);
                    lastCallKpiStatus(callStats);
                    return;
                }
                case 12: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.5::IRadioExtIndication");
                    // Reads the V1_5 CallKpi. Code 11 reads the V1_3 one and code 14 the 1.6 one.
                    vendor.google.radioext.V1_5.CallKpi callStats = new vendor.google.radioext.V1_5.CallKpi();
                    callStats.readFromParcel(_hidl_request);
                    lastCallKpiStatus_1_5(callStats);
                    return;
                }
                case 13: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.6::IRadioExtIndication");
                    RadioLinkConditionInfo linkCondition = new RadioLinkConditionInfo();
                    linkCondition.readFromParcel(_hidl_request);
                    radioLinkConditionChanged_1_6(linkCondition);
                    return;
                }
                case 14: {
                    _hidl_request.enforceInterface("vendor.google.radioext@1.6::IRadioExtIndication");
                    CallKpi callStats = new CallKpi();
                    callStats.readFromParcel(_hidl_request);
                    lastCallKpiStatus_1_6(callStats);
                    return;
                }
                // Codes outside 1 to 14 drop into this second switch. A code it also lacks returns
                // without a reply.
                default:
                    switch (_hidl_code) {
                        // Replies with status 0, then the descriptor list from interfaceChain.
                        case 256067662:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            java.util.ArrayList<String> _hidl_out_descriptors = interfaceChain();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.writeStringVector(_hidl_out_descriptors);
                            _hidl_reply.send();
                            return;
                        case 256131655:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            debug(_hidl_request.readNativeHandle(), _hidl_request.readStringVector());
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.send();
                            return;
                        case 256136003:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            String _hidl_out_descriptor = interfaceDescriptor();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.writeString(_hidl_out_descriptor);
                            _hidl_reply.send();
                            return;
                        case 256398152:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            java.util.ArrayList<byte[]> _hidl_out_hashchain = getHashChain();
                            _hidl_reply.writeStatus(0);
                            // Builds a vector header in a 16-byte blob: offset 0 points to the
                            // child data buffer (set later by putBlob), offset 8 holds the element
                            // count, and offset 12 holds a false flag. With 7 hashes the child
                            // blob is 7 * 32 = 224 bytes, and hash i starts at i * 32, so hash 2
                            // sits at 64.
                            android.os.HwBlob _hidl_blob = new android.os.HwBlob(16);
                            int _hidl_vec_size = _hidl_out_hashchain.size();
                            _hidl_blob.putInt32(8, _hidl_vec_size);
                            _hidl_blob.putBool(12, false);
                            android.os.HwBlob childBlob = new android.os.HwBlob(_hidl_vec_size * 32);
                            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; _hidl_index_0++) {
                                long _hidl_array_offset_1 = (long) (_hidl_index_0 * 32);
                                byte[] _hidl_array_item_1 = _hidl_out_hashchain.get(_hidl_index_0);
                                // A null or wrong-length element throws before the blob reaches
                                // the reply, although status 0 has already been written to it.
                                if (_hidl_array_item_1 == null || _hidl_array_item_1.length != 32) {
                                    throw new IllegalArgumentException("Array element is not of the expected length");
                                }
                                childBlob.putInt8Array(_hidl_array_offset_1, _hidl_array_item_1);
                            }
                            // Links the child data into the header at offset 0, and the reply then
                            // carries both buffers.
                            _hidl_blob.putBlob(0, childBlob);
                            _hidl_reply.writeBuffer(_hidl_blob);
                            _hidl_reply.send();
                            return;
                        // Checks the token and then calls an empty method, with no reply.
                        case 256462420:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            setHALInstrumentation();
                            return;
                        // Replies with status 0 only, as a liveness check.
                        case 256921159:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            ping();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.send();
                            return;
                        // Serializes the DebugInfo built by getDebugInfo, so the reply carries the
                        // pid with ptr and arch both 0.
                        case 257049926:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            android.hidl.base.V1_0.DebugInfo _hidl_out_info = getDebugInfo();
                            _hidl_reply.writeStatus(0);
                            _hidl_out_info.writeToParcel(_hidl_reply);
                            _hidl_reply.send();
                            return;
                        // Turns on instrumentation and sends nothing back.
                        case 257120595:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            notifySyspropsChanged();
                            return;
                        default:
                            return;
                    }
            }
        }

        /**
         * Returns the stub itself, so the binder passed to a caller is this instance.
         */
        public android.os.IHwBinder asBinder() {
            return this;
        }
    }
}
