/*
 * Client-side proxy that turns each IRadioExt call into one HIDL transaction on a wrapped
 * IHwBinder. Each transacting method builds a request HwParcel with an interface token and its
 * arguments in order, calls transact with the method's code, frees the request's temporary
 * storage, and releases the reply in a finally block. Calls flagged oneway return once the request
 * is sent. Blocking calls check the reply status and, where the method has a result, parse it from
 * the reply. Failures of any kind, checked ones included, leave through rethrowUnchecked, so no
 * method declares RemoteException.
 */
package vendor.google.radioext.V1_5;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

import vendor.google.radioext.V1_0.IRadioExtResponse;

/**
 * IRadioExt.asInterface builds one of these when the binder is not a local object. The proxy holds
 * no state besides the binder, and no method caches a reply.
 */
public final class IRadioExt$Proxy implements IRadioExt {
        /**
         * Remote endpoint for every transaction. It is set only in the constructor, and the
         * constructor rejects null, so it is never null.
         */
        private IHwBinder mRemote;

        public IRadioExt$Proxy (IHwBinder remote) {
            // requireNonNull throws NullPointerException for a null binder, so later calls need no
            // null check on mRemote.
            mRemote = Objects.requireNonNull(remote);
        }

        @Override
        public IHwBinder asBinder() {
            // Returns the wrapped binder itself, which hashCode uses as this proxy's hash source.
            return mRemote;
        }

        @Override
        public String toString() {
            try {
                // interfaceDescriptor() rethrows RemoteException unchecked; this lets the catch below name it.
                if (false) {
                    throw (RemoteException) null;
                }
                return this.interfaceDescriptor() + "@Proxy";
            } catch (RemoteException ex) {
                /* ignored; handled below. */
            }
            // Reached only when the descriptor call failed with a RemoteException. Any other
            // exception from that call propagates out of toString.
            return "[class or subclass of vendor.google.radioext@1.5::IRadioExt]@Proxy";
        }

        @Override
        public final boolean equals(Object other) {
            // Equality is decided by HidlSupport.interfacesEqual rather than by object identity,
            // so two separate proxy instances can compare equal.
            return HidlSupport.interfacesEqual(this, other);
        }

        @Override
        public final int hashCode() {
            // Hashes the wrapped binder, so proxies wrapping the same binder object get the same
            // hash code.
            return this.asBinder().hashCode();
        }

        /**
         * Registers both callbacks in one blocking transaction with flags 0. It returns only after
         * the reply status has been verified.
         */
        @Override
        public void setCallback(IRadioExtResponse responseCallback, vendor.google.radioext.V1_0.IRadioExtIndication indicationCallback)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                // A null callback is sent as a null binder. The response binder is written before
                // the indication binder, and the receiver reads them in that order.
                _hidl_request.writeStrongBinder(responseCallback == null ? null : responseCallback.asBinder());
                _hidl_request.writeStrongBinder(indicationCallback != null ? indicationCallback.asBinder() : null);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Flags 0 makes transact wait for the reply. If verifySuccess then throws on a
                    // failure status, releaseTemporaryStorage is skipped, but the finally block
                    // still releases the reply.
                    mRemote.transact(1 /* setCallback */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    // Frees buffers the request held for the transaction. It runs only after the
                    // call succeeded.
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    // Runs whether the transaction succeeded or threw, so the reply's storage is
                    // released on every path.
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                // The compiler treats rethrowUnchecked as returning a value, so this throw marks
                // the path as ending. The original throwable, checked or not, reaches the caller
                // unchanged.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The request is just the 1.0 token and one int. As a oneway call it returns once the
         * request is handed off, and no reply status is read.
         */
        @Override
        public void pingRequest(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Flag 1 is the oneway flag, so the reply stays empty and is only released.
                    mRemote.transact(2 /* pingRequest */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Serializes serial, then the SconeInfo struct. A null info throws NullPointerException
         * from writeToParcel before any transaction, and rethrowUnchecked passes it to the caller.
         */
        @Override
        public void updateSconeInfo(int serial, vendor.google.radioext.V1_0.SconeInfo info)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                info.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(3 /* updateSconeInfo */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Same layout as updateSconeInfo, but with the V1_0 RadioConfig struct and code 5. It is
         * oneway, so nothing is verified or returned.
         */
        @Override
        public void updateRadioConfig(int serial, vendor.google.radioext.V1_0.RadioConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(5 /* updateRadioConfig */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Sends the mask as a plain int32 right after serial: serial 4 and mask 3 go out as int32
         * 4, then int32 3. The proxy never inspects the mask bits.
         */
        @Override
        public void applyRadioConfigChanges(int serial, int knownChangeMask)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownChangeMask);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(6 /* applyRadioConfigChanges */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Takes only a serial, and the call is oneway and void. Any version the remote produces
         * cannot come back through this call's return value.
         */
        @Override
        public void getRadioConfigVersion(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(7 /* getRadioConfigVersion */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The reset flag is written with writeBool after the serial. The call returns without
         * waiting for the remote.
         */
        @Override
        public void getMetricsData(int serial, boolean reset)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeBool(reset);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(8 /* getMetricsData */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The list goes out as one int32 vector after the serial, keeping list order. The receiver
         * sees the same sequence of codes the caller built.
         */
        @Override
        public void updateLocationMcc(int serial, ArrayList<Integer> mccList)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32Vector(mccList);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(9 /* updateLocationMcc */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Oneway request carrying only the serial and the 1.0 token.
         */
        @Override
        public void requestDebugStat(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(10 /* requestDebugStat */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * First method here that carries the 1.1 token. Each method's token names the version that
         * declares it, not the 1.5 version this proxy implements.
         */
        @Override
        public void getPowerAnomalyData(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(11 /* getPowerAnomalyData */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Writes serial, then enable as a bool, under the 1.1 token. It is oneway, so the caller
         * learns nothing about the outcome here.
         */
        @Override
        public void enablePowerDataCollection(int serial, boolean enable)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeBool(enable);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(12 /* enablePowerDataCollection */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Sends the caller's V1_1 RadioConfig struct outward, just as writeRadioConfig does, but
         * with code 13. Nothing is read back, since the call is oneway and void.
         */
        @Override
        public void readRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(13 /* readRadioConfig */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Identical payload to readRadioConfig. Only the transaction code, 14, tells the remote
         * which operation is meant.
         */
        @Override
        public void writeRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(14 /* writeRadioConfig */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Adds slotId after serial, so the receiver reads serial then slot. Code 16 keeps it apart
         * from the 1.0 getRadioConfigVersion on code 7.
         */
        @Override
        public void getRadioConfigVersion_1_1(int serial, int slotId)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(slotId);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(16 /* getRadioConfigVersion_1_1 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Serializes the V1_1 DeviceState struct after the serial. updateDeviceState_1_3 uses a
         * different struct type, token and code.
         */
        @Override
        public void updateDeviceState_1_1(int serial, vendor.google.radioext.V1_1.DeviceState state)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                state.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(17 /* updateDeviceState_1_1 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Blocking call with a result. After verifySuccess, a new ModemThermalMitigationReturn is
         * filled from the reply inside the try, so it is complete before the finally block
         * releases the reply.
         */
        @Override
        public vendor.google.radioext.V1_2.ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, vendor.google.radioext.V1_2.ModemThermalMitigationConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(18 /* modemThermalMitigationRequest */, _hidl_request, _hidl_reply, 0 /* flags */);
                    // Must run before readFromParcel, so that a failure status throws instead of
                    // being parsed as result data.
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    vendor.google.radioext.V1_2.ModemThermalMitigationReturn _hidl_out_ret = new vendor.google.radioext.V1_2.ModemThermalMitigationReturn();
                    // The struct reads its fields in the order the remote wrote them. The reply
                    // must still be live here, which is why the return happens inside the try.
                    _hidl_out_ret.readFromParcel(_hidl_reply);
                    return _hidl_out_ret;
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The domain string follows the serial. It is oneway, so no acknowledgement comes back.
         */
        @Override
        public void updateRegulatoryDomain(int serial, String regulatoryDomain)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeString(regulatoryDomain);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(19 /* updateRegulatoryDomain */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Oneway request with just the serial under the 1.2 token.
         */
        @Override
        public void getStatsAtomList(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(20 /* getStatsAtomList */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Writes serial, key and clear in that order. For example, serial 1, key 10 and clear true
         * go out as int32 1, int32 10, then bool true.
         */
        @Override
        public void getStatsAtomData(int serial, int key, boolean clear)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(key);
                _hidl_request.writeBool(clear);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(21 /* getStatsAtomData */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Serializes the ValidationResult struct after the serial. A null argument fails in
         * writeToParcel before anything is sent.
         */
        @Override
        public void updateValidationResult(int serial, vendor.google.radioext.V1_2.ValidationResult validationResult)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                validationResult.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(23 /* updateValidationResult */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * First method here with the 1.3 token. It sends the TrafficStatsConfig struct after the
         * serial, oneway.
         */
        @Override
        public void requestTrafficStats_1_3(int serial, vendor.google.radioext.V1_3.TrafficStatsConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(24 /* requestTrafficStats_1_3 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Same blocking request-and-parse path as modemThermalMitigationRequest, but with the V1_3
         * config and return types, the 1.3 token and code 25.
         */
        @Override
        public vendor.google.radioext.V1_3.ModemThermalMitigationReturn modemThermalMitigationRequest_1_3(int serial, vendor.google.radioext.V1_3.ModemThermalMitigationConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(25 /* modemThermalMitigationRequest_1_3 */, _hidl_request, _hidl_reply, 0 /* flags */);
                    // Checks the reply status first, so a failed call never yields a half-read
                    // result.
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    vendor.google.radioext.V1_3.ModemThermalMitigationReturn _hidl_out_ret = new vendor.google.radioext.V1_3.ModemThermalMitigationReturn();
                    _hidl_out_ret.readFromParcel(_hidl_reply);
                    return _hidl_out_ret;
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Oneway and void, so the state it asks about is not returned by this call.
         */
        @Override
        public void isEuiccDownloaded(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(26 /* isEuiccDownloaded */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Writes the flag as a bool after the serial. It does not wait for the remote to apply it.
         */
        @Override
        public void setEuiccDownloaded(int serial, boolean isDownloaded)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeBool(isDownloaded);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(27 /* setEuiccDownloaded */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The antenna setting travels as a bare int32. The proxy does no range checking on it.
         */
        @Override
        public void setAntennaConfig(int serial, int antennaConfig)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(antennaConfig);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(28 /* setAntennaConfig */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Carries only the serial. Like the other oneway reads, it returns nothing directly.
         */
        @Override
        public void readAntennaConfig(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(29 /* readAntennaConfig */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Sends the V1_3 DeviceState struct with code 30, distinct from the 1.1 variant's code 17.
         */
        @Override
        public void updateDeviceState_1_3(int serial, vendor.google.radioext.V1_3.DeviceState state)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                state.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(30 /* updateDeviceState_1_3 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Writes serial, mask, then the band list as an int32 vector. It is oneway, unlike
         * setPreferredDisplayFreq, which has the same argument layout.
         */
        @Override
        public void setPreferredCameraFreq(int serial, int knownUpdateMask, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(31 /* setPreferredCameraFreq */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Same arguments as setPreferredCameraFreq, but it transacts with flags 0. The caller
         * blocks until the remote replies, and a failure status throws from verifySuccess.
         */
        @Override
        public void setPreferredDisplayFreq(int serial, int knownUpdateMask, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(34 /* setPreferredDisplayFreq */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Adds seq between the mask and the band list, so the order on the wire is serial, mask,
         * seq, then bands. It is oneway.
         */
        @Override
        public void setPreferredCameraFreq_1_4(int serial, int knownUpdateMask, int seq, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.4::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                _hidl_request.writeInt32(seq);
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(35 /* setPreferredCameraFreq_1_4 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Same layout as setPreferredCameraFreq_1_4 with code 38. Unlike the 1.3 display variant,
         * it is oneway and does not wait.
         */
        @Override
        public void setPreferredDisplayFreq_1_4(int serial, int knownUpdateMask, int seq, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.4::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                _hidl_request.writeInt32(seq);
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(38 /* setPreferredDisplayFreq_1_4 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The only method here sent with the 1.5 token. Calling it with serial 7, mask 1, seq 3
         * and bands [2, 5] writes int32 7, int32 1, int32 3, then a vector holding 2 and 5.
         */
        @Override
        public void setPreferredCameraFreq_1_5(int serial, int knownUpdateMask, int seq, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.5::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                _hidl_request.writeInt32(seq);
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(39 /* setPreferredCameraFreq_1_5 */, _hidl_request, _hidl_reply, 1 /* oneway */);
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Asks the remote for the descriptors it implements, using the IBase token because the
         * method belongs to the base interface. asInterface scans this list for the 1.5
         * descriptor.
         */
        @Override
        public ArrayList<String> interfaceChain()
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(256067662 /* interfaceChain */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    // The list is read only after verifySuccess has passed, and before the finally
                    // block releases the reply.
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

        /**
         * Blocking base-interface call that returns the remote's own descriptor string. toString
         * builds its text from this.
         */
        public String interfaceDescriptor()
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
                HwParcel _hidl_reply = new HwParcel();
                try {
                    mRemote.transact(256136003 /* interfaceDescriptor */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    String _hidl_out_descriptor = _hidl_reply.readString();
                    return _hidl_out_descriptor;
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
            // Registers recipient on the wrapped binder and returns the binder's own result.
            // cookie is passed through as given.
            return mRemote.linkToDeath(recipient, cookie);
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at run time, so no ClassCastException occurs and the
            // original object is thrown. The method never returns normally; its RuntimeException
            // return type only lets callers write throw rethrowUnchecked(...).
            throw (T) thrown;
        }
    }
