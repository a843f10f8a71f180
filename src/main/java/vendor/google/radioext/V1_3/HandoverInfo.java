/*
 * Counts handovers and lists each successful one, read from a HIDL blob as part of a larger
 * struct. readEmbeddedFromParcel reads the two counts inline. It then uses the list header to
 * fetch the element buffer and reads HandoverSuccess entries from it. CallKpi calls it at its
 * offset 80.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 24 bytes: the two counts at 0 and 4, then the vector header of the 8-byte
 * HandoverSuccess elements at 8.
 */
public final class HandoverInfo {
    public int numOfHandover = 0;
    /**
     * Stored as read; it is not compared with the size of handoverSuccess.
     */
    public int numOfHandoverSuccess = 0;
    public java.util.ArrayList<vendor.google.radioext.V1_3.HandoverSuccess> handoverSuccess = new java.util.ArrayList<vendor.google.radioext.V1_3.HandoverSuccess>();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.HandoverInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_3.HandoverInfo other = (vendor.google.radioext.V1_3.HandoverInfo)otherObject;
        if (this.numOfHandover != other.numOfHandover) {
            return false;
        }
        if (this.numOfHandoverSuccess != other.numOfHandoverSuccess) {
            return false;
        }
        // The success list compares by contents via deepEquals.
        if (!android.os.HidlSupport.deepEquals(this.handoverSuccess, other.handoverSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.numOfHandover),
                android.os.HidlSupport.deepHashCode(this.numOfHandoverSuccess),
                android.os.HidlSupport.deepHashCode(this.handoverSuccess));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".numOfHandover = ");
        builder.append(this.numOfHandover);
        builder.append(", .numOfHandoverSuccess = ");
        builder.append(this.numOfHandoverSuccess);
        builder.append(", .handoverSuccess = ");
        builder.append(this.handoverSuccess);
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        numOfHandover = _hidl_blob.getInt32(_hidl_offset + 0);
        numOfHandoverSuccess = _hidl_blob.getInt32(_hidl_offset + 4);

        {
            // The list header starts 8 bytes in, and its count is 8 bytes further on, at
            // _hidl_offset + 16.
            long _hidl_vec_offset = _hidl_offset + 8;
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_vec_offset + 8 /* offsetof(hidl_vec<T>, mSize) */);
            // Each HandoverSuccess takes 8 bytes, so 3 entries need a 24-byte buffer. The buffer
            // is fetched through the parent blob's handle and the header's offset.
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8, _hidl_blob.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            // Cleared before filling, so reading into a reused object replaces the old entries.
            this.handoverSuccess.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.google.radioext.V1_3.HandoverSuccess _hidl_vec_element = new vendor.google.radioext.V1_3.HandoverSuccess();
                // Entry i is read from offset i*8 of the child buffer; with a count of 0, no entry
                // is read.
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.handoverSuccess.add(_hidl_vec_element);
            }
        }
    }
};
