/*
 * Carries one modem thermal mitigation request and its outcome across a Parcel. The action,
 * direction and completion window arrive in the parcel, and the holder answers by setting accepted
 * and error before writing the object back. Instances are only built from a Parcel, because the
 * sole constructor reads one. readFromParcel and writeToParcel share the fixed order int, int,
 * int, boolean, int. The static ToString helpers turn the integer codes into names for toString.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class ModemThermalMitigationConfig implements Parcelable {

    /**
     * All fields are private and only accepted and error have setters, so outside this class the
     * request part changes only through readFromParcel.
     */
    private int action;
    private int direction;
    private int completionWindowSeconds;
    private boolean accepted;
    private int error;

    /**
     * Each code goes through its helper, so an action of 3 prints as VOICE_ONLY and an unlisted
     * direction prints as UNKNOWN_DIRECTION. The string ends with a newline.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ModemThermalMitigationConfig ");
        sb.append("mAction= ").append(thermalMitigationActionToString(action)).append("");
        sb.append("mDirection= ").append(thermalMitigationDirectionToString(direction))
                .append(", ");
        sb.append("mCompletionWindowSeconds=").append(completionWindowSeconds).append(", ");
        sb.append("mAccepted=").append(accepted).append(", ");
        sb.append("mError=").append(thermalMitigationErrorToString(error));
        sb.append("\n");
        return sb.toString();
    }

    public int getAction() {
        return action;
    }

    public int getCompletionWindowSeconds() {
        return completionWindowSeconds;
    }

    public int getDirection(){
        return direction;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setError(int error) {
        this.error = error;
    }

    public static final Parcelable.Creator<ModemThermalMitigationConfig> CREATOR =
            new Parcelable.Creator<ModemThermalMitigationConfig>() {

                @Override
                public ModemThermalMitigationConfig createFromParcel(Parcel in) {
                    return new ModemThermalMitigationConfig(in);
                }

                @Override
                public ModemThermalMitigationConfig[] newArray(int size) {
                    return new ModemThermalMitigationConfig[size];
                }
            };

    public ModemThermalMitigationConfig(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public so an existing object can be refilled from a parcel. It overwrites every field,
     * including accepted and error values set earlier.
     */
    public void readFromParcel(Parcel in) {
        action = in.readInt();
        direction = in.readInt();
        completionWindowSeconds = in.readInt();
        accepted = in.readBoolean();
        error = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeInt(direction);
        dest.writeInt(completionWindowSeconds);
        dest.writeBoolean(accepted);
        dest.writeInt(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Codes 0 to 4 have names; anything else, for example 7 or -1, gives UNKNOWN_ACTION.
     */
    public static String thermalMitigationActionToString(int action) {
        switch (action) {
            case 0: return "NO_THERMAL_MITIGATION";
            case 1: return "DATA_THROTTLING_SECONDARY_CARRIER";
            case 2: return "DATA_THROTTLING_ANCHOR_CARRIER";
            case 3: return "VOICE_ONLY";
            case 4: return "RADIO_OFF";
            default: return "UNKNOWN_ACTION";
        }
    }

    /**
     * Only 0, 1 and 2 have names; any other value gives UNKNOWN_DIRECTION.
     */
    public static String thermalMitigationDirectionToString(int direction) {
        switch (direction) {
            case 0: return "HOLD";
            case 1: return "INCREASE";
            case 2: return "REDUCE";
            default: return "UNKNOWN_DIRECTION";
        }
    }

    /**
     * Codes 0 to 5 have names; any other value gives UNKNOWN_ERROR.
     */
    public static String thermalMitigationErrorToString(int error) {
        switch (error) {
            case 0: return "RADIO_OFFLINE";
            case 1: return "REQUEST_NOT_SUPPORTED";
            case 2: return "OP_NOT_ALLOWED_DURING_VOICE_CALL";
            case 3: return "SUBSCRIPTION_NOT_AVAILABLE";
            case 4: return "GENERIC_FAILURE";
            case 5: return "UNDEFINED_CMD";
            default: return "UNKNOWN_ERROR";
        }
    }
}
