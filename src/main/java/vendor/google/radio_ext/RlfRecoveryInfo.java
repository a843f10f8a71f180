/*
 * Records two int counters and an int array of latencies in milliseconds, serialized as a
 * length-prefixed Parcel block that readFromParcel walks in write order.
 */
package vendor.google.radio_ext;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class RlfRecoveryInfo implements Parcelable
{
	public int numOfRlfRecovery = 0;
	public int numOfRlfRecoverySuccess = 0;
	public int[] rlfRecoverySuccessLatencyMs;

	public static final Parcelable.Creator<RlfRecoveryInfo> CREATOR = new RlfRecoveryInfoCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int offsetPos = parcel.dataPosition();
		// size placeholder, patched once the fields are written
		parcel.writeInt(0);
		parcel.writeInt(numOfRlfRecovery);
		parcel.writeInt(numOfRlfRecoverySuccess);
		// writeIntArray stores the element count before the elements, so the block grows by 4
		// bytes per latency, and a null array can also be written.
		parcel.writeIntArray(rlfRecoverySuccessLatencyMs);
		int finalPos = parcel.dataPosition();
		parcel.setDataPosition(offsetPos);
		parcel.writeInt(finalPos - offsetPos);
		parcel.setDataPosition(finalPos);
	}

	public final void readFromParcel(Parcel parcel)
	{
		int size = 0;
		int pos = parcel.dataPosition();
		size = parcel.readInt();
		try
		{
			if (size < 4)
				throw new BadParcelableException("Parcelable too small");
			if (parcel.dataPosition() - pos < size)
				numOfRlfRecovery = parcel.readInt();
			if (parcel.dataPosition() - pos < size)
				numOfRlfRecoverySuccess = parcel.readInt();
			// createIntArray allocates a new array from the recorded count, so the field is
			// replaced rather than refilled.
			if (parcel.dataPosition() - pos < size)
				rlfRecoverySuccessLatencyMs = parcel.createIntArray();
		}
		finally
		{
			// Any fields a writer appended after the array are skipped here, because the cursor
			// jumps to the recorded end of the block.
			if (pos > Integer.MAX_VALUE - size)
				ParcelOverflowHelper.throwOverflow();
			else
				parcel.setDataPosition(pos + size);
		}
	}

	@Override
	public final int getStability()
	{
		return 1;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

}
