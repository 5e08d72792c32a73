/*
 * Turns a collection of saved track models into one cached-file observation per track id, and
 * passes that list together with FirstNotDownloadedFunction to lyb.a.
 */
package unnamed;

import java.util.Collection;

final class TrackListMapper implements Function2 {
    private final CachedTracksScreen presenter;

    TrackListMapper(CachedTracksScreen presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        Collection<SavedTrackViewModel> trackList = (Collection<SavedTrackViewModel>) o;
        return lyb.a(ListStream.of(trackList)
                .map(item -> presenter.getComponent().dataComponent.trackFileController.observeFiles(item.getId()))
                .toList(), FirstNotDownloadedFunction.INSTANCE);
    }
}
