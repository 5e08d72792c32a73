/*
 * Compares the server's playlist list with the user's saved playlists. It records the local and
 * server sequence numbers of the main playlist, "0", and sorts server playlists into those whose
 * tracks must be fetched and those only to save. It adds writes for saved playlists the server no
 * longer has. It then asks the server for the track ids of the playlists to fetch, or yields an
 * empty map when there are none.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class PlaylistDiffer implements BiFunction {
    private final SyncController syncer;
    private final SyncController.SyncState callback;
    private final String playlistId;

    @Override
    public final Object apply(Object obj, Object obj2) {
        String stateSeqNumber;
        Single single;
        List<Playlist> list = (List) obj;
        List<SavedPlaylist> savedPlaylists = (List) obj2;
        callback.update(list);
        String seqNumber = null;
        if (savedPlaylists == null) {
            stateSeqNumber = null;
        } else {
            stateSeqNumber = null;
            // If several saved entries have id "0", the last one wins; with none, both values stay
            // null.
            for (SavedPlaylist savedPlaylist : savedPlaylists) {
                if (savedPlaylist.getPlaylistId().equals("0")) {
                    seqNumber = String.valueOf(savedPlaylist.getSeqNumber());
                    stateSeqNumber = String.valueOf(savedPlaylist.getStateSeqNumber());
                }
            }
        }
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.mainSavedPlaylistSeqNumberBeforeSyncKey, seqNumber);
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.mainSavedPlaylistStateSeqNumberBeforeSyncKey, stateSeqNumber);
        // String.valueOf turns a missing server entry into the text "null" rather than passing
        // null.
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.mainSavedPlaylistSeqNumberFromServerKey, String.valueOf(callback.seqNumbers.get("0")));
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.mainSavedPlaylistStateSeqNumberFromServerKey, String.valueOf(callback.stateSeqNumbers.get("0")));
        Set playlistsToFetch = new HashSet<>();
        Set playlistsToSave = new HashSet<>();
        ListStream.of(list).forEach(given -> {
            SyncController.collectPlaylist(savedPlaylists, playlistsToFetch, playlistsToSave, playlistId, given);
        });
        Set<SavedPlaylist> removedPlaylists = new HashSet<>();
        ListStream.of(savedPlaylists).forEach(given -> {
            SyncController.collectRemoved(list, removedPlaylists, given);
        });
        // The three writes are only added to the sync state here, in this order.
        callback.add(syncer.tracksDatabase.updateTrackOffsets(ListStream.of(removedPlaylists).map(SavedPlaylist::getPlaylistId).toList()));
        callback.add(syncer.tracksDatabase.putPlaylistSetReplace(removedPlaylists));
        callback.add(syncer.tracksDatabase.putPlaylistSet(playlistsToSave));
        // An empty fetch set skips the request, so ChangedTrackReporter sees an empty map and
        // records its fixed note.
        if (playlistsToFetch.isEmpty()) {
            single = Single.just(Collections.emptyMap());
        } else {
            VkMusicApiClient apiClient = syncer.apiClient;
            single = apiClient.request((lyx) passKey -> apiClient.applyErrorMapping(apiClient.playlistApi.getPlaylistTrackIds((String) passKey, new JoinedList(playlistsToFetch))));
        }
        return single.doOnSuccess(new ChangedTrackReporter(syncer));
    }

    PlaylistDiffer(SyncController syncController, SyncController.SyncState callback, String playlistId) {
        this.syncer = syncController;
        this.callback = callback;
        this.playlistId = playlistId;
    }
}
