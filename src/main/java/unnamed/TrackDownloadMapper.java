/*
 * Maps a TrackList to its filterTracks result, using FilterDownloadedTracks for the same adapter
 * as the per-track filter.
 */
package unnamed;

final class TrackDownloadMapper implements lyx {

    private final TrackAdapter adapter;

    TrackDownloadMapper(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object bJ(Object o) {
        return ((TrackList) o).filterTracks(new FilterDownloadedTracks(adapter));
    }
}
