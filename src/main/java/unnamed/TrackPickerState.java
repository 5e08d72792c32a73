/*
 * Screen arguments and mutable state for picking tracks: the playlist type, a download mode flag,
 * the tracks and track ids added so far, and two observable search strings that both start empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TrackPickerState extends ScreenArgs
{
    final Playlist.PlaylistType playlistType;
    final boolean downloadMode;
    /**
     * LinkedHashSet keeps the added tracks in insertion order while the field's type stays
     * HashSet.
     */
    final HashSet<TrackContainer> addedTracks = new LinkedHashSet<TrackContainer>();
    final Set<String> addedTrackIds = new LinkedHashSet<String>();
    final ObservableValue<String> searchTermChangeable = new ObservableValue<String>("");
    final ObservableValue<String> searchChangeable = new ObservableValue<String>("");

    public TrackPickerState(final Playlist.PlaylistType playlistType, final boolean downloadMode)
    {
        this.playlistType = playlistType;
        this.downloadMode = downloadMode;
    }

    /**
     * Defaults to download mode off.
     */
    public TrackPickerState(final Playlist.PlaylistType playlistType)
    {
        this(playlistType, false);
    }
}
