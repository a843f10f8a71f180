/*
 * Pairs a sequence number with a one-byte validation result and moves both through a Parcel, with
 * the Parcel constructor delegating to readFromParcel.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateValidationResult implements Parcelable {
    //Byte element
    public byte mValidationResult;
    public int mSeqNum;

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public UpdateValidationResult createFromParcel(Parcel in) {
                    return new UpdateValidationResult(in);
                }

                public UpdateValidationResult[] newArray(int size) {
                    return new UpdateValidationResult[size];
                }
            };

    /**
     * There is no no-argument constructor, so every instance is read from a Parcel.
     */
    public UpdateValidationResult(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Parcel order is mSeqNum then mValidationResult, the reverse of the field declarations;
        // writeToParcel uses the same order and the two must stay in step.
        mSeqNum = in.readInt();
        mValidationResult = in.readByte();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mSeqNum);
        out.writeByte(mValidationResult);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UpdateValidationResult: mSeqNum:" + mSeqNum + ", mValidationResult:"
                + mValidationResult;
    }
}
