/*
 * Holds a list of DSCP ranges and a result code for Wi-Fi DSCP mapping. The only constructor reads
 * both from a Parcel; the list is reachable through getDscpRanges, the code can be replaced with
 * setResultCode, and writeToParcel sends the list first and the code second.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class WifiDscpMappingConfig implements Parcelable {

    private List<DscpRange> mDscpRanges = new ArrayList<>();

    private int mResultCode;

    public List<DscpRange> getDscpRanges() {
        // Returns the live list, not a copy, so a caller's changes are what writeToParcel later
        // sends.
        return mDscpRanges;
    }

    public void setResultCode(int dscpResultCode) {
        mResultCode = dscpResultCode;
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("WifiDscpMappingConfig").append("{").append("Ranges: ");
        for (DscpRange range : mDscpRanges) {
            sb.append(range).append(" ");
        }
        sb.append(" Result code: ").append(resultCodeToString(mResultCode));
        return sb.toString();
    }

    /**
     * Codes 0 to 3 map to status text; any other value, such as 5, gives "Invalid Status value".
     */
    private String resultCodeToString(int code) {
        switch (code) {
            case 0:
                return "STATUS SUCCESS";
            case 1:
                return "STATUS WIFI OFFLINE";
            case 2:
                return "STATUS INVALID RANGE";
            case 3:
                return "STATUS UNSUPPORTED";
        }
        return "Invalid Status value";
    }

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public WifiDscpMappingConfig createFromParcel(Parcel in) {
                    return new WifiDscpMappingConfig(in);
                }

                public WifiDscpMappingConfig[] newArray(int size) {
                    return new WifiDscpMappingConfig[size];
                }
            };

    public WifiDscpMappingConfig(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeList(mDscpRanges);
        out.writeInt(mResultCode);
    }

    public void readFromParcel(Parcel in) {
        // readList appends to mDscpRanges, so a second readFromParcel on the same object adds to
        // the ranges already held; the DscpRange class loader lets the Parcel rebuild those
        // elements.
        in.readList(mDscpRanges, DscpRange.class.getClassLoader());
        mResultCode = in.readInt();
    }
}
