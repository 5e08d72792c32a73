/*
 * Holds editor state for one playlist: its id and type, tracks waiting to be added, and the
 * current entry list in an observable holder. observeTracks applies a non-null check to the
 * holder's stream. The header getter and setter act on whichever list is current; while none is
 * set, they return null or do nothing. The two constructors differ only in the starting value of
 * addTracksToEmptyPlaylist.
 */
package unnamed;

import java.util.Collection;

public final class PlaylistEditorViewModel extends ScreenArgs {
    public Collection<TrackContainer> pendingToAddTracks;
    private final ObservableValue<PlaylistEntryList> tracksChangeable = new ObservableValue<>(null);
    final ValueHolder<Boolean> closeOnEmptyPendingTracks = new ValueHolder<>(false);
    final String playlistId;
    final Playlist.PlaylistType playlistType;
    final ValueHolder<Boolean> addTracksToEmptyPlaylist;

    public PlaylistEditorViewModel(String playlistId, Playlist.PlaylistType playlistType) {
        this.playlistId = playlistId;
        this.playlistType = playlistType;
        addTracksToEmptyPlaylist = new ValueHolder<>(false);
    }

    /**
     * The byte argument only selects this overload, which starts addTracksToEmptyPlaylist as true.
     */
    public PlaylistEditorViewModel(String playlistId, Playlist.PlaylistType playlistType, byte b1) {
        this.playlistId = playlistId;
        this.playlistType = playlistType;
        addTracksToEmptyPlaylist = new ValueHolder<>(true);
    }

    public final PlaylistEntryList getTracksValue() {
        return tracksChangeable.get();
    }

    public final lyb<PlaylistEntryList> observeTracks() {
        return tracksChangeable.observe().q(entries -> entries != null);
    }

    public final void setTracks(PlaylistEntryList entries) {
        tracksChangeable.set(entries);
    }

    public final EditablePlaylistAdapter.HeaderItem getHeader() {
        PlaylistEntryList entries = getTracksValue();
        if (entries != null) {
            return entries.getHeader();
        }
        return null;
    }

    public final void setHeader(EditablePlaylistAdapter.HeaderItem header) {
        PlaylistEntryList entries = getTracksValue();
        if (entries == null) {
            return;
        }
        // Replacing in place makes the current list notify its listeners of a change at position
        // 0.
        entries.replaceHeader(header);
    }
}
