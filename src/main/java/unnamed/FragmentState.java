/*
 * Parcelable record of one Fragment's class name, ids, tag, flags and arguments, built either from
 * a live Fragment or read back from a Parcel. The Fragment constructor copies fields from the
 * fragment and leaves savedState null, while the Parcel constructor also restores savedState.
 * writeToParcel writes the fields in exactly the order the Parcel constructor reads them, so
 * adding a field means changing both in step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

final class FragmentState implements Parcelable {
	final String className;
	final int index;
	final boolean fromLayout;
	final int fragmentId;
	final int containerId;
	final String tag;
	final boolean hidden;
	final boolean detached;
	final Bundle arguments;
	final boolean retainInstance;

	/**
	 * Not final: the Fragment constructor leaves it null, and writeBundle writes whatever it holds
	 * at write time.
	 */
	Bundle savedState;

	/**
	 * Never written to the Parcel, so it is null after unparceling.
	 */
	Fragment fragment;

	FragmentState(Fragment frag) {
		className = frag.getClass().getName();
		index = frag.zy;
		fromLayout = frag.Ao;
		fragmentId = frag.Az;
		containerId = frag.AA;
		tag = frag.AB;
		hidden = frag.AF;
		detached = frag.AE;
		arguments = frag.Ai;
		retainInstance = frag.AC;
	}

	FragmentState(Parcel in) {
		className = in.readString();
		index = in.readInt();
		// Booleans travel as ints, 1 for true and 0 for false; any nonzero int reads back as true.
		fromLayout = in.readInt() != 0;
		fragmentId = in.readInt();
		containerId = in.readInt();
		tag = in.readString();
		hidden = in.readInt() != 0;
		detached = in.readInt() != 0;
		arguments = in.readBundle();
		retainInstance = in.readInt() != 0;
		savedState = in.readBundle();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(className);
		dest.writeInt(index);
		dest.writeInt(fromLayout ? 1 : 0);
		dest.writeInt(fragmentId);
		dest.writeInt(containerId);
		dest.writeString(tag);
		dest.writeInt(hidden ? 1 : 0);
		dest.writeInt(detached ? 1 : 0);
		dest.writeBundle(arguments);
		dest.writeInt(retainInstance ? 1 : 0);
		dest.writeBundle(savedState);
	}

	public static final Parcelable.Creator<FragmentState> CREATOR = new Parcelable.Creator<FragmentState>() {
		public FragmentState createFromParcel(Parcel in) {
			return new FragmentState(in);
		}

		public FragmentState[] newArray(int size) {
			return new FragmentState[size];
		}
	};
}
