/*
 * Coordinates saving tracks and playlists for the current user across local repositories, a remote
 * client and per-track action states. addTracks and copyTracks first check the tariff through
 * observeSavedState, then run the completable from userIdObservable, and only then subscribe their
 * data source. Resolved tracks are grouped into PendingChanges and written through helpers such as
 * resolveTracks and insertPlaylistTracks, which SavePendingChangesMapper chains. Repository reads
 * are observed on the injected scheduler, and subscription happens on the computation scheduler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import com.annimon.stream.Collectors;

public final class SavedMusicManager {

    public final TracksDatabase trackRepository;
    final VkMusicApiClient dataCache;
    /**
     * Called afresh each time it is used, giving a new completable that must complete before the
     * user-dependent step runs.
     */
    final Callable<Completable> userIdObservable;
    public final Scheduler scheduler;
    private final PaymentOptionRepository settingsService;
    /**
     * Zipped with the tariff flags in getSavedState, where a null id fails the chain.
     */
    private final Single<String> userIdSource;
    final FavoriteTracksRepository trackActionStatesService;
    public final CollectionsRepository savedMusicRepository;
    public final Callable<Completable> setDatabaseChanged;
    final TrackFileRepository trackFileController;
    final FileStorage tariffController;

    public SavedMusicManager(TracksDatabase trackRepository, VkMusicApiClient dataCache,
                             Callable<Completable> userIdObservable, Scheduler scheduler,
                             PaymentOptionRepository settingsService,
                             Single<String> userIdSource, FavoriteTracksRepository trackActionStatesService,
                             CollectionsRepository savedMusicRepository,
                             Callable<Completable> setDatabaseChanged,
                             TrackFileRepository trackFileController, FileStorage tariffController) {
        this.trackRepository = trackRepository;
        this.dataCache = dataCache;
        this.userIdObservable = userIdObservable;
        this.scheduler = scheduler;
        this.settingsService = settingsService;
        this.userIdSource = userIdSource;
        this.trackActionStatesService = trackActionStatesService;
        this.savedMusicRepository = savedMusicRepository;
        this.setDatabaseChanged = setDatabaseChanged;
        this.trackFileController = trackFileController;
        this.tariffController = tariffController;
    }

    public final Completable findItemById(String id) {
        // Runs FindTrackByIdMapper on each repository emission, which marks the first track with
        // this id deleted or completes without change when none matches.
        return this.savedMusicRepository.getTracks()
                .observeOn(this.scheduler)
                .flatMapCompletable(new FindTrackByIdMapper(id))
                .subscribeOn(Schedulers.computation());
    }

    public final Completable checkAllSaved(final Collection<String> trackIds) {
        // Same body as checkAnySaved: both drop the Boolean from evaluateCollection and only
        // complete on success or fail with its error.
        return Completable.fromSingle(evaluateCollection(trackIds));
    }

    public final Completable checkAnySaved(final Collection<String> trackIds) {
        return Completable.fromSingle(evaluateCollection(trackIds));
    }

    public final Single<Boolean> evaluateCollection(final Collection<String> trackIds) {
        // An empty collection skips per-track work but still fails when the user or tariff check
        // fails; AlwaysTrueMapper turns the checked id into the result.
        if (trackIds.isEmpty()) {
            return getSavedState()
                    .map(AlwaysTrueMapper.INSTANCE);
        }
        // The ids are registered as being added on subscribe; success, error and termination
        // forget them again.
        return getSavedState().flatMap(new SaveTracksForUserFunction(this, trackIds))
                .doOnSubscribe(new RegisterTrackStates(this, trackIds))
                .doOnSuccess(new SelectionClearer(this, trackIds))
                .doOnError(new ActionStatesClearerConsumer(this, trackIds))
                .doAfterTerminate(new ActionStatesClearer(this, trackIds));
    }

    private Single<String> getSavedState() {
        // Runs the user-id completable first, then zips the user id with the first value of each
        // tariff flag; TariffCheckCombiner receives featureEnabled as active and suspended as
        // suspended, and returns the id or fails.
        return userIdObservable.call()
                .andThen(Single.zip(
                        userIdSource,
                        settingsService.featureEnabled.first().toSingle(),
                        settingsService.suspended.first().toSingle(),
                        TariffCheckCombiner.INSTANCE));
    }

    public final Completable removeTrack(SavedPlaylist track) {
        // Runs InsertPlaylistRecord on each repository emission and refreshes the repository after
        // completion or error.
        return savedMusicRepository.getTracks()
                .observeOn(scheduler)
                .flatMapCompletable(new InsertPlaylistRecord(this, track))
                .doAfterTerminate(savedMusicRepository::refresh)
                .subscribeOn(Schedulers.computation());
    }

    final Completable insertPlaylistTracks(final Collection<SavedTrack> tracks,
                                           final String context) {
        // Reads the minimum track offset for the context first, then passes it to
        // BuildPositionedTracks along with the tracks and the context.
        return this.trackRepository.getMinTrackOffset(context)
                .flatMapCompletable(new BuildPositionedTracks(this, tracks, context));
    }

    public final Completable addTracks(String playlistId, Single<PlaylistTracks> dataSource) {
        // Convenience overload that uses AddTracksWithOptions for this playlist as the handler,
        // with hasNoActionStates false.
        return addTracks(playlistId, dataSource,
                new AddTracksWithOptions(this, playlistId),
                false);
    }

    final Single<SafePair<PendingChanges, Playlist>> addTracksWithPlaylist(String context,
                                                                        Collection<Track> trackIds,
                                                                        Playlist playlist,
                                                                        SortOrder sortOrder) {
        // Calls the private overload with userInstigated true and pairs the resulting changes with
        // the given playlist through PairWithMeta.
        return addTracksWithPlaylist(context, trackIds, true, sortOrder)
                .map(new PairWithMeta(playlist));
    }

    public final Completable addTracks(final String context,
                                       final Single<PlaylistTracks> dataSource,
                                       final BiFunction<List<Track>, Playlist, Single<SafePair<PendingChanges, Playlist>>> tracksAddedHandler,
                                       final boolean hasNoActionStates) {
        // Order: tariff check, user-id completable, then dataSource, and then HandleAddedTracks
        // with the handler. Each step is subscribed only after the previous one completes, so an
        // early error stops the later ones.
        return observeSavedState()
                .andThen(userIdObservable.call())
                .andThen(dataSource)
                .flatMapCompletable(new HandleAddedTracks(
                                this, tracksAddedHandler, context, hasNoActionStates));
    }

    public final Single<SavedPlaylist> findTrackByUser(String id, final String userId) {
        // Maps the repository's minimum playlist offset through LoadPageForName with the id and
        // user id; no tariff check happens here.
        return trackRepository.getMinPlaylistOffset().map(new LoadPageForName(id, userId));
    }

    public final Completable copyTracks(String contextId, final String source,
                                        Single<Collection<Track>> newItemIds) {
        // Same guard order as addTracks; the loaded tracks go through AddAllTracks, and that
        // result goes through CopyPlaylistEntries with the context and source.
        return observeSavedState()
                .andThen(userIdObservable.call())
                .andThen(newItemIds)
                .flatMap(new AddAllTracks(this, contextId))
                .flatMapCompletable(
                        new CopyPlaylistEntries(this, contextId, source));
    }

    final Single<PendingChanges> addTracksWithPlaylist(final String playlistId,
                                                       final Collection<Track> tracks,
                                                       final boolean isUserInstigated) {
        // Overload without a sort order; passes null.
        return addTracksWithPlaylist(playlistId, tracks, isUserInstigated, null);
    }

    private Single<PendingChanges> addTracksWithPlaylist(final String playlistId,
                                                              final Collection<Track> tracks,
                                                              final boolean userInstigated,
                                                              final SortOrder sortOrder) {
        // concatMap resolves tracks one at a time in input order, and toList gathers the results
        // into a single list for CollectionTracksLoader. An empty input still reaches the loader
        // as an empty list.
        return Observable.fromIterable(tracks)
                .concatMap(new ResolveTrack(this, playlistId))
                .toList()
                .flatMapSingle(new CollectionTracksLoader(this, userInstigated, sortOrder))
                .map(list -> new PendingChanges((List<SafePair<SavedTrack, Boolean>>) list))
                .toSingle();
    }

    final Completable resolveTracks(final String desiredThumbLocalUri,
                                    final Collection<? extends TrackContainer> trackIds,
                                    final String... desiredThumbRemoteUrls) {
        // Duplicate container ids collapse into one set entry.
        final Set<String> trackSet = ListStream.of(trackIds)
                .map(TrackContainer::getId)
                .collect(Collectors.toSet());

        // Runs FavoriteItemLoader once per remote url and merges the completions; with no urls it
        // completes at once.
        return Completable.fromObservable(Observable.fromArray(desiredThumbRemoteUrls)
                .flatMapCompletable(new FavoriteItemLoader(this, desiredThumbLocalUri, trackSet)));
    }

    public final Completable observeSavedState() {
        // first().toSingle() takes only each flag's current value. The pair order here is
        // suspended then featureEnabled, the reverse of getSavedState, and TariffAccessCheck
        // receives it in that order.
        return Single.zip(
                this.settingsService.suspended.first().toSingle(),
                this.settingsService.featureEnabled.first().toSingle(),
                SafePair::new)
                .flatMapCompletable(TariffAccessCheck.INSTANCE);
    }

    /**
     * Results of addTracksWithPlaylist; the three lists start empty and ResultCollector fills them
     * from the loader's pairs in list order.
     */
    static final class PendingChanges {
        final List<SavedTrack> savedTracks;
        /**
         * Passed to resolveTracks by SavePendingChangesMapper.
         */
        final List<Track> tracks;
        /**
         * Added to the saved-music repository and then inserted into the playlist by
         * SavePendingChangesMapper.
         */
        final List<SavedTrack> newTracks;

        public PendingChanges(List<SafePair<SavedTrack, Boolean>> list) {
            this.savedTracks = new ArrayList<>();
            this.tracks = new ArrayList<>();
            this.newTracks = new ArrayList<>();

            ListStream.ofList(list).forEach(new ResultCollector(this));
        }
    }
}
