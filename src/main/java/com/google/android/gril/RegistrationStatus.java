/*
 * Carries a SIM slot's registration state, cause code, selected P-CSCF address and full P-CSCF
 * address list across a Parcel. The Parcel constructor and writeToParcel must keep one field
 * order: three ints, the selected address, then the list.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class RegistrationStatus implements Parcelable {
    public int slotId;
    public int regState;
    public int causeCode;

    public String selectedPcscfAddress;

    /* List will store all of the PCSCF addresses. */
    public List<String> pcscfAddressList = new ArrayList<String>();

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                public RegistrationStatus createFromParcel(
                    Parcel in) {
                    return new RegistrationStatus(in);
                }

                public RegistrationStatus[] newArray(int size) {
                    return new RegistrationStatus[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    public RegistrationStatus() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later value.
     */
    RegistrationStatus(Parcel in) {
        slotId = in.readInt();
        regState = in.readInt();
        causeCode = in.readInt();
        selectedPcscfAddress = in.readString();
        in.readList(pcscfAddressList, null, String.class);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(slotId);
        out.writeInt(regState);
        out.writeInt(causeCode);
        out.writeString(selectedPcscfAddress);
        out.writeList(pcscfAddressList);
    }
}
