/*
 * Wraps a track list response in a SizedCollection whose second argument is the offset plus 100;
 * for example, offset 0 gives 100.
 */
package unnamed;

import java.util.List;

final class ArtistPageMapper implements Function2 {

    private final int from;

    ArtistPageMapper(final int from) {
        this.from = from;
    }

    @Override
    public final Object apply(final Object response) {
        return new SizedCollection(((List<Track>) response), from + 100);
    }

}
