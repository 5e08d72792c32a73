package unnamed;

/**
 * Ends a track action started by TrackRowStateBinder.startAction: the id leaves the repository's
 * pending ids, so a new request for it is sent again, then the caller's action runs.
 */
final class ReleaseStateAction implements lyp {
    private final lyp action;
    private final FavoriteTracksRepository service;
    private final String trackId;

    ReleaseStateAction(lyp action, FavoriteTracksRepository service, String trackId) {
        this.action = action;
        this.service = service;
        this.trackId = trackId;
    }

    @Override
    public final void WC() {
        service.forgetPending(trackId);
        action.WC();
    }
}
