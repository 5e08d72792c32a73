/*
 * bK resets AlbumPlaylistFragment to an empty view. It clears the track list, installs an empty
 * ArtistAlbums and shows a Placeholder built from the received PlaceholderState and the fragment's
 * empty-state top margin.
 */
package unnamed;

import java.util.Collections;

final class AlbumLoadConsumer implements lyq {
    private final AlbumPlaylistFragment presenter;

    @Override
    public final void bK(Object state) {
        presenter.trackAdapter.setTrackList((TrackList) null);
        presenter.trackAdapter.setAlbums(new ArtistAlbums(Collections.emptyList(), "", null, false));
        presenter.emptyState.set(new Placeholder(
                (Placeholder.PlaceholderState) state,
                null,
                presenter.getEmptyStateTopMargin()
        ));
    }

    AlbumLoadConsumer(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }
}
