/*
 * Row click for a track that is not selected: fetches the item through the app's track filter and
 * hands the result to PlayFromStatsAction.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class LoadTrackAction implements lyp {
    private final TrackRowStateBinder owner;
    private final TrackList source;
    private final TrackContainer item;
    private final PlaybackSelection selection;

    LoadTrackAction(TrackRowStateBinder owner, TrackList source, TrackContainer item,
                    PlaybackSelection selection) {
        this.owner = owner;
        this.source = source;
        this.item = item;
        this.selection = selection;
    }

    @Override
    public final void WC() {
        owner.subscriptions.subscribe(
                (owner.app.trackFilter.fetch(source, item)).e(3L, TimeUnit.SECONDS),
                new PlayFromStatsAction(owner, item, source), Actions.empty());
        // Runs right after subscribing, without waiting for the fetch, and reports the selection
        // the row had when it was bound.
        owner.notifySelection(item.getTrack(), selection);
    }
}
