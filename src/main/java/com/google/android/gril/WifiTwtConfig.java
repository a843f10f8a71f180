/*
 * Holds a Target Wake Time setting: an enabled flag, a wake-up duration and a session interval,
 * both in microseconds. The only constructor takes a Parcel, and the class has getters but no
 * setters, so its values come from unparceling. writeToParcel and readFromParcel use the same
 * order (boolean, then the two ints), so changing one means changing the other.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains Target Wake Time configuration.
 */
public final class WifiTwtConfig implements Parcelable {
    private boolean mEnable;
    private int mWakeupDurationUs;
    private int mSessionIntervalUs;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WifiTwtConfig mEnable=").append(mEnable);
        sb.append(", mWakeupDurationUs=").append(mWakeupDurationUs);
        sb.append(", mSessionIntervalUs=").append(mSessionIntervalUs);
        // The trailing newline puts consecutive dumps of this object on separate lines.
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Gets whether WifiTwt is enabled.
     */
    public boolean isEnabled() {
        return mEnable;
    }

    /**
     * Gets WifiTwt wake duration microseconds.
     */
    public int getWakeupDurationUs() {
        return mWakeupDurationUs;
    }

    /**
     * Gets WifiTwt session interval microseconds.
     */
    public int getSessionIntervalUs() {
        return mSessionIntervalUs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public void readFromParcel(Parcel in) {
        mEnable = in.readBoolean();
        mWakeupDurationUs = in.readInt();
        mSessionIntervalUs = in.readInt();
    }

    /** Implement the Parcelable interface */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBoolean(mEnable);
        dest.writeInt(mWakeupDurationUs);
        dest.writeInt(mSessionIntervalUs);
    }

    public WifiTwtConfig(Parcel in) {
        // This reset is overwritten right away, because readFromParcel assigns all three fields
        // from the parcel.
        mEnable = false;
        readFromParcel(in);
    }

    /**
     * Parcel uses this creator to rebuild instances, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<WifiTwtConfig> CREATOR =
            new Parcelable.Creator<WifiTwtConfig>() {
                @Override
                public WifiTwtConfig createFromParcel(Parcel in) {
                    return new WifiTwtConfig(in);
                }

                @Override
                public WifiTwtConfig[] newArray(int size) {
                    return new WifiTwtConfig[size];
                }
            };
};
