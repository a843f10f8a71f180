/*
 * Declares the two raw indication callbacks and a Stub that a subclass extends to receive them.
 * onTransact checks the interface token, reads the arguments in a fixed order and calls the
 * abstract method the subclass implements. A separate inner switch answers the base-interface
 * queries for the chain, the descriptor and ping. The Stub keeps no fields, so all state lives in
 * the subclass.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Unsolicited raw messages from the vendor service.
 */
public interface IOemSlsiRadioExternalInd extends IHwInterface {
    /**
     * Matches the first entry returned by interfaceChain and the descriptor that
     * queryLocalInterface accepts.
     */
    public static final String kInterfaceName = "vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalInd";

    void rilExternalRawIndication(int rilcMsgId, int slotId, ArrayList<Byte> data, int length)
            throws RemoteException;

    /**
     * Like rilExternalRawIndication, but index and total are read between data and length.
     */
    void rilExternalRawIndicationSeg(int rilcMsgId, int slotId, ArrayList<Byte> data,
            int index, int total, int length)
            throws RemoteException;

    /**
     * Receives the indications over HwBinder and dispatches each transaction code to the matching
     * method.
     */
    public abstract static class Stub extends android.os.HwBinder implements IOemSlsiRadioExternalInd {
        @Override
        public android.os.IHwBinder asBinder() {
            return this;
        }

        /**
         * Puts the most specific descriptor first and the base second; a fresh list is built on
         * each call.
         */
        public final java.util.ArrayList<String> interfaceChain() {
            return new java.util.ArrayList<String>(java.util.Arrays.asList(new String[]{"vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalInd", "android.hidl.base@1.0::IBase"}));
        }

        public final String interfaceDescriptor() {
            return "vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalInd";
        }

        /**
         * Returns true without storing recipient or cookie.
         */
        public final boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        public final boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient) {
            return true;
        }

        /**
         * Does nothing; the base ping transaction replies with status 0 only.
         */
        public final void ping() {
        }

        /**
         * Returns this only for the exact descriptor string, and null for any other string,
         * including null.
         */
        public android.os.IHwInterface queryLocalInterface(String descriptor) {
            if ("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalInd".equals(descriptor)) {
                return this;
            }
            return null;
        }

        public void onTransact(int _hidl_code, android.os.HwParcel _hidl_request, android.os.HwParcel _hidl_reply, int _hidl_flags) throws android.os.RemoteException {
            // Codes 1 and 2 are oneway indications and write no reply.
            switch (_hidl_code) {
                case 1: {
                    // Rejects a request whose interface token differs, before any argument is
                    // read.
                    _hidl_request.enforceInterface("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalInd");
                    int rilcMsgId = _hidl_request.readInt32();
                    int slotId = _hidl_request.readInt32();
                    // The byte vector sits between slotId and length, so the read order must match
                    // the sender's write order exactly.
                    java.util.ArrayList<Byte> data = _hidl_request.readInt8Vector();
                    int length = _hidl_request.readInt32();
                    rilExternalRawIndication(rilcMsgId, slotId, data, length);
                    return;
                }
                case 2: {
                    _hidl_request.enforceInterface("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternalInd");
                    int rilcMsgId = _hidl_request.readInt32();
                    int slotId = _hidl_request.readInt32();
                    java.util.ArrayList<Byte> data = _hidl_request.readInt8Vector();
                    // index and total come after data and before length.
                    int index = _hidl_request.readInt32();
                    int total = _hidl_request.readInt32();
                    int length = _hidl_request.readInt32();
                    rilExternalRawIndicationSeg(rilcMsgId, slotId, data, index, total, length);
                    return;
                }
                default:
                    // Base-interface codes are handled here; any code not listed falls out of both
                    // switches without writing or sending a reply.
                    switch (_hidl_code) {
                        case 256067662:
                            _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                            java.util.ArrayList<String> _hidl_out_descriptors = interfaceChain();
                            // Status 0 is written before the payload, and send() delivers the
                            // reply to the caller.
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
                            // ping has no payload, so only the status is sent.
                            ping();
                            _hidl_reply.writeStatus(0);
                            _hidl_reply.send();
                            return;
                    }
            }
        }
    }
}
