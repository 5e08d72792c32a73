/*
 * Home-feed entry that holds a list of tracks. Equality and hash code follow the list, while the
 * stable id is the class hash code, so every instance has the same id.
 */
package unnamed;

import java.util.ArrayList;

public class TrackListItem implements SerializableIdentity {

    final ArrayList<Track> tracks;

    public TrackListItem(final ArrayList<Track> tracks) {
        this.tracks = tracks;
    }

    @Override
    public final long getStableId() {
        return TrackListItem.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackListItem tracks1 = (TrackListItem) o;
        return ObjectUtils.b(tracks, tracks1.tracks);
    }

    @Override
    public int hashCode() {
        return tracks.hashCode();
    }
}
