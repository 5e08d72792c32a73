/*
 * Maps a saved playlist to a completion that removes it through boomDatabase and then chains the
 * completion returned by setDatabaseChanged.
 */
package unnamed;

final class DatabaseChangeMapper implements lyx<SavedPlaylist, lxw> {
    private final FavoritesViewModel viewModel;

    DatabaseChangeMapper(final FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final lxw bJ(final SavedPlaylist it) {
        return viewModel.boomDatabase.removePlaylist(it).g(viewModel.setDatabaseChanged.call());
    }
}
