/*
 * Reports a slot's radio link condition as two nested Parcelable parts: a degradation flag with
 * its event, and the uplink and downlink block error status. The outer object writes the slot id
 * and then each part through writeParcelable, and reading follows the same order with
 * readParcelable. Either part arrives as null if it was null when written. Each nested class has
 * its own CREATOR and field order and can also be parcelled alone. The outer toString calls each
 * part's toString and prints "null" for a missing part.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Radio link condition information for a slot.
 */
public final class RadioLinkConditionInfo implements Parcelable {

    public int slotId = -1;

    /**
     * Left null by the no-arg constructor, so code that reads it must check for null first.
     */
    public RadioLinkDegradation radioLinkDegradation;

    public BlerInd blerInd;

    public RadioLinkConditionInfo() {

    }

    /**
     * Delegates to readFromParcel, so CREATOR and a reused instance share one read path.
     */
    public RadioLinkConditionInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<RadioLinkConditionInfo> CREATOR =
            new Parcelable.Creator<RadioLinkConditionInfo>() {
        @Override
        public RadioLinkConditionInfo[] newArray(int size) {
            return new RadioLinkConditionInfo[size];
        }

        @Override
        public RadioLinkConditionInfo createFromParcel(Parcel in) {
            return new RadioLinkConditionInfo(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nested class's loader is passed so readParcelable can resolve the class name written
     * ahead of the data. The slot id is read first because it was written first.
     */
    public void readFromParcel(Parcel in) {
        slotId = in.readInt();
        radioLinkDegradation = in.readParcelable(
                RadioLinkDegradation.class.getClassLoader());
        blerInd = in.readParcelable(BlerInd.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(slotId);
        // writeParcelable writes the class name and then calls the part's own writeToParcel; a
        // null part writes only a null marker.
        dest.writeParcelable(radioLinkDegradation, flags);
        dest.writeParcelable(blerInd, flags);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RadioLinkConditionInfo { ")
                .append("slotId=").append(slotId)
                .append(" radioLinkDegradation=").append(radioLinkDegradation).
                append(" blerInd=").append(blerInd)
                .append("}");
        return sb.toString();
    }

    /**
     * Indicates if there is any radio link degradation.
     */
    public static class RadioLinkDegradation implements Parcelable {

        public boolean isDegraded;

        /**
         * Starts at -1 in an instance built with the no-arg constructor; readFromParcel replaces
         * it.
         */
        public int degradationEvent = -1;

        public RadioLinkDegradation() {

        }

        public RadioLinkDegradation(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<RadioLinkDegradation> CREATOR =
                new Parcelable.Creator<RadioLinkDegradation>() {
                    @Override
                    public RadioLinkDegradation[] newArray(int size) {
                        return new RadioLinkDegradation[size];
                    }

                    @Override
                    public RadioLinkDegradation createFromParcel(Parcel in) {
                        return new RadioLinkDegradation(in);
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads a boolean and then an int, matching the order in writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            isDegraded = in.readBoolean();
            degradationEvent = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBoolean(isDegraded);
            dest.writeInt(degradationEvent);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RadioLinkDegradation { ")
                    .append("isDegraded=").append(isDegraded)
                    .append(" degradationEvent=").append(degradationEvent)
                    .append("}");
            return sb.toString();
        }
    }

    /**
     * Block error rate status for uplink and downlink.
     */
    public static class BlerInd implements Parcelable {

        public BlerInd() {

        }

        public BlerInd(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BlerInd> CREATOR =
                new Parcelable.Creator<BlerInd>() {
                    @Override
                    public BlerInd[] newArray(int size) {
                        return new BlerInd[size];
                    }

                    @Override
                    public BlerInd createFromParcel(Parcel in) {
                        return new BlerInd(in);
                    }
                };

        /**
         * Both statuses start at 0 in a new instance and are sent uplink first.
         */
        public int uplinkBlerStatus;

        public int downlinkBlerStatus;

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel in) {
            uplinkBlerStatus = in.readInt();
            downlinkBlerStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(uplinkBlerStatus);
            dest.writeInt(downlinkBlerStatus);
        }

        /**
         * Prints the label "BlerStatus" rather than the class name, which matters when searching
         * logs.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BlerStatus { ")
                    .append("uplinkBlerStatus=").append(uplinkBlerStatus)
                    .append(" downlinkBlerStatus=").append(downlinkBlerStatus)
                    .append("}");
            return sb.toString();
        }
    }
}
