/*
 * Picks the adapter's track source when called. If a tracksProvider is set, it is invoked once and
 * its result passed to lyb.df. Otherwise the collection holder's observed stream is returned with
 * consecutive equal values dropped.
 */
package unnamed;

final class TrackListCallable implements Callable {

    private final TrackAdapter adapter;

    TrackListCallable(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        if (adapter.tracksProvider != null) {
            return lyb.df(adapter.tracksProvider.call());
        } else {
            return adapter.collectionHolder.observe().distinctUntilChanged();
        }
    }
}
