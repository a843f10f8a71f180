/*
 * Holds one signal level and how long it lasted, decoded from a parent's buffer at a given offset.
 * It has no readFromParcel, so it is only filled inside an enclosing structure. Unlike the rat in
 * RatDurationInfo, both fields print in plain decimal.
 */
package vendor.google.radioext.V1_3;

/**
 * One 8-byte vector element: level at 0 and durationSec at 4.
 */
public final class SignalDurationInfo {
    public int level = 0;
    public int durationSec = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.SignalDurationInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_3.SignalDurationInfo other = (vendor.google.radioext.V1_3.SignalDurationInfo)otherObject;
        // Level and duration must both match exactly for equality.
        if (this.level != other.level) {
            return false;
        }
        if (this.durationSec != other.durationSec) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes in field order, consistent with equals.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.level),
                android.os.HidlSupport.deepHashCode(this.durationSec));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".level = ");
        builder.append(this.level);
        builder.append(", .durationSec = ");
        builder.append(this.durationSec);
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // Reads are relative to _hidl_offset: an offset of 8 reads level at 8 and durationSec at
        // 12.
        level = _hidl_blob.getInt32(_hidl_offset + 0);
        durationSec = _hidl_blob.getInt32(_hidl_offset + 4);
    }
};
