/*
 * Receives HIDL transactions for the radio extension indication interface and turns each one into
 * a call to an abstract callback. onTransact switches on the transaction code. Codes 1 to 14 check
 * an interface token, read the arguments from the parcel, call the matching method that a subclass
 * supplies, and write nothing to the reply. Any other code goes to the base-interface handlers.
 * Most of those write status 0 and a result, then send the reply. Most base methods here are final
 * and fixed, so a subclass only implements the indication callbacks.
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

import com.google.protobuf.FieldSet$$ExternalSyntheticBUOutline0;

import java.util.ArrayList;
import java.util.Arrays;

import vendor.google.radioext.V1_1.RadioIssue;
import vendor.google.radioext.V1_2.TrafficStats;
import vendor.google.radioext.V1_3.CongestionStatus;
import vendor.google.radioext.V1_3.MarginalCoverageInfo;

/**
 * Extends HwBinder so an instance can receive transactions; asBinder and a matching
 * queryLocalInterface both hand back this same object.
 */
public abstract class IRadioExtIndication$Stub extends HwBinder implements IRadioExtIndication {
    @Override
    public IHwInterface queryLocalInterface(String descriptor) {
        // Only the 1.6 descriptor matches; a query using an older descriptor, even one listed in
        // interfaceChain, gets null.
        if ("vendor.google.radioext@1.6::IRadioExtIndication".equals(descriptor)) {
            return this;
        }
        return null;
    }

    public final void setHALInstrumentation() {
    }

    @Override
    public final boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) {
        // Returns true without storing the recipient or the cookie; unlinkToDeath likewise returns
        // true.
        return true;
    }

    public void debug(NativeHandle fd, ArrayList options) {
    }

    public String toString() {
        return interfaceDescriptor() + "@Stub";
    }

    @Override
    public void onTransact(int code, HwParcel hwParcel, HwParcel reply, int flags) {
        // Used only by the hash-chain case, as the loop counter over the hashes.
        int index = 0;
        switch (code) {
            case 1:
                // Each indication case checks the token of the version where that call appears,
                // such as 1.0 here and 1.6 only for codes 13 and 14, not the current descriptor
                // for every code.
                hwParcel.enforceInterface("vendor.google.radioext@1.0::IRadioExtIndication");
                // Indication cases call the subclass and return without writing a status or
                // sending anything on reply.
                pingIndication();
                return;
            case 2:
                hwParcel.enforceInterface("vendor.google.radioext@1.0::IRadioExtIndication");
                radioStateChanged(hwParcel.readInt32());
                return;
            case 3:
                hwParcel.enforceInterface("vendor.google.radioext@1.1::IRadioExtIndication");
                // Code 3 reads the 1.1 RadioIssue imported above, while code 6 reads the 1.2 type
                // of the same name, so each struct parses the layout of its own version.
                RadioIssue radioIssue = new RadioIssue();
                radioIssue.readFromParcel(hwParcel);
                radioIssueDetected(radioIssue);
                return;
            case 4:
                hwParcel.enforceInterface("vendor.google.radioext@1.2::IRadioExtIndication");
                TrafficStats trafficStats = new TrafficStats();
                trafficStats.readFromParcel(hwParcel);
                trafficStatsIndication(trafficStats);
                return;
            case 5:
                hwParcel.enforceInterface("vendor.google.radioext@1.2::IRadioExtIndication");
                // The argument is read as one signed byte with readInt8 and passed on unchanged.
                queryLastNetworkValidation(hwParcel.readInt8());
                return;
            case 6:
                hwParcel.enforceInterface("vendor.google.radioext@1.2::IRadioExtIndication");
                vendor.google.radioext.V1_2.RadioIssue radioIssueV12 = new vendor.google.radioext.V1_2.RadioIssue();
                radioIssueV12.readFromParcel(hwParcel);
                radioIssueDetected_1_2(radioIssueV12);
                return;
            case 7:
                hwParcel.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                dataFlowStateChanged(hwParcel.readInt32());
                return;
            case 8:
                hwParcel.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                CongestionStatus congestionStatus = new CongestionStatus();
                congestionStatus.readFromParcel(hwParcel);
                congestionStatusChanged(congestionStatus);
                return;
            case 9:
                hwParcel.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                MarginalCoverageInfo marginalCoverageInfo = new MarginalCoverageInfo();
                marginalCoverageInfo.readFromParcel(hwParcel);
                marginalCoverageInfoChanged(marginalCoverageInfo);
                return;
            case 10:
                hwParcel.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                vendor.google.radioext.V1_3.RadioLinkConditionInfo radioLinkConditionInfo = new vendor.google.radioext.V1_3.RadioLinkConditionInfo();
                radioLinkConditionInfo.readFromParcel(hwParcel);
                radioLinkConditionChanged(radioLinkConditionInfo);
                return;
            case 11:
                hwParcel.enforceInterface("vendor.google.radioext@1.3::IRadioExtIndication");
                vendor.google.radioext.V1_3.CallKpi callKpi = new vendor.google.radioext.V1_3.CallKpi();
                callKpi.readFromParcel(hwParcel);
                lastCallKpiStatus(callKpi);
                return;
            case 12:
                hwParcel.enforceInterface("vendor.google.radioext@1.5::IRadioExtIndication");
                vendor.google.radioext.V1_5.CallKpi callKpiV15 = new vendor.google.radioext.V1_5.CallKpi();
                callKpiV15.readFromParcel(hwParcel);
                lastCallKpiStatus_1_5(callKpiV15);
                return;
            case 13:
                hwParcel.enforceInterface("vendor.google.radioext@1.6::IRadioExtIndication");
                // The unqualified RadioLinkConditionInfo and CallKpi in codes 13 and 14 resolve to
                // this package's 1.6 types, while codes 10 to 12 name the 1.3 and 1.5 types in
                // full.
                RadioLinkConditionInfo radioLinkConditionInfoV16 = new RadioLinkConditionInfo();
                radioLinkConditionInfoV16.readFromParcel(hwParcel);
                radioLinkConditionChanged_1_6(radioLinkConditionInfoV16);
                return;
            case 14:
                hwParcel.enforceInterface("vendor.google.radioext@1.6::IRadioExtIndication");
                CallKpi callKpiV16 = new CallKpi();
                callKpiV16.readFromParcel(hwParcel);
                lastCallKpiStatus_1_6(callKpiV16);
                return;
            default:
                // Transactions of android.hidl.base@1.0::IBase
                switch (code) {
                    // Base-interface codes are large fixed values outside 1 to 14; a code matched
                    // by neither switch falls to the inner default and returns with no reply.
                    case 256067662:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        ArrayList interfaceChain = interfaceChain();
                        // The status is written before the payload, so the caller reads status 0
                        // first and then the string vector.
                        reply.writeStatus(0);
                        reply.writeStringVector(interfaceChain);
                        reply.send();
                        return;
                    case 256131655:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        // Reads the native handle and then the option strings, in that order,
                        // before calling debug, whose body here is empty unless a subclass
                        // overrides it.
                        debug(hwParcel.readNativeHandle(), hwParcel.readStringVector());
                        reply.writeStatus(0);
                        reply.send();
                        return;
                    case 256136003:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        String interfaceDescriptor = interfaceDescriptor();
                        reply.writeStatus(0);
                        reply.writeString(interfaceDescriptor);
                        reply.send();
                        return;
                    case 256398152:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        ArrayList hashChain = getHashChain();
                        reply.writeStatus(0);
                        // The vector goes out as a 16-byte header blob: the hash buffer is
                        // attached at offset 0, the element count is put at offset 8 and false at
                        // offset 12.
                        HwBlob hwBlob = new HwBlob(16);
                        int size = hashChain.size();
                        hwBlob.putInt32(8L, size);
                        hwBlob.putBool(12L, false);
                        // Each hash takes 32 bytes, so with the seven hashes from getHashChain the
                        // buffer is 224 bytes, and element 3 starts at offset 3 * 32 = 96.
                        HwBlob hashBlob = new HwBlob(size * 32);
                        while (index < size) {
                            long offset = index * 32;
                            byte[] hash = (byte[]) hashChain.get(index);
                            // A null element, or one whose length is not 32, ends the handler
                            // here, so the header's buffer is never attached and reply.send is not
                            // reached.
                            if (hash == null || hash.length != 32) {
                                FieldSet$$ExternalSyntheticBUOutline0.m("Array element is not of the expected length");
                                return;
                            }
                            hashBlob.putInt8Array(offset, hash);
                            index++;
                        }
                        hwBlob.putBlob(0L, hashBlob);
                        reply.writeBuffer(hwBlob);
                        reply.send();
                        return;
                    case 256462420:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        // This case and the notifySyspropsChanged case return without writing a
                        // status or sending a reply.
                        setHALInstrumentation();
                        return;
                    case 256921159:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        // ping has an empty body, so this reply carries only status 0.
                        ping();
                        reply.writeStatus(0);
                        reply.send();
                        return;
                    case 257049926:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        DebugInfo debugInfo = getDebugInfo();
                        reply.writeStatus(0);
                        // The DebugInfo writes its own fields to reply after the status.
                        debugInfo.writeToParcel(reply);
                        reply.send();
                        return;
                    case 257120595:
                        hwParcel.enforceInterface("android.hidl.base@1.0::IBase");
                        notifySyspropsChanged();
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public final boolean unlinkToDeath(IHwBinder.DeathRecipient deathRecipient) {
        return true;
    }

    public final void ping() {
    }

    @Override
    public IHwBinder asBinder() {
        return this;
    }

    /**
     * Builds a new list on each call, giving seven descriptors ordered from 1.6 down to the base
     * interface; version 1.4 is not among them.
     */
    public final ArrayList interfaceChain() {
        return new ArrayList(Arrays.asList("vendor.google.radioext@1.6::IRadioExtIndication", "vendor.google.radioext@1.5::IRadioExtIndication", "vendor.google.radioext@1.3::IRadioExtIndication", "vendor.google.radioext@1.2::IRadioExtIndication", "vendor.google.radioext@1.1::IRadioExtIndication", "vendor.google.radioext@1.0::IRadioExtIndication", "android.hidl.base@1.0::IBase"));
    }

    public final String interfaceDescriptor() {
        return "vendor.google.radioext@1.6::IRadioExtIndication";
    }

    public final ArrayList getHashChain() {
        // Returns a new list of seven 32-byte arrays, the same count as interfaceChain. The
        // hash-chain case sends them unchanged, and any array that is not exactly 32 bytes makes
        // that case stop early.
        return new ArrayList(Arrays.asList(new byte[]{50, -44, 126, 38, -116, 92, 102, -68, 6, 7, 52, -101, -91, -49, 119, 49, -49, -35, -110, -28, -83, 115, 113, 73, -118, -18, 38, 112, -71, -32, -22, -6}, new byte[]{20, -24, 88, 39, -80, -25, -108, -25, 63, -105, 53, -68, -49, 116, -67, 36, 0, -107, -91, -114, 44, 4, -76, 111, 104, -68, 124, -22, -38, 52, 107, -74}, new byte[]{55, -38, -27, -67, -20, 14, 84, -12, -50, 7, -110, 57, -18, 15, 99, -95, 95, 54, -53, -73, -8, -78, -105, 100, 42, -82, -113, -119, 62, 24, -77, 126}, new byte[]{65, -21, -9, -7, -64, 123, 117, -36, 89, -35, -124, 76, -121, 49, 102, 113, 107, -104, 122, 21, -78, 14, 7, -125, 65, 25, -123, -128, 80, -25, 15, -36}, new byte[]{10, 18, -33, -72, -108, -59, -119, -81, -64, -54, 7, 11, 120, -120, -35, 88, 75, 55, -15, 118, -3, -26, 67, 67, 111, -4, 90, -21, 19, -106, 9, -99}, new byte[]{19, -94, -15, 114, 53, 123, -74, 67, -126, -99, 90, 56, 5, 124, 65, 55, 75, 5, 110, 11, -125, 75, 53, 18, 80, 120, 6, 0, -59, -109, -126, 23}, new byte[]{-20, 127, -41, -98, -48, 45, -6, -123, -68, 73, -108, 38, -83, -82, 62, -66, 35, -17, 5, 36, -13, -51, 105, 87, 19, -109, 36, -72, 59, 24, -54, 76}));
    }

    public final void notifySyspropsChanged() {
        // Calls HwBinder.enableInstrumentation, whereas setHALInstrumentation has an empty body
        // and does nothing.
        HwBinder.enableInstrumentation();
    }

    public final DebugInfo getDebugInfo() {
        DebugInfo debugInfo = new DebugInfo();
        // The pid comes from HidlSupport.getPidIfSharable, and ptr and arch are always 0.
        debugInfo.pid = HidlSupport.getPidIfSharable();
        debugInfo.ptr = 0L;
        debugInfo.arch = 0;
        return debugInfo;
    }
}
