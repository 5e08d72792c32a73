/*
 * Error fallback that ignores the throwable and returns the month list currently held in the
 * fragment's app state.
 */
package unnamed;

import java.util.List;

final class PlaylistMonthListGetter implements Function2<Throwable, List<PlaylistList>> {
    private final MonthsListFragment fragment;

    @Override
    public final List<PlaylistList> apply(Throwable throwable) {
        return fragment.appStateHolder.getState().playlistMonthList;
    }

    PlaylistMonthListGetter(MonthsListFragment fragment) {
        this.fragment = fragment;
    }
}
