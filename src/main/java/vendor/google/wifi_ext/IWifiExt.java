package vendor.google.wifi_ext;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWifiExt extends IInterface {
    /**
     * Every proxy call writes this string first so the receiver can confirm which interface a
     * transaction targets; a receiver expecting another string rejects every call.
     */
    public static final String DESCRIPTOR = "vendor$google$wifi_ext$IWifiExt".replace('$', '.');

    /**
     * Sent as code 2 with no arguments; the result is the int the remote writes after the status.
     */
    int getFirmwareConfigVersionInVendor() throws RemoteException;

    /**
     * Sent as code 4; the callback goes as a binder reference, so the remote can call back into
     * this process through it.
     */
    void registerEventCallback(IWifiExtEventCallback iWifiExtEventCallback) throws RemoteException;

    void removeFirmwareConfigFiles() throws RemoteException;

    void resetDscpToAccessCategoryMapping() throws RemoteException;

    /**
     * Sent as code 8; writeBoolean puts it on the wire as an int, 1 for true and 0 for false.
     */
    void setDeviceIndoorState(boolean indoor) throws RemoteException;

    /**
     * Sent as code 9; each element is written by DscpRange.writeToParcel, so each one carries its
     * own size prefix.
     */
    void setDscpToAccessCategoryMapping(DscpRange[] ranges) throws RemoteException;

    void setSarInfo(WifiSarInfo wifiSarInfo) throws RemoteException;

    void setWifiCallState(int callState) throws RemoteException;

    void setWifiDtimConfig(int dtimConfig) throws RemoteException;

    /**
     * Sent as code 14 as two ints, mode first.
     */
    void setWifiThermalMitigationMode(int mode, int completionWindow) throws RemoteException;

    void setWifiTwtConfig(WifiTwtInfo wifiTwtInfo) throws RemoteException;

    void startLogging(WifiLoggingInfo wifiLoggingInfo) throws RemoteException;

    void stopLogging() throws RemoteException;

    /**
     * Sent as code 18; each element's file descriptor travels inside the same transaction.
     */
    void updateFirmwareConfigFiles(UpdatingFileInfo[] infos) throws RemoteException;

    /**
     * Sent as code 19 with no arguments; the reply holds a boolean after the status.
     */
    boolean isTwtSupported() throws RemoteException;

    /**
     * Proxy answers this from its cache after the first successful fetch.
     */
    int getInterfaceVersion() throws RemoteException;

    public static abstract class Stub extends Binder implements IWifiExt {
        public Stub() {
            // attachInterface registers this object under DESCRIPTOR, which is what the
            // queryLocalInterface lookup in asInterface finds within the same process.
            attachInterface(this, IWifiExt.DESCRIPTOR);
        }

        /**
         * Null in gives null out. A same-process binder is returned directly, and anything else is
         * wrapped in a proxy.
         */
        public static IWifiExt asInterface(IBinder binder) {
            IInterface localInterface;
            IWifiExt iWifiExt = null;
            if (binder == null) {
                iWifiExt = null;
            } else if (((localInterface = binder.queryLocalInterface(IWifiExt.DESCRIPTOR)) == null) || !(localInterface instanceof IWifiExt)) {
                iWifiExt = new Proxy(binder);
            } else {
                iWifiExt = (IWifiExt) localInterface;
            }
            return iWifiExt;
        }

        /**
         * Client proxy that sends each IWifiExt call as a synchronous binder transaction. Each method's
         * transaction code and the order of its arguments must match the receiving side exactly, or calls
         * reach the wrong handler or read garbage.
         */
        static class Proxy implements IWifiExt {
            /**
             * -1 means the version has not been fetched yet.
             */
            private int mCachedVersion = -1;
            private String mCachedHash = "-1";
            /**
             * The binder every transaction goes to, set once by the constructor and also passed to
             * Parcel.obtain for each data parcel.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Code 2 with only the token; the int is read only after readException has confirmed
             * that the remote did not throw.
             */
            public int getFirmwareConfigVersionInVendor() {
                try {
                    int result;
                    // Both parcels are recycled in finally, on success and on every exception path, so
                    // none stays out of the pool.
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // Flag 0 makes the call synchronous: the caller blocks until the reply is filled.
                        // A false return means the remote has no handler for this code and is reported as
                        // RemoteException.
                        if (this.mRemote.transact(2, data, reply, 0)) {
                            // This rethrows any exception the remote wrote into the reply. It must run
                            // before reading the result, which follows that status in the reply.
                            reply.readException();
                            result = reply.readInt();
                        } else {
                            // Thrown inside the inner try, so the finally still recycles both
                            // parcels before the outer catch rethrows it unchanged.
                            throw new RemoteException("Method getFirmwareConfigVersionInVendor is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return result;
                } catch (Throwable t) {
                    // Passes checked exceptions such as RemoteException through even though the interface
                    // method declares none.
                    throw rethrow$(t);
                }
            }

            public void registerEventCallback(IWifiExtEventCallback iWifiExtEventCallback) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // A null callback is written as a null binder rather than failing on this
                        // side.
                        data.writeStrongInterface(iWifiExtEventCallback);
                        if (this.mRemote.transact(4, data, reply, 0)) {
                            reply.readException();
                            // Returning inside the try still runs the finally, so both parcels are
                            // recycled before the method exits.
                            return;
                        }
                        throw new RemoteException("Method registerEventCallback is unimplemented.");
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void removeFirmwareConfigFiles() {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // Code 5 with only the token. The call is void but still waits for the
                        // reply, so an exception thrown by the remote reaches the caller through
                        // readException.
                        if (this.mRemote.transact(5, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method removeFirmwareConfigFiles is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void resetDscpToAccessCategoryMapping() {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // Code 7 with only the token, handled like the other void calls: wait,
                        // check the status, recycle.
                        if (this.mRemote.transact(7, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method resetDscpToAccessCategoryMapping is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setDeviceIndoorState(boolean indoor) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // A single boolean is the only argument, written after the token as the
                        // remote expects.
                        data.writeBoolean(indoor);
                        if (this.mRemote.transact(8, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setDeviceIndoorState is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setDscpToAccessCategoryMapping(DscpRange[] ranges) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // A null array is written as length -1, so the remote can tell it apart from an
                        // empty array.
                        data.writeTypedArray(ranges, 0);
                        // Code 9; the whole array, element by element, goes in this one
                        // transaction.
                        if (this.mRemote.transact(9, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setDscpToAccessCategoryMapping is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setSarInfo(WifiSarInfo wifiSarInfo) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // writeTypedObject writes a presence marker first, so a null argument is sent as
                        // absent rather than throwing here.
                        data.writeTypedObject(wifiSarInfo, 0);
                        // Code 11, with the SAR info as the single typed object after the token.
                        if (this.mRemote.transact(11, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setSarInfo is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setWifiCallState(int callState) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        data.writeInt(callState);
                        // Code 12; the int is passed as given, with no range check on this side.
                        if (this.mRemote.transact(12, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setWifiCallState is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setWifiDtimConfig(int dtimConfig) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        data.writeInt(dtimConfig);
                        // Code 13; as with the call state, any int value is forwarded unchecked.
                        if (this.mRemote.transact(13, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setWifiDtimConfig is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setWifiThermalMitigationMode(int mode, int completionWindow) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // mode is written before completionWindow; the remote reads them in this
                        // same order.
                        data.writeInt(mode);
                        data.writeInt(completionWindow);
                        // Code 14; swapping the two writes would make the remote read each value
                        // as the other.
                        if (this.mRemote.transact(14, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setWifiThermalMitigationMode is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void setWifiTwtConfig(WifiTwtInfo wifiTwtInfo) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // A null TWT info is sent as absent through the same presence marker used
                        // by setSarInfo.
                        data.writeTypedObject(wifiTwtInfo, 0);
                        if (this.mRemote.transact(15, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method setWifiTwtConfig is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void startLogging(WifiLoggingInfo wifiLoggingInfo) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        data.writeTypedObject(wifiLoggingInfo, 0);
                        // Code 16, with the logging info as the single typed object.
                        if (this.mRemote.transact(16, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method startLogging is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void stopLogging() {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // Code 17 with only the token; nothing is read from the reply beyond the
                        // status.
                        if (this.mRemote.transact(17, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method stopLogging is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public void updateFirmwareConfigFiles(UpdatingFileInfo[] infos) {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        // Each UpdatingFileInfo writes its descriptor into the array, so the file
                        // handles go with this one transaction; a null array is handled as for the
                        // DSCP ranges.
                        data.writeTypedArray(infos, 0);
                        if (this.mRemote.transact(18, data, reply, 0)) {
                            reply.readException();
                        } else {
                            throw new RemoteException("Method updateFirmwareConfigFiles is unimplemented.");
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public boolean isTwtSupported() {
                try {
                    Parcel data = Parcel.obtain(asBinder());
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                        if (this.mRemote.transact(19, data, reply, 0)) {
                            reply.readException();
                            // The boolean is read from the reply before the finally recycles it,
                            // so the returned value is already taken out when recycling runs.
                            return reply.readBoolean();
                        }
                        throw new RemoteException("Method isTwtSupported is unimplemented.");
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            public int getInterfaceVersion() {
                try {
                    // The version is fetched at most once per proxy once a call succeeds. The check is not
                    // synchronized, so concurrent first calls may each query the remote.
                    if (this.mCachedVersion == -1) {
                        Parcel data = Parcel.obtain(asBinder());
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken(IWifiExt.DESCRIPTOR);
                            // A dedicated code, separate from the ordinary method codes above. Unlike
                            // those calls, the transact result is not checked here.
                            this.mRemote.transact(16777215, data, reply, 0);
                            reply.readException();
                            // The value is assigned only after readException passes, so a fetch
                            // that throws leaves mCachedVersion at -1 and the next call tries
                            // again.
                            this.mCachedVersion = reply.readInt();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                    // If the remote itself reports -1, the cache never fills and each call fetches
                    // again.
                    return this.mCachedVersion;
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            // Rethrows any throwable, including checked ones, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast lets one helper throw any Throwable unchanged. It never returns
                // normally; the RuntimeException return type only lets callers write "throw rethrow$(t)".
                throw (T) thrown;
            }
        }
    }
}
