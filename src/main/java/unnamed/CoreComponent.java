/*
 * Builds the core object graph on top of the DataComponent that get returns. The constructor reads
 * that component's stores and wires managers in dependency order, so trackRepository exists before
 * the many objects that take it. It also builds two shared streams: the bound background service,
 * and account/user pairs for the analytics objects. Public helpers give the current user, the
 * login state and the logout chain. getClient lazily keeps one AppDatabase and one
 * ComponentProvider per vkId.
 */
package unnamed;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.util.ArrayMap;
import android.webkit.CookieManager;

import com.uma.plus.BaseVkMusicApp;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;
import com.uma.plus.services.BackgroundTasksService;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class CoreComponent extends ComponentBase {
    /**
     * Fixed prefix plus the device's Build.VERSION.RELEASE, so on a device whose release is "9"
     * the string ends in "4436 9)".
     */
    public static final String USER_AGENT = "VK_Music/4.1.3 (Android 4.2.4436 " + Build.VERSION.RELEASE + ")";

    public final BaseDownloadController notificationManager;

    public final SavedMusicManager playlistManager;
    public final BackgroundRestrictionManager trackDownloadManager;
    public final TariffPurchaseService tariffPurchaseService;
    public final CachedTrackLists trackFilter;
    /**
     * Built once in the constructor from ServiceBinder.bind; callers read it through
     * getBackgroundService, which drops null services.
     */
    private final lyb<BackgroundTasksService> backgroundServiceObservable;
    public final TestDeviceCoordinator deviceInfoProvider;
    public final TrackTranslationSettings sessionManager;
    public final TrackFileMigrator downloadQueue;
    public final AudioStatusManager audioStatusManager;
    public final SyncStateHolder searchHistoryHolder;
    public final ForegroundTracker appComponent;
    public final PermanentStateService playbackController;
    public final Setting<String, SearchHistory, String> recentQueriesSetting;
    public final Setting<String, KeyedItemsHolder, String> remoteTextsSetting;
    public final StatsReporter statsReporter;
    public final PlaybackController trackRepository;
    public final ScrobbleManager audioFocusHelper;
    public final EqualizerSource userSettings;
    public final PlaybackStopController trackCleaner;
    public final FileMigrationManager offlineCache;
    public final DataComponent dataComponent;
    public final ItemsPipeline itemsPipeline;
    final InstallIdStore remoteTextsStore;
    /**
     * Both caches are keyed by vkId and touched only inside getClient, under this map's lock, so
     * the two maps stay in step.
     */
    private final ArrayMap<String, AppDatabase> serviceCache = new ArrayMap<>();
    private final ArrayMap<String, ComponentProvider> clientCache = new ArrayMap<>();

    public CoreComponent(Context context) {
        super(context);
        // Must run first: almost every field below reads a store from dataComponent.
        dataComponent = get(context, DataComponent.class);
        searchHistoryHolder = new SyncStateHolder();
        remoteTextsStore = new InstallIdStore(dataComponent.prefsStore, dataComponent.sharedPreferences);
        recentQueriesSetting = SettingFactory.create("RECENT_QUERIES", SearchHistory.class, dataComponent.sharedPreferences, new SearchHistory(Collections.emptyList()));
        remoteTextsSetting = SettingFactory.create("REMOTE_TEXTS", KeyedItemsHolder.class, dataComponent.sharedPreferences, new KeyedItemsHolder(Collections.emptyMap()));
        // Cast of the application object; if the application is not a BaseVkMusicApp this throws
        // ClassCastException, and trackDownloadManager needs its observeForeground() on the next
        // line.
        appComponent = ((BaseVkMusicApp) context.getApplicationContext()).appComponent;
        // Built before trackRepository because PlaybackController takes this manager's
        // observeRestricted() stream.
        trackDownloadManager = new BackgroundRestrictionManager(context, appComponent.observeForeground(), dataComponent.accountStore, dataComponent.cacheStore, dataComponent.prefsStore);

        TracksDatabase boomDatabase = dataComponent.boomDatabase;
        VkMusicApiClient cacheStore = dataComponent.cacheStore;
        // Both callables only wrap their target, so nothing syncs or marks the database changed
        // until SavedMusicManager calls them.
        Callable databaseCallable = DatabaseCallable.create(dataComponent.boomController);
        lye scheduler = dataComponent.boomController.syncThread;
        PaymentOptionRepository accountStore = dataComponent.accountStore;
        // Takes the first emitted user id only, so SavedMusicManager gets a single value, not
        // later account switches.
        lyf<String> userKey = dataComponent.prefsStore.observeUserId().first().toSingle();
        FavoriteTracksRepository trackActionStatesService = dataComponent.trackActionStatesService;
        CollectionsRepository collectionsRepository = dataComponent.playerController;

        Callable dataComponentCallable = DataComponentCallable.create(dataComponent);
        TrackFileRepository trackFileController = dataComponent.trackFileController;
        FileStorage fileStorage = dataComponent.tokenStore;

        playlistManager = new SavedMusicManager(boomDatabase, cacheStore, databaseCallable, scheduler, accountStore, userKey, trackActionStatesService, collectionsRepository, dataComponentCallable, trackFileController, fileStorage);

        audioStatusManager = new AudioStatusManager(dataComponent.boomDatabase, dataComponent.cacheStore);
        // Shared by trackFilter, playbackController, audioFocusHelper, trackCleaner,
        // sessionManager, downloadQueue, AnalyticsService and logout, so it must be assigned
        // before all of them.
        trackRepository = new PlaybackController(context, dataComponent.playerController,
                dataComponent.sharedPreferences, dataComponent.playlistStore, trackDownloadManager.observeRestricted(),
                dataComponent.trackFileController,
                dataComponent.accountStore,
                dataComponent.cacheStore.localStorage);
        userSettings = new EqualizerSource(context, dataComponent.sharedPreferences);
        tariffPurchaseService = new TariffPurchaseService(context,
                dataComponent.accountStore,
                dataComponent.cacheStore,
                dataComponent.settingsStore,
                dataComponent.prefsStore,
                dataComponent.sharedPreferences);
        // Built before playbackController, which takes it as an argument.
        trackFilter = new CachedTrackLists(trackRepository);
        playbackController = new PermanentStateService(dataComponent.sharedPreferences,
                trackRepository,
                dataComponent.trackFileController,
                dataComponent.trackActionStatesService,
                trackFilter,
                isLoggedIn());
        audioFocusHelper = new ScrobbleManager(dataComponent.syncManager, trackRepository, context);
        trackCleaner = new PlaybackStopController(trackRepository);
        deviceInfoProvider = new TestDeviceCoordinator(dataComponent.cacheStore);

        // Binding is requested for BackgroundTasksService; the wrapped result is shared through
        // refCount() across subscribers.
        backgroundServiceObservable = mbk.a(ServiceBinder.bind(context, BackgroundTasksService.class), 1).refCount();
        // One instance serves both as the default handed to ProfileWithUserFunction and as the
        // value ConstantFunction yields through y.
        SafePair<SocialAccount, User> emptyPair = new SafePair<>(null, null);
        lyb userPairs = mbk.a(dataComponent.prefsStore.userSetting.observe().A(
                new ProfileWithUserFunction(dataComponent.prefsStore, emptyPair)
        ).y(new ConstantFunction(emptyPair)).A(o -> {
            // An account whose user is not loaded yet: load the user, retrying a minute after each failure
            SafePair<SocialAccount, User> input = o;
            // Two cases pass the pair on unchanged: no account (first is null), or a user already
            // present; for example (account, null) goes to the fetch branch, while (null, null) is
            // emitted as is.
            if (input.first == null || input.second != null) {
                return lyb.df(input);
            } else {
                // The fetched user is joined to the same account through pairWith.
                return lyf.g(dataComponent.cacheStore.getCurrentTrack()
                        .retryWhen(CoreComponent::applyTimeout)
                        .G(given0 -> pairWith(input, given0)))
                        .dh(input);
            }
        }), 1).refCount();

        // These four objects are created only for their constructors' work; this class keeps no
        // reference to them.
        new MyTrackerAnalytics(context, userPairs);
        new FlurryAnalytics(context, dataComponent.accountStore, userPairs);
        new AnalyticsService(dataComponent.eventStore, dataComponent.libraryStore, trackRepository, dataComponent.accountStore);
        new DailyAdLimiter(context, dataComponent.accountStore, appComponent);
        sessionManager = new TrackTranslationSettings(trackRepository, dataComponent.cacheStore, dataComponent.sharedPreferences);
        notificationManager = new BaseDownloadController(context, dataComponent.accountStore, appComponent);
        downloadQueue = new TrackFileMigrator(context, dataComponent.downloadTracker, trackRepository,
                dataComponent.trackFileController,
                dataComponent.networkClient);
        offlineCache = new FileMigrationManager(context,
                dataComponent.boomDatabase,
                dataComponent.networkClient,
                dataComponent.downloadTracker);
        statsReporter = new StatsReporter(dataComponent.playerController, dataComponent.trackCache);
        itemsPipeline = new ItemsPipeline(dataComponent.cacheStore);
    }

    /**
     * A fresh one-minute value on every call; TimeoutMapper returns it for each item that
     * applyTimeout maps.
     */
    static final lyb oneMinuteTimeout() {
        return lyb.i(1L, TimeUnit.MINUTES);
    }

    /**
     * Passed to retryWhen above, so each failure item is mapped to oneMinuteTimeout().
     */
    static final lyb applyTimeout(lyb observable) {
        return observable.A(TimeoutMapper.INSTANCE);
    }

    /**
     * Keeps the account from the given pair and replaces only the user, e.g. (acc, null) with user
     * u gives (acc, u).
     */
    static final SafePair<SocialAccount, User> pairWith(SafePair<SocialAccount, User> pair, User user) {
        return new SafePair<>(pair.first, user);
    }

    /**
     * Null entries from the shared binding are filtered out, so subscribers see only bound
     * services.
     */
    public final lyb<BackgroundTasksService> getBackgroundService() {
        return backgroundServiceObservable.q(service -> service != null);
    }

    public final UserProfileRepository getDataStore() {
        return dataComponent.prefsStore;
    }

    public final VkMusicApiClient getCacheStore() {
        return dataComponent.cacheStore;
    }

    public final lyb<User> getCurrentUserObservable() {
        // Takes the first stored user and hands it to CurrentUserLoader, which decides whether to
        // refetch.
        return dataComponent.prefsStore.observeUser().first().toSingle().E(new CurrentUserLoader(this));
    }

    /**
     * True only when both the account setting and the pass key are non-null; distinctUntilChanged
     * drops repeats, so a new pass key while already logged in yields no second true.
     */
    public final lyb<Boolean> isLoggedIn() {
        return lyb.a(
                dataComponent.prefsStore.userSetting.changes,
                dataComponent.cacheStore.passKeyStore.changes,
                (socialAccount, s) -> socialAccount != null && s != null
        ).distinctUntilChanged();
    }

    /**
     * Called by DialogDismisser for each value it receives.
     */
    static final void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * Called by LogoutErrorListener for each value it receives.
     */
    static final void showLogoutSyncError(MainActivity activity) {
        activity.dialogManager.showDialog(DialogType.LOGOUT_SYNC_ERROR);
    }

    /**
     * Steps run in the order of the g calls: first the analytics event, cookie clearing and
     * cancelling notifications, then stopping playback and clearing the playback, translation and
     * favorites state. The pass key and the account setting, the two values isLoggedIn combines,
     * are cleared last.
     */
    public final lxw logout(Context context) {
        return lxw.i(
                () -> {
                    FlurryReporter.logSimpleEvent(AnalyticsCategory.LOG_OUT);
                    // removeAllCookies exists from API 21; older devices fall back to the
                    // deprecated removeAllCookie.
                    if (Build.VERSION.SDK_INT >= 21) {
                        CookieManager.getInstance().removeAllCookies(null);
                    } else {
                        //noinspection deprecation
                        CookieManager.getInstance().removeAllCookie();
                    }
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                }
        )
                .g(lxw.n(trackRepository.stop().y(e -> {
                    // A failure to stop playback is logged and turned into a null result instead
                    // of being passed on.
                    InstallIdStore.logException(e);
                    return null;
                })))
                .g(lxw.n(lyb.a(playbackController.selectedTrackIdState.set(null), playbackController.trackListState.set(null),
                        playbackController.trackListSourceState.set(null), playbackController.trackPositionState.set(null))))
                .g(lxw.n(sessionManager.translatingFlag.set(Boolean.valueOf(false))))
                .g(lxw.n(dataComponent.trackActionStatesService.favoritesFlag.set(null)))
                .onErrorComplete()
                .g(lxw.n(dataComponent.cacheStore.passKeyStore.set(null)))
                .g(lxw.n(dataComponent.prefsStore.userSetting.set(null)));
    }

    /**
     * Lazily creates per-vkId objects; repeated calls with the same vkId return the same
     * ComponentProvider.
     */
    public final ComponentProvider getClient(String vkId) {
        AppDatabase service;
        // The whole lookup holds this lock, so two threads asking for a new vkId cannot each build
        // their own AppDatabase.
        synchronized (serviceCache) {
            service = serviceCache.get(vkId);
            if (service == null) {
                service = new AppDatabase(context, vkId);
                serviceCache.put(vkId, service);
            }
            // The client wraps the service cached for the same vkId, so both maps always refer to
            // one AppDatabase per key.
            ComponentProvider client = clientCache.get(vkId);
            if (client == null) {
                client = new ComponentProvider(service);
                clientCache.put(vkId, client);
            }
            return client;
        }
    }
}
