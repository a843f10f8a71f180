/*
 * Each call builds an HwParcel under the interface token, writes its arguments in the listed order
 * and transacts under a fixed code. Codes 1 and 2 go out oneway, so their reply is never checked
 * or read, while setResponseFunctions and interfaceChain wait for the reply and read results from
 * it. Every failure, including RemoteException, leaves the methods through rethrowUnchecked, which
 * is why none of them declares throws.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.HwParcel;
import android.os.IHwBinder;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Client side of the 1.0 interface over one binder: each method packs its arguments into a parcel
 * and sends them under a fixed transaction code.
 */
public final class IOemSlsiRadioExternal$Proxy implements IOemSlsiRadioExternal {
        private IHwBinder mRemote;

        public IOemSlsiRadioExternal$Proxy(IHwBinder remote) {
            // Rejects a null binder at construction.
            mRemote = Objects.requireNonNull(remote);
        }

        @Override
        public IHwBinder asBinder() {
            return mRemote;
        }

        @Override
        public void clearResponseFunctions(int clientId)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");
                _hidl_request.writeInt32(clientId);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Flag 1 returns without waiting for the service, so no verifySuccess follows
                    // and the reply stays empty.
                    mRemote.transact(1 /* clearResponseFunctions */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                // Rethrows thrown as it is, checked or not, so callers see the original
                // RemoteException or error.
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public void sendRequestRaw(int serial, int clientId, int rilcMsgId, int slotId, int dataLength, ArrayList<Byte> data)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");
                // Five int32 values go out in parameter order, then data as a byte vector; the
                // receiver must read them in the same order.
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(clientId);
                _hidl_request.writeInt32(rilcMsgId);
                _hidl_request.writeInt32(slotId);
                // dataLength travels as its own field, separate from the vector's element count.
                _hidl_request.writeInt32(dataLength);
                _hidl_request.writeInt8Vector(data);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(2 /* sendRequestRaw */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public int setResponseFunctions(IOemSlsiRadioExternalRes iOemSlsiRadioExternalRes, IOemSlsiRadioExternalInd iOemSlsiRadioExternalInd)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");
                // Either callback may be null, and a null one is sent as a null binder.
                _hidl_request.writeStrongBinder(iOemSlsiRadioExternalRes == null ? null : iOemSlsiRadioExternalRes.asBinder());
                _hidl_request.writeStrongBinder(iOemSlsiRadioExternalInd == null ? null : iOemSlsiRadioExternalInd.asBinder());
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(3 /* setResponseFunctions */, _hidl_request, _hidl_reply, 0 /* flags */);
                    // This call is synchronous, so the transport status is checked before the
                    // returned client id is read.
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    // The reply holds only the int32 client id; no status object precedes it.
                    int _hidl_out_clientId = _hidl_reply.readInt32();
                    return _hidl_out_clientId;
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public ArrayList<String> interfaceChain()
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Uses the base IBase token and reads the chain of descriptors as a string
                    // vector.
                    mRemote.transact(256067662 /* interfaceChain */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    ArrayList<String> _hidl_out_descriptors = _hidl_reply.readStringVector();
                    return _hidl_out_descriptors;
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
            // Death notification is registered on the remote binder itself.
            return mRemote.linkToDeath(recipient, cookie);
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site, so a checked throwable passes
            // the type check; the method never returns, and the caller's throw only satisfies flow
            // analysis.
            throw (T) thrown;
        }
    }
