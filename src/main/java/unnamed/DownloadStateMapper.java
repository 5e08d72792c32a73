/*
 * Maps a SavedTrackViewModel to its id's file observation from trackFileController, passing
 * AnalyticsCore.isDownloaded to w after first.
 */
package unnamed;

final class DownloadStateMapper implements lyx {
    private final AnalyticsCore core;

    DownloadStateMapper(AnalyticsCore core) {
        this.core = core;
    }

    @Override
    public final Object bJ(Object audioTrackModel) {
        SavedTrackViewModel track = (SavedTrackViewModel) audioTrackModel;
        return core.trackFileController.observeFiles(track.getId()).first().w(AnalyticsCore::isDownloaded);
    }
}
