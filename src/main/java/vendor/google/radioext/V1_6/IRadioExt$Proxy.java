package vendor.google.radioext.V1_6;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

import vendor.google.radioext.V1_0.RadioConfig;
import vendor.google.radioext.V1_0.SconeInfo;
import vendor.google.radioext.V1_2.ModemThermalMitigationConfig;
import vendor.google.radioext.V1_2.ModemThermalMitigationReturn;
import vendor.google.radioext.V1_2.ValidationResult;
import vendor.google.radioext.V1_3.TrafficStatsConfig;

public final class IRadioExt$Proxy implements IRadioExt {
    /**
     * Binder that every transaction, asBinder, hashCode and linkToDeath go through. It is assigned
     * only in the constructor, so one proxy always talks to the same remote object.
     */
    private IHwBinder mRemote;

    public IRadioExt$Proxy(IHwBinder remote) {
        // A null binder fails here with NullPointerException, so no later method needs its own
        // null check on mRemote.
        this.mRemote = (IHwBinder) Objects.requireNonNull(remote);
    }

    @Override // android.os.IHwInterface
    public IHwBinder asBinder() {
        // Returns the binder given to the constructor; asInterface callers and hashCode see this
        // same object.
        return this.mRemote;
    }

    public String toString() {
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            return interfaceDescriptor() + "@Proxy";
        } catch (RemoteException e) {
            // Reached when interfaceDescriptor fails with a RemoteException, which rethrow lets
            // through even though it is undeclared. toString then returns this fixed label instead
            // of failing.
            return "[class or subclass of vendor.google.radioext@1.6::IRadioExt]@Proxy";
        }
    }

    public final boolean equals(Object other) {
        // Equality is left to HidlSupport.interfacesEqual rather than to reference identity of the
        // proxy objects.
        return HidlSupport.interfacesEqual(this, other);
    }

    public final int hashCode() {
        // The hash comes from the binder, so two proxies wrapping the same binder object return
        // the same hash code.
        return asBinder().hashCode();
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void setCallback(vendor.google.radioext.V1_0.IRadioExtResponse responseParam, vendor.google.radioext.V1_0.IRadioExtIndication indicationParam) {
        try {
            // Request and reply parcels are local to each call, so calls on one proxy share no
            // parcel state; only mRemote is shared.
            HwParcel hidl_request = new HwParcel();
            // The token names the version that declared the method, 1.0 here, not the 1.6 of this
            // class; every method below follows the same rule with its own version.
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            // Either callback may be null, and it is then sent as a null binder. Otherwise the
            // callback's own binder is written, responseParam first and indicationParam second.
            hidl_request.writeStrongBinder(responseParam == null ? null : responseParam.asBinder());
            hidl_request.writeStrongBinder(indicationParam != null ? indicationParam.asBinder() : null);
            HwParcel hidl_reply = new HwParcel();
            try {
                // Flag 0 makes this a blocking two-way call: transact returns only once the reply
                // has arrived, which is what lets verifySuccess inspect it.
                this.mRemote.transact(1, hidl_request, hidl_reply, 0);
                // Throws if the reply carries an error status. The throwable reaches the outer
                // catch and goes back to the caller through rethrow.
                hidl_reply.verifySuccess();
                hidl_request.releaseTemporaryStorage();
            } finally {
                // Runs on every path, including when transact or verifySuccess throws, so the
                // reply parcel is always released.
                hidl_reply.release();
            }
        } catch (Throwable error) {
            // rethrow never returns normally; writing throw here only satisfies flow analysis. The
            // caller receives the original throwable, such as a RemoteException, not a wrapper.
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void pingRequest(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            // A reply parcel is created even for a one-way call because transact needs one; it is
            // still released in the finally block.
            HwParcel hidl_reply = new HwParcel();
            try {
                // Flag 1 is IHwBinder.FLAG_ONEWAY: the request is sent without waiting, so no
                // status is checked and nothing is read back here.
                this.mRemote.transact(2, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void updateSconeInfo(int serial, SconeInfo sconeInfo) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            // Struct arguments write themselves into the request after serial. A null sconeInfo
            // throws NullPointerException here, before any transaction, and it reaches the caller
            // through rethrow.
            sconeInfo.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(3, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void updateRadioConfig(int serial, RadioConfig rc) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            rc.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                // Each method has its own fixed transaction code, which the receiving side must
                // map to this same method. For one-way calls no reply status is checked here, so a
                // mismatch would not show up in this proxy.
                this.mRemote.transact(5, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void applyRadioConfigChanges(int serial, int config) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            // config is sent as a plain 32-bit value, with no range check on this side.
            hidl_request.writeInt32(config);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(6, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void getRadioConfigVersion(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(7, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void getMetricsData(int serial, boolean reset) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            // reset is written as a HIDL bool right after serial; the receiving side must read the
            // fields in this order.
            hidl_request.writeBool(reset);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(8, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void updateLocationMcc(int serial, ArrayList<Integer> mccList) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            // The list is sent as a HIDL vector of 32-bit ints, and an empty list sends an empty
            // vector.
            hidl_request.writeInt32Vector(mccList);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(9, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_0.IRadioExt
    public void requestDebugStat(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
            hidl_request.writeInt32(serial);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(10, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_1.IRadioExt
    public void getPowerAnomalyData(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            // The token switches to 1.1 here because these methods come from the 1.1 interface, as
            // the @Override comments show.
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
            hidl_request.writeInt32(serial);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(11, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_1.IRadioExt
    public void enablePowerDataCollection(int serial, boolean enable) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeBool(enable);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(12, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_1.IRadioExt
    public void readRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig rc) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
            hidl_request.writeInt32(serial);
            rc.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(13, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_1.IRadioExt
    public void writeRadioConfig(int serial, vendor.google.radioext.V1_1.RadioConfig rc) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
            hidl_request.writeInt32(serial);
            rc.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(14, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_1.IRadioExt
    public void getRadioConfigVersion_1_1(int serial, int slotId) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
            hidl_request.writeInt32(serial);
            // slotId follows serial, so the request holds two 32-bit values, serial first and then
            // slotId.
            hidl_request.writeInt32(slotId);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(16, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_1.IRadioExt
    public void updateDeviceState_1_1(int serial, vendor.google.radioext.V1_1.DeviceState deviceState) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
            hidl_request.writeInt32(serial);
            deviceState.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(17, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_2.IRadioExt
    public ModemThermalMitigationReturn modemThermalMitigationRequest(int serial, ModemThermalMitigationConfig config) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
            hidl_request.writeInt32(serial);
            config.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                // This method returns a value, so it uses flag 0 and blocks until the reply
                // arrives before reading anything.
                this.mRemote.transact(18, hidl_request, hidl_reply, 0);
                hidl_reply.verifySuccess();
                hidl_request.releaseTemporaryStorage();
                // The result is built only after verifySuccess, so an error reply throws before
                // anything is read from hidl_reply.
                ModemThermalMitigationReturn result = new ModemThermalMitigationReturn();
                result.readFromParcel(hidl_reply);
                // The finally block still runs after this return and releases hidl_reply.
                return result;
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_2.IRadioExt
    public void updateRegulatoryDomain(int serial, String countryCode) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
            hidl_request.writeInt32(serial);
            // countryCode is written as a HIDL string after serial.
            hidl_request.writeString(countryCode);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(19, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_2.IRadioExt
    public void getStatsAtomList(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
            hidl_request.writeInt32(serial);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(20, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_2.IRadioExt
    public void getStatsAtomData(int serial, int atomId, boolean reset) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(atomId);
            // The request holds serial, then atomId, then reset, in that order.
            hidl_request.writeBool(reset);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(21, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_2.IRadioExt
    public void updateValidationResult(int serial, ValidationResult validationResult) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.2::IRadioExt");
            hidl_request.writeInt32(serial);
            // validationResult writes its own fields after serial; a null argument throws before
            // the transaction, as with other struct parameters.
            validationResult.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(23, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void requestTrafficStats_1_3(int serial, TrafficStatsConfig config) {
        try {
            HwParcel hidl_request = new HwParcel();
            // Methods from here on carry the 1.3 token.
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            // The TrafficStatsConfig struct serializes itself after serial, and the call is
            // one-way, so no reply is read.
            config.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(24, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The 1.3 counterpart of modemThermalMitigationRequest, using the V1_3 config and return
     * types, its own code and the 1.3 token. The sequence is the same blocking transact,
     * verifySuccess, then read of the result.
     */
    @Override // vendor.google.radioext.V1_3.IRadioExt
    public vendor.google.radioext.V1_3.ModemThermalMitigationReturn modemThermalMitigationRequest_1_3(int serial, vendor.google.radioext.V1_3.ModemThermalMitigationConfig config) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            config.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(25, hidl_request, hidl_reply, 0);
                hidl_reply.verifySuccess();
                hidl_request.releaseTemporaryStorage();
                vendor.google.radioext.V1_3.ModemThermalMitigationReturn result = new vendor.google.radioext.V1_3.ModemThermalMitigationReturn();
                result.readFromParcel(hidl_reply);
                return result;
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void isEuiccDownloaded(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(26, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void setEuiccDownloaded(int serial, boolean value) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            // value is written as a HIDL bool after serial.
            hidl_request.writeBool(value);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(27, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void setAntennaConfig(int serial, int antennaConfig) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            // antennaConfig is sent as a plain 32-bit value after serial.
            hidl_request.writeInt32(antennaConfig);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(28, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void readAntennaConfig(int serial) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(29, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void updateDeviceState_1_3(int serial, vendor.google.radioext.V1_3.DeviceState deviceState) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            // Uses the 1.3 DeviceState with the 1.3 token and its own transaction code.
            deviceState.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(30, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The request holds serial, then action, then the freqs vector. The call is one-way, so the
     * method returns as soon as the request is sent.
     */
    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void setPreferredCameraFreq(int serial, int action, ArrayList<Integer> freqs) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(action);
            hidl_request.writeInt32Vector(freqs);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(31, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_3.IRadioExt
    public void setPreferredDisplayFreq(int serial, int action, ArrayList<Integer> freqs) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.3::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(action);
            hidl_request.writeInt32Vector(freqs);
            HwParcel hidl_reply = new HwParcel();
            try {
                // Unlike setPreferredCameraFreq, this call uses flag 0. It blocks, and
                // verifySuccess throws on an error status, even though nothing is read from the
                // reply.
                this.mRemote.transact(34, hidl_request, hidl_reply, 0);
                hidl_reply.verifySuccess();
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The 1.4 variant adds callType between action and freqs, so the parcel order is serial,
     * action, callType, freqs.
     */
    @Override // vendor.google.radioext.V1_4.IRadioExt
    public void setPreferredCameraFreq_1_4(int serial, int action, int callType, ArrayList<Integer> freqs) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.4::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(action);
            hidl_request.writeInt32(callType);
            hidl_request.writeInt32Vector(freqs);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(35, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_4.IRadioExt
    public void setPreferredDisplayFreq_1_4(int serial, int action, int callType, ArrayList<Integer> freqs) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.4::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(action);
            hidl_request.writeInt32(callType);
            hidl_request.writeInt32Vector(freqs);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(38, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_5.IRadioExt
    public void setPreferredCameraFreq_1_5(int serial, int action, int callType, ArrayList<Integer> freqs) {
        try {
            HwParcel hidl_request = new HwParcel();
            // Same four-field layout as the 1.4 variant, but with the 1.5 token and its own code.
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.5::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeInt32(action);
            hidl_request.writeInt32(callType);
            hidl_request.writeInt32Vector(freqs);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(39, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_6.IRadioExt
    public void getInsightData(int serial, boolean reset) {
        try {
            HwParcel hidl_request = new HwParcel();
            // Only the two 1.6 methods write a token that matches this class's own descriptor.
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.6::IRadioExt");
            hidl_request.writeInt32(serial);
            hidl_request.writeBool(reset);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(42, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // vendor.google.radioext.V1_6.IRadioExt
    public void updateDeviceState_1_6(int serial, DeviceState deviceState) {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("vendor.google.radioext@1.6::IRadioExt");
            hidl_request.writeInt32(serial);
            // DeviceState here is the unqualified type from this 1.6 package, separate from the
            // 1.1 and 1.3 types used above.
            deviceState.writeToParcel(hidl_request);
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(43, hidl_request, hidl_reply, 1);
                hidl_request.releaseTemporaryStorage();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // android.hidl.base.V1_0.IBase
    public ArrayList<String> interfaceChain() {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(256067662, hidl_request, hidl_reply, 0);
                hidl_reply.verifySuccess();
                hidl_request.releaseTemporaryStorage();
                return hidl_reply.readStringVector();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * A blocking IBase query for the remote side's descriptor string. toString relies on both its
     * success and its failure path.
     */
    public String interfaceDescriptor() {
        try {
            HwParcel hidl_request = new HwParcel();
            hidl_request.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel hidl_reply = new HwParcel();
            try {
                this.mRemote.transact(256136003, hidl_request, hidl_reply, 0);
                hidl_reply.verifySuccess();
                hidl_request.releaseTemporaryStorage();
                return hidl_reply.readString();
            } finally {
                hidl_reply.release();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // android.hidl.base.V1_0.IBase
    public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
        // No parcel is built: the recipient and cookie go straight to the binder, and its result
        // is returned as is.
        return this.mRemote.linkToDeath(recipient, cookie);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw rethrow(e). The cast
        // to T is unchecked, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
