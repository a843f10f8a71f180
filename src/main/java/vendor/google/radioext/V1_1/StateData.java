/*
 * Holds a state's type and the seconds it was enabled. readEmbeddedFromParcel decodes it from the
 * parent's blob at an offset the parent chooses; it has no buffer of its own.
 */
package vendor.google.radioext.V1_1;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * An 8-byte struct embedded in PowerAnomalyData: stateType at offset 0, enabledSeconds at 4.
 */
public final class StateData {
	public int stateType = 0;
	public int enabledSeconds = 0;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || object.getClass() != StateData.class) {
			return false;
		}
		StateData stateData = (StateData) object;
		if (this.stateType != stateData.stateType)
			return false;
		if (this.enabledSeconds != stateData.enabledSeconds)
			return false;
		return true;
	}

	public final int hashCode() {
		// Combines both fields' hashes, which matches equals comparing the same two values.
		return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.stateType))),
				Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.enabledSeconds)))});
	}

	public final String toString() {
		return "{.stateType = " + this.stateType + ", .enabledSeconds = " + this.enabledSeconds + "}";
	}

	public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
		this.stateType = blob.getInt32(0 + offset);
		// An element at base 40 reads stateType from byte 40 and enabledSeconds from byte 44.
		this.enabledSeconds = blob.getInt32(4 + offset);
	}
}
