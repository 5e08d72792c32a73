package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's playlists of one type: MY ones from the API (playlists/meta, the first
 * page of 200, which the client keeps in the local storage), FAVORITES ones from the saved
 * collections (CollectionsRepository), which emit again on every change.
 */
public final class PlaylistsSource {
    private final CoreComponent component;
    private final Playlist.PlaylistType type;

    public PlaylistsSource(final CoreComponent component, final Playlist.PlaylistType type) {
        this.component = component;
        this.type = type;
    }

    /**
     * With refresh, the saved collections are reloaded first; MY playlists are requested anew on
     * every subscription.
     */
    public final Observable<List<PlaylistInfo>> fetch(final boolean refresh) {
        if (type == Playlist.PlaylistType.MY) {
            // A null owner id is the signed-in user.
            return component.dataComponent.cacheStore.getUserPlaylists(null, 0).toObservable()
                    .map(playlists -> (List<PlaylistInfo>) new ArrayList<PlaylistInfo>(playlists));
        }
        final CollectionsRepository repository = component.dataComponent.playerController;
        if (refresh) {
            repository.refresh();
        }
        return repository.getStateItems()
                .map(playlists -> (List<PlaylistInfo>) new ArrayList<>(playlists));
    }
}
