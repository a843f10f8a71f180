/*
 * Immutable holder pairing a slot ID with a CID.
 */
package com.google.android.grilservice;

final class DataCallStatReqInfo {
    public final int mSlotId;
    public final int mCid;

    public DataCallStatReqInfo(int slotId, int cid) {
        mSlotId = slotId;
        mCid = cid;
    }
}
