/*
 * Describes one radio issue for a slot (issue id, cause code, title, action and level) and carries
 * it over a Parcel, with the title as the only string among five ints. readFromParcel backs the
 * Parcel constructor and must read in the same order writeToParcel writes.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioIssue implements Parcelable {
    public static final Parcelable.Creator<RadioIssue> CREATOR =
            new Parcelable.Creator<RadioIssue>() {
        @Override
        public RadioIssue createFromParcel(Parcel source) {
            return new RadioIssue(source);
        }
        @Override
        public RadioIssue[] newArray(int size) {
            return new RadioIssue[size];
        }
    };

    /**
     * The -1 start values for issue id, cause code, slot and level apply only to instances built
     * with the no-arg constructor. mAction has no initial value and starts at 0.
     */
    public int mIssueId = -1;
    public int mCauseCode = -1;
    /*
     * Human readable description about this radio issue.
     */
    public String mTitle;

    public int mSlotId = -1;
    public int mAction;
    public int mLevel = -1;

    public RadioIssue() {}

    public RadioIssue(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        mIssueId = in.readInt();
        mCauseCode = in.readInt();
        mTitle = in.readString();
        mSlotId = in.readInt();
        mAction = in.readInt();
        mLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIssueId);
        dest.writeInt(mCauseCode);
        // writeString accepts null and readString returns null in that case, so an unset title
        // survives the round trip.
        dest.writeString(mTitle);
        dest.writeInt(mSlotId);
        dest.writeInt(mAction);
        dest.writeInt(mLevel);
    }

    public String toString() {
        return "RadioIssue: IssueId=" + mIssueId +
                ",CauseCode=" + mCauseCode + ", Title=" + mTitle +
                ", SlotId=" + mSlotId + ", Action=" + mAction + ", Level=" + mLevel;
    }
}
