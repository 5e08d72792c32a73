/*
 * Runs after a successful track add and logs an "add" cache action with result "success", using
 * the binder's app and the list's source tag. The constructor fixes isPlaylist at false, so this
 * always reports a non-playlist add.
 */
package unnamed;

final class AddTrackSuccessAction implements Action {
    private final TrackRowStateBinder controller;
    private final TrackList trackItem;
    private final TrackContainer source;
    private final boolean isPlaylist;

    @Override
    public final void run() {
        TrackRowStateBinder instance = this.controller;
        CacheAnalytics.logCacheAction(instance.app, trackItem.source.tag, this.source, "add", "success", this.isPlaylist);
    }

    AddTrackSuccessAction(TrackRowStateBinder TrackRowStateBinder, TrackList TrackListCollection, TrackContainer TrackContainer) {
        this.controller = TrackRowStateBinder;
        this.trackItem = TrackListCollection;
        this.source = TrackContainer;
        this.isPlaylist = false;
    }
}
