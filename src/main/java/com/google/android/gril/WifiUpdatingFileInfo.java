/*
 * Pairs a target file name with a source file descriptor so that both can cross a Parcel together.
 * writeToParcel writes the name and then the descriptor's own parcel form. readFromParcel reads
 * them back in the same order, and CREATOR routes unparceling to it.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class WifiUpdatingFileInfo implements Parcelable {

    /**
     * Target filename to open.
     */
    public final String targetFileName;

    /**
     * Source file descriptor.
     */
    public final ParcelFileDescriptor sourceFd;

    public WifiUpdatingFileInfo(String targetFileName, ParcelFileDescriptor sourceFd) {
        this.targetFileName = targetFileName;
        this.sourceFd = sourceFd;
    }

    /**
     * Construct the file info from this parcelable containing name and fd.
     * @param in parcel holding the name followed by the file descriptor
     * @return WifiUpdatingFileInfo
     */
    static WifiUpdatingFileInfo readFromParcel(Parcel in) {
        String targetFileName = in.readString();
        // The descriptor is read with ParcelFileDescriptor's own creator, so it matches what
        // sourceFd.writeToParcel wrote after the name.
        ParcelFileDescriptor sourceFd = ParcelFileDescriptor.CREATOR.createFromParcel(in);
        return new WifiUpdatingFileInfo(targetFileName, sourceFd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetFileName);
        // sourceFd must be non-null here, because its own writeToParcel is called on it.
        sourceFd.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public WifiUpdatingFileInfo createFromParcel(Parcel in) {
            return WifiUpdatingFileInfo.readFromParcel(in);
        }

        public WifiUpdatingFileInfo[] newArray(int size) {
            return new WifiUpdatingFileInfo[size];
        }
    };

    @Override
    public String toString() {
        // Only the name is printed; the descriptor is left out.
        return "WifiUpdatingFileInfo: "
                + "targetFileName:" + targetFileName;
    }
}
