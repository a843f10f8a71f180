/*
 * Holds an optional BLER indication as a tagged union. A byte discriminator selects the active
 * member, and one object slot holds either an empty Monostate for 0 or a BlerInd for 1. A fresh
 * instance starts at 0 with a Monostate. readEmbeddedFromParcel sets both fields from a blob. Each
 * accessor returns the slot only when its member is active, and otherwise logs and returns null.
 */
package vendor.google.radioext.V1_6;

import android.hidl.safe_union.V1_0.Monostate;
import android.util.Log;

public final class OptionalBlerInd {
    /**
     * Discriminator, where 0 means noinit and 1 means blerInd. Within this class only
     * readEmbeddedFromParcel changes it.
     */
    private byte hidl_d = 0;
    private Object hidl_o = null;

    {
        // Pairs the default discriminator 0 with a Monostate so that a new object reads as noinit.
        hidl_o = new Monostate();
    }

    public Monostate noinit() {
      byte _d = hidl_d;
      Object _o = hidl_o;
      // If another member is active, this logs the discriminator together with its name and
      // returns null instead of throwing.
      if (_d != 0) {
          String _o_name = _o == null ? "null" : _o.getClass().getName();
          Log.e("OptionalBlerInd",
              "Read access to inactive union components is disallowed. "
              + "Discriminator value is " + _d + " (corresponding to " + OptionalBlerInd$hidl_discriminator.getName(_d) + "), "
              + "and hidl_o is of type " + _o_name + ".");
          return null;
      }
      // A slot type that disagrees with the discriminator is treated as a broken state and raises
      // an Error.
      if (_o != null && !Monostate.class.isInstance(_o)) {
          throw new Error("Union is in a corrupted state.");
      }
      return (Monostate) hidl_o;
    }

    public BlerInd blerInd() {
      byte _d = hidl_d;
      Object _o = hidl_o;
      if (_d != 1) {
          String _o_name = _o == null ? "null" : _o.getClass().getName();
          Log.e("OptionalBlerInd",
              "Read access to inactive union components is disallowed. "
              + "Discriminator value is " + _d + " (corresponding to " + OptionalBlerInd$hidl_discriminator.getName(_d) + "), "
              + "and hidl_o is of type " + _o_name + ".");
          return null;
      }
      if (_o != null && !BlerInd.class.isInstance(_o)) {
          throw new Error("Union is in a corrupted state.");
      }
      return (BlerInd) hidl_o;
    }

    public byte getDiscriminator() {
        return this.hidl_d;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // Requires an exact class match, so two values are equal only with the same discriminator
        // and deep-equal slot objects.
        if (otherObject.getClass() != vendor.google.radioext.V1_6.OptionalBlerInd.class) {
            return false;
        }
        vendor.google.radioext.V1_6.OptionalBlerInd other = (vendor.google.radioext.V1_6.OptionalBlerInd)otherObject;
        if (this.hidl_d != other.hidl_d) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.hidl_o, other.hidl_o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(hidl_o), 
                Byte.valueOf(hidl_d).hashCode());
    }

    @Override
    public final String toString() {
              java.lang.StringBuilder builder = new java.lang.StringBuilder();
              builder.append("{");
              byte _d = hidl_d;
              // Formats through the accessors; for example, discriminator 0 gives {.noinit = ...}.
              // Any other value is logged and the method returns null.
              if (_d == 0) {
                  builder.append(".noinit = ");
                  builder.append(noinit());
              }
              else if (_d == 1) {
                  builder.append(".blerInd = ");
                  builder.append(blerInd());
              }
              else {
                  Log.e("OptionalBlerInd",
                      "Byte dump accessed inactive union components. "
                      + "Discriminator value is " + _d + ".");
                  return null;
              }
              builder.append("}");
              return builder.toString();
    }

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        byte _hidl_discriminator = 0; /* discriminator */
        // Here the member starts 4 bytes after the discriminator byte, unlike the 8-byte gap in
        // OptionalAudioInfo.
        _hidl_discriminator = _hidl_blob.getInt8(_hidl_offset + 0);
        hidl_d = _hidl_discriminator;
        switch (_hidl_discriminator) {
            case (byte) (0): {
                hidl_o = new Monostate();
                ((Monostate) hidl_o).readEmbeddedFromParcel(
                        parcel,
                        _hidl_blob, _hidl_offset + 4 + 0);
                break;
            }
            case (byte) (1): {
                hidl_o = new BlerInd();
                ((BlerInd) hidl_o).readEmbeddedFromParcel(
                        parcel,
                        _hidl_blob, _hidl_offset + 4 + 0);
                break;
            }
            default: {
                // Any value other than 0 or 1 throws IllegalArgumentException.
                throw new IllegalArgumentException("Unknown union discriminator (value: " + _hidl_discriminator + ").");
            }
        }
    }
}
