/*
 * Records why and how a call ended: an end-reason code, whether the call was active, and six timer
 * states. All of them are read from 32 bytes of a HIDL blob at an offset the parent gives. equals
 * and hashCode cover all eight fields. toString prints each timer through TimerStatus.toString,
 * while callEndReason and wasCallActive are printed as they are.
 */
package vendor.google.radioext.V1_6;

public final class CallMetricsInfo {
    public int callEndReason = 0;
    public boolean wasCallActive = false;
    public int tcallTimerStatus = 0;
    public int timerbTimerStatus = 0;
    public int qosTimerStatus = 0;
    public int ringbackTimerStatus = 0;
    public int emcTimerStatus = 0;
    public int emcAnswerTimerStatus = 0;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class must match exactly, so an object of any other type is never equal.
        if (otherObject.getClass() != vendor.google.radioext.V1_6.CallMetricsInfo.class) {
            return false;
        }
        vendor.google.radioext.V1_6.CallMetricsInfo other = (vendor.google.radioext.V1_6.CallMetricsInfo)otherObject;
        if (this.callEndReason != other.callEndReason) {
            return false;
        }
        if (this.wasCallActive != other.wasCallActive) {
            return false;
        }
        if (this.tcallTimerStatus != other.tcallTimerStatus) {
            return false;
        }
        if (this.timerbTimerStatus != other.timerbTimerStatus) {
            return false;
        }
        if (this.qosTimerStatus != other.qosTimerStatus) {
            return false;
        }
        if (this.ringbackTimerStatus != other.ringbackTimerStatus) {
            return false;
        }
        if (this.emcTimerStatus != other.emcTimerStatus) {
            return false;
        }
        if (this.emcAnswerTimerStatus != other.emcAnswerTimerStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode uses the same eight fields as equals, so equal objects hash the same.
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.callEndReason), 
                android.os.HidlSupport.deepHashCode(this.wasCallActive), 
                android.os.HidlSupport.deepHashCode(this.tcallTimerStatus), 
                android.os.HidlSupport.deepHashCode(this.timerbTimerStatus), 
                android.os.HidlSupport.deepHashCode(this.qosTimerStatus), 
                android.os.HidlSupport.deepHashCode(this.ringbackTimerStatus), 
                android.os.HidlSupport.deepHashCode(this.emcTimerStatus), 
                android.os.HidlSupport.deepHashCode(this.emcAnswerTimerStatus));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".callEndReason = ");
        // callEndReason has no name mapping here and is logged as a plain number.
        builder.append(this.callEndReason);
        builder.append(", .wasCallActive = ");
        builder.append(this.wasCallActive);
        builder.append(", .tcallTimerStatus = ");
        // Every timer field goes through TimerStatus.toString, so the log shows whatever that
        // method maps each value to.
        builder.append(vendor.google.radioext.V1_6.TimerStatus.toString(this.tcallTimerStatus));
        builder.append(", .timerbTimerStatus = ");
        builder.append(vendor.google.radioext.V1_6.TimerStatus.toString(this.timerbTimerStatus));
        builder.append(", .qosTimerStatus = ");
        builder.append(vendor.google.radioext.V1_6.TimerStatus.toString(this.qosTimerStatus));
        builder.append(", .ringbackTimerStatus = ");
        builder.append(vendor.google.radioext.V1_6.TimerStatus.toString(this.ringbackTimerStatus));
        builder.append(", .emcTimerStatus = ");
        builder.append(vendor.google.radioext.V1_6.TimerStatus.toString(this.emcTimerStatus));
        builder.append(", .emcAnswerTimerStatus = ");
        builder.append(vendor.google.radioext.V1_6.TimerStatus.toString(this.emcAnswerTimerStatus));
        builder.append("}");
        return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        callEndReason = _hidl_blob.getInt32(_hidl_offset + 0);
        // The boolean is read at +4, and the next int starts at +8, so bytes 5 to 7 are padding.
        wasCallActive = _hidl_blob.getBool(_hidl_offset + 4);
        // The six timer ints follow at 4-byte steps from +8 to +28, so the struct ends at +32.
        // This matches the 32-byte slot CallKpi gives it between +232 and +264.
        tcallTimerStatus = _hidl_blob.getInt32(_hidl_offset + 8);
        timerbTimerStatus = _hidl_blob.getInt32(_hidl_offset + 12);
        qosTimerStatus = _hidl_blob.getInt32(_hidl_offset + 16);
        ringbackTimerStatus = _hidl_blob.getInt32(_hidl_offset + 20);
        emcTimerStatus = _hidl_blob.getInt32(_hidl_offset + 24);
        emcAnswerTimerStatus = _hidl_blob.getInt32(_hidl_offset + 28);
    }
};
