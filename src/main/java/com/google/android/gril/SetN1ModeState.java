/*
 * Request object carrying a message id, a slot and an N1 mode state value, moved through a Parcel
 * as three ints. The only constructor takes a Parcel, so instances are made by CREATOR or a direct
 * Parcel read.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetN1ModeState implements Parcelable {
    public int messageId;
    public int slotId;
    public int n1ModeState;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                /** {@hide} */
                public SetN1ModeState createFromParcel(Parcel in) {
                    return new SetN1ModeState(in);
                }

                /** {@hide} */
                public SetN1ModeState[] newArray(int size) {
                    return new SetN1ModeState[size];
                }
            };

    /**
     * Reads messageId, slotId, n1ModeState in the order writeToParcel writes them; changing one
     * side alone misaligns the rest.
     */
    SetN1ModeState(Parcel in) {
        messageId = in.readInt();
        slotId = in.readInt();
        n1ModeState = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * n1ModeState appears as a raw int, with no name lookup.
     */
    public String toString() {
        return "Set N1 Mode State" + " {"
                + "messageId = " + messageId
                + ", slotId = " + slotId
                + ", n1ModeState = " + n1ModeState
                + "}";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(messageId);
        out.writeInt(slotId);
        out.writeInt(n1ModeState);
    }

}
