/*
 * Holds recovery counts and a list of success latencies, decoded from a parent's buffer at a given
 * offset. The two counts come straight from that buffer. The list's elements live in a separate
 * embedded buffer that is found through the vector header stored after the counts.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 24 bytes: the two counts at 0 and 4, then the int32 vector header of the recovery
 * latencies at 8, whose elements follow in a child buffer.
 */
public final class RlfRecoveryInfo {
    public int numOfRlfRecovery = 0;
    public int numOfRlfRecoverySuccess = 0;
    /**
     * Starts empty and is cleared and refilled, not replaced, each time the struct is read.
     */
    public java.util.ArrayList<Integer> rlfRecoverySuccessLatencyMs = new java.util.ArrayList<Integer>();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.RlfRecoveryInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_3.RlfRecoveryInfo other = (vendor.google.radioext.V1_3.RlfRecoveryInfo)otherObject;
        if (this.numOfRlfRecovery != other.numOfRlfRecovery) {
            return false;
        }
        if (this.numOfRlfRecoverySuccess != other.numOfRlfRecoverySuccess) {
            return false;
        }
        // The latency list is compared element by element, so the same values in a different order
        // are unequal.
        if (!android.os.HidlSupport.deepEquals(this.rlfRecoverySuccessLatencyMs, other.rlfRecoverySuccessLatencyMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list's hash is taken over its contents, matching the deep comparison in equals.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.numOfRlfRecovery),
                android.os.HidlSupport.deepHashCode(this.numOfRlfRecoverySuccess),
                android.os.HidlSupport.deepHashCode(this.rlfRecoverySuccessLatencyMs));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".numOfRlfRecovery = ");
        builder.append(this.numOfRlfRecovery);
        builder.append(", .numOfRlfRecoverySuccess = ");
        builder.append(this.numOfRlfRecoverySuccess);
        builder.append(", .rlfRecoverySuccessLatencyMs = ");
        // The list prints in ArrayList's own format, for example [12, 30].
        builder.append(this.rlfRecoverySuccessLatencyMs);
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        numOfRlfRecovery = _hidl_blob.getInt32(_hidl_offset + 0);
        numOfRlfRecoverySuccess = _hidl_blob.getInt32(_hidl_offset + 4);

        {
            long _hidl_vec_offset = _hidl_offset + 8;
            // The element count sits 8 bytes into the 16-byte vector header, at _hidl_offset + 16.
            // The header's first 8 bytes locate the data buffer passed just below.
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_vec_offset + 8 /* offsetof(hidl_vec<T>, mSize) */);
            // Requests the elements as a child of this buffer at 4 bytes each, so a count of 3
            // asks for 12 bytes.
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 4, _hidl_blob.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            // Clearing first makes a second read replace the earlier latencies instead of
            // appending to them.
            this.rlfRecoverySuccessLatencyMs.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                // Element i is read at byte 4 * i of the child buffer, so the third latency comes
                // from offset 8.
                int _hidl_vec_element = childBlob.getInt32(_hidl_index_0 * 4);
                this.rlfRecoverySuccessLatencyMs.add(_hidl_vec_element);
            }
        }
    }
};
