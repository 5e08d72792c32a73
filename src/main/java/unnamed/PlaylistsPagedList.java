package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A user's tracks paged through a PagingLoader, together with the user's playlists
 * (playlistObservableList). The playlists come from the PlaylistsSource that playlistsLoader emits;
 * they are read again each time the tracks load from the first page. Without a playlistsLoader
 * only the tracks are paged.
 */
public class PlaylistsPagedList extends PagedLoadingList<Track, Integer, SizedCollection> {

    /** The playlists shown with the tracks; changes emits them now and after every change. */
    public static final class PlaylistList extends ObservableCollection<PlaylistInfo> {
        public final Observable<Collection<PlaylistInfo>> changes = observe();
    }

    public final PlaylistList playlistObservableList = new PlaylistList();
    /** The tracks held, now and after every change. */
    public final Observable<Collection<Track>> changes = observe();
    /** Emits the source the playlists are read from; set by the owner after construction. */
    public Observable<PlaylistsSource> playlistsLoader;

    public PlaylistsPagedList(final PagingLoader source) {
        super(source);
    }

    /** Starts with the given tracks as the first page; later pages follow on from them. */
    public PlaylistsPagedList(final Collection<Track> items, final PagingLoader source) {
        super(source, new SizedCollection<>(items));
    }

    /**
     * With clear, or while nothing is loaded yet, the playlists are read along with the first page
     * of tracks, and the result emits once both are in.
     */
    @Override
    public Observable<Collection<Track>> loadPage(final boolean clear, final RecyclerView.LayoutManager layoutManager) {
        final Observable<Collection<Track>> tracks = super.loadPage(clear, layoutManager);
        if (!clear && !isEmpty() || playlistsLoader == null) {
            return tracks;
        }
        final rx.Observable<Collection<PlaylistInfo>> playlists = playlistsLoader.unwrap().first()
                .concatMap(source -> source.fetch(true).unwrap().first())
                .map(list -> (Collection<PlaylistInfo>) new ArrayList<>(list))
                .doOnNext(playlistObservableList::setItems);
        return Observable.wrap(rx.Observable.zip(playlists, tracks.unwrap(), (loaded, items) -> items));
    }
}
