package unnamed;

final class TrackAddToPlaylistAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackList<?> source;
    private final TrackContainer item;

    TrackAddToPlaylistAction(TrackMenuBuilder controller, TrackList<?> source,
                             TrackContainer item) {
        this.controller = controller;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void WC() {
        CoreComponent appContainer = controller.appContainer;
        // Actions.empty() is passed in both middle slots, and the item's own id is passed last.
        TrackDeleter.deleteTrackFromPlaylist(
                controller.activity, appContainer, controller.host, source,
                item, Actions.empty(), Actions.empty(), item.getId());
    }
}
