/*
 * HIDL safe union of an AudioInfo or an empty Monostate, where a one-byte discriminator selects
 * which one hidl_o holds. A new instance starts as noinit. readEmbeddedFromParcel replaces both
 * the discriminator and the member from a blob. The accessors, equals, hashCode and toString all
 * branch on the discriminator, so callers check getDiscriminator before calling the matching
 * accessor.
 */
package vendor.google.radioext.V1_3;

import android.hidl.safe_union.V1_0.Monostate;
import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * Safe union: hidl_d 0 means hidl_o holds a Monostate (noinit), 1 means it holds an AudioInfo;
 * the accessors only allow reading the member that matches hidl_d.
 */
public final class OptionalAudioInfo {
    /**
     * Discriminator value; anything other than 0 or 1 makes toString throw.
     */
    private byte hidl_d = 0;
    private Object hidl_o = null;

    public OptionalAudioInfo() {
        // Pairs the default discriminator 0 with a real Monostate, so a fresh union reads back as
        // noinit rather than null.
        this.hidl_o = new Monostate();
    }

    public Monostate noinit() {
        // The check runs before any cast, so the wrong accessor gives an IllegalStateException
        // that names the discriminator and the type currently held.
        if (this.hidl_d != 0) {
            Object current = this.hidl_o;
            throw new IllegalStateException("Read access to inactive union components is disallowed. Discriminator value is " + ((int) this.hidl_d) + " (corresponding to " + OptionalAudioInfo$hidl_discriminator.getName(this.hidl_d) + "), and hidl_o is of type " + (current != null ? current.getClass().getName() : "null") + ".");
        }
        Object value = this.hidl_o;
        // A null member is accepted; a member of another type means the discriminator and object
        // disagree, which is reported as an Error rather than an exception.
        if (value == null || Monostate.class.isInstance(value)) {
            return (Monostate) this.hidl_o;
        }
        throw new Error("Union is in a corrupted state.");
    }

    public AudioInfo audioInfo() {
        if (this.hidl_d != 1) {
            Object current = this.hidl_o;
            throw new IllegalStateException("Read access to inactive union components is disallowed. Discriminator value is " + ((int) this.hidl_d) + " (corresponding to " + OptionalAudioInfo$hidl_discriminator.getName(this.hidl_d) + "), and hidl_o is of type " + (current != null ? current.getClass().getName() : "null") + ".");
        }
        Object value = this.hidl_o;
        if (value == null || AudioInfo.class.isInstance(value)) {
            return (AudioInfo) this.hidl_o;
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
        if (obj == null || obj.getClass() != OptionalAudioInfo.class) {
            return false;
        }
        OptionalAudioInfo optionalAudioInfo = (OptionalAudioInfo) obj;
        // Two unions are equal only when they have the same discriminator and deeply equal
        // members; deepEquals compares nested contents rather than references.
        return this.hidl_d == optionalAudioInfo.hidl_d && HidlSupport.deepEquals(this.hidl_o, optionalAudioInfo.hidl_o);
    }

    public final int hashCode() {
        // Hashes the member deeply together with the discriminator, so unions that equals treats
        // as equal get the same hash.
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(this.hidl_o)), Integer.valueOf(Byte.valueOf(this.hidl_d).hashCode())});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        byte discriminator = this.hidl_d;
        // Goes through the accessors, producing "{.noinit = ...}" or "{.audioInfo = ...}"; an
        // unknown discriminator throws an Error instead of printing.
        if (discriminator == 0) {
            sb.append(".noinit = ");
            sb.append(noinit());
        } else if (discriminator != 1) {
            throw new Error("Unknown union discriminator (value: " + ((int) this.hidl_d) + ").");
        } else {
            sb.append(".audioInfo = ");
            sb.append(audioInfo());
        }
        sb.append("}");
        return sb.toString();
    }

    public final void readEmbeddedFromParcel(HwParcel hwParcel, HwBlob hwBlob, long offset) {
        // The discriminator is the single byte at the union's start within the blob.
        byte discriminator = hwBlob.getInt8(offset);
        this.hidl_d = discriminator;
        if (discriminator == 0) {
            Monostate monostate = new Monostate();
            this.hidl_o = monostate;
            // The payload starts 8 bytes after the one-byte discriminator, as AudioInfo holds a
            // vector header.
            monostate.readEmbeddedFromParcel(hwParcel, hwBlob, offset + 8);
        } else if (discriminator != 1) {
            throw new IllegalStateException("Unknown union discriminator (value: " + ((int) this.hidl_d) + ").");
        } else {
            // As in the noinit branch, the new member is stored first and then filled in place
            // from the same blob.
            AudioInfo audioInfo = new AudioInfo();
            this.hidl_o = audioInfo;
            audioInfo.readEmbeddedFromParcel(hwParcel, hwBlob, offset + 8);
        }
    }
}
