/*
 * Single shared combiner for combineLatest that converts only its first value, the TrackContainer,
 * with toNowPlayingInfo. The second value is ignored; it only decides when a result is emitted.
 */
package unnamed;

final class TrackListCombiner implements BiFunction {
    static final BiFunction COMBINER = new TrackListCombiner();

    private TrackListCombiner() {
    }

    @Override
    public final Object apply(Object foo, Object bar) {
        return ScrobbleManager.toNowPlayingInfo((TrackContainer) foo);
    }
}
