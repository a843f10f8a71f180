/*
 * Collects per-call statistics for one slot: three lists of duration records, then four nested
 * structures, all read from a HIDL parcel. readFromParcel fetches the fixed-size top buffer and
 * hands it to readEmbeddedFromParcel. That method reads the scalar from the buffer, fetches each
 * list's element buffer through its header, and passes the nested structures to their own
 * readEmbeddedFromParcel at fixed offsets. The object is reused in place: lists are cleared and
 * nested objects are overwritten on every read.
 */
package vendor.google.radioext.V1_3;

/**
 * Top-level struct of 168 bytes: slotId at 0, three vector headers at 8, 24 and 40, then
 * rlfRecoveryInfo at 56, handoverInfo at 80, audioInfo at 104 and callDropInfo at 144. Their
 * embedded buffers follow in the parcel.
 */
public final class CallKpi {
    public int slotId = 0;
    /**
     * Every list and nested field starts as an empty instance. readEmbeddedFromParcel refills
     * these same instances rather than replacing them.
     */
    public java.util.ArrayList<vendor.google.radioext.V1_3.RatDurationInfo> ratDurationInfo = new java.util.ArrayList<vendor.google.radioext.V1_3.RatDurationInfo>();
    public java.util.ArrayList<vendor.google.radioext.V1_3.BandDurationInfo> bandDurationInfo = new java.util.ArrayList<vendor.google.radioext.V1_3.BandDurationInfo>();
    public java.util.ArrayList<vendor.google.radioext.V1_3.SignalDurationInfo> signalDurationInfo = new java.util.ArrayList<vendor.google.radioext.V1_3.SignalDurationInfo>();
    public vendor.google.radioext.V1_3.RlfRecoveryInfo rlfRecoveryInfo = new vendor.google.radioext.V1_3.RlfRecoveryInfo();
    public vendor.google.radioext.V1_3.HandoverInfo handoverInfo = new vendor.google.radioext.V1_3.HandoverInfo();
    public vendor.google.radioext.V1_3.OptionalAudioInfo audioInfo = new vendor.google.radioext.V1_3.OptionalAudioInfo();
    public vendor.google.radioext.V1_3.OptionalCallDropInfo callDropInfo = new vendor.google.radioext.V1_3.OptionalCallDropInfo();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.google.radioext.V1_3.CallKpi.class) {
            return false;
        }
        vendor.google.radioext.V1_3.CallKpi other = (vendor.google.radioext.V1_3.CallKpi)otherObject;
        if (this.slotId != other.slotId) {
            return false;
        }
        // Lists and nested structures are compared through HidlSupport.deepEquals, which compares
        // contents rather than references; scalars use plain !=.
        if (!android.os.HidlSupport.deepEquals(this.ratDurationInfo, other.ratDurationInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.bandDurationInfo, other.bandDurationInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.signalDurationInfo, other.signalDurationInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.rlfRecoveryInfo, other.rlfRecoveryInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.handoverInfo, other.handoverInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.audioInfo, other.audioInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.callDropInfo, other.callDropInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.slotId),
                android.os.HidlSupport.deepHashCode(this.ratDurationInfo),
                android.os.HidlSupport.deepHashCode(this.bandDurationInfo),
                android.os.HidlSupport.deepHashCode(this.signalDurationInfo),
                android.os.HidlSupport.deepHashCode(this.rlfRecoveryInfo),
                android.os.HidlSupport.deepHashCode(this.handoverInfo),
                android.os.HidlSupport.deepHashCode(this.audioInfo),
                android.os.HidlSupport.deepHashCode(this.callDropInfo));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".slotId = ");
        builder.append(this.slotId);
        builder.append(", .ratDurationInfo = ");
        builder.append(this.ratDurationInfo);
        builder.append(", .bandDurationInfo = ");
        builder.append(this.bandDurationInfo);
        builder.append(", .signalDurationInfo = ");
        builder.append(this.signalDurationInfo);
        builder.append(", .rlfRecoveryInfo = ");
        builder.append(this.rlfRecoveryInfo);
        builder.append(", .handoverInfo = ");
        builder.append(this.handoverInfo);
        builder.append(", .audioInfo = ");
        builder.append(this.audioInfo);
        builder.append(", .callDropInfo = ");
        builder.append(this.callDropInfo);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // 168 is the full inline size of the struct. The list contents are separate buffers, which
        // readEmbeddedFromParcel fetches afterwards.
        android.os.HwBlob blob = parcel.readBuffer(168 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // slotId is the only scalar at the top. Bytes 4 to 7 are not read, because the first list
        // header starts at 8.
        slotId = _hidl_blob.getInt32(_hidl_offset + 0);

        {
            // A list header is 16 bytes, with the element buffer reference at +0 and the element
            // count at +8, so this header's count is at byte 16.
            long _hidl_vec_offset = _hidl_offset + 8;
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_vec_offset + 8 /* offsetof(hidl_vec<T>, mSize) */);
            // The element buffer length is the count times 8, the entry size, so 5 entries need 40
            // bytes. The buffer is requested as nullable, and with a count of 0 the loop below
            // adds nothing.
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8, _hidl_blob.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            // Clearing first makes a repeated read replace the old entries instead of appending to
            // them.
            this.ratDurationInfo.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.google.radioext.V1_3.RatDurationInfo _hidl_vec_element = new vendor.google.radioext.V1_3.RatDurationInfo();
                // Entry i is read from its own 8-byte slot in the child buffer, at offset i*8;
                // entry 4 starts at 32.
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.ratDurationInfo.add(_hidl_vec_element);
            }
        }

        {
            // The second list header is at 24, so its count is at 32; entries are 8 bytes, as
            // above.
            long _hidl_vec_offset = _hidl_offset + 24;
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_vec_offset + 8 /* offsetof(hidl_vec<T>, mSize) */);
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8, _hidl_blob.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            this.bandDurationInfo.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.google.radioext.V1_3.BandDurationInfo _hidl_vec_element = new vendor.google.radioext.V1_3.BandDurationInfo();
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.bandDurationInfo.add(_hidl_vec_element);
            }
        }

        {
            // The third list header is at 40, with its count at 48; the header ends at 56, where
            // the nested structures begin.
            long _hidl_vec_offset = _hidl_offset + 40;
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_vec_offset + 8 /* offsetof(hidl_vec<T>, mSize) */);
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8, _hidl_blob.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            this.signalDurationInfo.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.google.radioext.V1_3.SignalDurationInfo _hidl_vec_element = new vendor.google.radioext.V1_3.SignalDurationInfo();
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.signalDurationInfo.add(_hidl_vec_element);
            }
        }

        // The nested structures follow the lists in layout order, and their sizes follow from the
        // offsets. They take 24 bytes from 56, 24 from 80 (the HandoverInfo layout, which fetches
        // its own list buffer), 40 from 104, and 24 from 144 up to 168.
        rlfRecoveryInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 56);
        handoverInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 80);
        audioInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 104);
        callDropInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 144);
    }
};
