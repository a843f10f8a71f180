/*
 * Read-only value mapping a DSCP span to one access category, created only by reading three ints
 * from a Parcel. Getters expose the raw values, and none of them are checked. toString turns the
 * category into a readable name.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DSCP Mapping with WME ACs.
 */
public final class DscpRange implements Parcelable {
    /**
     * DSCP range start and end.
     */
    private int mDscpStart;
    private int mDscpEnd;

    /**
     * Access Category (AC) to which the traffic with DSCP {@link #mDscpStart} to {@link #mDscpEnd}
     * should belong: 0 best effort, 1 background, 2 video, 3 voice.
     */
    private int mAccessCategory;

    /**
     * Reads start, end and category in the same order writeToParcel writes them. Values are kept
     * as read, so an end below the start or a category outside 0 to 3 is not rejected.
     */
    DscpRange(Parcel in) {
        mDscpStart = in.readInt();
        mDscpEnd = in.readInt();
        mAccessCategory = in.readInt();
    }

    public int getDscpStart() {
        return mDscpStart;
    }

    public int getDscpEnd() {
        return mDscpEnd;
    }

    public int getAccessCategory() {
        return mAccessCategory;
    }

    /**
     * Returns Dscp range
     */
    @Override
    public String toString() {
        // The category is printed by name rather than by number. For example, an mAccessCategory
        // of 2 shows as "WIFI AC VIDEO".
        return "DSCP Range{"
            + "mDscpStart= " + mDscpStart
            + ", mDscpEnd= " + mDscpEnd
            + ", mAccessCategory= " + accessCategoryToString(mAccessCategory)
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Access Category to string representation.
     */
    private String accessCategoryToString(int accessCategory) {
        String ac_Category;
        // Codes 0 to 3 map to the four names; any other code, such as 4 or -1, yields "Invalid
        // Category".
        switch (accessCategory) {
            case 0:
                ac_Category = "WIFI AC BEST EFFORT";
                break;
            case 1:
                ac_Category = "WIFI AC BACKGROUND";
                break;
            case 2:
                ac_Category = "WIFI AC VIDEO";
                break;
            case 3:
                ac_Category = "WIFI AC VOICE";
                break;
            default:
                ac_Category = "Invalid Category";
                break;
        }
        return ac_Category;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor exactly.
        out.writeInt(mDscpStart);
        out.writeInt(mDscpEnd);
        out.writeInt(mAccessCategory);
    }


    public static final Creator<DscpRange> CREATOR = new Creator<DscpRange>() {
        @Override
        public DscpRange createFromParcel(Parcel in) {
            return new DscpRange(in);
        }

        @Override
        public DscpRange[] newArray(int size) {
            return new DscpRange[size];
        }
    };

}
