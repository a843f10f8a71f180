/*
 * Records the radio conditions at a dropped call as five int32 values read from a HIDL blob.
 * Whatever struct embeds it fills it in place through readEmbeddedFromParcel. It also provides
 * value equality, a matching hash and a readable dump.
 */
package vendor.google.radioext.V1_3;

/**
 * Wire layout: five int32 fields at offsets 0 to 16, 20 bytes in all.
 */
public final class CallDropInfo {
    public int rat = 0;
    public int band = 0;
    public int channel = 0;
    public int rsrpRscp = 0;
    public int rsrqEcNo = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.CallDropInfo.class) {
            return false;
        }
        // Fields are compared in layout order, and the first mismatch returns false; all five must
        // match for equality.
        vendor.google.radioext.V1_3.CallDropInfo other = (vendor.google.radioext.V1_3.CallDropInfo)otherObject;
        if (this.rat != other.rat) {
            return false;
        }
        if (this.band != other.band) {
            return false;
        }
        if (this.channel != other.channel) {
            return false;
        }
        if (this.rsrpRscp != other.rsrpRscp) {
            return false;
        }
        if (this.rsrqEcNo != other.rsrqEcNo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.rat),
                android.os.HidlSupport.deepHashCode(this.band),
                android.os.HidlSupport.deepHashCode(this.channel),
                android.os.HidlSupport.deepHashCode(this.rsrpRscp),
                android.os.HidlSupport.deepHashCode(this.rsrqEcNo));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".rat = ");
        // rat is rendered through RadioTechnology.toString. band, channel and the two signal
        // values print as raw integers.
        builder.append(vendor.google.radioext.V1_3.RadioTechnology.toString(this.rat));
        builder.append(", .band = ");
        builder.append(this.band);
        builder.append(", .channel = ");
        builder.append(this.channel);
        builder.append(", .rsrpRscp = ");
        builder.append(this.rsrpRscp);
        builder.append(", .rsrqEcNo = ");
        builder.append(this.rsrqEcNo);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Each field sits four bytes after the previous one, so with _hidl_offset 100 the reads hit
     * 100, 104, 108, 112 and 116. The parcel is not touched because nothing here lives in a
     * separate buffer.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        rat = _hidl_blob.getInt32(_hidl_offset + 0);
        band = _hidl_blob.getInt32(_hidl_offset + 4);
        channel = _hidl_blob.getInt32(_hidl_offset + 8);
        rsrpRscp = _hidl_blob.getInt32(_hidl_offset + 12);
        rsrqEcNo = _hidl_blob.getInt32(_hidl_offset + 16);
    }
};
