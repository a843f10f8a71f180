/*
 * Binder callback interface that delivers protective-case status and hand-grip changes, each as a
 * timestamp and a byte. The Stub answers two reserved codes at the top of the user range with the
 * interface version and hash, writing a reply for each. The two event codes read their arguments
 * and call the handler without writing any reply data.
 */
package com.google.input.algos.gril;

import android.os.IInterface;

public interface IGrilAntennaTuningCallback extends IInterface {
    /**
     * Replacing '$' with '.' gives the dotted interface name that the token check compares
     * against.
     */
    public static final String DESCRIPTOR = "com$google$input$algos$gril$IGrilAntennaTuningCallback".replace('$', '.');

    public void onProtectiveCaseStatusChanged(long timestamp, byte protectiveCaseStatus) throws android.os.RemoteException;
    public void onHandGripTypeChanged(long timestamp, byte handGripType) throws android.os.RemoteException;
    public int getInterfaceVersion() throws android.os.RemoteException;
    public String getInterfaceHash() throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements com.google.input.algos.gril.IGrilAntennaTuningCallback
    {
        static final int TRANSACTION_onProtectiveCaseStatusChanged = 1;
        static final int TRANSACTION_onHandGripTypeChanged = 2;
        /**
         * 16777215 is LAST_CALL_TRANSACTION and 16777214 is one below it, so both still pass the
         * interface token check.
         */
        static final int TRANSACTION_getInterfaceVersion = 16777215;
        static final int TRANSACTION_getInterfaceHash = 16777214;

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }
        @Override public android.os.IBinder asBinder()
        {
            return this;
        }
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // Version and hash queries are answered before the switch: first a no-exception
            // marker, then the value.
            if (code == TRANSACTION_getInterfaceVersion) {
                reply.writeNoException();
                reply.writeInt(getInterfaceVersion());
                return true;
            }
            if (code == TRANSACTION_getInterfaceHash) {
                reply.writeNoException();
                reply.writeString(getInterfaceHash());
                return true;
            }
            switch (code) {
                case TRANSACTION_onProtectiveCaseStatusChanged: {
                    // Arguments are read in the order the caller wrote them, a long then a byte,
                    // and enforceNoDataAvail rejects any trailing bytes.
                    long _arg0 = data.readLong();
                    byte _arg1 = data.readByte();
                    data.enforceNoDataAvail();
                    this.onProtectiveCaseStatusChanged(_arg0, _arg1);
                    break;
                }
                case TRANSACTION_onHandGripTypeChanged: {
                    long _arg0 = data.readLong();
                    byte _arg1 = data.readByte();
                    data.enforceNoDataAvail();
                    this.onHandGripTypeChanged(_arg0, _arg1);
                    break;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Both event cases end here with nothing written to reply.
            return true;
        }
    }
}
