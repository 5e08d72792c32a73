/*
 * Handles the batches and leftovers pair from splitBatches. Each batch goes through
 * PendingScrobbleFlusher and each leftover through ScrobbleRemoveMapper, with both merged to run
 * together. The result completes when both parts complete.
 */
package unnamed;

public final class ScrobbleBatchHandler implements Function2 {
    private final LastFmService service;

    @Override
    public final Object apply(Object o) {
        SafePair batches = (SafePair) o;
        return Completable.merge(
                Completable.fromObservable(
                        Observable.fromIterable((Iterable) batches.first).flatMap(new PendingScrobbleFlusher(service))
                ),
                Completable.fromObservable(
                        Observable.fromIterable((Iterable) batches.second).flatMap(new ScrobbleRemoveMapper(service))
                )
        );
    }

    public ScrobbleBatchHandler(LastFmService service) {
        this.service = service;
    }
}
