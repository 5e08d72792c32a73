/*
 * Builds the data layer: one private SharedPreferences file, the profile and settings stores, the
 * tracks database, the API client, the download chain and the sync controller. The constructor
 * order follows the arguments, for example cacheStore before playlistStore and boomController
 * before playerController. A per-user sync-state setting, rebuilt whenever the user id changes, is
 * read by the sync controller. setDatabaseChanged writes into that setting, and
 * CollectionsRepository and DataComponentCallable trigger it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataComponent extends ComponentBase {
    public final TracksDatabase boomDatabase;
    final MetaFileService downloadTracker;
    public final TrackFileLocationController networkClient;
    public final FcmTokenProvider fileStorage;
    public final TrackDownloadManager mediaManager;
    public final PaymentOptionRepository accountStore;
    public final VkMusicApiClient cacheStore;
    public final LastFmService syncManager;
    public final TrackFileRepository trackFileController;
    public final CollectionsRepository playerController;
    public final PreferencesStore userSettingsStore;
    public final SyncController boomController;
    final AnalyticsCore libraryStore;
    public final FlurryReporter settingsStore;
    public final HttpClientCache syncFlags;
    public final FavoriteTracksRepository trackActionStatesService;
    public final TrackUrlResolver playlistStore;
    public final AnalyticsSender eventStore;
    public final ImageCache trackCache;
    public final FileStorage tokenStore;
    /**
     * One Setting per user id, derived from observeUserId in the constructor; read by
     * SyncController and setDatabaseChanged.
     */
    final lyb<Setting<String, TrackSyncState, String>> databaseSyncState;
    public final UserProfileRepository prefsStore;
    final SharedPreferences sharedPreferences;

    public DataComponent(Context context) {
        super(context);
        settingsStore = new FlurryReporter();
        syncFlags = new HttpClientCache();
        // Private mode; the same instance is handed to most stores here and read again by
        // CoreComponent.
        sharedPreferences = context.getSharedPreferences("VK_MUSIC_PREFERENCES", Context.MODE_PRIVATE);
        prefsStore = new UserProfileRepository(sharedPreferences);
        tokenStore = new FileStorage(context.getApplicationContext());
        trackActionStatesService = new FavoriteTracksRepository(sharedPreferences);
        // For user id "42" the key is "42|DATABASE_SYNC_STATE" with default
        // CHANGED_WHILE_NOT_SYNCING; a null user id yields a stream that never emits.
        databaseSyncState = mbk.a(prefsStore.observeUserId().A((lyx) s -> {
            if (s != null) {
                return lyb.df(PreferenceUtils.load(s + "|DATABASE_SYNC_STATE", TrackSyncState.class, sharedPreferences, TrackSyncState.CHANGED_WHILE_NOT_SYNCING));
            } else {
                return lyb.never();
            }
        }), 1).refCount();
        userSettingsStore = new PreferencesStore(sharedPreferences, prefsStore.observeUserId());
        accountStore = new PaymentOptionRepository(prefsStore, sharedPreferences);
        boomDatabase = new TracksDatabase(context, sharedPreferences);
        fileStorage = new FcmTokenProvider(context);
        cacheStore = new VkMusicApiClient(context, prefsStore, sharedPreferences, settingsStore, syncFlags, fileStorage);
        playlistStore = new TrackUrlResolver(prefsStore, cacheStore);
        downloadTracker = new MetaFileService();
        DownloadQueue downloadQueue = new DownloadQueue();
        networkClient = new TrackFileLocationController(context, sharedPreferences, prefsStore);
        // The tracker gets the location stream mapped to plain files through FileExtractor.
        FileStateTracker fileStateTracker = new FileStateTracker(context, networkClient.locations.w(FileExtractor.INSTANCE), downloadTracker);
        trackCache = new ImageCache(networkClient);
        TrackDownloader trackDownloader = new TrackDownloader(context, playlistStore, downloadTracker, syncFlags, trackCache);
        mediaManager = new TrackDownloadManager(context, networkClient, downloadQueue, playlistStore, accountStore, fileStateTracker, trackDownloader);
        trackFileController = new TrackFileRepository(mediaManager);
        // SyncController gets each setting's changes through SubjectValueExtractor, plus a
        // function that writes a given state into the current setting through mapDatabaseState.
        boomController = new SyncController(boomDatabase, cacheStore, databaseSyncState.A(SubjectValueExtractor.INSTANCE),
                state -> lxw.n(databaseSyncState.first().s(flag -> mapDatabaseState(state, (Setting) flag))),
                prefsStore.observeUserId().first().toSingle(), userSettingsStore, trackFileController, tokenStore, cacheStore.localStorage);
        // Receives setDatabaseChanged as a method reference, so it can mark the database changed
        // without holding this component.
        playerController = new CollectionsRepository(context, boomDatabase, boomController, accountStore, prefsStore.observeUserId(), trackActionStatesService, userSettingsStore.observeDatabaseInitialized(), sharedPreferences, this::setDatabaseChanged, trackFileController);
        libraryStore = new AnalyticsCore(context, accountStore, cacheStore, playerController, boomDatabase.dataStore, trackFileController);
        eventStore = new AnalyticsSender(context, libraryStore, cacheStore, sharedPreferences);
        syncManager = new LastFmService(context, sharedPreferences, syncFlags);
    }

    /**
     * Waits for the setting's first value, then writes the given state over it.
     */
    static final lyb mapDatabaseState(TrackSyncState state, Setting flag) {
        return flag.observe().first().s(o -> setState(flag, state));
    }

    static final lyb setState(Setting flag, TrackSyncState state) {
        return flag.set(state);
    }

    /**
     * Reads the first syncing value, logs it, then writes it into the current user's setting: true
     * gives CHANGED_WHILE_SYNCING, false gives CHANGED_WHILE_NOT_SYNCING.
     */
    public final lxw setDatabaseChanged() {
        return lxw.n(boomController.syncing.distinctUntilChanged().first()
                .i(b -> SyncController.syncLog.debug("setDatabaseChanged. isSyncing %s", b))
                .s(o -> {
                    Boolean syncing = o;
                    return databaseSyncState.first().s(given0 -> setSyncing(syncing, given0));
                }));
    }

    /**
     * syncing is unboxed by the ternary, so a null Boolean here throws NullPointerException.
     */
    static final lyb setSyncing(Boolean syncing, Setting flag) {
        return flag.set(syncing ? TrackSyncState.CHANGED_WHILE_SYNCING : TrackSyncState.CHANGED_WHILE_NOT_SYNCING);
    }
}
