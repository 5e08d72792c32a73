/*
 * Resolves playable URLs for tracks and caches each outcome in one of two observable collections:
 * keys known to be dead, or key-to-URI pairs. A request checks these caches first. On a miss it
 * takes the first ordered track list and the user setting, picks a batch of unresolved tracks
 * around the requested one, queries the API for their links and records each track as a URI or as
 * dead. One lock guards the batch update and the cached lookups.
 */
package unnamed;

import android.net.Uri;
import android.webkit.URLUtil;

import com.uma.plus.logic.tracklist.exceptions.DeadTrackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrackUrlResolver {

    /**
     * Guards the combined update of deadTrackKeys and trackUrls in storeResolvedUrls and the
     * lookups in findCachedResult and findCachedUri.
     */
    private final Object lock = new Object();

    private final UserProfileRepository appComponent;

    final VkMusicApiClient trackRepository;

    /**
     * Keys whose link was missing or was not a network URL; while a key is present, requests for
     * that track return a dead-track result from the cache.
     */
    public final ObservableCollection<String> deadTrackKeys = new ObservableCollection<>();
    /**
     * Pairs of track key and resolved URI; a lookup uses the first pair whose key matches.
     */
    public final ObservableCollection<SafePair<String, Uri>> trackUrls = new ObservableCollection<>();

    public TrackUrlResolver(UserProfileRepository appComponent, VkMusicApiClient trackRepository) {
        this.appComponent = appComponent;
        this.trackRepository = trackRepository;
    }

    /**
     * Takes no lock itself; findCachedResult calls it while already holding the lock.
     */
    public boolean isDeadTrack(String keyInList) {
        final Collection<String> items = deadTrackKeys.getItems();
        return items.contains(keyInList);
    }

    public Observable<TrackUrlResult> resolveTrackUrlAsync(Observable<ItemHolder<? extends Track3>> orderedTracks,
            Track3 track) {
        // A cache hit, whether dead or a URI, returns at once without querying the API or reading
        // the user setting.
        final TrackUrlResult cachedResult = findCachedResult(track);
        if (cachedResult == null) {
            // Only the first emitted track list is used; it is paired with the user setting to
            // pick the batch, and each picked batch is fetched by FetchAndResolveFunction.
            return Observable.combineLatest(
                    orderedTracks.takeFirst(), appComponent.userSetting.observe(),
                    new ResolveTrackUrlFunction(this, track)
            ).flatMap(new FetchAndResolveFunction(this, track));
        } else {
            return Observable.just(cachedResult);
        }
    }

    /**
     * Blocking variant that wraps the single track in a one-item list. The window then starts at
     * index 0 for any batch size, so the batch is just this track if it still needs resolving. The
     * call waits for the first result.
     */
    public TrackUrlResult resolveTrackUrl(Track3 track) throws IOException {
        try {
            final ObservableCollection<Track3> trackList = new ObservableCollection<>();
            trackList.add(track);
            return Blocking.toBlocking(resolveTrackUrlAsync(Observable.just(trackList), track)).first();
        } catch (Throwable throwable) {
            throw new IOException("Can't get new track URL for " + track.getTrackKey(), throwable);
        }
    }

    @SuppressWarnings("WeakerAccess")
    /* default */ TrackUrlResult storeResolvedUrls(List<Track3> tracks, Track3 track,
            List<OwnedEntityWithUrl> links) {
        // New entries are collected in local sets first, so each collection gets at most one
        // addAll under the lock.
        final Set<SafePair<String, Uri>> additions = new HashSet<>();
        final Set<String> newDeadTrackKeys = new HashSet<>();

        synchronized (lock) {
            for (Track3 alternativeTrack : tracks) {
                String trackUrl = null;
                // Matches a link to a track by both audio id and owner id; the first matching link
                // wins and later duplicates are ignored.
                for (OwnedEntityWithUrl link : links) {
                    if (link.id == alternativeTrack.getAudioId()
                            && link.ownerId == alternativeTrack.getOwnerId()) {
                        trackUrl = link.url;
                        break;
                    }
                }

                // A missing link leaves trackUrl null, which isNetworkUrl rejects, so that track
                // is marked dead as well.
                if (URLUtil.isNetworkUrl(trackUrl)) {
                    additions.add(new SafePair<>(alternativeTrack.getTrackKey(), Uri.parse(trackUrl)));
                } else {
                    newDeadTrackKeys.add(alternativeTrack.getTrackKey());
                }
            }

            // Removing entries that are already present stops repeated resolutions from adding the
            // same key or pair again.
            newDeadTrackKeys.removeAll(deadTrackKeys.getItems());
            deadTrackKeys.addAll(newDeadTrackKeys);

            additions.removeAll(trackUrls.getItems());
            trackUrls.addAll(additions);
        }

        // Reads the requested track back from the updated caches, and falls back to a dead-track
        // result when neither cache has an entry for it.
        final TrackUrlResult result = findCachedResult(track);
        return result != null ? result : new TrackUrlResult(track, new DeadTrackException());
    }

    private TrackUrlResult findCachedResult(Track3 track) {
        synchronized (lock) {
            if (isDeadTrack(track.getTrackKey())) {
                return new TrackUrlResult(track, new DeadTrackException());
            } else {
                Uri uri = findCachedUri(track);
                if (uri != null) {
                    return new TrackUrlResult(track, uri);
                }
            }
            return null;
        }
    }

    /**
     * True when the track has neither a dead mark nor a cached URI, meaning it still has to be
     * fetched.
     */
    private boolean needsResolving(Track3 track) {
        return !isDeadTrack(track.getTrackKey()) && findCachedUri(track) == null;
    }

    /**
     * Picks the tracks that still need resolving in a window of batchSize positions that starts
     * half a batch before the current track. For example, the current track at index 120 with a
     * batch of 100 gives start 70 and covers indices 70 to 169, while at index 10 the start clamps
     * to 0. If the current track is absent from the list, it is added first when unresolved and
     * the window starts at 0.
     */
    @SuppressWarnings("WeakerAccess")
    /* default */ List<Track3> selectTracksToPreload(List<Track3> tracks,
            Track3 currentTrack, int batchSize) {
        final Integer currentTrackIndex;
        Integer searchIndex = 0;
        Integer foundIndex = null;

        // Relies on Track3 equals, which for the implementations shown here means the same key,
        // audio id and owner id.
        for (Track3 track : tracks) {
            if (track.equals(currentTrack)) {
                foundIndex = searchIndex;
                break;
            } else {
                searchIndex++;
            }
        }

        currentTrackIndex = foundIndex;

        final List<Track3> tracksToLoad = new ArrayList<>();

        final int start;
        if (currentTrackIndex == null) {
            start = 0;
            if (needsResolving(currentTrack)) {
                tracksToLoad.add(currentTrack);
            }
        } else {
            start = Math.max(0, currentTrackIndex - batchSize / 2);
        }

        // Both bounds apply, so near the end of the list fewer than batchSize tracks are checked.
        for (int i = start; i < tracks.size() && i < start + batchSize; i++) {
            final Track3 track = tracks.get(i);
            if (needsResolving(track)) {
                tracksToLoad.add(track);
            }
        }

        return tracksToLoad;
    }

    private Uri findCachedUri(Track3 track) {
        synchronized (lock) {
            for (SafePair<String, Uri> t : trackUrls.getItems()) {
                if (ObjectUtils.equals(t.first, track.getTrackKey())) {
                    return t.second;
                }
            }
        }
        return null;
    }

}
