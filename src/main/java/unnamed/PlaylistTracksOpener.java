/*
 * Consumer for a loaded track list. It wraps the list in a TrackList keyed by the playlist id,
 * with paging from a PlaylistPagingFactory and the data component's action-state and file
 * services, then passes both to PlaylistAddHelper.addTracks.
 */
package unnamed;

import java.util.List;

final class PlaylistTracksOpener implements Consumer {
    private final PlaylistListCoverHolder holder;
    private final Playlist playlist;

    @Override
    public final void accept(Object value) {
        List list = (List) value;
        TrackList.Builder builder = new TrackList.Builder<>(playlist.id, new ObservableCollection(list), new PlaylistPagingFactory(holder.activity.getLogic().dataComponent.cacheStore, playlist));
        // Both services are set before build() so that the built TrackList includes them.
        builder.trackActionStatesService = holder.activity.getLogic().dataComponent.trackActionStatesService;
        builder.trackFileController = holder.activity.getLogic().dataComponent.trackFileController;
        PlaylistAddHelper.addTracks(list, builder.build(), holder.activity, holder.activity.getLogic().trackRepository, holder.activity.getLogic().trackFilter);
    }

    PlaylistTracksOpener(PlaylistListCoverHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
