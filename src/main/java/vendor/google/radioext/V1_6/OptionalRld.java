/*
 * Holds a tagged union that is either an empty Monostate (tag 0) or an Rld (tag 1), with both
 * parts in private fields that only the constructor and readEmbeddedFromParcel set. After a parcel
 * read, callers check getDiscriminator or call the matching accessor, which rejects reads of the
 * inactive member. toString, equals and hashCode all work from the same tag and payload pair.
 */
package vendor.google.radioext.V1_6;

import android.hidl.safe_union.V1_0.Monostate;
import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

public final class OptionalRld {
    /**
     * Active-member tag: 0 selects noinit and 1 selects rld.
     */
    private byte hidl_d = 0;
    /**
     * Payload whose runtime type should match the tag.
     */
    private Object hidl_o = null;

    /**
     * The default state is noinit: tag 0 holding a new Monostate.
     */
    public OptionalRld() {
        this.hidl_o = new Monostate();
    }

    public Monostate noinit() {
        // Calling the accessor of the inactive member throws IllegalStateException naming the
        // current tag and payload type.
        if (this.hidl_d != 0) {
            Object current = this.hidl_o;
            throw new IllegalStateException("Read access to inactive union components is disallowed. Discriminator value is " + ((int) this.hidl_d) + " (corresponding to " + OptionalRld$hidl_discriminator.getName(this.hidl_d) + "), and hidl_o is of type " + (current != null ? current.getClass().getName() : "null") + ".");
        }
        Object value = this.hidl_o;
        // A null payload is returned as is. A payload of the wrong class means the fields disagree
        // and raises an Error.
        if (value == null || Monostate.class.isInstance(value)) {
            return (Monostate) this.hidl_o;
        }
        throw new Error("Union is in a corrupted state.");
    }

    public Rld rld() {
        // Allowed only while tag 1 is active.
        if (this.hidl_d != 1) {
            Object current = this.hidl_o;
            throw new IllegalStateException("Read access to inactive union components is disallowed. Discriminator value is " + ((int) this.hidl_d) + " (corresponding to " + OptionalRld$hidl_discriminator.getName(this.hidl_d) + "), and hidl_o is of type " + (current != null ? current.getClass().getName() : "null") + ".");
        }
        Object value = this.hidl_o;
        if (value == null || Rld.class.isInstance(value)) {
            return (Rld) this.hidl_o;
        }
        throw new Error("Union is in a corrupted state.");
    }

    public byte getDiscriminator() {
        return this.hidl_d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != OptionalRld.class) {
            return false;
        }
        OptionalRld optionalRld = (OptionalRld) obj;
        // Equal when the tags match and the payloads are deeply equal under
        // HidlSupport.deepEquals.
        return this.hidl_d == optionalRld.hidl_d && HidlSupport.deepEquals(this.hidl_o, optionalRld.hidl_o);
    }

    public final int hashCode() {
        // The payload's deep hash and the tag's hash are combined, matching the fields used by
        // equals.
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.hidl_o)), Integer.valueOf(Byte.valueOf(this.hidl_d).hashCode())});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        byte discriminator = this.hidl_d;
        // Renders "{.noinit = ...}" or "{.rld = ...}", and throws an Error for any other tag.
        if (discriminator == 0) {
            sb.append(".noinit = ");
            sb.append(noinit());
        } else if (discriminator != 1) {
            throw new Error("Unknown union discriminator (value: " + ((int) this.hidl_d) + ").");
        } else {
            sb.append(".rld = ");
            sb.append(rld());
        }
        sb.append("}");
        return sb.toString();
    }

    public final void readEmbeddedFromParcel(HwParcel hwParcel, HwBlob hwBlob, long offset) {
        // One tag byte is read at offset, and the payload begins 4 bytes later, at offset + 4.
        byte discriminator = hwBlob.getInt8(offset);
        // Assigned before validation, so an unknown tag is left in hidl_d when the exception is
        // thrown, while hidl_o stays unchanged.
        this.hidl_d = discriminator;
        if (discriminator == 0) {
            Monostate monostate = new Monostate();
            this.hidl_o = monostate;
            monostate.readEmbeddedFromParcel(hwParcel, hwBlob, offset + 4);
        } else if (discriminator != 1) {
            throw new IllegalStateException("Unknown union discriminator (value: " + ((int) this.hidl_d) + ").");
        } else {
            // The fresh Rld becomes the payload before its fields are read from the blob.
            Rld rld = new Rld();
            this.hidl_o = rld;
            rld.readEmbeddedFromParcel(hwParcel, hwBlob, offset + 4);
        }
    }
}
