/*
 * Logs a track-detail event, then subscribes on the activity, which acts as the binding context,
 * to a move source built from the playback controller. TrackDetailHandler receives the item, the
 * source, that context and the cached track lists.
 */
package unnamed;

final class ShowTrackDetailAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackContainer item;
    private final TrackList<?> source;

    ShowTrackDetailAction(TrackMenuBuilder controller, TrackContainer item, TrackList<?> source) {this.controller = controller;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void WC() {
        Analytics.getInstance().trackEvent(new TrackDetailEvent());
        BindingContext context = controller.activity;
        PlaybackController trackRepository = controller.activity.getComponent().trackRepository;
        CachedTrackLists trackFilter = controller.activity.getComponent().trackFilter;
        context.subscribe(PlaylistAddHelper.createMoveSource(trackRepository),
                new TrackDetailHandler(item, source, context, trackFilter));
    }
}
