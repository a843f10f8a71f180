/*
 * Holds Wi-Fi logging settings: how many log files to keep, the size of each, a target path and a
 * force-restart flag. It can be built from values or from a Parcel, and with no setters only
 * readFromParcel changes the fields after construction. writeToParcel and readFromParcel both use
 * the order count, size, path, flag.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class WifiLoggingConfig implements Parcelable {

    /** Maximum number of log files. */
    private int mMaxLogFileCount;

    /** Maximum size of each file. */
    private int mMaxLogFileSize;

    /** Target Log file path. */
    private String mTargetFilePath;

    /** Force restart. */
    private boolean mIsForceRestart;

    /**
     * Stores the arguments as given, with no range checks; zero or negative counts and sizes, and
     * a null path, are kept as they are.
     */
    public WifiLoggingConfig(
            int maxLogFileCount,
            int maxLogFileSize,
            String targetFilePath,
            boolean isForceRestart) {
        mMaxLogFileCount = maxLogFileCount;
        mMaxLogFileSize = maxLogFileSize;
        mTargetFilePath = targetFilePath;
        mIsForceRestart = isForceRestart;
    }

    public int getMaxLogFileSize() {
        return mMaxLogFileSize;
    }

    public int getMaxLogFileCount() {
        return mMaxLogFileCount;
    }

    public String getTargetFilePath() {
        return mTargetFilePath;
    }

    public boolean getIsForceRestart() {
        return mIsForceRestart;
    }

    /**
     * String.valueOf and Boolean.toString produce the same text plain concatenation would; a null
     * path prints as "null".
     */
    public String toString() {
        return "WifiLoggingConfig: " + " mMaxLogFileCount: "
                + String.valueOf(mMaxLogFileCount)
                + " mMaxLogFileSize: "
                + String.valueOf(mMaxLogFileSize)
                + " mTargetFilePath: "
                + mTargetFilePath
                + " mIsForceRestart: "
                + Boolean.toString(mIsForceRestart);
    }

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public WifiLoggingConfig createFromParcel(Parcel in) {
                    return new WifiLoggingConfig(in);
                }

                public WifiLoggingConfig[] newArray(int size) {
                    return new WifiLoggingConfig[size];
                }
            };

    public WifiLoggingConfig(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mMaxLogFileCount = in.readInt();
        mMaxLogFileSize = in.readInt();
        mTargetFilePath = in.readString();
        // readBoolean pairs with writeBoolean; the flag is the last value, so it must stay last on
        // both sides.
        mIsForceRestart = in.readBoolean();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        out.writeInt(mMaxLogFileCount);
        out.writeInt(mMaxLogFileSize);
        out.writeString(mTargetFilePath);
        out.writeBoolean(mIsForceRestart);
    }
}
