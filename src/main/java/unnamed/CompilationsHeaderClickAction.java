/*
 * Runs when the compilations header action is tapped and picks a target from the block holder's
 * flags. From the main screen, it logs a main tap and opens the months list. Otherwise, when a
 * genre id is set, it logs a genre tap and opens a PlaylistFragment over the genre's playlists.
 * With neither, nothing happens.
 */
package unnamed;

import java.util.List;

final class CompilationsHeaderClickAction implements lyp {

    private final CompilationsBlockViewHolder block;

    private final Feed compilationsData;
    private final List<Playlist> tracks;

    @Override
    public final void WC() {
        if (block.isFromMain) {
            Analytics.getInstance().trackEvent(new MainTapEvent(MainTapEvent.MainTapSource.compilations));
            // isFromMain is checked first, so it wins when a genre id is also set.
            block.navigator.navigate(MonthsListFragment.class, new PlaylistsMonthState(compilationsData.playlistMonthList));
        } else if (block.genreId != null) {
            Analytics.getInstance().trackEvent(new GenreTapEvent(block.sourceName, GenreTapEvent.GenreTapSource.compilations));
            // The compilation list goes through uq.a(...).b(asAlbumItem).kC() before it is handed
            // to GenrePlaylistsSource together with the genre id and the feed's block type.
            block.navigator.navigate(PlaylistFragment.class, new PlaylistEditViewModel(new GenrePlaylistsSource(block.genreId, compilationsData.blockType,
                                                                                                          uq.a
                                                                                                                  (tracks)
                                                                                                                  .b
                                                                                                                          (CompilationsBlockViewHolder::asAlbumItem)
                                                                                                                  .kC())));
        }
    }

    CompilationsHeaderClickAction(final CompilationsBlockViewHolder block, final Feed compilationsData, final List<Playlist> tracks) {
        this.block = block;
        this.compilationsData = compilationsData;
        this.tracks = tracks;
    }

}
