/*
 * Decodes audio timing details and a list of audio interrupt entries from a HIDL buffer that a
 * containing struct already holds. Only readEmbeddedFromParcel is provided, so the caller must
 * read the parent buffer and pass it along with this struct's offset. The method reads three
 * scalars, then follows the vector header into a child buffer of 8-byte entries. equals and
 * hashCode treat the list deeply.
 */
package vendor.google.radioext.V1_3;

/**
 * Wire layout: a bool at 0, int32 fields at 4 and 8, and the AudioInterrupt vector header at
 * 16, 32 bytes in all.
 */
public final class AudioInfo {
    public boolean isMt = false;
    public int setupLatencyMs = 0;
    public int imsSetupToFirstTxPktLatencyMs = 0;
    public java.util.ArrayList<vendor.google.radioext.V1_3.AudioInterrupt> audioInterrupt = new java.util.ArrayList<vendor.google.radioext.V1_3.AudioInterrupt>();

    /**
     * Requires the exact same class, then compares the scalars by value and the interrupt lists
     * through deepEquals.
     */
    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.AudioInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_3.AudioInfo other = (vendor.google.radioext.V1_3.AudioInfo)otherObject;
        if (this.isMt != other.isMt) {
            return false;
        }
        if (this.setupLatencyMs != other.setupLatencyMs) {
            return false;
        }
        if (this.imsSetupToFirstTxPktLatencyMs != other.imsSetupToFirstTxPktLatencyMs) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.audioInterrupt, other.audioInterrupt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes each field through deepHashCode, so lists holding equal elements give the same
        // hash, consistent with equals.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.isMt),
                android.os.HidlSupport.deepHashCode(this.setupLatencyMs),
                android.os.HidlSupport.deepHashCode(this.imsSetupToFirstTxPktLatencyMs),
                android.os.HidlSupport.deepHashCode(this.audioInterrupt));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".isMt = ");
        builder.append(this.isMt);
        builder.append(", .setupLatencyMs = ");
        builder.append(this.setupLatencyMs);
        builder.append(", .imsSetupToFirstTxPktLatencyMs = ");
        builder.append(this.imsSetupToFirstTxPktLatencyMs);
        builder.append(", .audioInterrupt = ");
        builder.append(this.audioInterrupt);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reads fields relative to _hidl_offset. With the struct at 64 in its parent blob, isMt comes
     * from 64, the two latencies from 68 and 72, and the vector header from 80.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        isMt = _hidl_blob.getBool(_hidl_offset + 0);
        setupLatencyMs = _hidl_blob.getInt32(_hidl_offset + 4);
        imsSetupToFirstTxPktLatencyMs = _hidl_blob.getInt32(_hidl_offset + 8);

        {
            long _hidl_vec_offset = _hidl_offset + 16;
            // The header holds the buffer pointer at its start and the element count right after
            // it, which puts the count at _hidl_offset + 24.
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_vec_offset + 8 /* offsetof(hidl_vec<T>, mSize) */);
            // Each element takes 8 bytes, so a count of 3 requests a 24-byte child buffer. The
            // buffer is found through the parent handle and the header's pointer slot.
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8, _hidl_blob.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            // Clears first so that decoding into a reused object replaces the old list instead of
            // appending to it.
            this.audioInterrupt.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                // A fresh element is created per entry, so each list slot holds its own object.
                vendor.google.radioext.V1_3.AudioInterrupt _hidl_vec_element = new vendor.google.radioext.V1_3.AudioInterrupt();
                // Element i starts at i * 8 in the child buffer, matching the size requested
                // above; element 2 reads from byte 16.
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.audioInterrupt.add(_hidl_vec_element);
            }
        }
    }
};
