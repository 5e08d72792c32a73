/*
 * Subscribes, under the binder's subscriptions, to a request built from a TrackItemSupplier and a
 * SavedTrackCheckFunction, with AddTrackSuccessAction and AddTrackErrorHandler as its callbacks;
 * the row binder sets it as the icon action for ADD_TO_FAVORITES rows in playlists.
 */
package unnamed;

final class AddToFavoritesAction implements lyp {
    private final TrackRowStateBinder owner;
    private final TrackList<?> source;
    private final TrackContainer item;

    AddToFavoritesAction(TrackRowStateBinder owner, TrackList<?> source, TrackContainer item) {
        this.owner = owner;
        this.source = source;
        this.item = item;
    }

    @Override
    public final void WC() {
        owner.subscriptions.subscribe(lyf.h(
                new TrackItemSupplier(owner)).F(new SavedTrackCheckFunction(owner, item)),
                              new AddTrackSuccessAction(owner, source, item),
                              new AddTrackErrorHandler(owner, source, item));
    }
}
