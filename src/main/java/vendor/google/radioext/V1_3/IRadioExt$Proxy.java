/*
 * Turns each interface call into one binder transaction on the wrapped remote object. Every method
 * follows the same sequence: build a request parcel, write an interface token and then the
 * arguments in declaration order, transact with a fixed method code, release the request's
 * temporary storage, and release the reply in a finally block. Calls sent with the oneway flag
 * return once sent and read nothing back. Calls sent with flags 0 check the reply status and,
 * where they return a value, read it from the reply before it is released. Any Throwable leaves
 * unchanged through rethrowUnchecked.
 */
package vendor.google.radioext.V1_3;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

import vendor.google.radioext.V1_0.IRadioExtResponse;

/**
 * Client side of the 1.3 interface over one binder, in the form of the 1.5 proxy: each method
 * writes the token of the version that declares it and sends its arguments under that
 * version's transaction code.
 */
public final class IRadioExt$Proxy implements IRadioExt {
        /**
         * The binder that every transaction, equality check, hash and death link goes through; it
         * is set once, in the constructor.
         */
        private IHwBinder mRemote;

        public IRadioExt$Proxy (IHwBinder remote) {
            // Rejecting null here makes a missing binder fail with NullPointerException at
            // construction instead of on the first call.
            mRemote = Objects.requireNonNull(remote);
        }

        @Override
        public IHwBinder asBinder() {
            return mRemote;
        }

        @Override
        public String toString() {
            // Builds the name from a remote interfaceDescriptor call, so printing a proxy costs a
            // transaction. If that call ends in RemoteException, the fixed fallback text is
            // returned instead.
            try {
                // The unreachable throw lets the try block count as throwing RemoteException,
                // which Java requires before it allows the catch clause below. interfaceDescriptor
                // can still let one through, because rethrowUnchecked hides checked exceptions.
                if (false) {
                    throw (RemoteException) null;
                }
                // interfaceDescriptor returns the server's descriptor text, so the result reads as
                // that text followed by @Proxy.
                return this.interfaceDescriptor() + "@Proxy";
            } catch (RemoteException ex) {
                /* ignored; handled below. */
            }
            // Reached only after a RemoteException from interfaceDescriptor; other exceptions
            // leave toString.
            return "[class or subclass of vendor.google.radioext@1.3::IRadioExt]@Proxy";
        }

        @Override
        public final boolean equals(Object other) {
            // Two proxies compare through HidlSupport.interfacesEqual, while hashCode uses the
            // binder's hash, so proxies over the same binder hash alike.
            return HidlSupport.interfacesEqual(this, other);
        }

        @Override
        public final int hashCode() {
            // Uses only the binder's hash, so unlike toString it makes no remote call.
            return this.asBinder().hashCode();
        }

        @Override
        public void setCallback(IRadioExtResponse responseCallback, vendor.google.radioext.V1_0.IRadioExtIndication indicationCallback)
                {
            // Runs as a two-way call with flags 0, so transact waits for the server and
            // verifySuccess turns a failure status in the reply into an exception. Nothing else is
            // read back.
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                // A null callback, in either argument, is sent as a null binder rather than
                // dereferenced.
                _hidl_request.writeStrongBinder(responseCallback == null ? null : responseCallback.asBinder());
                _hidl_request.writeStrongBinder(indicationCallback != null ? indicationCallback.asBinder() : null);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Code 1 with flags 0 makes this a blocking call; among the 1.0 methods here
                    // it is the only one that waits for the server.
                    mRemote.transact(1 /* setCallback */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    // The request's temporary storage is released only after transact returns
                    // without throwing. The reply is released in the finally block on every path,
                    // including exceptions.
                    _hidl_request.releaseTemporaryStorage();
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, passes out unchanged through rethrowUnchecked, so
                // callers see the same RemoteException or runtime error the binder raised.
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public void pingRequest(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                // The 1.0 methods write the 1.0 token, which comes before every argument.
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                // Every method of this interface that takes a serial writes it first.
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // The oneway flag makes transact return once the request is sent, so there is
                    // no verifySuccess and the reply parcel is never read.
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

        @Override
        public void updateSconeInfo(int serial, vendor.google.radioext.V1_0.SconeInfo info)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The struct writes its own buffer after the serial, keeping arguments in
                // declaration order.
                info.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sent oneway: the struct's buffer goes out, the request's temporary storage
                    // is released after sending, and nothing comes back.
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

        @Override
        public void updateRadioConfig(int serial, vendor.google.radioext.V1_0.RadioConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                // config is the 1.0 RadioConfig struct, written as its own buffer after the
                // serial.
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Each transaction code selects the server method, so changing it would invoke
                    // a different method.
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

        @Override
        public void applyRadioConfigChanges(int serial, int knownChangeMask)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The mask goes as a plain int32 after the serial.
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

        @Override
        public void getRadioConfigVersion(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // getRadioConfigVersion carries only the serial; the 1.1 variant below adds a
                    // slotId and uses code 16.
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

        @Override
        public void getMetricsData(int serial, boolean reset)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                // reset is written as a bool after the serial.
                _hidl_request.writeBool(reset);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sent oneway, so no metrics data is read here; the call returns with nothing
                    // once the request is sent.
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

        @Override
        public void updateLocationMcc(int serial, ArrayList<Integer> mccList)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The MCC list is written as an int32 vector after the serial, with its element
                // count taken from the list.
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

        @Override
        public void getPowerAnomalyData(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                // Only the token differs from the 1.0 methods above; the body is just the serial.
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Code 11 continues the numbering after the last 1.0 method, which uses 10.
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

        @Override
        public void enablePowerDataCollection(int serial, boolean enable)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                // enable is written as a bool after the serial.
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

        @Override
        public void readRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                // Sends the 1.1 RadioConfig as input, exactly as writeRadioConfig does; only the
                // transaction code, 13 versus 14, tells the two apart.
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

        @Override
        public void writeRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                // Same payload as readRadioConfig; code 14 selects the write.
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

        @Override
        public void getRadioConfigVersion_1_1(int serial, int slotId)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                // slotId follows serial as a second int32.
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

        @Override
        public void updateDeviceState_1_1(int serial, vendor.google.radioext.V1_1.DeviceState state)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The 1.1 state writes its own buffer; the 1.3 variant below uses the 48-byte
                // layout that embeds this one at offset 0.
                state.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sent oneway, so this call reports no server-side status.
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

        @Override
        public vendor.google.radioext.V1_2.ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, vendor.google.radioext.V1_2.ModemThermalMitigationConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                // serial goes first, then the 1.2 config struct as its own buffer.
                _hidl_request.writeInt32(serial);
                config.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Two-way: the reply must succeed before the result is read from it.
                    mRemote.transact(18 /* modemThermalMitigationRequest */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    vendor.google.radioext.V1_2.ModemThermalMitigationReturn _hidl_out_ret = new vendor.google.radioext.V1_2.ModemThermalMitigationReturn();
                    // The result struct is read from the reply inside the try, before the finally
                    // block releases the reply. The return value is fixed before finally runs.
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

        @Override
        public void updateRegulatoryDomain(int serial, String regulatoryDomain)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The domain is written as a HIDL string after the serial.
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

        @Override
        public void getStatsAtomList(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // getStatsAtomList carries only the serial and reads nothing back.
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

        @Override
        public void getStatsAtomData(int serial, int key, boolean clear)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(key);
                // key and clear follow serial in that order.
                _hidl_request.writeBool(clear);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sent oneway, so the requested atom data does not come back in this reply.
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

        @Override
        public void updateValidationResult(int serial, vendor.google.radioext.V1_2.ValidationResult validationResult)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
                _hidl_request.writeInt32(serial);
                // validationResult writes its own buffer after the serial.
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

        @Override
        public void requestTrafficStats_1_3(int serial, vendor.google.radioext.V1_3.TrafficStatsConfig config)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                // The 1.3 methods write the 1.3 token.
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The traffic stats config struct writes its own buffer after the serial.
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
                    // Same two-way pattern as the 1.2 request, with the 1.3 config and result
                    // types, under code 25.
                    mRemote.transact(25 /* modemThermalMitigationRequest_1_3 */, _hidl_request, _hidl_reply, 0 /* flags */);
                    // verifySuccess runs before releaseTemporaryStorage and before the result is
                    // read, so a failure status throws without touching the result.
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    vendor.google.radioext.V1_3.ModemThermalMitigationReturn _hidl_out_ret = new vendor.google.radioext.V1_3.ModemThermalMitigationReturn();
                    // Reads the 1.3 result struct into a new object on each call, so callers never
                    // share a returned instance.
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

        @Override
        public void isEuiccDownloaded(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sends only a serial; being oneway, it reads no answer from this call's
                    // reply.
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

        @Override
        public void setEuiccDownloaded(int serial, boolean isDownloaded)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                // The flag follows the serial as a bool.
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

        @Override
        public void setAntennaConfig(int serial, int antennaConfig)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                // antennaConfig is sent as a plain int32.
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

        @Override
        public void readAntennaConfig(int serial)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sends only a serial and, being oneway, reads nothing back; setAntennaConfig
                    // above sends the value under code 28.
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

        @Override
        public void updateDeviceState_1_3(int serial, vendor.google.radioext.V1_3.DeviceState state)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                // DeviceState.writeToParcel writes one 48-byte buffer holding the 1.1 state, both
                // band bitfields and the hall sensor byte.
                state.writeToParcel(_hidl_request);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Code 30 is oneway, as is updateDeviceState_1_1 at code 17.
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

        @Override
        public void setPreferredCameraFreq(int serial, int knownUpdateMask, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                // The band list is written as an int32 vector after the mask.
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Sent oneway, so it returns as soon as transact does.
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

        @Override
        public void setPreferredDisplayFreq(int serial, int knownUpdateMask, ArrayList<Integer> normalBands)
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
                _hidl_request.writeInt32(serial);
                _hidl_request.writeInt32(knownUpdateMask);
                // Same arguments as the camera variant: serial, mask, then the int32 band vector.
                _hidl_request.writeInt32Vector(normalBands);
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Unlike setPreferredCameraFreq, this call uses flags 0. It blocks until the
                    // server replies and verifySuccess reports a failure status, though nothing is
                    // returned.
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

        @Override
        public ArrayList<String> interfaceChain()
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                // Base-interface queries write the IBase token and use large fixed codes instead
                // of the small per-method ones.
                _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Two-way, so the descriptor list can be read from the reply.
                    mRemote.transact(256067662 /* interfaceChain */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    // The reply holds a vector of interface descriptor strings.
                    ArrayList<String> _hidl_out_descriptors = _hidl_reply.readStringVector();
                    return _hidl_out_descriptors;
                }
                finally {
                    // Runs after the vector has been read, because the return inside try finishes
                    // its read first.
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        public String interfaceDescriptor()
                {
            try {
                HwParcel _hidl_request = new HwParcel();
                _hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
                HwParcel _hidl_reply = new HwParcel();
                try {
                    // Two-way, and called from toString, so each toString of a proxy makes this
                    // transaction.
                    mRemote.transact(256136003 /* interfaceDescriptor */, _hidl_request, _hidl_reply, 0 /* flags */);
                    _hidl_reply.verifySuccess();
                    _hidl_request.releaseTemporaryStorage();
                    // The single descriptor string read here is what toString prints before
                    // @Proxy.
                    String _hidl_out_descriptor = _hidl_reply.readString();
                    return _hidl_out_descriptor;
                }
                finally {
                    _hidl_reply.release();
                }
            } catch (Throwable thrown) {
                // A failed descriptor call leaves as the original exception, which toString
                // catches when it is a RemoteException.
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
            // Delegates straight to the binder and returns its result; the cookie is passed
            // through untouched.
            return mRemote.linkToDeath(recipient, cookie);
        }

        /**
         * Declared to throw a type parameter T, which at each call site is inferred as an
         * unchecked type. The cast therefore checks nothing at run time, and the original
         * Throwable, even a checked RemoteException, is thrown as is. The method never returns, so
         * the throw of its result at each call site exists only to satisfy Java's flow rules.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
