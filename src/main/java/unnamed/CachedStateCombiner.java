/*
 * Packs the five combined values into one CachedTracksState; the argument order must match the
 * order of the sources passed with STATE_COMBINER in reloadCacheState.
 */
package unnamed;

import java.util.Collection;

final class CachedStateCombiner implements CombineFunction5 {
    static final CombineFunction5 STATE_COMBINER = new CachedStateCombiner();

    private CachedStateCombiner() {
    }

    @Override
    public final java.lang.Object combine(java.lang.Object tracks, java.lang.Object ready, java.lang.Object showEmpty, java.lang.Object favoriteList, java.lang.Object downloading) {
        // favoriteList comes fourth and downloading fifth, in the same order as the constructor
        // parameters.
        return new CachedTracksScreen.CachedTracksState((Collection) tracks, (Boolean) ready, (Boolean) showEmpty, (Boolean) favoriteList, (Boolean) downloading);
    }
}
