/*
 * WC chooses how to load tracks from the ordinal of the presenter's state type. It then subscribes
 * through the presenter, with ProgressStarter and ProgressStopper attached to the load,
 * presenter.reload() on completion and a SubscriptionErrorHandler for failures.
 */
package unnamed;

final class AlbumReloadAction implements lyp {
    private final AlbumPlaylistFragment presenter;

    @Override
    public final void WC() {
        lxw loadTracks;
        // The branches follow the declaration order of PlaylistType, so reordering its constants
        // changes which loader each type gets.
        switch (presenter.getState().type.ordinal()) {
            case 0: {
                loadTracks = new PlaylistCopyUseCase(presenter.activity).prepareUseCase(
                        new AlbumTracksRequest(
                                presenter.getState()
                                        .getId())
                );
                break;
            }
            case 1:
                loadTracks = new AlbumTracksUseCase(presenter.activity).loadAlbumTracks(
                        new AlbumParams(
                                presenter.getState()
                                        .getId()
                        )
                );
                break;
            case 2: {
                // Ordinal 2 builds a promo-playlist copy from the state's id and hands it to
                // CopyPlaylistForUserMapper. That mapper is passed to F on the library
                // repository's observeUserIdOnce().
                PlaylistFetcherBase fetcher = new PlaylistFetcherBase(presenter.activity);
                AlbumTracksRequest request = new AlbumTracksRequest(
                        presenter.getState()
                                .getId()
                );
                lyf<PlaylistTracks> playlist = fetcher.playlistRepository.copyPromoPlaylist(request.playlistId, null);
                loadTracks = fetcher.libraryRepository.observeUserIdOnce().F(new CopyPlaylistForUserMapper(fetcher, playlist));
                break;
            }
            default:
                Logger.report("Invalid AlbumState.Type: " + presenter.getState().type);
                // Returning here skips the subscription, so for an invalid type no progress hook
                // runs and no reload happens.
                return;
        }
        presenter.subscribe(
                loadTracks
                        .g(new ProgressStarter(presenter))
                        .k(new ProgressStopper(presenter)),
                () -> presenter.reload(),
                new SubscriptionErrorHandler(presenter)
        );
    }

    AlbumReloadAction(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }
}
