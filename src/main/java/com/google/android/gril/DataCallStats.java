/*
 * Holds per-call packet counters for one call id, plus a list of bearer statistics entries, and
 * carries them across a Parcel. Construction either copies the values and list in, or reads them
 * back in the exact order writeToParcel wrote them. equals and hashCode cover every field,
 * including the bearer list, so two instances match only when all counters and all bearer entries
 * match in the same order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DataCallStats implements Parcelable {
    private int mCid;
    private int mUlPacketNumFromAp;
    private int mUlPacketNumFromModem;
    private int mDlPacketNumToModem;
    private int mDlPacketNumToAp;
    /**
     * This list is created empty and is final, so both constructors fill it in place. It belongs
     * to this object, and the constructor copies into it rather than keeping the caller's list.
     */
    private final List mBearerStatsList = new ArrayList();

    public DataCallStats(
        int cid, int ulPacketNumFromAp, int ulPacketNumFromModem,
            int dlPacketNumToModem, int dlPacketNumToAp,
                List bearerList) {

        mCid = cid;
        mUlPacketNumFromAp = ulPacketNumFromAp;
        mUlPacketNumFromModem = ulPacketNumFromModem;
        mDlPacketNumToModem = dlPacketNumToModem;
        mDlPacketNumToAp = dlPacketNumToAp;
        // addAll copies the caller's entries, so later changes to bearerList do not show here. A
        // null bearerList makes ArrayList.addAll throw NullPointerException.
        mBearerStatsList.addAll(bearerList);
    }

    public DataCallStats(Parcel in) {

        // The read order must mirror writeToParcel: cid, the four counters, then the bearer list.
        mCid = in.readInt();
        mUlPacketNumFromAp = in.readInt();
        mUlPacketNumFromModem = in.readInt();
        mDlPacketNumToModem = in.readInt();
        mDlPacketNumToAp = in.readInt();
        // Appends into the empty list, loading each element as BearerStatsInfo with that class's
        // loader. It must stay the last read because the list is written last.
        in.readList(mBearerStatsList,
            BearerStatsInfo.class.getClassLoader(), BearerStatsInfo.class);
    }

    @Override
    public int hashCode() {
        // The hash uses the same six values that equals compares, so equal objects hash alike. The
        // list's hash depends on element order.
        return Objects.hash(
            mCid, mUlPacketNumFromAp, mUlPacketNumFromModem,
                mDlPacketNumToModem, mDlPacketNumToAp, mBearerStatsList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DataCallStats other = (DataCallStats) obj;
        // List equality is checked element by element in order, so the same bearers in a different
        // order make two objects unequal.
        return (mCid == other.mCid
                    && mUlPacketNumFromAp == other.mUlPacketNumFromAp
                        && mUlPacketNumFromModem == other.mUlPacketNumFromModem
                            && mDlPacketNumToModem == other.mDlPacketNumToModem
                                && mDlPacketNumToAp == other.mDlPacketNumToAp
                                    && Objects.equals(
                                        mBearerStatsList, other.mBearerStatsList));
    }

    @Override
    public String toString() {
        StringBuilder strDataCallStats = new StringBuilder("DataCallStats {");
            strDataCallStats.append("mCid = ").append(mCid);
            strDataCallStats.append(", mUlPacketNumFromAp = ").append(mUlPacketNumFromAp);
            strDataCallStats.append(", mUlPacketNumFromModem = ").append(mUlPacketNumFromModem);
            strDataCallStats.append(", mDlPacketNumToModem = ").append(mDlPacketNumToModem);
            strDataCallStats.append(", mDlPacketNumToAp = ").append(mDlPacketNumToAp);
            // Each bearer entry is appended after a comma using its own toString. An empty list
            // adds nothing before the closing brace.
            for (Iterator itr = mBearerStatsList.iterator(); itr.hasNext();) {
                    strDataCallStats.append(", ").append(itr.next().toString());
            }
        strDataCallStats.append("}");
        return (strDataCallStats.toString());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeInt(mCid);
        out.writeInt(mUlPacketNumFromAp);
        out.writeInt(mUlPacketNumFromModem);
        out.writeInt(mDlPacketNumToModem);
        out.writeInt(mDlPacketNumToAp);
        // Written last to match the Parcel constructor; reordering any write here breaks reading.
        out.writeList(mBearerStatsList);
    }

    public static final Creator<DataCallStats> CREATOR = new Creator<DataCallStats>() {
        @Override
        public DataCallStats createFromParcel(Parcel in) {
            return new DataCallStats(in);
        }

        @Override
        public DataCallStats[] newArray(int size) {
            return new DataCallStats[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
