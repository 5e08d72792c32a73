/*
 * Parcelable snapshot of two FragmentState arrays, an int id array, an index and flags.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (fragments,
 * fragmentIds, entries, index, flags), because a Parcel is read back sequentially.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class BackStackState implements Parcelable {
	FragmentState[] fragments;
	int[] fragmentIds;
	FragmentState[] entries;
	/**
	 * Starts at -1 with the no-arg constructor; the Parcel constructor overwrites it with the
	 * stored value.
	 */
	int index = -1;
	int flags;

	public BackStackState() {
	}

	public BackStackState(Parcel in) {
		fragments = in.createTypedArray(FragmentState.CREATOR);
		fragmentIds = in.createIntArray();
		entries = in.createTypedArray(FragmentState.CREATOR);
		index = in.readInt();
		flags = in.readInt();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedArray(fragments, flags);
		dest.writeIntArray(fragmentIds);
		dest.writeTypedArray(entries, flags);
		dest.writeInt(index);
		// this.flags is the stored field; the parameter of the same name is only the write flag
		// passed to writeTypedArray.
		dest.writeInt(this.flags);
	}

	public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator<BackStackState>() {
		public BackStackState createFromParcel(Parcel in) {
			return new BackStackState(in);
		}

		public BackStackState[] newArray(int size) {
			return new BackStackState[size];
		}
	};
}
