/*
 * Queues the storing of a fetched track list: the playlist's current local tracks are merged with
 * it by TracksDatabase.mergeTracks and written with putTracks. The completable is only added to
 * the sync state, not run here.
 */
package unnamed;

import java.util.List;

final class SavePlaylistsStep implements Consumer {
    private final SyncController syncer;
    private final SyncController.SyncState callback;
    private final String playlistId;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        TracksDatabase tracksDatabase = syncer.tracksDatabase;
        callback.add(tracksDatabase.getTracksByPlaylist(playlistId).map(given -> TracksDatabase.mergeTracks(list, playlistId, given)).flatMapCompletable(given -> tracksDatabase.putTracks(given)));
    }

    SavePlaylistsStep(SyncController syncController, SyncController.SyncState callback, String playlistId) {
        this.syncer = syncController;
        this.callback = callback;
        this.playlistId = playlistId;
    }
}
