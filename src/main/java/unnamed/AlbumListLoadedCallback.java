package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class AlbumListLoadedCallback implements lyq<List<Album>> {

    @NonNull
    private final AlbumListScreen screen;

    AlbumListLoadedCallback(@NonNull final AlbumListScreen screen) {
        this.screen = screen;
    }


    @Override
    public void bK(@NonNull final List<Album> albums) {
        // The first next-page offset is the loaded count. A non-zero multiple of 10 albums means another page may
        // follow.
        final LoadingMoreList albumsList = new LoadingMoreList<>(result -> screen.loadMoreAlbums(result),
                new LimitedAlbumList(albums, albums.size(), !albums.isEmpty() && albums.size() % 10 == 0));
        // Stored in the args so later pages are appended to it and a recreated screen can reuse
        // it.
        screen.appState.getState().albumsChangeable.set(albums);
        screen.albumsView.showContent();
        screen.albumsAdapter.setItems(albumsList);
    }

}
