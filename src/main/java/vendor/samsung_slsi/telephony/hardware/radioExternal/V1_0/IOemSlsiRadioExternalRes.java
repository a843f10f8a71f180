/*
 * Declares the two raw response callbacks and a Stub that receives them over HwBinder and hands
 * each one to the abstract method a subclass implements. Each response starts with a
 * RadioExternalResponseInfo record, read through its own length-prefixed decoder, followed by a
 * byte vector and, in the segmented form, index and total. The Stub also answers the
 * base-interface chain, descriptor and ping queries, and keeps no state of its own.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Responses to sendRequestRaw, delivered by the vendor service.
 */
public interface IOemSlsiRadioExternalRes extends IHwInterface {
    /**
     * The same string that interfaceDescriptor returns and queryLocalInterface matches.
     */
    public static final String kInterfaceName = "vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalRes";

    void sendRequestRawResponse(RadioExternalResponseInfo info, ArrayList<Byte> data)
            throws RemoteException;

    /**
     * Segmented form of sendRequestRawResponse, carrying index and total after the data.
     */
    void sendRequestRawResponseSeg(RadioExternalResponseInfo info, ArrayList<Byte> data,
            int index, int total)
            throws RemoteException;

    /**
     * Receives the responses over HwBinder and dispatches each transaction code to the matching
     * method.
     */
    public abstract static class Stub extends android.os.HwBinder implements IOemSlsiRadioExternalRes {
        @Override
        public android.os.IHwBinder asBinder() {
            return this;
        }

        /**
         * Returns a new list each time, with this interface before the base.
         */
        public final java.util.ArrayList<String> interfaceChain() {
            return new java.util.ArrayList<String>(java.util.Arrays.asList(new String[]{"vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalRes", "android.hidl.base@1.0::IBase"}));
        }

        public final String interfaceDescriptor() {
            return "vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalRes";
        }

        /**
         * Reports success without keeping recipient or cookie.
         */
        public final boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        public final boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient) {
            return true;
        }

        public final void ping() {
        }

        /**
         * Only the exact descriptor yields this; anything else, null included, yields null.
         */
        public android.os.IHwInterface queryLocalInterface(String descriptor) {
            if ("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalRes".equals(descriptor)) {
                return this;
            }
            return null;
        }

        public void onTransact(int _hidl_code, android.os.HwParcel _hidl_request, android.os.HwParcel _hidl_reply, int _hidl_flags) throws android.os.RemoteException {
            // Codes 1 and 2 are oneway responses and write no reply.
            switch (_hidl_code) {
                case 1: {
                    _hidl_request.enforceInterface("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalRes");
                    // A fresh info object per call, so fields missing from a shorter record stay
                    // 0.
                    RadioExternalResponseInfo info = new RadioExternalResponseInfo();
                    // readFromParcel seeks to the end of its declared record, so the byte vector
                    // read next starts right after it.
                    info.readFromParcel(_hidl_request);
                    java.util.ArrayList<Byte> data = _hidl_request.readInt8Vector();
                    sendRequestRawResponse(info, data);
                    return;
                }
                case 2: {
                    _hidl_request.enforceInterface("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalRes");
                    RadioExternalResponseInfo info = new RadioExternalResponseInfo();
                    info.readFromParcel(_hidl_request);
                    java.util.ArrayList<Byte> data = _hidl_request.readInt8Vector();
                    // index and total follow the vector, in that order.
                    int index = _hidl_request.readInt32();
                    int total = _hidl_request.readInt32();
                    sendRequestRawResponseSeg(info, data, index, total);
                    return;
                }
                default:
                    // Codes outside this inner switch return with no reply written.
                    switch (_hidl_code) {
                        case 256067662:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            java.util.ArrayList<String> _hidl_out_descriptors = interfaceChain();
                            // Status 0 precedes the descriptor list in the reply.
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.writeStringVector(_hidl_out_descriptors);
                            _hidl_reply.send();
                            return;
                        case 256136003:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            String _hidl_out_descriptor = interfaceDescriptor();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.writeString(_hidl_out_descriptor);
                            _hidl_reply.send();
                            return;
                        case 256921159:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            // ping does nothing, so the reply carries just status 0.
                            ping();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.send();
                            return;
                    }
            }
        }
    }
}
