package unnamed;

import java.util.Collection;

/**
 * Holds the editable entry list for one playlist. The two constructors differ only in the initial
 * addTracksToEmptyPlaylist flag.
 */
public final class PlaylistEditorViewModel extends BaseViewModel {
    public Collection<TrackInfo> pendingToAddTracks;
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
     * The byte parameter only selects this overload, which starts addTracksToEmptyPlaylist as
     * true.
     */
    public PlaylistEditorViewModel(String playlistId, Playlist.PlaylistType playlistType, byte b1) {
        this.playlistId = playlistId;
        this.playlistType = playlistType;
        addTracksToEmptyPlaylist = new ValueHolder<>(true);
    }

    public final PlaylistEntryList getEntries() {
        return tracksChangeable.get();
    }

    public final EventStream<PlaylistEntryList> observeEntries() {
        // Null values are filtered out, so observers only ever see a real list.
        return tracksChangeable.changes.asStream().filter(entries -> entries != null);
    }

    public final void setEntries(PlaylistEntryList entries) {
        tracksChangeable.set(entries);
    }

    public final PlaylistEntries.Header getHeader() {
        PlaylistEntryList entries = getEntries();
        if (entries != null) {
            return entries.getHeader();
        }
        return null;
    }

    /**
     * Does nothing until entries are set. Listeners of the list are notified through
     * replaceHeader.
     */
    public final void setHeader(PlaylistEntries.Header header) {
        PlaylistEntryList entries = getEntries();
        if (entries == null) {
            return;
        }
        entries.replaceHeader(header);
    }
}
