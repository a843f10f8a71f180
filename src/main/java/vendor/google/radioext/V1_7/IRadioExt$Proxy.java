/*
 * Turns each IRadioExt call into a HIDL transaction on one wrapped hardware binder, mRemote, which
 * is set once in the constructor and is the only state the methods share. Every method builds a
 * request parcel in the same order: the interface token of the version that declared the call,
 * then the arguments in parameter order, then a transact with a fixed code. Most calls are sent
 * one-way and ignore the reply; the synchronous ones call verifySuccess and then read any result
 * from the reply before it is released. Any throwable, including a checked RemoteException, leaves
 * through rethrow$ unchanged. IRadioExt.asInterface builds this proxy and calls interfaceChain on
 * it to confirm the remote lists the 1.7 descriptor before returning it.
 */
package vendor.google.radioext.V1_7;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

import vendor.google.radioext.V1_0.IRadioExtIndication;
import vendor.google.radioext.V1_0.IRadioExtResponse;
import vendor.google.radioext.V1_0.RadioConfig;
import vendor.google.radioext.V1_0.SconeInfo;
import vendor.google.radioext.V1_2.ModemThermalMitigationConfig;
import vendor.google.radioext.V1_2.ModemThermalMitigationReturn;
import vendor.google.radioext.V1_2.ValidationResult;
import vendor.google.radioext.V1_3.TrafficStatsConfig;

/**
 * Client-side proxy for a remote IRadioExt.
 */
public final class IRadioExt$Proxy implements IRadioExt {
    /**
     * The remote endpoint that every transaction, the hash code and linkToDeath go through; the
     * constructor is its only writer.
     */
    private IHwBinder mRemote;

    public IRadioExt$Proxy(IHwBinder remote) {
        // A null binder fails here with NullPointerException, so mRemote is never null once the
        // object exists.
        mRemote = Objects.requireNonNull(remote);
    }

    /**
     * Hands back the wrapped binder itself, which lets HidlSupport and IRadioExt.castFrom reach
     * the remote object behind this proxy.
     */
    @Override
    public IHwBinder asBinder() {
        return mRemote;
    }

    @Override
    public String toString() {
        // Asks the remote for its descriptor and appends "@Proxy"; if that round trip fails with a
        // RemoteException, the fixed descriptor string below is returned instead.
        try {
            // interfaceDescriptor() rethrows RemoteException without declaring it.
            if (false) {
                throw (RemoteException) null;
            }
            return this.interfaceDescriptor() + "@Proxy";
        } catch (RemoteException ex) {
            /* ignored; handled below */
        }
        // Reached only when the descriptor query threw RemoteException; any other throwable from
        // interfaceDescriptor still propagates out of toString.
        return "[class or subclass of vendor.google.radioext@1.7::IRadioExt]@Proxy";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is delegated to HidlSupport, so proxies are compared as HIDL interfaces rather
        // than by Java object identity.
        return HidlSupport.interfacesEqual(this, other);
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped binder keeps hashCode in step with equals, since two proxies built
        // on the same binder hash alike.
        return this.asBinder().hashCode();
    }

    // Methods from ::vendor::google::radioext::V1_0::IRadioExt follow.
    /**
     * Sets the response and indication callbacks.
     * @param radioExtResponse android radio response callback api.
     * @param radioExtIndication android radio indication callback api.
     */
    @Override
    public void setCallback(IRadioExtResponse radioExtResponse, IRadioExtIndication radioExtIndication)
            {
        // The reply parcel is created outside the try so the finally block can always release it,
        // whether transact succeeds or throws.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            // The token must be written first; the server checks it against the 1.0 descriptor
            // before it reads any argument.
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            // A null callback is sent as a null binder rather than failing here, so either
            // callback may be cleared; the order response then indication must match what the
            // server reads.
            hidl_request.writeStrongBinder(radioExtResponse == null ? null : radioExtResponse.asBinder());
            hidl_request.writeStrongBinder(radioExtIndication == null ? null : radioExtIndication.asBinder());

            // Flags 0 make this a blocking call, so the reply holds the remote's status when
            // transact returns.
            mRemote.transact(1 /* setCallback */, hidl_request, hidl_reply, 0 /* flags */);
            // Throws when the remote reported a failure status, which skips the request release
            // below and reaches the catch.
            hidl_reply.verifySuccess();
            // Frees the request's temporary buffers only after the transaction has consumed them.
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            // The throwable is rethrown as-is; writing it as throw rethrow$(...) tells the
            // compiler this path ends even though rethrow$ itself never returns.
            throw rethrow$(undeclared$);
        } finally {
            // Runs on every path, so the reply parcel is released even when verifySuccess or
            // transact throws.
            hidl_reply.release();
        }
    }

    /**
     * Method call declaration.
     * @param serial The serial number of method call.
     */
    @Override
    public void pingRequest(int serial)
            {
        // Sends the serial number alone, one-way; the caller gets no result here, and the reply
        // parcel is released without being read.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            // Flag 1 marks the call one-way: transact does not wait for the remote and no status
            // is checked, so remote-side failures are invisible at this point.
            mRemote.transact(2 /* pingRequest */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * method call declaration.
     * @param serial The serial number of method call.
     * @param sconeinfo The struct stores sconeinfo of calling api.
     */
    @Override
    public void updateSconeInfo(int serial, SconeInfo sconeinfo)
            {
        // Sends the serial followed by the struct's own serialized fields on a one-way
        // transaction.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            // The struct writes itself; a null sconeinfo throws NullPointerException here, which
            // the catch rethrows unchanged.
            sconeinfo.writeToParcel(hidl_request);
            mRemote.transact(3 /* updateSconeInfo */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * method call declaration.
     * @param serial The serial number of method call.
     * @param radioconfig The struct stores radioconfig of calling api.
     */
    @Override
    public void updateRadioConfig(int serial, RadioConfig radioconfig)
            {
        // Same shape as the other struct-carrying one-way calls: serial, then the 1.0 RadioConfig
        // fields, with no result read back.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            // The struct's serialized layout must match what the server expects after the serial,
            // since nothing else delimits it in the parcel.
            radioconfig.writeToParcel(hidl_request);
            mRemote.transact(5 /* updateRadioConfig */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * method call declaration.
     * @param serial The serial number of method call.
     * @param config The second int argument of this api.
     */
    @Override
    public void applyRadioConfigChanges(int serial, int config)
            {
        // Packs two plain ints, serial first then config; for serial 4 and config 2 the request
        // carries the 1.0 token, 4, 2.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(config);
            mRemote.transact(6 /* applyRadioConfigChanges */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Only the serial is sent; any version information would have to arrive through another path,
     * since this one-way call reads nothing back.
     */
    @Override
    public void getRadioConfigVersion(int serial)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            mRemote.transact(7 /* getRadioConfigVersion */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Sends the serial and a boolean flag on a one-way transaction; whatever the flag triggers on
     * the remote, nothing comes back on this call.
     */
    @Override
    public void getMetricsData(int serial, boolean isClearHistory)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            // The boolean follows the serial; swapping the order would make the server read the
            // flag as part of the serial.
            hidl_request.writeBool(isClearHistory);
            mRemote.transact(8 /* getMetricsData */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * The raw ArrayList is written as a vector of 32-bit integers, so its elements are expected to
     * be Integer values; an empty list still sends a zero-length vector after the serial.
     */
    @Override
    public void updateLocationMcc(int serial, ArrayList values)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32Vector(values);
            mRemote.transact(9 /* updateLocationMcc */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * One-way request carrying only the serial, under the 1.0 token like the calls above.
     */
    @Override
    public void requestDebugStat(int serial)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");

            hidl_request.writeInt32(serial);
            mRemote.transact(10 /* requestDebugStat */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_1::IRadioExt follow.
    @Override
    public void getPowerAnomalyData(int serial)
            {
        // From here the token changes to the 1.1 descriptor, matching the interface version that
        // declared these calls; sending the wrong token would fail the server's check.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");

            hidl_request.writeInt32(serial);
            mRemote.transact(11 /* getPowerAnomalyData */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Serial then a boolean, one-way; for serial 9 and enable true the request carries the 1.1
     * token, 9, true.
     */
    @Override
    public void enablePowerDataCollection(int serial, boolean enable)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeBool(enable);
            mRemote.transact(12 /* enablePowerDataCollection */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Despite the read in its name, this call only sends a 1.1 RadioConfig struct one-way and
     * reads nothing from the reply.
     */
    @Override
    public void readRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig radioConfig)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");

            hidl_request.writeInt32(serial);
            // Uses the 1.1 RadioConfig, written by its fully qualified name because the import
            // above binds the simple name to the 1.0 type.
            radioConfig.writeToParcel(hidl_request);
            mRemote.transact(13 /* readRadioConfig */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Carries the same serial-plus-1.1-RadioConfig payload as the call above, distinguished at the
     * server only by its transaction code.
     */
    @Override
    public void writeRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig radioConfig)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");

            hidl_request.writeInt32(serial);
            radioConfig.writeToParcel(hidl_request);
            mRemote.transact(14 /* writeRadioConfig */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Two ints in order, serial then slot; for serial 7 and slot 1 the parcel holds the 1.1 token,
     * 7, 1.
     */
    @Override
    public void getRadioConfigVersion_1_1(int serial, int slotId)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(slotId);
            mRemote.transact(16 /* getRadioConfigVersion_1_1 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Sends the 1.1 DeviceState after the serial; each versioned updateDeviceState variant uses
     * its own struct type and its own transaction code.
     */
    @Override
    public void updateDeviceState_1_1(int serial, vendor.google.radioext.V1_1.DeviceState deviceState)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");

            hidl_request.writeInt32(serial);
            deviceState.writeToParcel(hidl_request);
            mRemote.transact(17 /* updateDeviceState_1_1 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_2::IRadioExt follow.
    @Override
    public ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, ModemThermalMitigationConfig mmConfig)
            {
        // One of the few synchronous calls here: it blocks until the remote answers and returns a
        // struct built from the reply.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");

            hidl_request.writeInt32(serial);
            mmConfig.writeToParcel(hidl_request);

            // Flags 0 are needed because the result is read from the reply; a one-way send would
            // leave the reply with nothing to read.
            mRemote.transact(18 /* modemThermalMitigationRequest */, hidl_request, hidl_reply, 0 /* flags */);
            hidl_reply.verifySuccess();
            hidl_request.releaseTemporaryStorage();

            // The result is decoded while still inside the try, because the finally block releases
            // the reply parcel as soon as the method returns.
            ModemThermalMitigationReturn _hidl_out_mmInfo = new ModemThermalMitigationReturn();
            _hidl_out_mmInfo.readFromParcel(hidl_reply);
            return _hidl_out_mmInfo;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    @Override
    public void updateRegulatoryDomain(int serial, String domain)
            {
        // Sends the serial and a string one-way, under the 1.2 token.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");

            hidl_request.writeInt32(serial);
            // The string is written after the serial; the server reads the fields in the same
            // order.
            hidl_request.writeString(domain);
            mRemote.transact(19 /* updateRegulatoryDomain */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Serial-only one-way request under the 1.2 token.
     */
    @Override
    public void getStatsAtomList(int serial)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");

            hidl_request.writeInt32(serial);
            mRemote.transact(20 /* getStatsAtomList */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Three fields in order: serial, atom id, flag; for serial 2, atom 10, false the parcel holds
     * the 1.2 token, 2, 10, false.
     */
    @Override
    public void getStatsAtomData(int serial, int atomId, boolean isClearHistory)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(atomId);
            hidl_request.writeBool(isClearHistory);
            mRemote.transact(21 /* getStatsAtomData */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Serial then a ValidationResult struct serialized by itself, one-way, with no reply read.
     */
    @Override
    public void updateValidationResult(int serial, ValidationResult validationResult)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");

            hidl_request.writeInt32(serial);
            validationResult.writeToParcel(hidl_request);
            mRemote.transact(23 /* updateValidationResult */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_3::IRadioExt follow.
    @Override
    public void requestTrafficStats_1_3(int serial, TrafficStatsConfig config)
            {
        // From here calls carry the 1.3 token; this one sends the serial and a TrafficStatsConfig
        // struct one-way.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            config.writeToParcel(hidl_request);
            mRemote.transact(24 /* requestTrafficStats_1_3 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Synchronous like its 1.2 counterpart, but with the 1.3 config and return types, named in
     * full to avoid clashing with the imported 1.2 ones.
     */
    @Override
    public vendor.google.radioext.V1_3.ModemThermalMitigationReturn modemThermalMitigationRequest_1_3(int serial, vendor.google.radioext.V1_3.ModemThermalMitigationConfig mmConfig)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            mmConfig.writeToParcel(hidl_request);

            // Blocks for the reply and then checks its status, so a remote error is thrown before
            // any result is decoded.
            mRemote.transact(25 /* modemThermalMitigationRequest_1_3 */, hidl_request, hidl_reply, 0 /* flags */);
            hidl_reply.verifySuccess();
            hidl_request.releaseTemporaryStorage();

            // Decodes the 1.3 return struct from the reply before the finally block releases it;
            // the caller gets a new object on each call.
            vendor.google.radioext.V1_3.ModemThermalMitigationReturn _hidl_out_mmInfo = new vendor.google.radioext.V1_3.ModemThermalMitigationReturn();
            _hidl_out_mmInfo.readFromParcel(hidl_reply);
            return _hidl_out_mmInfo;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Only the serial is sent, one-way; no yes-or-no answer comes back on this call.
     */
    @Override
    public void isEuiccDownloaded(int serial)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            mRemote.transact(26 /* isEuiccDownloaded */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Serial then the boolean, one-way; the value is not echoed back to the caller.
     */
    @Override
    public void setEuiccDownloaded(int serial, boolean isDownloaded)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeBool(isDownloaded);
            mRemote.transact(27 /* setEuiccDownloaded */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Two ints, serial then the antenna setting, sent one-way with no status check.
     */
    @Override
    public void setAntennaConfig(int serial, int antennaConfig)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(antennaConfig);
            mRemote.transact(28 /* setAntennaConfig */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Serial-only one-way request; nothing is read back into the caller here.
     */
    @Override
    public void readAntennaConfig(int serial)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            mRemote.transact(29 /* readAntennaConfig */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Sends the 1.3 DeviceState after the serial under the 1.3 token and its own transaction code.
     */
    @Override
    public void updateDeviceState_1_3(int serial, vendor.google.radioext.V1_3.DeviceState deviceState)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            deviceState.writeToParcel(hidl_request);
            mRemote.transact(30 /* updateDeviceState_1_3 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Writes serial, slot, then the list as a 32-bit integer vector; for serial 5, slot 0, list
     * [100, 200] the parcel holds the 1.3 token, 5, 0, then a two-element vector.
     */
    @Override
    public void setPreferredCameraFreq(int serial, int slotId, ArrayList list)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(slotId);
            hidl_request.writeInt32Vector(list);
            mRemote.transact(31 /* setPreferredCameraFreq */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Same payload as setPreferredCameraFreq, but this call waits for the remote and checks its
     * status, so a failure surfaces as an exception here instead of being dropped.
     */
    @Override
    public void setPreferredDisplayFreq(int serial, int slotId, ArrayList list)
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(slotId);
            hidl_request.writeInt32Vector(list);

            // Flags 0 make the caller block until the remote handles the request, unlike the
            // one-way calls around it.
            mRemote.transact(34 /* setPreferredDisplayFreq */, hidl_request, hidl_reply, 0 /* flags */);
            hidl_reply.verifySuccess();
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_4::IRadioExt follow.
    @Override
    public void setPreferredCameraFreq_1_4(int serial, int slotId, int band, ArrayList list)
            {
        // Adds a band int between slot and list; for serial 3, slot 0, band 41, list [1] the
        // parcel holds the 1.4 token, 3, 0, 41, then a one-element vector.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.4::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(slotId);
            hidl_request.writeInt32(band);
            hidl_request.writeInt32Vector(list);
            mRemote.transact(35 /* setPreferredCameraFreq_1_4 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    @Override
    public void setPreferredDisplayFreq_1_4(int serial, int slotId, int band, ArrayList list)
            {
        // Same field order as the camera variant above, differing only in transaction code;
        // one-way with no status check.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.4::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(slotId);
            hidl_request.writeInt32(band);
            hidl_request.writeInt32Vector(list);
            mRemote.transact(38 /* setPreferredDisplayFreq_1_4 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_5::IRadioExt follow.
    @Override
    public void setPreferredCameraFreq_1_5(int serial, int slotId, int band, ArrayList list)
            {
        // Repeats the 1.4 camera payload under the 1.5 token and its own transaction code, so the
        // server dispatches it as the 1.5 method.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.5::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(slotId);
            hidl_request.writeInt32(band);
            hidl_request.writeInt32Vector(list);
            mRemote.transact(39 /* setPreferredCameraFreq_1_5 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_6::IRadioExt follow.
    @Override
    public void getInsightData(int serial, boolean isClearHistory)
            {
        // Serial then a boolean under the 1.6 token, one-way, returning nothing to the caller.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.6::IRadioExt");

            hidl_request.writeInt32(serial);
            hidl_request.writeBool(isClearHistory);
            mRemote.transact(42 /* getInsightData */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    @Override
    public void updateDeviceState_1_6(int serial, vendor.google.radioext.V1_6.DeviceState deviceState)
            {
        // Sends the 1.6 DeviceState after the serial; the struct type must match the token's
        // version or the server would misread the fields.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.6::IRadioExt");

            hidl_request.writeInt32(serial);
            deviceState.writeToParcel(hidl_request);
            mRemote.transact(43 /* updateDeviceState_1_6 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    // Methods from ::vendor::google::radioext::V1_7::IRadioExt follow.
    @Override
    public void updateDeviceState_1_7(int serial, DeviceState deviceState)
            {
        // Sends the 1.7 DeviceState, imported here by simple name since this class lives in the
        // 1.7 package.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.7::IRadioExt");

            hidl_request.writeInt32(serial);
            deviceState.writeToParcel(hidl_request);
            mRemote.transact(44 /* updateDeviceState_1_7 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    @Override
    public void updateTwoshayDeviceState_1_7(DeviceState deviceState)
            {
        // Unlike the other device-state calls, no serial is written: the request holds only the
        // 1.7 token and the struct.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.7::IRadioExt");

            // The struct follows the token directly, so the server must not expect a leading
            // serial for this transaction code.
            deviceState.writeToParcel(hidl_request);
            mRemote.transact(45 /* updateTwoshayDeviceState_1_7 */, hidl_request, hidl_reply, 1 /* oneway */);
            hidl_request.releaseTemporaryStorage();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    @Override
    public ArrayList interfaceChain()
            {
        // Queries the remote for every descriptor it implements; IRadioExt.asInterface walks this
        // list to accept the proxy only if the 1.7 descriptor appears.
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            // Uses the base-interface token because this call belongs to the common HIDL base
            // rather than to IRadioExt itself.
            hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");

            // Blocking call, since the caller needs the list; a remote failure surfaces as a
            // rethrown RemoteException.
            mRemote.transact(256067662 /* interfaceChain */, hidl_request, hidl_reply, 0 /* flags */);
            hidl_reply.verifySuccess();
            hidl_request.releaseTemporaryStorage();

            // The list is read from the reply before it is released; the method's raw return type
            // hides that every element is a String.
            ArrayList<String> _hidl_out_descriptors = hidl_reply.readStringVector();
            return _hidl_out_descriptors;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    public String interfaceDescriptor()
            {
        HwParcel hidl_reply = new HwParcel();
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");

            mRemote.transact(256136003 /* interfaceDescriptor */, hidl_request, hidl_reply, 0 /* flags */);
            hidl_reply.verifySuccess();
            hidl_request.releaseTemporaryStorage();

            // The string is decoded before the finally block releases the reply, so it stays valid
            // after the method returns.
            String _hidl_out_descriptor = hidl_reply.readString();
            return _hidl_out_descriptor;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            hidl_reply.release();
        }
    }

    /**
     * Registers the recipient directly on the wrapped binder; the cookie is passed through
     * untouched and the binder's boolean result is returned as-is.
     */
    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie)
            {
        return mRemote.linkToDeath(recipient, cookie);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged while callers need no throws clause; the method never returns
        // normally.
        throw (T) thrown;
    }

};
