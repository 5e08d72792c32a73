/*
 * Deletes the item's track from a collection through TrackDeleter, passing the builder's activity,
 * the app container, the source and the source's own id.
 */
package unnamed;

final class RemoveFromSourceAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackList<?> source;
    private final TrackContainer item;

    RemoveFromSourceAction(TrackMenuBuilder controller, TrackList<?> source, TrackContainer item) {this.controller = controller;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void WC() {
        CoreComponent appContainer = controller.appContainer;
        TrackDeleter.deleteTrackFromCollection(controller.activity, appContainer, source, item.getTrack(), source.source.id);
    }
}
