/*
 * Turns the per-playlist track id map into the track sync work. An empty map completes at once.
 * Otherwise three local queries, each observed on the sync thread, are zipped through
 * ChangedTracksCollector. Its single is flattened, and the resulting list goes to
 * SavePlaylistsStep, while the returned completable drops the value.
 */
package unnamed;

import java.util.Map;

final class PlaylistFetchMapper implements Function {
    private final SyncController syncer;
    private final String playlistKey;
    private final SyncController.SyncState callback;

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        if (map.isEmpty()) {
            return Completable.complete();
        }
        Single zipped = Single.zip(syncer.tracksDatabase.getTracksByPlaylist(playlistKey).observeOn(syncer.syncThread), syncer.tracksDatabase.getPlaylistTracks(playlistKey).observeOn(syncer.syncThread), syncer.tracksDatabase.getTracksOf(playlistKey, "0").observeOn(syncer.syncThread), new ChangedTracksCollector(syncer, map, callback));
        return Completable.fromSingle(zipped.flatMap(tracks -> SyncController.sameSingle((lyf) tracks)).doOnSuccess(new SavePlaylistsStep(syncer, callback, playlistKey)));
    }

    PlaylistFetchMapper(SyncController syncController, String playlistKey, SyncController.SyncState callback) {
        this.syncer = syncController;
        this.playlistKey = playlistKey;
        this.callback = callback;
    }
}
