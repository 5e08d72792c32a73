/*
 * Wraps a playlist page response in a SizedCollection with the offset plus 100 as its second
 * argument; for example, offset 100 gives 200.
 */
package unnamed;

import java.util.Collection;

final class PlaylistPageMapper implements Function2 {

    private final int from;

    PlaylistPageMapper(final int from) {
        this.from = from;
    }

    @Override
    public final Object apply(final Object response) {
        return new SizedCollection(((Collection<Track>) response), from + 100);
    }

}
