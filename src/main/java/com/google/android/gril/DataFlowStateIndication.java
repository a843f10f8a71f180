/*
 * Carries a single int data flow state across a Binder Parcel: writeToParcel writes it as one int,
 * and the Parcel constructor that CREATOR calls reads it back from the same position.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a data flow state indication.
 * {@hide}
 */
public class DataFlowStateIndication implements Parcelable {
    public int mDataFlowState;

    public DataFlowStateIndication(){
       // Starts at -1 until a value is assigned or read from a Parcel.
       mDataFlowState = -1;
    }

    public DataFlowStateIndication(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // The read must match writeToParcel, since the Parcel holds only the raw int with no tag
        // or length.
        mDataFlowState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mDataFlowState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataFlowStateIndication> CREATOR
    = new Parcelable.Creator<DataFlowStateIndication>() {

        public DataFlowStateIndication createFromParcel(Parcel in) {
            return new DataFlowStateIndication(in);
        }

        public DataFlowStateIndication[] newArray(int size) {
            return new DataFlowStateIndication[size];
        }
    };

    @Override
    public String toString() {
        return "DataFlowStateIndication : mDataFlowState:" + mDataFlowState;
    }

}
