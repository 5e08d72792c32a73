/*
 * Keeps reactive caches of a user's saved tracks and playlists and reloads them from the database
 * each time syncing ends or a refresh is signalled. createCache runs a trigger through an entity
 * lookup and a loader, then an updater such as syncList reconciles the results into one long-lived
 * ObservableCollection. Each cache is replayed and ref-counted, so subscribers share one upstream
 * subscription and late ones get the last value. Lookups, searches and saves are built on these
 * caches and on trackActionStatesService.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionsRepository {
    public final Scheduler collection;
    public final TrackFileRepository trackFileController;
    public final FavoriteTracksRepository trackActionStatesService;
    public final PaymentOptionRepository settingsService;
    /**
     * Replays the latest flag to new subscribers, and the upstream runs only while someone is
     * subscribed.
     */
    public final Observable<Boolean> collectionsInitialized;
    public final Observable<ObservableCollection<FavoritesViewModel>> stateItemsCache;
    public final Observable<ObservableCollection<SavedTrackViewModel>> viewModelsCache;
    public final Observable<String> favoriteIds;
    /**
     * Drives reloads of both caches through loadingState(false).
     */
    public final EmptyRelay<Boolean> refreshSignal = EmptyRelay.empty();
    /**
     * Drives only findPlaylists and findArtists through loadingState(true), so forceRefresh never
     * reloads the caches.
     */
    private final EmptyRelay<Boolean> forceRefreshSignal = EmptyRelay.empty();
    final SyncController syncController;
    final TracksDatabase trackRepository;
    final Callable<lxw> setDatabaseChanged;

    // Preference key telling whether the user's collections have been initialized
    public static String initializedKey(String userId) {
        return userId + "|IS_COLLECTIONS_INITIALIZED";
    }

    public CollectionsRepository(Context context, TracksDatabase trackRepository, SyncController syncController, PaymentOptionRepository settingsController, Observable<String> activeAccountId, FavoriteTracksRepository stateService, Observable<Boolean> accessChecker, SharedPreferences preferences, Callable<lxw> relay, TrackFileRepository fileRepository) {
        this.trackRepository = trackRepository;
        this.syncController = syncController;
        // addTracks observes the cache on this scheduler while it merges new tracks.
        collection = syncController.syncThread;
        settingsService = settingsController;
        this.favoriteIds = activeAccountId;
        trackActionStatesService = stateService;
        trackFileController = fileRepository;
        // The two caches differ only in their loader and updater, and each owns its own
        // ObservableCollection.
        viewModelsCache = createCache(new InitialCollectionsQuery(trackRepository), new SyncTracksConsumer(this));
        stateItemsCache = createCache(trackRepository::getPlaylistsByUser, new SyncFileItemsConsumer(this));
        setDatabaseChanged = relay;
        // switchMap drops the previous account's lookup when the account id changes, and replay(1)
        // with refCount shares the result.
        collectionsInitialized = ReplayOperator.replay(activeAccountId.switchMap(new CollectionsInitializedLoader(preferences)).switchMap(new ConfirmAccessFunction(this, (lyb<Boolean>) accessChecker)), 1).refCount();
        // Construction also removes the saved image URL entry from the default preferences.
        new ImageUrlCacheClearer(context);
    }

    private <TModel, TViewModel extends DbModelOperation<TModel>> Observable<ObservableCollection<TViewModel>> createCache(Function2<String, Single<List<TModel>>> loader, lyr<ObservableCollection<TViewModel>, List<TModel>> updater) {
        // The collection is created once per cache and reused on every emission, so view model
        // instances survive reloads.
        ObservableCollection cache = new ObservableCollection<>();
        // Any error upstream is replaced by what ErrorToEmptyListFunction returns, so it never
        // reaches subscribers.
        return ReplayOperator.replay(loadingState(false).switchMap(new GetEntityListFunction(this)).switchMapSingle(loader).doOnNext(items -> updater.D(cache, items)).map((lyx) new ConstantListFunction(cache)).onErrorResumeNext(ErrorToEmptyListFunction.INSTANCE), 1).refCount();
    }

    // Reuses existing view models with matching keys, creating new ones for the rest
    static <TModel, TViewModel extends DbModelOperation<TModel>, TId> void syncList(ObservableCollection<TViewModel> cache, List<TModel> list, lyx<TViewModel, TId> viewModelKey, lyx<TModel, TId> modelKey, lyx<TModel, TViewModel> createViewModel) {
        Map byKey = new HashMap<>(list.size());
        // Example: cache holds view models keyed A and B, and the list holds models A and C. The
        // result is the old A with its dbModel replaced, plus a new C, while B is dropped. If
        // several view models share a key, the last one wins.
        for (TViewModel viewModel : cache.getItems()) {
            byKey.put(viewModelKey.bJ(viewModel), viewModel);
        }
        List result = new ArrayList<>();
        for (TModel o : list) {
            DbModelOperation item = (DbModelOperation) byKey.get(modelKey.bJ(o));
            if (item != null) {
                // Two models with the same key receive the same view model instance, which keeps
                // the later model.
                item.dbModel = o;
            } else {
                item = createViewModel.bJ(o);
            }
            result.add(item);
        }
        // The collection's contents are replaced in one call, in the order of the models.
        cache.setItems(result);
    }

    private Observable<Boolean> loadingState(boolean isLoading) {
        // Emits false at start and again each time syncing turns false, merged with the chosen
        // relay. Example: syncing emits true then false, which gives false, then true, then false,
        // and only the two false values pass the negation filter.
        return Observable.merge(syncController.syncing.distinctUntilChanged().startWith(Boolean.valueOf(false)).distinctUntilChanged().filter(BooleanNegation.INSTANCE), isLoading ? forceRefreshSignal : refreshSignal);
    }

    public final Observable<Collection<PlaylistInfo>> getStateItems() {
        return stateItemsCache.switchMap((lyx) new FavoritesThumbnailsLoader(this));
    }

    public final Observable<Collection<SavedTrackViewModel>> getViewModels() {
        return viewModelsCache.switchMap((lyx) ItemValueExtractor.INSTANCE);
    }

    public final Single<Collection<FavoritesViewModel>> getTracks() {
        // Reads only the cache's current items once instead of following later updates.
        return stateItemsCache.first().map(ObservableCollection::getItems).toSingle();
    }

    final Observable<SavedTrackViewModel> findFavorite(String favoriteId) {
        // distinctUntilChanged hides repeated equal results when the cache re-emits.
        return getViewModels().map(new FindByFavoriteIdFunction(favoriteId)).distinctUntilChanged();
    }

    public final Observable<SavedTrackViewModel> getItemState(TrackContainer container) {
        String favoriteId = container.getTrack().favoriteId;
        // Without a favoriteId only the action-state lookup is used. Otherwise combineLatest waits
        // for both streams and merges them with PreferNonNullBinaryOperator.
        if (favoriteId == null) {
            return loadItemState(container);
        }
        return Observable.combineLatest(findFavorite(favoriteId), loadItemState(container), PreferNonNullBinaryOperator.INSTANCE);
    }

    private Observable<SavedTrackViewModel> loadItemState(TrackContainer container) {
        return trackActionStatesService.favoriteTracks.map(new FavoriteIdLookup(container.getId())).distinctUntilChanged().switchMap((lyx) new LoadTrackByIdFunction(this));
    }

    public final Observable<SavedTrackViewModel> getItem(TrackContainer container) {
        return getItemState(container).first();
    }

    public final Single<List<SavedTrackViewModel>> getViewModelsFor(Collection<Track> collection) {
        // concatMap resolves the tracks one after another, so the output list keeps the input
        // order.
        return Observable.from(collection).concatMap(this::getItem).toList().toSingle();
    }

    public final Observable<List<Track>> findPlaylists(String trackId) {
        // Uses the force-refresh trigger, and errors are logged and turned into the fallback
        // value.
        return loadingState(true).switchMap(new GetPlaylistFunction(this)).switchMapSingle(new SearchTracksFunction(this, trackId)).onErrorResumeNext(LogErrorToEmptyFunction.INSTANCE);
    }

    public final Observable<List<ImageObject>> findArtists(String query) {
        return loadingState(true).switchMap(new GetSearchResultsFunction(this)).switchMapSingle((lyx) new SearchAllTracksFunction(this, query)).onErrorResumeNext(LogErrorToEmptyListFunction.INSTANCE);
    }

    public final Completable addTracks(List<SavedTrack> tracks) {
        // The merge into the cache must complete before the second step reads the view models and
        // submits their action states. The whole chain subscribes on the io scheduler.
        return Completable.fromObservable(viewModelsCache.observeOn(collection).first().flatMapCompletable((lyx) new MergeTrackListFunction(this, tracks))).andThen(Completable.fromObservable(getViewModels().first().flatMapCompletable((lyx) new SubmitActionStatesFunction(this)))).subscribeOn(Schedulers.io());
    }

    final Completable storeFiles(Collection<SavedTrackViewModel> list, SortOrder order) {
        // Each view model is wrapped in an AudioTrackAdapter before storing, keeping the given
        // order argument.
        return trackFileController.storeTracks(ListStream.of(list).map(AudioTrackAdapter::new).toList(), order);
    }

    public final Completable saveTracks(Collection<Track> tracks, lyx<List<String>, ? extends Completable> or) {
        // Tracks are paired one at a time in order and the pairs are split, then new tracks are
        // saved. The caller's function finally runs through ExtractFirstFunction.
        return Observable.from(tracks).concatMap((lyx) new PairWithTrackFunction(this)).toList().map(SplitPairsFunction.INSTANCE).toSingle().flatMap(new SaveNewTracksFunction(this)).flatMapCompletable(new ExtractFirstFunction((lyx) or));
    }

    public final void refresh() {
        refreshSignal.onNext(true);
    }

    public final void forceRefresh() {
        forceRefreshSignal.onNext(true);
    }
}
