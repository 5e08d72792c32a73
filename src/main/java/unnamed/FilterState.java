/*
 * Scrollable filter state. The playlist and track results start as null holders, the active flag
 * starts false and the query starts empty, so nothing is filtered until these are set.
 */
package unnamed;

import java.util.Collection;

public class FilterState extends ScrollableState {
    private static final long serialVersionUID = 1L;

    public final ValueHolder<Collection<Playlist>> filteredPlaylists = new ValueHolder<>(null);
    public final ObservableValue<Boolean> filterIsActive = new ObservableValue<>(false);
    public final ValueHolder<Collection<Track>> filteredTracks = new ValueHolder<>(null);
    public final ObservableValue<String> query = new ObservableValue<>("");
    public int playlistsPosition;

}
