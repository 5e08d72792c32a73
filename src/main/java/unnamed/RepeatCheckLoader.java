/*
 * Builds a can-repeat stream for a holder of loaded tracks. Observable.a takes the controller's
 * current track, the holder's items, repeat-mode changes, the track list and a load-more flag, and
 * CanRepeatFunction with the given repeat policy computes the result.
 */
package unnamed;

import java.util.ArrayList;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class RepeatCheckLoader implements Function2<ItemHolder<TrackContainer>,
            Observable<Boolean>> {

    private final PlaybackController presenter;
    private final Function4<ArrayList<TrackContainer>, Integer, Integer, Boolean, Boolean> repeatPolicy;

    RepeatCheckLoader(final PlaybackController presenter, final Function4<ArrayList<TrackContainer>, Integer, Integer, Boolean, Boolean> repeatPolicy) {
        this.presenter = presenter;
        this.repeatPolicy = repeatPolicy;
    }

    @Override
    public final Observable<Boolean> apply(final ItemHolder<TrackContainer> loadedTracks) {
        // Only a LoadingMoreList supplies a changing load-more flag; any other holder gets a fixed
        // false, so its count never includes an extra page.
        final Observable<Boolean> loadMore = loadedTracks instanceof LoadingMoreList ?
                ((LoadingMoreList) loadedTracks).auc() : Observable.df(false);

        return Observable.a(presenter.currentTrackSubject,
                loadedTracks.observe(), presenter.repeatModeSetting.changes,
                presenter.trackListSubject,
                loadMore, new CanRepeatFunction(presenter, repeatPolicy, loadedTracks));
    }
}
