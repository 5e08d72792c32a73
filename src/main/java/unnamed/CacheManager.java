/*
 * Keeps per-user cached data in Android SharedPreferences and runs each cache operation for the
 * current user. Every query takes the first user id from the UserProfileRepository and subscribes
 * on Schedulers.io(). It then hands the id to a Func1 that reads or writes one preferences entry;
 * a null id skips that Func1 and yields a single null. Data lives either in the shared preferences
 * under keys built by join, or in separate per-user files opened by openPrefs. Construction also
 * checks a stored cache version and deletes outdated files once per version change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CacheManager {
    private final Context context;

    final UserProfileRepository repository;

    /**
     * Shared store for user-keyed entries such as bookmarks, the main feed and genre feeds; it
     * also holds the cache version.
     */
    final SharedPreferences preferences;

    private final Setting<String, Integer, Integer> versionPref;

    /**
     * Appends each argument followed by '|', so join("u1", "albums") gives "u1|albums|" and a null
     * argument appears as "null|". The trailing separator is part of every key, so readers and
     * writers must build keys the same way.
     */
    public static String join(final Object... objects) {
        final StringBuilder builder = new StringBuilder();
        for (final Object object : objects) {
            builder.append(object).append('|');
        }
        return builder.toString();
    }

    public CacheManager(final Context context, final UserProfileRepository repository,
        final SharedPreferences preferences) {
        this.context = context;
        this.repository = repository;
        this.preferences = preferences;

        this.versionPref = PreferenceUtils.setting("CacheManager.version", preferences);

        // A missing stored value, as on a first run, counts as version 0.
        final Integer oldVersion = this.versionPref.get();

        final int packageVersion = 4;

        final int version = oldVersion != null ? oldVersion : 0;
        // On a cache version change, delete the matching files left by older versions
        if (version != packageVersion) {

            // The shared-preferences directory is looked up inside the app's data directory. If
            // that path is empty, missing, not writable or not a directory, nothing is deleted,
            // but the new version is still stored.
            final String dataFile = context.getApplicationInfo().dataDir;

            File file = null;

            if (!TextUtils.isEmpty(dataFile)) {
                file = new File(dataFile);
            }

            final File sharedPrefsDir;

            if (file != null && file.exists() && file.canWrite() && file.isDirectory()) {
                // Takes the first entry that SharedPrefsDirFilter accepts; if none matches,
                // sharedPrefsDir stays null and deletion is skipped.
                sharedPrefsDir = (File) ListStream.of(file.listFiles())
                    .filter(SharedPrefsDirFilter.INSTANCE)
                    .findFirst()
                    .orElse(null);
            } else {
                sharedPrefsDir = null;
            }

            if (sharedPrefsDir != null) {
                // Only stored versions 0 through 3 delete the files PlaylistsFileFilter accepts; a
                // stored version above 4 is simply overwritten with 4.
                if (version == 0 || version == 1 || version == 2 || version == 3) {
                    ListStream.of(sharedPrefsDir.listFiles())
                        .filter(PlaylistsFileFilter.INSTANCE)
                        .forEach((ItemAction<File>) File::delete);
                }
            }

            // Stored after the cleanup, so the next start finds version 4 and skips the whole
            // block.
            this.versionPref.set(packageVersion);
        }
    }

    /**
     * Opens a private preferences file per user and name; openPrefs("u1", "albums") opens the file
     * named "u1|albums|".
     */
    final SharedPreferences openPrefs(final String userId, final String name) {
        return context.getSharedPreferences(join(userId, name), Context.MODE_PRIVATE);
    }

    /**
     * Takes at most the first user id and flattens into the loader's result. NullSafeFlatMapper
     * emits one null when there is no id and replaces loader errors with IgnoredErrorLogger's
     * value.
     */
    public final <T> Observable<T> queryGeneric(final Func1<String, Observable<T>> loader) {
        return repository.observeUserId().first()
            .subscribeOn(Schedulers.io())
            .flatMap(new NullSafeFlatMapper(loader));
    }

    @SuppressWarnings("unchecked")
    public final Observable<?> queryNonGeneric(final Func1<String, Observable<?>> loader) {
        return repository.observeUserId().first().subscribeOn(Schedulers.io()).flatMap(new NullSafeMapper(loader));
    }

    public final <TItem extends BaseModel, T extends ItemsHolder<TItem>> Observable<Collection<TItem>> queryCollection(
        final Func1<String, Observable<T>> loader) {
        return queryGeneric(loader).map(ReadOnlyItemsExtractor.INSTANCE);
    }

    public final <TItem extends BaseModel, T extends ItemsHolder<TItem>> Observable<List<TItem>> queryList(
        final Func1<String, Observable<T>> loader) {
        return queryGeneric(loader).map(ItemsUnwrapper.INSTANCE);
    }

    public final Observable<?> clearTracks() {
        return queryNonGeneric(new TracksCacheClearer(this));
    }

    public final Observable<?> clearUserCache() {
        return queryNonGeneric(new ClearUserCacheAction(this));
    }

    public final Observable<Collection<Feed>> loadFeed() {
        return queryCollection(new FeedLoader(this));
    }

    public final Completable addTrack(final User track) {
        return Completable.fromObservable(queryNonGeneric(new TrackInserter(this, track)));
    }

    public final Observable<Collection<Playlist>> loadPlaylists() {
        // A missing playlist entry becomes an empty list, so subscribers never get null from here.
        return queryCollection(new PlaylistsLoader(this)).map(NullToEmptyCollection.INSTANCE);
    }

    public final Observable<Collection<Playlist>> savePlaylists(
        final Collection<Playlist> playlists) {

        // Emits the same playlists collection after the write; defaultIfEmpty makes it emit them
        // even when the saver emits nothing.
        return queryNonGeneric(new PlaylistsSaver(this, playlists)).map(
            new ConstantSupplier(playlists)).defaultIfEmpty(playlists);
    }

    public final Completable putPlaylist(final Playlist playlist) {

        // loadPlaylists emits an unmodifiable view or an empty list, so this copy is what lets
        // TrackPrepender add to it without an UnsupportedOperationException. The result reports
        // only completion or error.
        return Completable.fromObservable(loadPlaylists().map(ArrayList::new)
            .flatMap(new TrackPrepender(this, playlist)));
    }

    public final void removeEntry(final String host, final String key) {
        // Starts the write and returns at once; completion and error both go to Actions.empty()
        // handlers, so the caller learns nothing of the outcome.
        Completable.fromObservable(queryNonGeneric(new LogStringSaver(this, host, key)))
            .subscribe(Actions.empty(), Actions.empty());
    }

    public final Long getLongValue(final String host) {
        // Blocks the calling thread until the loader's value arrives; with no current user the
        // value is null.
        return (Long) queryGeneric(new LogLongLoader(this, host)).toSingle().toBlocking().value();
    }

    public final String getStringValue(final String host) {
        return (String) queryGeneric(new LogStringLoader(this, host)).toSingle().toBlocking().value();
    }

    public final void putLongValue(final String host, final Long number) {
        Completable.fromObservable(queryNonGeneric(new LogLongSaver(this, host, number)))
            .subscribe(Actions.empty(), Actions.empty());
    }

    public static final class PrefKeys {
        public static String trackIdsTimeKey = "trackIdsTimeKey";

        public static String tracksMetaTimeKey = "tracksMetaTime";

        public static String playlistMetaFavouriteTimeKey = "playlistMetaFavouriteTime";

        public static String syncProcessStartedTimeKey = "syncProcessStartedTime";

        public static String mainSavedPlaylistSeqNumberFromServerKey =
            "mainSavedPlaylistSeqNumberFromServer";

        public static String mainSavedPlaylistSeqNumberBeforeSyncKey =
            "mainSavedPlaylistSeqNumberBeforeSync";

        public static String firstTrackSeqNumberFromServerKey = "firstTrackSeqNumberFromServer";

        public static String firstTrackSeqNumberBeforeSyncKey = "firstTrackSeqNumberBeforeSync";

        public static String mainSavedPlaylistStateSeqNumberBeforeSyncKey =
            "mainSavedPlaylistStateSeqNumberBeforeSync";

        public static String mainSavedPlaylistStateSeqNumberFromServerKey =
            "mainSavedPlaylistStateSeqNumberFromServer";

        public static String firstTrackTrackIdFromServerKey = "firstTrackTrackIdFromServer";

        public static String firstTrackTrackIdBeforeSyncKey = "firstTrackTrackIdBeforeSync";

        public static String syncPlaylistsTimeKey = "syncPlaylistsTime";
    }

    /**
     * The item type is written as unnamed.PlaylistList because the simple name would resolve to
     * the nested CacheManager.PlaylistList.
     */
    public static class TrackList extends ItemsHolder<unnamed.PlaylistList> {
        public TrackList() {
        }

        public TrackList(final Collection<unnamed.PlaylistList> items) {
            super(items);
        }
    }

    public static class AlbumList extends ItemsHolder<Tile> {
        public AlbumList() {
        }

        public AlbumList(final Collection<Tile> items) {
            super(items);
        }
    }

    public static class PlaylistList extends ItemsHolder<Playlist> {
        public PlaylistList() {
        }

        public PlaylistList(final Collection<Playlist> items) {
            super(items);
        }
    }

    public static class FeedList extends ItemsHolder<Feed> {
        public FeedList() {
        }

        public FeedList(final Collection<Feed> items) {
            super(items);
        }
    }

    public static class PlaylistTrackList extends ItemsHolder<Track> {
        public PlaylistTrackList() {
        }

        public PlaylistTrackList(final Collection<Track> items) {
            super(items);
        }
    }
}
