/*
 * Raises the BadParcelableException that each readFromParcel throws when position plus size would
 * overflow.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;

public final class ParcelOverflowHelper
{
  public static void throwOverflow() {
	throw new BadParcelableException("Overflow in the size of parcelable");
  }
}
