/*
 * Combines the server's track lists per playlist with three local queries to work out what a sync
 * must change. It records the first locally saved track before the sync, finds tracks that are
 * missing locally or have a changed sequence number, and adds to the sync state both a removal of
 * playlist links the server no longer lists and a new set of links. It then requests metadata for
 * the changed tracks. The returned single carries that metadata, or an empty list when nothing
 * changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class ChangedTracksCollector implements Function3 {
    private final SyncController syncer;
    private final Map tracksByPlaylist;
    private final SyncController.SyncState callback;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Map map = this.tracksByPlaylist;
        List list = (List) obj;
        List junctions = (List) obj2;
        List firstTracks = (List) obj3;
        String seqNumber = null;
        String trackId;
        // A null or empty first-track list leaves both values null, and they are passed on as
        // null.
        if (firstTracks == null || firstTracks.isEmpty()) {
            trackId = null;
        } else {
            seqNumber = String.valueOf(((SavedTrack) firstTracks.get(0)).getTrack().seqNumber);
            trackId = String.valueOf(((SavedTrack) firstTracks.get(0)).getTrack().trackId);
        }
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.firstTrackSeqNumberBeforeSyncKey, seqNumber);
        syncer.cacheManager.removeEntry(CacheManager.PrefKeys.firstTrackTrackIdBeforeSyncKey, trackId);
        // Maps each local track id to its sequence number; the capacity of 1024 only sizes the
        // table, and a duplicate id keeps the last track's number.
        HashMap seqNumbers = new HashMap(1024);
        for (SavedTrack savedTrack : (List<SavedTrack>) list) {
            seqNumbers.put(savedTrack.getTrackId(), savedTrack.getTrack().seqNumber);
        }
        // Tracks that are missing locally or whose sequence number changed
        ArrayList changedTrackIds = new ArrayList();
        for (List<TrackRef> tracks : (Collection<List<TrackRef>>) map.values()) {
            if (tracks == null) {
                continue;
            }
            for (TrackRef trackRef : tracks) {
                // A track counts as changed when it has no local entry or its number differs:
                // local 5 against server 7 adds it, 7 against 7 does not. An id is added once for
                // each playlist that lists it.
                Integer num = (Integer) seqNumbers.get(trackRef.trackId);
                if (num == null) {
                    changedTrackIds.add(trackRef.trackId);
                } else if (!ObjectUtils.equals(num, trackRef.seqNumber)) {
                    changedTrackIds.add(trackRef.trackId);
                }
            }
        }
        HashMap trackIdsByPlaylist = new HashMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A playlist with a null list gets no id set here, so its local links are never
            // removed below and no tracks are put for it.
            if (entry.getValue() != null) {
                HashSet trackIds = new HashSet(((List) entry.getValue()).size());
                for (TrackRef trackRef : (List<TrackRef>) entry.getValue()) {
                    trackIds.add(trackRef.trackId);
                }
                trackIdsByPlaylist.put(entry.getKey(), trackIds);
            }
        }
        // Local playlist links whose track is no longer in that playlist on the server
        HashSet removedJunctions = new HashSet();
        for (PlaylistTrackJunction junction : (List<PlaylistTrackJunction>) junctions) {
            // Junctions of playlists the server did not report, or reported as null, have no set
            // and are kept.
            Set set = (Set) trackIdsByPlaylist.get(junction.getPlaylistId());
            if (set != null && !set.contains(junction.getTrackId())) {
                removedJunctions.add(junction);
            }
        }
        TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        callback.add(syncer.tracksDatabase.removePlaylistTracks(removedJunctions));
        // Links are built for every playlist with a non-null list and stored with the flag true;
        // the set collector merges equal links.
        callback.add(syncer.tracksDatabase.putTrackCollection((Collection) ListStream.of(trackIdsByPlaylist.keySet()).flatMap(given -> SyncController.newPlaylistTracks(map, (String) given)).collect(StreamCollectors.toSet()), true));
        if (changedTrackIds.isEmpty()) {
            return Single.just(Collections.emptyList());
        }
        // The LinkedHashSet drops duplicate ids while keeping first-seen order, and the
        // JoinedList's string form is sent as the id list.
        final JoinedList trackIds = new JoinedList(new ArrayList(new LinkedHashSet(changedTrackIds)));
        // The time the tracks' meta arrived is recorded (tracksMetaTimeKey) by RegisterCacheListener.
        return syncer.apiClient.request((lyx) passKey -> syncer.apiClient.applyErrorMapping(syncer.apiClient.playlistApi.getTracksMeta((String) passKey, trackIds.toString())))
                .a(new RegisterCacheListener(syncer.apiClient));
    }

    ChangedTracksCollector(SyncController syncController, Map map, SyncController.SyncState callback) {
        this.syncer = syncController;
        this.tracksByPlaylist = map;
        this.callback = callback;
    }
}
