/*
 * Parcelable and serializable wrapper for one string. Its stable id, hash code and equality all
 * come from that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextValue implements Parcelable, SerializableIdentity {

    /**
     * Rebuilds instances by reading the one string that writeToParcel writes.
     */
    public static final Parcelable.Creator<TextValue> CREATOR = new Parcelable.Creator() {
        public final Object[] newArray(int size) {
            return new TextValue[size];
        }

        public final Object createFromParcel(Parcel source) {
            return new TextValue(source);
        }
    };

    public final String value;

    protected TextValue(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public final long getStableId() {
        // The string hash widened to long, so different strings can share an id. For example, "Aa"
        // and "BB" both hash to 2112 and would be treated as the same item.
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        TextValue textValue = (TextValue) o;
        // A null value, which the parcel constructor can produce, makes this throw
        // NullPointerException, as do getStableId and hashCode.
        return this.value.equals(textValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public TextValue(String value) {
        this.value = value;
    }
}
