/*
 * Packs four int status values, mobility, thermal, battery and screen, into a Parcel and back. Its
 * only constructor delegates to readFromParcel, which must read in the same order writeToParcel
 * writes.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class SconeInfo implements Parcelable {
    public int mobility;
    public int thermal;
    public int battery;
    public int screen;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public SconeInfo createFromParcel(Parcel in) {
            return new SconeInfo(in);
        }

        public SconeInfo[] newArray(int size) {
            return new SconeInfo[size];
        }
    };

    SconeInfo(Parcel in) {
        readFromParcel(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mobility);
        out.writeInt(thermal);
        out.writeInt(battery);
        out.writeInt(screen);
    }

    /**
     * Public, so an existing object can be refilled from a Parcel; all four fields are
     * overwritten.
     */
    public void readFromParcel(Parcel in) {
        mobility = in.readInt();
        thermal = in.readInt();
        battery = in.readInt();
        screen = in.readInt();
    }
}
