/*
 * Handles the first page of singles. It wraps the page in a LoadingMoreList backed by
 * loadMoreSingles and stores the page as the screen's held albums. It then shows the content and
 * hands the list to the adapter.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class SinglesLoadedCallback implements lyq<List<Album>> {

    @NonNull
    private final ArtistSinglesScreen screen;

    SinglesLoadedCallback(@NonNull final ArtistSinglesScreen screen) {
        this.screen = screen;
    }


    /**
     * For example, 20 singles give a next offset of 20 with more allowed, while 7 or 0 singles
     * stop paging.
     */
    @Override
    public void bK(@NonNull final List<Album> singles) {
        // The next-page offset starts at the loaded count. Only full pages of 10 allow loading
        // more.
        final LoadingMoreList singlesList = new LoadingMoreList<>(result -> screen.loadMoreSingles(result),
                new LimitedAlbumList(singles, singles.size(), !singles.isEmpty() && singles.size() % 10 == 0));
        // Stored so a later replay with refresh true can show it and SinglesAppendCallback can
        // append later pages.
        screen.appState.getState().albumsChangeable.set(singles);
        screen.singlesView.showContent();
        screen.singlesAdapter.setItems(singlesList);
    }
}
