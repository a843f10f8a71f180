/*
 * Decodes an 8-byte call metrics record from a given position in a HIDL blob and gives value
 * equality, hashing and log text over its two fields. It has no readFromParcel of its own, so it
 * is filled only through readEmbeddedFromParcel by an enclosing struct, such as the 1.5 CallKpi,
 * which passes the offset it sits at.
 */
package vendor.google.radioext.V1_5;

/**
 * Occupies 8 bytes: callEndReason at 0 and the wasCallActive bool at 4.
 */
public final class CallMetricsInfo {
    public int callEndReason = 0;
    public boolean wasCallActive = false;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_5.CallMetricsInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_5.CallMetricsInfo other = (vendor.google.radioext.V1_5.CallMetricsInfo)otherObject;
        if (this.callEndReason != other.callEndReason) {
            return false;
        }
        if (this.wasCallActive != other.wasCallActive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is autoboxed before deepHashCode, and the hash covers the same two fields
        // that equals compares.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.callEndReason),
                android.os.HidlSupport.deepHashCode(this.wasCallActive));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".callEndReason = ");
        builder.append(this.callEndReason);
        builder.append(", .wasCallActive = ");
        builder.append(this.wasCallActive);
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // Both fields are read straight from the blob and the parcel argument is not used. At
        // offset 168, callEndReason comes from byte 168 and wasCallActive from byte 172.
        callEndReason = _hidl_blob.getInt32(_hidl_offset + 0);
        wasCallActive = _hidl_blob.getBool(_hidl_offset + 4);
    }
};
