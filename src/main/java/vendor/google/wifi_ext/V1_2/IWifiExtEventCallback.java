/*
 * Extends the 1.1 event callback with two 1.2 events, a second SAR scenario event and a TWT status
 * flag, and provides a Stub base that a listener subclasses and registers as a HwBinder. Incoming
 * transactions reach onTransact, which checks the token of the version that declares each code and
 * calls the matching method. A 1.2 listener therefore also receives the 1.1 event.
 */
package vendor.google.wifi_ext.V1_2;

import android.os.RemoteException;

/**
 * Because it extends the 1.1 interface, an implementation must also provide onSarScenarioChanged.
 */
public interface IWifiExtEventCallback extends vendor.google.wifi_ext.V1_1.IWifiExtEventCallback {
    void onSarScenarioChanged_1_2(int scenario) throws RemoteException;

    void onTwtStatusChanged(boolean status) throws RemoteException;

    /**
     * Receives the 1.1 and 1.2 event callbacks over HwBinder and dispatches each transaction code
     * to the matching method.
     */
    public abstract static class Stub extends android.os.HwBinder implements IWifiExtEventCallback {
        public android.os.IHwBinder asBinder() {
            return this;
        }

        public final java.util.ArrayList<String> interfaceChain() {
            // Lists the 1.2 descriptor, then 1.1, then IBase, most derived first; a new list is
            // built on each call.
            return new java.util.ArrayList<String>(java.util.Arrays.asList(new String[]{"vendor.google.wifi_ext@1.2::IWifiExtEventCallback", "vendor.google.wifi_ext@1.1::IWifiExtEventCallback", "android.hidl.base@1.0::IBase"}));
        }

        public final String interfaceDescriptor() {
            return "vendor.google.wifi_ext@1.2::IWifiExtEventCallback";
        }

        public final boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        public final boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient) {
            return true;
        }

        public android.os.IHwInterface queryLocalInterface(String descriptor) {
            // Only the 1.2 descriptor matches; asking for the 1.1 callback descriptor returns null
            // even though this stub implements that interface.
            if ("vendor.google.wifi_ext@1.2::IWifiExtEventCallback".equals(descriptor)) {
                return this;
            }
            return null;
        }

        public String toString() {
            return interfaceDescriptor() + "@Stub";
        }

        public void onTransact(int _hidl_code, android.os.HwParcel _hidl_request, android.os.HwParcel _hidl_reply, int _hidl_flags) throws android.os.RemoteException {
            switch (_hidl_code) {
                case 1:
                    // Code 1 still checks the 1.1 token, since that event is declared in 1.1.
                    _hidl_request.enforceInterface("vendor.google.wifi_ext@1.1::IWifiExtEventCallback");
                    onSarScenarioChanged(_hidl_request.readInt32());
                    return;
                case 2:
                    _hidl_request.enforceInterface("vendor.google.wifi_ext@1.2::IWifiExtEventCallback");
                    // Codes 2 and 3 check the 1.2 token; like code 1, they write no reply.
                    onSarScenarioChanged_1_2(_hidl_request.readInt32());
                    return;
                case 3:
                    _hidl_request.enforceInterface("vendor.google.wifi_ext@1.2::IWifiExtEventCallback");
                    // The TWT event carries a single bool instead of an int32.
                    onTwtStatusChanged(_hidl_request.readBool());
                    return;
                case 256067662:
                    _hidl_request.enforceInterface("android.hidl.base@1.0::IBase");
                    java.util.ArrayList<String> _hidl_out_descriptors = interfaceChain();
                    // Only the base queries write status 0 and their payload, then send the reply.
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
                // Codes other than 1 to 3 and the two base queries are ignored with no reply.
                default:
                    return;
            }
        }
    }
}
