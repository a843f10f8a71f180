/*
 * Holds scan times in milliseconds for CS, LTE and NR during an emergency call, plus a location
 * status. All four are read from four consecutive 4-byte ints, 16 bytes in total, of a HIDL blob.
 * equals and hashCode cover all four fields. toString prints the status through
 * EmergencyLocationStatus.toString and the times as plain numbers.
 */
package vendor.google.radioext.V1_6;

public final class EmergencyCallInfo {
    public int csScanTimeMs = 0;
    public int lteScanTimeMs = 0;
    public int nrScanTimeMs = 0;
    public int emergencyLocationStatus = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class must match exactly, so an object of any other type is never equal.
        if (otherObject.getClass() != vendor.google.radioext.V1_6.EmergencyCallInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_6.EmergencyCallInfo other = (vendor.google.radioext.V1_6.EmergencyCallInfo)otherObject;
        if (this.csScanTimeMs != other.csScanTimeMs) {
            return false;
        }
        if (this.lteScanTimeMs != other.lteScanTimeMs) {
            return false;
        }
        if (this.nrScanTimeMs != other.nrScanTimeMs) {
            return false;
        }
        if (this.emergencyLocationStatus != other.emergencyLocationStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.csScanTimeMs), 
                android.os.HidlSupport.deepHashCode(this.lteScanTimeMs), 
                android.os.HidlSupport.deepHashCode(this.nrScanTimeMs), 
                android.os.HidlSupport.deepHashCode(this.emergencyLocationStatus));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".csScanTimeMs = ");
        builder.append(this.csScanTimeMs);
        builder.append(", .lteScanTimeMs = ");
        builder.append(this.lteScanTimeMs);
        builder.append(", .nrScanTimeMs = ");
        builder.append(this.nrScanTimeMs);
        builder.append(", .emergencyLocationStatus = ");
        // Only the status is turned into a name. The three scan times are shown as raw millisecond
        // counts.
        builder.append(vendor.google.radioext.V1_6.EmergencyLocationStatus.toString(this.emergencyLocationStatus));
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // The fields sit at +0, +4, +8 and +12. Placed at +264 by CallKpi, they end exactly at its
        // 280-byte buffer size.
        csScanTimeMs = _hidl_blob.getInt32(_hidl_offset + 0);
        lteScanTimeMs = _hidl_blob.getInt32(_hidl_offset + 4);
        nrScanTimeMs = _hidl_blob.getInt32(_hidl_offset + 8);
        emergencyLocationStatus = _hidl_blob.getInt32(_hidl_offset + 12);
    }
};
