/*
 * Stores the set of favorite track bodies in SharedPreferences and keeps in-memory id lists for
 * pending, adding, removing and added tracks. Every write goes through update, which reads the
 * stored set, applies a function to it and stores the result. addTracks and addFromMap build such
 * functions. favoriteTracks is built from the setting's change stream.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavoriteTracksRepository {

    /**
     * Plain list with no change notifications, unlike the observable collections below.
     * forgetPending removes from it.
     */
    public final List<String> pendingIds = new ArrayList<>();

    public final ObservableCollection<String> addingIds = new ObservableCollection<>();
    public final ObservableCollection<String> removingIds = new ObservableCollection<>();
    public final ObservableCollection<String> addedIds = new ObservableCollection<>();
    final Setting<String, Set<TrackFavoriteBody>, String> favoritesFlag;
    public final Observable<Set<TrackFavoriteBody>> favoriteTracks;

    public FavoriteTracksRepository(SharedPreferences sharedPreferences) {
        Set defaultValue = Collections.emptySet();
        Setting.Builder builder = new Setting.Builder<>("TRACKS_ADDED_TO_SAVED_MUSIC", Set.class, String.class,
                new SharedPreferencesStore<>(sharedPreferences),
                new SettingFactory.SetAdapter<>(TrackFavoriteBody.class));
        builder.cacheMode = Setting.CacheMode.CACHE_ACTUAL_VALUE;
        favoritesFlag = builder.defaultValue(defaultValue).build();
        favoriteTracks = Replays.replay(favoritesFlag
                .changes, 1)
                .refCount();
    }

    /**
     * Removes each given id from addedIds, not from pendingIds, dropping only the first occurrence
     * of each id through removeFrom.
     */
    public final void forgetAdded(Collection<String> ids) {
        ListStream.of(ids)
                .forEach(new RemovePendingConsumer(this));
    }

    public final void forgetPending(String trackId) {
        pendingIds.remove(trackId);
    }

    /**
     * Removes only the first occurrence, found by indexOf. An absent value leaves the collection
     * unchanged.
     */
    public static <T> void removeFrom(ObservableCollection<T> collection, T trackId) {
        int position = collection.indexOf(trackId);
        if (position != -1) {
            collection.remove(position);
        }
    }

    /**
     * Adds only entries whose track ids are not yet stored. An entry for an already stored track
     * id is ignored, not replaced.
     */
    public final Completable addTracks(List<TrackFavoriteBody> added) {
        return update(new AddedTracksMerger(added));
    }

    /**
     * Reads all stored favorites, passes them to updater through ApplyUpdateFunction and writes
     * the result back. The Completable reports the completion or error of that chain and ignores
     * its items.
     */
    public final Completable update(Function2<Set<TrackFavoriteBody>, Set<TrackFavoriteBody>> updater) {
        return Completable.fromObservable(
                this.favoritesFlag
                        .getAll()
                        .flatMap(new ApplyUpdateFunction(this, updater)));
    }

    /**
     * Only tracks with a non-null favoriteId are added, each using its map key as the track id.
     */
    public final Completable addFromMap(Map<String, Track> requested) {
        return addTracks(ListStream.of(requested.entrySet())
                .map(EntryToFavoriteMapper.INSTANCE)
                .filter(FavoriteNonNullFilter.INSTANCE)
                .toList());
    }

    public enum FavoriteState {
        NORMAL,
        REMOVING,
        ADDING_TO_SAVED_MUSIC
    }
}
