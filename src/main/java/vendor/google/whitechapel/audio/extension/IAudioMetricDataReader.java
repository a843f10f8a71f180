/*
 * Declares a binder interface for three read-only queries, one taking a mic index, one taking no
 * argument and one taking a speaker index, together with the client side that sends them to
 * another process. Callers get an implementation from Stub.asInterface, which returns a
 * same-process Stub directly and wraps any other binder in Stub.Proxy. Each proxy call writes
 * DESCRIPTOR, then its int argument if it has one, sends one synchronous transaction under its
 * TRANSACTION_ code, rethrows any exception from the remote and reads the single result.
 */
package vendor.google.whitechapel.audio.extension;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAudioMetricDataReader extends IInterface {
    /**
     * Yields vendor.google.whitechapel.audio.extension.IAudioMetricDataReader, the token every
     * proxy call writes first.
     */
    public static final String DESCRIPTOR = "vendor$google$whitechapel$audio$extension$IAudioMetricDataReader".replace('$', '.');

    /**
     * Sent with TRANSACTION_getMicStateAtMicIndex and the index as one int; the proxy passes any
     * index through unchecked and returns the int the remote writes back.
     */
    int getMicStateAtMicIndex(int micIndex) throws RemoteException;

    int getCodecCrashedCountFromLastCallEvent() throws RemoteException;

    /**
     * The reply carries a float, so the proxy must read it with readFloat; reading it as an int
     * would reinterpret the same four bytes.
     */
    float getSpeakerImpedanceAtSpeakerIndex(int speakerIndex) throws RemoteException;

    public static abstract class Stub extends Binder implements IAudioMetricDataReader {
        /**
         * The three codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2, which gives 1, 2 and 3; each
         * proxy method sends its own code, and changing one makes that call reach a different
         * handler on the remote side.
         */
        static final int TRANSACTION_getMicStateAtMicIndex = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getCodecCrashedCountFromLastCallEvent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getSpeakerImpedanceAtSpeakerIndex = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface find this object through
            // queryLocalInterface and use it without parceling.
            attachInterface(this, IAudioMetricDataReader.DESCRIPTOR);
        }

        public static IAudioMetricDataReader asInterface(IBinder binder) {
            IInterface localInterface;
            IAudioMetricDataReader iAudioMetricDataReader = null;
            if (binder == null) {
                iAudioMetricDataReader = null;
            } else if (((localInterface = binder.queryLocalInterface(IAudioMetricDataReader.DESCRIPTOR)) == null) || !(localInterface instanceof IAudioMetricDataReader)) {
                iAudioMetricDataReader = new IAudioMetricDataReader.Stub.Proxy(binder);
            } else {
                iAudioMetricDataReader = (IAudioMetricDataReader) localInterface;
            }
            return iAudioMetricDataReader;
        }

        static final class Proxy implements IAudioMetricDataReader {
            /**
             * The binder every call is sent through, set once by the constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // vendor.google.whitechapel.audio.extension.IAudioMetricDataReader
            public int getMicStateAtMicIndex(int micIndex) throws RemoteException {
                Parcel data = Parcel.obtain(asBinder());
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(IAudioMetricDataReader.DESCRIPTOR);
                    data.writeInt(micIndex);
                    // Flag 0 makes the call block until the reply arrives. A false return means
                    // the remote has no handler for the code and becomes a RemoteException, and
                    // the finally still recycles both parcels.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getMicStateAtMicIndex, data, reply, 0)) {
                        throw new RemoteException("Unimplemented");
                    }
                    // The reply begins with a status, so readException must run before readInt; if
                    // the remote threw, it rethrows here and no result is read.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override // vendor.google.whitechapel.audio.extension.IAudioMetricDataReader
            public int getCodecCrashedCountFromLastCallEvent() throws RemoteException {
                Parcel data = Parcel.obtain(asBinder());
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(IAudioMetricDataReader.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getCodecCrashedCountFromLastCallEvent, data, reply, 0)) {
                        throw new RemoteException("Unimplemented");
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override // vendor.google.whitechapel.audio.extension.IAudioMetricDataReader
            public float getSpeakerImpedanceAtSpeakerIndex(int speakerIndex) throws RemoteException {
                Parcel data = Parcel.obtain(asBinder());
                Parcel reply = Parcel.obtain();
                float result;
                try {
                    data.writeInterfaceToken(IAudioMetricDataReader.DESCRIPTOR);
                    data.writeInt(speakerIndex);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSpeakerImpedanceAtSpeakerIndex, data, reply, 0)) {
                        throw new RemoteException("Unimplemented");
                    }
                    reply.readException();
                    result = reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
