package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SearchState2 extends ScreenArgs
{
    final Playlist.PlaylistType playlistType;
    final boolean downloadMode;
    /**
     * LinkedHashSet keeps tracks in the order they were added, though the field type is HashSet.
     */
    final HashSet<TrackContainer> addedTracks = new LinkedHashSet<TrackContainer>();
    final Set<String> addedTrackIds = new LinkedHashSet<String>();
    final ObservableValue<String> searchTermChangeable = new ObservableValue<String>("");
    /**
     * Live text as typed, separate from searchTermChangeable, which changes only on submit or
     * clear.
     */
    final ObservableValue<String> searchChangeable = new ObservableValue<String>("");

    public SearchState2(final Playlist.PlaylistType playlistType, final boolean downloadMode)
    {
        this.playlistType = playlistType;
        this.downloadMode = downloadMode;
    }

    /**
     * Defaults download mode to false.
     */
    public SearchState2(final Playlist.PlaylistType playlistType)
    {
        this(playlistType, false);
    }
}
