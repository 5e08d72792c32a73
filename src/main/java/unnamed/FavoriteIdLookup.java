/*
 * Finds the favoriteId recorded for one track id in a favorites set, using the first entry whose
 * track id matches.
 */
package unnamed;

import java.util.Set;

public final class FavoriteIdLookup implements Function2<Set<TrackFavoriteBody>, String> {
    private final String trackId;

    public FavoriteIdLookup(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String apply(Set<TrackFavoriteBody> input) {
        // If several entries share the track id, which one comes first depends on the set's
        // iteration order.
        OptionalValue first = ListStream
                .of(input)
                .filter(new TrackIdEqualsFilter(trackId))
                .findFirst();
        Mapper2 extractor = FavoriteIdExtractor.INSTANCE;
        OptionalValue favoriteId;
        if (!first.isPresent()) {
            favoriteId = OptionalValue.empty();
        } else {
            // A matching entry with a null favoriteId is treated the same as no match.
            Object value = extractor.apply(first.value);
            favoriteId = value == null ? OptionalValue.empty() : OptionalValue.of(value);
        }
        // When no usable id is found, the result comes from NullFavoriteIdSupplier.INSTANCE.
        return (String) favoriteId.orElseGet(NullFavoriteIdSupplier.INSTANCE);
    }


}
