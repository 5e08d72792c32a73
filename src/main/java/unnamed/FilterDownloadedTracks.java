/*
 * For one track, returns a single built from observeFiles for that track's id, passed through
 * DownloadedStateFilter and kb(1). TrackDownloadMapper uses it as the filter for filterTracks.
 */
package unnamed;

final class FilterDownloadedTracks implements Function2 {

    private final TrackAdapter adapter;

    FilterDownloadedTracks(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object apply(Object o) {
        Track track = (Track) o;

        return adapter.component
                .dataComponent
                .trackFileController
                .observeFiles(track.getId())
                .w(DownloadedStateFilter.instance)
                .kb(1)
                .toSingle();
    }
}
