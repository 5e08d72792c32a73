/*
 * Runs the play-next menu item. It logs a next-track event, then, when ObjectUtils.U(post.tracks)
 * is false, builds a track list from the single post and subscribes to a move source from the
 * track repository. The post's tracks, that list and the track filter go to
 * TrackMoveCallbackPublic, and failures go to the holder's tariff-aware handler.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class PlayAllAction implements Action {
    private final FeedPostHolder host;
    private final Feed post;
    private final EventName trackerFrom;

    PlayAllAction(FeedPostHolder host, Feed post, EventName trackerFrom) {
        this.host = host;
        this.post = post;
        this.trackerFrom = trackerFrom;
    }

    @Override
    public void run() {
        // The event is logged even when the track check then skips the work.
        Analytics.getInstance().trackEvent(new NextTrackEvent());
        if (!ObjectUtils.U(post.tracks)) {
            final TrackList<Track> list = TrackListFactory.createTrackList(
                    host.activity, Collections.singletonList(post), null, trackerFrom);
            final List<Track> tracks = post.tracks;
            host.rxHelper.subscribe(PlaylistAddHelper.createMoveSource((host.activity.
                    getComponent())
                    .trackRepository), new TrackMoveCallbackPublic(tracks, list, host.rxHelper, host.activity.getComponent().trackFilter), host::handleError);
        }
    }
}
