/*
 * Holds a per-slot marginal coverage report and decodes it from a HIDL parcel. readFromParcel
 * pulls the 12-byte buffer and hands it to readEmbeddedFromParcel, which fills the fields from
 * fixed offsets. equals, hashCode and toString all cover the same three fields.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 12 bytes: slotId at 0, the isInMarginalCoverage bool at 4 and event at 8.
 */
public final class MarginalCoverageInfo {
    public int slotId = 0;
    public boolean isInMarginalCoverage = false;
    public int event = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class must match exactly rather than through instanceof, so only another
        // MarginalCoverageInfo holding the same three values is equal.
        if (otherObject.getClass() != vendor.google.radioext.V1_3.MarginalCoverageInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_3.MarginalCoverageInfo other = (vendor.google.radioext.V1_3.MarginalCoverageInfo)otherObject;
        if (this.slotId != other.slotId) {
            return false;
        }
        if (this.isInMarginalCoverage != other.isInMarginalCoverage) {
            return false;
        }
        if (this.event != other.event) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields that equals compares, so equal objects always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.slotId),
                android.os.HidlSupport.deepHashCode(this.isInMarginalCoverage),
                android.os.HidlSupport.deepHashCode(this.event));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".slotId = ");
        builder.append(this.slotId);
        builder.append(", .isInMarginalCoverage = ");
        builder.append(this.isInMarginalCoverage);
        builder.append(", .event = ");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        android.os.HwBlob blob = parcel.readBuffer(12 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    /**
     * Offsets are relative to _hidl_offset so the struct can be decoded inside a larger blob. At
     * offset 24, slotId is read from 24, the bool from 28 and event from 32.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        slotId = _hidl_blob.getInt32(_hidl_offset + 0);
        isInMarginalCoverage = _hidl_blob.getBool(_hidl_offset + 4);
        event = _hidl_blob.getInt32(_hidl_offset + 8);
    }
};
