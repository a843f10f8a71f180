/*
 * Moves a configuration data block, tagged with model, key and slot, across a Parcel, with mOffset
 * and mSize sent alongside the bytes. mSize decides whether the byte array is sent at all, so
 * writer and reader stay in step only through that field.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioConfig implements Parcelable {
    public String mModel = null;
    public String mKey = null;
    public byte[] mData = null;
    public int mOffset = 0;
    public int mSize = 0;
    public int mSlot = -1;

    public RadioConfig() {
    }

    public RadioConfig(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<RadioConfig> CREATOR =
            new Parcelable.Creator<RadioConfig>() {
        @Override
        public RadioConfig createFromParcel(Parcel source) {
            return new RadioConfig(source);
        }

        @Override
        public RadioConfig[] newArray(int size) {
            return new RadioConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With mSize 0 no array is read and mData becomes null. With mSize 4, a 4-byte buffer is
     * allocated and readByteArray fills it, which requires the length stored in the parcel to also
     * be 4.
     */
    public void readFromParcel(Parcel in) {
        mModel = in.readString();
        mKey = in.readString();
        mOffset = in.readInt();
        mSize = in.readInt();
        mSlot = in.readInt();
        if (mSize == 0) {
            mData = null;
        } else {
            mData = new byte[mSize];
            in.readByteArray(mData);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mModel);
        dest.writeString(mKey);
        dest.writeInt(mOffset);
        dest.writeInt(mSize);
        dest.writeInt(mSlot);
        // Only the first mSize bytes of mData are sent, so a longer array arrives cut down to
        // mSize bytes.
        if (mSize != 0) {
            dest.writeByteArray(mData, 0, mSize);
        }
    }

    public String toString() {
        return "RadioConfig: model=" + mModel + ",key=" + mKey + ", offset=" + mOffset +
                ", size=" + mSize + ", slot=" + mSlot;
    }
}
