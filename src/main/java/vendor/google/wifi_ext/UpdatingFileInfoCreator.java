/*
 * Parcelable.Creator for UpdatingFileInfo: createFromParcel default-constructs an instance and
 * lets it read its own fields from the Parcel, and newArray returns a null-filled array of the
 * requested size.
 */
package vendor.google.wifi_ext;

import android.os.Parcel;
import android.os.Parcelable;

class UpdatingFileInfoCreator implements Parcelable.Creator<UpdatingFileInfo> {
    @Override
    public UpdatingFileInfo createFromParcel(Parcel parcel) {
        UpdatingFileInfo updatingFileInfo = new UpdatingFileInfo();
        updatingFileInfo.readFromParcel(parcel);
        return updatingFileInfo;
    }

    @Override
    public UpdatingFileInfo[] newArray(int size) {
        return new UpdatingFileInfo[size];
    }
}
