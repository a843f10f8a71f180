/*
 * Gathers the KPI data for one call: a slot id, three vectors of duration records, and nested
 * structs for RLF recovery, handover, optional audio info, optional call drop info, call metrics
 * and emergency info. readFromParcel reads a 280-byte top-level buffer and hands it to
 * readEmbeddedFromParcel at offset 0. That method decodes each field at a fixed offset in the same
 * blob and passes each nested struct to its own readEmbeddedFromParcel. equals, hashCode and
 * toString each cover all ten fields in the same order.
 */
package vendor.google.radioext.V1_6;

public final class CallKpi {
    public int slotId = 0;
    public java.util.ArrayList<vendor.google.radioext.V1_3.RatDurationInfo> ratDurationInfo = new java.util.ArrayList<vendor.google.radioext.V1_3.RatDurationInfo>();
    public java.util.ArrayList<vendor.google.radioext.V1_3.BandDurationInfo> bandDurationInfo = new java.util.ArrayList<vendor.google.radioext.V1_3.BandDurationInfo>();
    public java.util.ArrayList<vendor.google.radioext.V1_3.SignalDurationInfo> signalDurationInfo = new java.util.ArrayList<vendor.google.radioext.V1_3.SignalDurationInfo>();
    public vendor.google.radioext.V1_3.RlfRecoveryInfo rlfRecoveryInfo = new vendor.google.radioext.V1_3.RlfRecoveryInfo();
    public vendor.google.radioext.V1_3.HandoverInfo handoverInfo = new vendor.google.radioext.V1_3.HandoverInfo();
    /**
     * These are the Optional wrapper types, and how presence is encoded is handled inside their
     * own classes.
     */
    public vendor.google.radioext.V1_6.OptionalAudioInfo audioInfo = new vendor.google.radioext.V1_6.OptionalAudioInfo();
    public vendor.google.radioext.V1_6.OptionalCallDropInfo callDropInfo = new vendor.google.radioext.V1_6.OptionalCallDropInfo();
    public vendor.google.radioext.V1_6.CallMetricsInfo callMetricsInfo = new vendor.google.radioext.V1_6.CallMetricsInfo();
    public vendor.google.radioext.V1_6.EmergencyCallInfo emergencyCallInfo = new vendor.google.radioext.V1_6.EmergencyCallInfo();

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class must match exactly, so an object of any other type is never equal.
        if (otherObject.getClass() != vendor.google.radioext.V1_6.CallKpi.class) {
            return false;
        }
        vendor.google.radioext.V1_6.CallKpi other = (vendor.google.radioext.V1_6.CallKpi)otherObject;
        if (this.slotId != other.slotId) {
            return false;
        }
        // deepEquals checks vectors element by element and nested structs through their own
        // equals.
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
        if (!android.os.HidlSupport.deepEquals(this.callMetricsInfo, other.callMetricsInfo)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.emergencyCallInfo, other.emergencyCallInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is built from the same ten fields that equals checks, so two equal objects get
        // the same hash.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.slotId), 
                android.os.HidlSupport.deepHashCode(this.ratDurationInfo), 
                android.os.HidlSupport.deepHashCode(this.bandDurationInfo), 
                android.os.HidlSupport.deepHashCode(this.signalDurationInfo), 
                android.os.HidlSupport.deepHashCode(this.rlfRecoveryInfo), 
                android.os.HidlSupport.deepHashCode(this.handoverInfo), 
                android.os.HidlSupport.deepHashCode(this.audioInfo), 
                android.os.HidlSupport.deepHashCode(this.callDropInfo), 
                android.os.HidlSupport.deepHashCode(this.callMetricsInfo), 
                android.os.HidlSupport.deepHashCode(this.emergencyCallInfo));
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
        builder.append(", .callMetricsInfo = ");
        builder.append(this.callMetricsInfo);
        builder.append(", .emergencyCallInfo = ");
        builder.append(this.emergencyCallInfo);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // 280 is the full size of the struct: emergencyCallInfo starts at +264 and its four ints
        // take 16 bytes, and 264 + 16 = 280.
        android.os.HwBlob blob = parcel.readBuffer(280);

        // Top-level reads start at offset 0. When embedded in another struct, the parent passes
        // its own offset instead.
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        slotId = _hidl_blob.getInt32(_hidl_offset + 0);

        {
            android.os.HwBlob _hidl_blob_01 = _hidl_blob;
            // The first vector header is at +8, because the 4-byte slotId is padded to 8. The
            // element count sits 8 bytes into the header.
            long _hidl_vec_offset = _hidl_offset + 8;
            int _hidl_vec_size = _hidl_blob_01.getInt32(_hidl_vec_offset + 8);
            // Each RatDurationInfo takes 8 bytes, so 5 records give a 40-byte child buffer, with
            // record i at i*8.
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8,_hidl_blob_01.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            // Clearing first means a reused CallKpi holds only the records from this read.
            this.ratDurationInfo.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.google.radioext.V1_3.RatDurationInfo _hidl_vec_element = new vendor.google.radioext.V1_3.RatDurationInfo();
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.ratDurationInfo.add(_hidl_vec_element);
            }
        }

        {
            android.os.HwBlob _hidl_blob_02 = _hidl_blob;
            // The vector headers are 16 bytes each, at +8, +24 and +40, which puts the first
            // nested struct at +56.
            long _hidl_vec_offset = _hidl_offset + 24;
            int _hidl_vec_size = _hidl_blob_02.getInt32(_hidl_vec_offset + 8);
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8,_hidl_blob_02.handle(),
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
            android.os.HwBlob _hidl_blob_03 = _hidl_blob;
            long _hidl_vec_offset = _hidl_offset + 40;
            int _hidl_vec_size = _hidl_blob_03.getInt32(_hidl_vec_offset + 8);
            android.os.HwBlob childBlob =
                parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 8,_hidl_blob_03.handle(),
                    _hidl_vec_offset + 0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            this.signalDurationInfo.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.google.radioext.V1_3.SignalDurationInfo _hidl_vec_element = new vendor.google.radioext.V1_3.SignalDurationInfo();
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 8);
                this.signalDurationInfo.add(_hidl_vec_element);
            }
        }

        // The nested structs are read in place from the same blob. Their offsets are 56, 80, 104,
        // 152, 232 and 264, so the slots are 24, 24, 48, 80, 32 and 16 bytes long.
        rlfRecoveryInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 56);

        handoverInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 80);

        audioInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 104);

        callDropInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 152);

        // CallMetricsInfo's last int ends at +32 within its struct, so 232 + 32 = 264, where
        // emergencyCallInfo begins.
        callMetricsInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 232);

        emergencyCallInfo.readEmbeddedFromParcel(parcel, _hidl_blob, _hidl_offset + 264);
    }
};
