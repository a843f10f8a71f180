/*
 * Holds a call KPI record decoded from a HIDL parcel, made of the 1.3 record as base and a call
 * metrics block after it, and gives value equality, hashing and log text over both parts.
 * readFromParcel pulls one 176-byte buffer and passes it to readEmbeddedFromParcel. That method
 * fills base from offset 0 and callMetricsInfo from offset 168 of the same blob, so both parts
 * decode from one shared buffer. Only decoding is done here.
 */
package vendor.google.radioext.V1_5;

/**
 * Top-level struct of 176 bytes: the 1.3 CallKpi inline at 0 (168 bytes) and callMetricsInfo
 * at 168.
 */
public final class CallKpi {
    /**
     * Both parts are created when the object is built so readEmbeddedFromParcel can fill them in
     * place rather than replace them.
     */
    public vendor.google.radioext.V1_3.CallKpi base = new vendor.google.radioext.V1_3.CallKpi();
    public vendor.google.radioext.V1_5.CallMetricsInfo callMetricsInfo = new vendor.google.radioext.V1_5.CallMetricsInfo();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class must match exactly, not through instanceof, so an object of any other type is
        // never equal.
        if (otherObject.getClass() != vendor.google.radioext.V1_5.CallKpi.class) {
            return false;
        }
        vendor.google.radioext.V1_5.CallKpi other = (vendor.google.radioext.V1_5.CallKpi)otherObject;
        if (!android.os.HidlSupport.deepEquals(this.base, other.base)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.callMetricsInfo, other.callMetricsInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the deep hashes of the same two parts that equals compares with
        // deepEquals, so equal objects hash alike.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.base),
                android.os.HidlSupport.deepHashCode(this.callMetricsInfo));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".base = ");
        builder.append(this.base);
        builder.append(", .callMetricsInfo = ");
        builder.append(this.callMetricsInfo);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // The size must equal the sum of both parts, 168 for base plus 8 for callMetricsInfo.
        android.os.HwBlob blob = parcel.readBuffer(176 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        base.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 0);
        // Offset 168 is where base ends. If this struct sits at offset 100 of a larger blob,
        // callMetricsInfo is read from 268.
        callMetricsInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 168);
    }
};
