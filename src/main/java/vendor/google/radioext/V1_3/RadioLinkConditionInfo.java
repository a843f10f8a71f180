/*
 * Holds one radio link condition record and fills it from a HIDL parcel. It can read its own
 * 12-byte buffer through readFromParcel, or decode from a parent's buffer at a given offset.
 * equals, hashCode and toString all work on the same three fields, so two records decoded from
 * identical bytes compare equal and hash alike.
 */
package vendor.google.radioext.V1_3;

/**
 * Occupies 12 bytes: slotId at 0, the isRadioLinkDegradation bool at 4 and event at 8.
 */
public final class RadioLinkConditionInfo {
    public int slotId = 0;
    public boolean isRadioLinkDegradation = false;
    public int event = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class is final, so this check only turns away objects of other types.
        if (otherObject.getClass() != vendor.google.radioext.V1_3.RadioLinkConditionInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_3.RadioLinkConditionInfo other = (vendor.google.radioext.V1_3.RadioLinkConditionInfo)otherObject;
        // Fields are compared exactly; a difference in any one of the three returns false at once.
        if (this.slotId != other.slotId) {
            return false;
        }
        if (this.isRadioLinkDegradation != other.isRadioLinkDegradation) {
            return false;
        }
        if (this.event != other.event) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes each field in declaration order, so records that equals accepts always produce
        // the same hash.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.slotId),
                android.os.HidlSupport.deepHashCode(this.isRadioLinkDegradation),
                android.os.HidlSupport.deepHashCode(this.event));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".slotId = ");
        builder.append(this.slotId);
        builder.append(", .isRadioLinkDegradation = ");
        // The bool prints as true or false, giving for example {.slotId = 1,
        // .isRadioLinkDegradation = true, .event = 2}.
        builder.append(this.isRadioLinkDegradation);
        builder.append(", .event = ");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // Asks the parcel for exactly the struct's 12 bytes, then decodes from offset 0 of that
        // buffer.
        android.os.HwBlob blob = parcel.readBuffer(12 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        slotId = _hidl_blob.getInt32(_hidl_offset + 0);
        // The bool is one byte at offset 4, and bytes 5 to 7 are never read.
        isRadioLinkDegradation = _hidl_blob.getBool(_hidl_offset + 4);
        event = _hidl_blob.getInt32(_hidl_offset + 8);
    }
};
