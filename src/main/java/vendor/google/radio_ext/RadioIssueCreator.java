/*
 * This creator is wired to RadioIssue.CREATOR: it builds a default RadioIssue and has
 * readFromParcel populate it, while newArray only allocates.
 */
package vendor.google.radio_ext;

import android.os.Parcel;
import android.os.Parcelable;

class RadioIssueCreator implements Parcelable.Creator<RadioIssue>
{

	@Override
	public RadioIssue createFromParcel(Parcel p)
	{
		RadioIssue obj = new RadioIssue();
		obj.readFromParcel(p);
		return obj;
	}

	@Override
	public RadioIssue[] newArray(int size)
	{
		return new RadioIssue[size];
	}
}
