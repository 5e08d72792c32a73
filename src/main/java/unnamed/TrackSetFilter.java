/*
 * Matches a track whose id is in the given set and wraps the result with lyf.di, for use by
 * TrackList.filterTracks.
 */
package unnamed;

import java.util.Set;

final class TrackSetFilter implements lyx {

    private final Set trackIds;

    @Override
    public final Object bJ(final Object track) {
        return lyf.di(trackIds.contains(((Track) track).getId()));
    }

    TrackSetFilter(final Set trackIds) {
        this.trackIds = trackIds;
    }
}
