package com.google.input.algos.gril;

import android.os.IBinder;

final class IGrilAntennaTuningService$Stub$Proxy implements IGrilAntennaTuningService {
    /**
     * Until something stores a cached value, the version reads -1 and the hash reads "-1".
     */
    private int mCachedVersion = -1;
    private String mCachedHash = "-1";
    private IBinder mRemote;

    IGrilAntennaTuningService$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        // Returns the binder passed to the constructor, unchanged and unchecked.
        return this.mRemote;
    }
}
