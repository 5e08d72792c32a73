/*
 * Looks a track up with repository.getItem and maps the result with w into a SafePair of that
 * track and the value found; SplitPairsFunction later treats a null second as missing.
 */
package unnamed;

final class PairWithTrackFunction implements lyx<Track, Object> {
    private final CollectionsRepository repository;

    PairWithTrackFunction(CollectionsRepository _repository) {
        this.repository = _repository;
    }

    // Track
    @Override
    public final Object bJ(final Track track) {
        return repository.getItem(track).w(new lyx<Object, SafePair<Track, Object>>() {
            @Override
            public final SafePair<Track, Object> bJ(Object holder) {
                return new SafePair<>(track, holder);
            }
        });
    }
}
