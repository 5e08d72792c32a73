/*
 * Combines a track collection, the filter flag and a playlist collection into one Boolean.
 */
package unnamed;

import java.util.Collection;

final class EmptyStateCombiner implements Combiner {
    static final Combiner instance = new EmptyStateCombiner();

    @Override
    public final Object combine(Object o0, Object o1, Object o2) {
        Collection tracks = (Collection<?>) o0;
        Boolean filterActive = (Boolean) o1;
        Collection playlists = (Collection<?>) o2;

        // True only when no filter is active and both collections are empty. For example, any
        // single track or an active filter gives false.
        return !filterActive && tracks.isEmpty() && playlists.isEmpty();
    }

    private EmptyStateCombiner() {
    }
}
