/*
 * Parcelable home-feed entry that wraps the list of trend blocks. Equality and hash code follow
 * the list, and the stable id is the class hash code, the same for every instance. writeToParcel
 * stores only the typed list, and the Parcel constructor reads it back with AlbumBlock.CREATOR, so
 * the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrendsFeedItem implements Parcelable, SerializableIdentity {

    final ArrayList<AlbumBlock> trends;

    public TrendsFeedItem(final ArrayList<AlbumBlock> trends) {
        this.trends = trends;
    }

    @Override
    public final long getStableId() {
        return TrendsFeedItem.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrendsFeedItem trendItems1 = (TrendsFeedItem) o;
        return ObjectUtils.b(trends, trendItems1.trends);
    }

    @Override
    public int hashCode() {
        return trends.hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(trends);
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    public static final Creator<TrendsFeedItem> CREATOR = new Creator<TrendsFeedItem>() {
        @Override
        public TrendsFeedItem createFromParcel(final Parcel parcel) {
            return new TrendsFeedItem(parcel);
        }

        @Override
        public TrendsFeedItem[] newArray(final int size) {
            return new TrendsFeedItem[size];
        }
    };

    protected TrendsFeedItem(Parcel in) {
        trends = in.createTypedArrayList(AlbumBlock.CREATOR);
    }
}
