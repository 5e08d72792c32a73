/*
 * Logs a "delete" cache action for the item under the source's tag, then passes the builder's
 * activity, host and app container to TrackDeleter.deleteFavoriteTrack for that source and item.
 * The log call runs before the deletion starts.
 */
package unnamed;

final class DeletePlaylistItemAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackList<?> source;
    private final TrackContainer item;

    DeletePlaylistItemAction(TrackMenuBuilder controller, TrackList<?> source,
                             TrackContainer item) {
        this.controller = controller;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void WC() {
        CoreComponent appContainer = controller.appContainer;
        CacheAnalytics.logCacheAction(appContainer, source.source.tag, item, "delete", null, false);
        TrackDeleter.deleteFavoriteTrack(controller.activity, controller.host, appContainer, source, item);
    }
}
