/*
 * Client-side proxy that turns each IRadioExt call into a HIDL transaction on the wrapped binder.
 * Every call builds a request parcel that starts with an interface token, then appends the
 * arguments and sends it under a fixed transaction code. Inherited methods use the 1.0 descriptor
 * as the token and the added methods use the 1.1 descriptor. Most calls are sent one-way and read
 * nothing back; setCallback and the two IBase queries wait for a reply and check its status. Any
 * throwable, RemoteException included, leaves unchecked through sneakyThrow.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

import vendor.google.radioext.V1_0.SconeInfo;

public final class IRadioExt$Proxy implements IRadioExt {
	/**
	 * Set once by the constructor and never null; every transaction, the hash code and death
	 * linking go through it.
	 */
	private IHwBinder mRemote;

	public IRadioExt$Proxy(IHwBinder iHwBinder) {
		// Rejects a null binder at construction rather than at the first call.
		Objects.requireNonNull(iHwBinder);
		this.mRemote = iHwBinder;
	}

	public IHwBinder asBinder() {
		return this.mRemote;
	}

	public String toString() {
		try {
			// interfaceDescriptor() rethrows RemoteException unchecked; this lets the catch below compile.
			if (false) {
				throw (RemoteException) null;
			}
			// Makes a blocking interfaceDescriptor transaction; when that fails with
			// RemoteException, the catch returns a fixed descriptor string instead.
			return interfaceDescriptor() + "@Proxy";
		} catch (RemoteException unused) {
			return "[class or subclass of vendor.google.radioext@1.1::IRadioExt]@Proxy";
		}
	}

	public final boolean equals(Object obj) {
		// Equality is decided by HidlSupport.interfacesEqual, and hashCode uses the binder's hash,
		// so two proxies over the same binder hash alike.
		return HidlSupport.interfacesEqual(this, obj);
	}

	public final int hashCode() {
		return asBinder().hashCode();
	}

	public void setCallback(vendor.google.radioext.V1_0.IRadioExtResponse iRadioExtResponse, vendor.google.radioext.V1_0.IRadioExtIndication iRadioExtIndication) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			// A null callback is sent as a null binder rather than failing here.
			hwParcel.writeStrongBinder(iRadioExtResponse == null ? null : iRadioExtResponse.asBinder());
			hwParcel.writeStrongBinder(iRadioExtIndication != null ? iRadioExtIndication.asBinder() : null);
			HwParcel reply = new HwParcel();
			try {
				// Flags 0 make this call block for the reply, and verifySuccess throws if the
				// reply carries a failure status.
				this.mRemote.transact(1, hwParcel, reply, 0);
				reply.verifySuccess();
				// The request's temporary storage is freed only after transact has sent it; the
				// reply is released in the finally even when transact or verifySuccess throws.
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			// Throwable is caught so checked exceptions such as RemoteException pass to the caller
			// without being declared.
			throw sneakyThrow(throwable);
		}
	}

	public void pingRequest(int serial) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			HwParcel reply = new HwParcel();
			try {
				// Flag 1 sends the call one-way, so the method returns once the request is sent,
				// and the reply is neither verified nor read.
				this.mRemote.transact(2, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void updateSconeInfo(int serial, SconeInfo sconeInfo) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			// A null sconeInfo throws NullPointerException here, which the catch rethrows
			// unchanged.
			sconeInfo.writeToParcel(hwParcel);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(3, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void updateRadioConfig(int serial, vendor.google.radioext.V1_0.RadioConfig radioConfig) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			// Takes the 1.0 RadioConfig type, unlike readRadioConfig and writeRadioConfig, which
			// take the 1.1 type.
			radioConfig.writeToParcel(hwParcel);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(5, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void applyRadioConfigChanges(int serial, int config) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			hwParcel.writeInt32(config);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(6, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void getRadioConfigVersion(int serial) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(7, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void getMetricsData(int serial, boolean reset) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			// The reset flag travels as a HIDL bool right after the serial.
			hwParcel.writeBool(reset);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(8, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void updateLocationMcc(int serial, ArrayList mcc) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			// Each list element is written as a 32-bit int in a HIDL vector.
			hwParcel.writeInt32Vector(mcc);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(9, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void requestDebugStat(int serial) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.0::IRadioExt");
			hwParcel.writeInt32(serial);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(10, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void getPowerAnomalyData(int serial) {
		try {
			HwParcel hwParcel = new HwParcel();
			// From here on the methods belong to the 1.1 interface, so they carry the 1.1 token
			// and codes 11 and up.
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
			hwParcel.writeInt32(serial);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(11, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void enablePowerDataCollection(int serial, boolean enable) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
			hwParcel.writeInt32(serial);
			hwParcel.writeBool(enable);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(12, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void readRadioConfig(int serial, RadioConfig radioConfig) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
			hwParcel.writeInt32(serial);
			// Sends the same arguments as writeRadioConfig; only the transaction code, 13 against
			// 14, tells the two apart.
			radioConfig.writeToParcel(hwParcel);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(13, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void writeRadioConfig(int serial, RadioConfig radioConfig) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
			hwParcel.writeInt32(serial);
			radioConfig.writeToParcel(hwParcel);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(14, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void getRadioConfigVersion_1_1(int serial, int slotId) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
			hwParcel.writeInt32(serial);
			hwParcel.writeInt32(slotId);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(16, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void updateDeviceState_1_1(int serial, DeviceState deviceState) {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("vendor.google.radioext@1.1::IRadioExt");
			hwParcel.writeInt32(serial);
			// DeviceState writes its 32-byte blob, with the camera list attached as an embedded
			// buffer.
			deviceState.writeToParcel(hwParcel);
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(17, hwParcel, reply, 1);
				hwParcel.releaseTemporaryStorage();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Blocking IBase query that returns the list of descriptors the remote implements; asInterface
	 * checks it for the 1.1 descriptor.
	 */
	public ArrayList interfaceChain() {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(256067662, hwParcel, reply, 0);
				reply.verifySuccess();
				hwParcel.releaseTemporaryStorage();
				// The vector is read inside the try, before the finally releases the reply parcel
				// it comes from.
				return reply.readStringVector();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Blocking IBase query for the remote's descriptor string, used by toString.
	 */
	public String interfaceDescriptor() {
		try {
			HwParcel hwParcel = new HwParcel();
			hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
			HwParcel reply = new HwParcel();
			try {
				this.mRemote.transact(256136003, hwParcel, reply, 0);
				reply.verifySuccess();
				hwParcel.releaseTemporaryStorage();
				return reply.readString();
			} finally {
				reply.release();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The cookie is handed back to the recipient when the remote process dies.
	 */
	public boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) {
		return this.mRemote.linkToDeath(deathRecipient, cookie);
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates unchanged;
		// the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
		// method never returns.
		throw (T) throwable;
	}
}
