/*
 * Holds an uplink and a downlink BLER status, read from two adjacent 4-byte ints of a HIDL blob.
 * equals and hashCode use both fields, and toString prints each one through BlerStatus.toString
 * instead of as a raw number.
 */
package vendor.google.radioext.V1_6;

public final class BlerInd {
    public int uplinkBlerStatus = 0;
    public int downlinkBlerStatus = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_6.BlerInd.class) {
            return false;
        }
        vendor.google.radioext.V1_6.BlerInd other = (vendor.google.radioext.V1_6.BlerInd)otherObject;
        if (this.uplinkBlerStatus != other.uplinkBlerStatus) {
            return false;
        }
        if (this.downlinkBlerStatus != other.downlinkBlerStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.uplinkBlerStatus), 
                android.os.HidlSupport.deepHashCode(this.downlinkBlerStatus));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".uplinkBlerStatus = ");
        // Log text depends on how BlerStatus.toString maps each int, so the printed value may not
        // be the raw number.
        builder.append(vendor.google.radioext.V1_6.BlerStatus.toString(this.uplinkBlerStatus));
        builder.append(", .downlinkBlerStatus = ");
        builder.append(vendor.google.radioext.V1_6.BlerStatus.toString(this.downlinkBlerStatus));
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // The two ints sit at +0 and +4, so this struct takes 8 bytes at the offset the parent
        // passes in.
        uplinkBlerStatus = _hidl_blob.getInt32(_hidl_offset + 0);
        downlinkBlerStatus = _hidl_blob.getInt32(_hidl_offset + 4);
    }
};
