/*
 * Single-track form of PlaylistAddHelper.addTracksFrom. When the TrackMove has both a previous
 * track and a holder, moveTrackAfter places the stored track after the current one. Otherwise the
 * source list is filtered by the same id and the match is fetched through FirstTrackLoader. A
 * track with an empty inner id is skipped, but the PlayTracksEvent is always sent.
 */
package unnamed;

public final class TrackAddListener implements lyq {
    private final Track track;
    private final TrackList<? extends Track> source;
    private final BindingContext loader;
    private final CachedTrackLists callback;

    @Override
    public final void bK(final Object moveObject) {
        final TrackList<? extends Track> trackSource = source;
        final Track trackToMove = track;
        final BindingContext binder = loader;
        final CachedTrackLists trackLists = callback;
        final PlaylistAddHelper.TrackMove move = (PlaylistAddHelper.TrackMove) moveObject;
        final EventName myTrackerLaunchFrom = trackSource.source.myTrackerLaunchFrom;
        if (!trackToMove.getTrack().trackId.isEmpty()) {
            if (move.previousTrack != null && move.trackList != null) {
                Track previousTrack = move.previousTrack;
                // The boolean result is ignored; if the previous track is not in the holder, the
                // list stays as it was.
                PlaylistAddHelper.moveTrackAfter(move.trackList, trackToMove, previousTrack);
            } else {
                binder.m(lyf.g(trackSource.filterTracks(new SameTrackPredicate(trackToMove)))
                        .q(NonEmptyListPredicate.INSTANCE)
                        .t(new FirstTrackLoader(trackLists)));
            }
        }
        Analytics.getInstance().trackEvent(new PlayTracksEvent(myTrackerLaunchFrom));
    }

    public TrackAddListener(final Track track,
                            final TrackList<? extends Track> source,
                            final BindingContext loader,
                            final CachedTrackLists callback) {
        this.track = track;
        this.source = source;
        this.loader = loader;
        this.callback = callback;
    }
}
