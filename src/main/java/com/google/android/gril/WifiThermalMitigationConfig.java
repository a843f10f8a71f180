/*
 * Carries a Wi-Fi thermal mitigation action, a completion window in seconds and a status. Action
 * and window are exposed only through getters, while setStatus is the one way besides
 * readFromParcel to change a field; writeToParcel and readFromParcel both use action, window,
 * status order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class WifiThermalMitigationConfig implements Parcelable {

    private int mAction;

    private int mCompletionWindowSeconds;

    private int mStatus;

    /**
     * The returned text ends with a newline, so a caller joining it into a longer log line gets a
     * break after the status.
     */
    public String toString() {
        return "WifiThermalMitigationConfig "
                + "mAction= "
                + mAction
                + ", mCompletionWindowSeconds="
                + mCompletionWindowSeconds
                + ", mStatus="
                + mStatus
                + "\n";
    }

    public int getAction() {
        return mAction;
    }

    public int getCompletionWindowSeconds() {
        return mCompletionWindowSeconds;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public WifiThermalMitigationConfig createFromParcel(Parcel in) {
                    return new WifiThermalMitigationConfig(in);
                }

                public WifiThermalMitigationConfig[] newArray(int size) {
                    return new WifiThermalMitigationConfig[size];
                }
            };

    /**
     * The only constructor takes a Parcel, so the three fields always start from Parcel values.
     */
    public WifiThermalMitigationConfig(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mAction = in.readInt();
        mCompletionWindowSeconds = in.readInt();
        mStatus = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        out.writeInt(mAction);
        out.writeInt(mCompletionWindowSeconds);
        out.writeInt(mStatus);
    }
}
