/*
 * Describes radio conditions at a dropped call: the technology, band and channel, several signal
 * measurements, and two PLMN strings. The whole record is read from a HIDL blob at an offset the
 * caller gives. Nine ints come first, at 4-byte steps from +0 to +32, followed by two 16-byte
 * string headers at +40 and +56, so the record spans 72 bytes. equals and hashCode cover all
 * eleven fields, and toString prints rat through V1_3.RadioTechnology.toString and the other
 * fields as they are.
 */
package vendor.google.radioext.V1_6;

public final class CallDropInfo {
    public int rat = 0;
    public int band = 0;
    public int channel = 0;
    public int rsrpRscp = 0;
    public int rsrqEcNo = 0;
    public int rsrpMean1 = 0;
    public int rsrqMean1 = 0;
    public int rsrpMean2 = 0;
    public int rsrqMean2 = 0;
    public String hplmn = new String();
    public String splmn = new String();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_6.CallDropInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_6.CallDropInfo other = (vendor.google.radioext.V1_6.CallDropInfo)otherObject;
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
        if (this.rsrpMean1 != other.rsrpMean1) {
            return false;
        }
        if (this.rsrqMean1 != other.rsrqMean1) {
            return false;
        }
        if (this.rsrpMean2 != other.rsrpMean2) {
            return false;
        }
        if (this.rsrqMean2 != other.rsrqMean2) {
            return false;
        }
        // The strings are compared through HidlSupport.deepEquals, not by reference.
        if (!android.os.HidlSupport.deepEquals(this.hplmn, other.hplmn)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.splmn, other.splmn)) {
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
                android.os.HidlSupport.deepHashCode(this.rsrqEcNo), 
                android.os.HidlSupport.deepHashCode(this.rsrpMean1), 
                android.os.HidlSupport.deepHashCode(this.rsrqMean1), 
                android.os.HidlSupport.deepHashCode(this.rsrpMean2), 
                android.os.HidlSupport.deepHashCode(this.rsrqMean2), 
                android.os.HidlSupport.deepHashCode(this.hplmn), 
                android.os.HidlSupport.deepHashCode(this.splmn));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".rat = ");
        // Only rat is turned into a name. band, channel and the signal values are printed as plain
        // ints.
        builder.append(vendor.google.radioext.V1_3.RadioTechnology.toString(this.rat));
        builder.append(", .band = ");
        builder.append(this.band);
        builder.append(", .channel = ");
        builder.append(this.channel);
        builder.append(", .rsrpRscp = ");
        builder.append(this.rsrpRscp);
        builder.append(", .rsrqEcNo = ");
        builder.append(this.rsrqEcNo);
        builder.append(", .rsrpMean1 = ");
        builder.append(this.rsrpMean1);
        builder.append(", .rsrqMean1 = ");
        builder.append(this.rsrqMean1);
        builder.append(", .rsrpMean2 = ");
        builder.append(this.rsrpMean2);
        builder.append(", .rsrqMean2 = ");
        builder.append(this.rsrqMean2);
        builder.append(", .hplmn = ");
        builder.append(this.hplmn);
        builder.append(", .splmn = ");
        builder.append(this.splmn);
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // The last int sits at +32 and ends at +36, so bytes 36 to 39 are padding before the first
        // string header at +40.
        rat = _hidl_blob.getInt32(_hidl_offset + 0);
        band = _hidl_blob.getInt32(_hidl_offset + 4);
        channel = _hidl_blob.getInt32(_hidl_offset + 8);
        rsrpRscp = _hidl_blob.getInt32(_hidl_offset + 12);
        rsrqEcNo = _hidl_blob.getInt32(_hidl_offset + 16);
        rsrpMean1 = _hidl_blob.getInt32(_hidl_offset + 20);
        rsrqMean1 = _hidl_blob.getInt32(_hidl_offset + 24);
        rsrpMean2 = _hidl_blob.getInt32(_hidl_offset + 28);
        rsrqMean2 = _hidl_blob.getInt32(_hidl_offset + 32);

        {
            android.os.HwBlob _hidl_blob_01 = _hidl_blob;
            long _hidl_offset_01 = _hidl_offset + 40 + 0;
            // getString takes the text from the string header in the parent blob.
            hplmn = _hidl_blob_01.getString(_hidl_offset_01);
            // The embedded buffer length is the string's byte count plus one for the terminating
            // NUL, so "abc" gives 4. getBytes uses the platform default charset. The call's return
            // value is not used, and false marks the buffer as not nullable.
            parcel.readEmbeddedBuffer(hplmn.getBytes().length + 1, _hidl_blob_01.handle(), _hidl_offset_01 + 0, false);
        }

        {
            android.os.HwBlob _hidl_blob_02 = _hidl_blob;
            // The second string header is at +56, 16 bytes after hplmn's, which ends the 72-byte
            // record.
            long _hidl_offset_02 = _hidl_offset + 56 + 0;
            splmn = _hidl_blob_02.getString(_hidl_offset_02);
            parcel.readEmbeddedBuffer(splmn.getBytes().length + 1, _hidl_blob_02.handle(), _hidl_offset_02 + 0, false);
        }
    }
};
