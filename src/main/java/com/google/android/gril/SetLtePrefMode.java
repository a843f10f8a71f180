/*
 * Request object carrying a message id, a slot and an LTE preference mode value, sent through a
 * Parcel as three ints. Its only constructor reads from a Parcel, so every instance comes from
 * CREATOR or a direct Parcel read.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetLtePrefMode implements Parcelable {
    public int messageId;
    public int slotId;
    public int ltePrefMode;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                /** {@hide} */
                public SetLtePrefMode createFromParcel(Parcel in) {
                    return new SetLtePrefMode(in);
                }

                /** {@hide} */
                public SetLtePrefMode[] newArray(int size) {
                    return new SetLtePrefMode[size];
                }
            };

    /**
     * Read order messageId, slotId, ltePrefMode matches writeToParcel; both sides must change
     * together.
     */
    SetLtePrefMode(Parcel in) {
        messageId = in.readInt();
        slotId = in.readInt();
        ltePrefMode = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * ltePrefMode is printed as its raw int, with no name lookup.
     */
    public String toString() {
        return "Set LTE Prefer Mode" + " {"
                + "messageId = " + messageId
                + ", slotId = " + slotId
                + ", ltePrefMode = " + ltePrefMode
                + "}";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(messageId);
        out.writeInt(slotId);
        out.writeInt(ltePrefMode);
    }
}
