/*
 * A field-less value type: all instances are equal, share one hash, print as "{}", and reading one
 * from a HIDL parcel consumes nothing.
 */
package android.hidl.safe_union.V1_0;

import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

public final class Monostate {
    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // Class identity rather than instanceof, so null and other types never match.
        return otherObject != null && otherObject.getClass() == Monostate.class;
    }

    @Override
    public final int hashCode() {
        // Hashing an empty array gives the same constant for every instance, matching equals.
        return Objects.hash(new Object[0]);
    }

    @Override
    public final String toString() {
        return "{}";
    }

    /**
     * With no fields there is nothing to read, so the blob and offset go unused.
     */
    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob hwBlob, long offset) {
    }
}
