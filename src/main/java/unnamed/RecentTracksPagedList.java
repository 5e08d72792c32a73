/*
 * Paged loader of recent tracks that fetches each page from the offset held in the paging state's
 * reference, or 0 when the reference is null.
 */
package unnamed;

import android.support.annotation.NonNull;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

/**
 * Paged list of recent tracks, loaded 100 tracks per request.
 */
public final class RecentTracksPagedList extends LoadingMoreList<Track, Integer, SizedCollection> {

    public RecentTracksPagedList(@NonNull final VkMusicApiClient apiClient,
                                 @NonNull final lvf<Track, Integer> pagingListener) {
        super(state -> {
            final int start = state.reference != null ? state.reference : 0;
            // For a reference of 200, the request loads 100 tracks starting at 200, and the
            // resulting collection carries 300.
            return lyf.g(apiClient.getRecentTracks(100, start).G(list -> new SizedCollection(list, start + 100)));
        }, pagingListener);
    }
}
