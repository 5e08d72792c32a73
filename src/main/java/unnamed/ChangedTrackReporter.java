/*
 * Records through the cache manager the first changed track that the server returned for the main
 * playlist, keyed "0". A null map, a missing "0" entry or an empty list stores a fixed note under
 * the sequence-number key, and the track-id key is then left untouched.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class ChangedTrackReporter implements Consumer {
    private final SyncController syncer;

    @Override
    public final void accept(Object obj) {
        Map map = (Map) obj;
        if (map == null || map.get("0") == null || ((List) map.get("0")).isEmpty()) {
            syncer.cacheManager.removeEntry(CacheManager.PrefKeys.firstTrackSeqNumberFromServerKey, "no changed tracks in main playlist");
            return;
        }
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.firstTrackSeqNumberFromServerKey, String.valueOf(((TrackRef) ((List) map.get("0")).get(0)).seqNumber));
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.firstTrackTrackIdFromServerKey, String.valueOf(((TrackRef) ((List) map.get("0")).get(0)).trackId));
    }

    ChangedTrackReporter(SyncController syncController) {
        this.syncer = syncController;
    }
}
