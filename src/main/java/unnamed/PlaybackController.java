/*
 * Central playback state for a track list: relays hold the list, the current track, the play flag
 * and current or queued files, and derived streams compute the list to play, the resolved current
 * track and whether previous or next tracks can play. The list stream combines the list relay with
 * the shuffle setting, and the previous and next checks run predicates over each list it emits.
 * Commands such as playTrackList, skipToNext, skipToPrevious and stop take one snapshot of these
 * streams and hand the work to helper steps on a dedicated looper thread. Repeat, speed and
 * shuffle modes persist in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.uma.plus.logic.tracklist.exceptions.RepeatPlaylistFakeException;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackController {

    public static final Uri DOWNLOADED_URI = Uri.parse("http://this.track.was.downloaded");

    /**
     * Shared empty list with a random id, used as the starting list value and by stop to clear
     * playback.
     */
    public static final TrackList<TrackContainer> EMPTY_TRACK_LIST =
            new TrackList.Builder<>(new ObservableCollection<>(), new ListReorderer()).build();

    @NonNull
    public final ValueRelay<TrackList<? extends TrackContainer>> trackListSubject = ValueRelay.of(EMPTY_TRACK_LIST);
    @NonNull
    public final ValueRelay<TrackContainer> currentTrackSubject = ValueRelay.of(null);
    @NonNull
    final ValueRelay<Integer> indexSubject = ValueRelay.of(0);


    @NonNull
    public final ValueRelay<Boolean> isPlayingSubject = ValueRelay.of(false);
    @NonNull
    public final ValueRelay<AudioAdTrack> currentTrackFile = ValueRelay.of(null);
    @NonNull
    public final ValueRelay<AudioAdTrack> queuedTrackFile = ValueRelay.of(null);

    @NonNull
    public final Observable<ItemHolder<TrackContainer>> trackListObservable;
    @NonNull
    public final Observable<TrackUrlResponse> currentTrackObservable;

    @NonNull
    public final Observable<Boolean> canPlayPreviousObservable;
    /**
     * Kept private: public observers get next availability through observeHasNext, which folds in
     * the restriction and current-file checks.
     */
    @NonNull
    private final Observable<Boolean> canPlayNextObservable;


    /**
     * Each mode is stored under its own preference key with a default; changes to the shuffle flag
     * feed the list stream.
     */
    @NonNull
    public final Setting<String, RepeatMode, String> repeatModeSetting;
    @NonNull
    public final Setting<String, SpeedMode, String> speedModeSetting;
    @NonNull
    public final Setting<String, Boolean, Boolean> shuffleSetting;


    final Context context;

    final CollectionsRepository collectionsRepository;
    final TrackUrlResolver trackUrlResolver;
    final TrackFileRepository trackFileController;

    final PaymentOptionRepository favoriteStatesService;

    final CacheManager tariffService;

    /**
     * Single looper thread named TrackListThread, on which list resets, track changes and
     * next-track lookups are subscribed or observed.
     */
    @NonNull
    final Scheduler trackThread = SchedulerFactory.createLooper("TrackListThread", false);

    int nextIndex;
    int skipCount;

    private final Observable<Boolean> restrictedSource;

    public PlaybackController(@NonNull Context context,
                              final @NonNull CollectionsRepository collectionsRepository,
                              final @NonNull SharedPreferences preferences,
                              @NonNull TrackUrlResolver trackUrlResolver,
                              Observable<Boolean> restrictedSource,
                              @NonNull TrackFileRepository trackFileController,
                              final @NonNull PaymentOptionRepository favoriteStatesService,
                              @NonNull CacheManager tariffService) {

        this.context = context;
        this.collectionsRepository = collectionsRepository;
        this.trackUrlResolver = trackUrlResolver;
        this.trackFileController = trackFileController;

        repeatModeSetting = PreferenceUtils.createFlag("REPEAT_MODE", RepeatMode.class, preferences, RepeatMode.NO_REPEAT);
        speedModeSetting = PreferenceUtils.createFlag("SPEED_MODE", SpeedMode.class, preferences, SpeedMode.NORMAL);
        shuffleSetting = PreferenceUtils.createFlag("IS_SHUFFLED", preferences, false);

        this.restrictedSource = restrictedSource;
        this.favoriteStatesService = favoriteStatesService;
        this.tariffService = tariffService;


        // Every change of list or shuffle flag makes a new state, scan stamps it with the list id
        // of the state before it, and ShuffleStep turns it into the items to play; the result is
        // shared with one replayed value.
        trackListObservable = Replays.create(
                Observable
                        .combineLatest(
                                trackListSubject,
                                shuffleSetting.changes,
                                CurrentTrackState::new
                        )
                        .scan((CurrentTrackState) null,
                                (aggregate, state) -> {
                                    // On the first state aggregate is null, so trackListId stays
                                    // null; moving from list A to B gives B's state the id of A,
                                    // and toggling shuffle on A gives A's own id.
                                    state.trackListId = aggregate != null ? aggregate.trackList.id : null;
                                    return state;
                                }
                        )
                        .switchMap(new ShuffleStep(this)),
                1).refCount();


        //noinspection unchecked
        currentTrackObservable = Replays.create(
                currentTrackSubject
                        .observeOn(trackThread)
                        .switchMap(new TrackChangeHandler(this)),
                1).refCount();
        // Both checks read trackListObservable, so these lines must stay after its assignment.
        canPlayPreviousObservable = canPlayWith(new PreviousTrackPredicate(this));
        canPlayNextObservable = canPlayWith(new NextTrackPredicate(this));
    }

    interface NeighbourFinder {
        int find(ArrayList<TrackContainer> tracks, Integer currentIndex, boolean isFavorite);
    }

    /**
     * Copies the collection into a list and matches by equals; returns null instead of -1 when
     * absent, unlike TrackList.indexOfTrack.
     */
    static Integer indexOfTrack(Collection<? extends TrackContainer> collection, TrackContainer track) {
        ArrayList<? extends TrackContainer> trackList = new ArrayList<>(collection);
        int index = trackList.indexOf(track);
        if (index >= 0) {
            return index;
        }
        return null;
    }

    /**
     * For each emitted list, RepeatCheckLoader applies the given predicate; the results are shared
     * with one replayed value.
     */
    private Observable<Boolean> canPlayWith(Function4<ArrayList<TrackContainer>, Integer, Integer, Boolean,
            Boolean> func) {
        return Replays.create(trackListObservable.switchMap(new RepeatCheckLoader(this, func)),
                1).refCount();
    }

    static final SafePair createTrackPair(TrackList trackList, TrackCacheState cacheState) {
        return new SafePair<>(trackList, cacheState);
    }


    static final ItemHolder wrapTrackList(ItemHolder<? extends TrackContainer> trackList) {
        return new ObservableCollection<>(ListStream.of(trackList.getItems()).map(DefaultTrack::new).toList());
    }


    /**
     * Resets state on trackThread first, then picks the starting track with DefaultIndexSelector.
     * With updateContent, PlayObserver runs with null after completion; otherwise the stream is
     * returned as is.
     */
    public final Observable<?> playTrackList(@NonNull TrackList<? extends TrackContainer> trackList, @Nullable TrackContainer trackContainer, boolean updateContent) {
        Observable observable = Completable.fromAction(new PlaybackResetAction(this, trackContainer, trackList))
                .subscribeOn(trackThread)
                .andThen(nextTrack(false, DefaultIndexSelector.INSTANCE, false));
        return updateContent ? observable.doOnCompleted(() -> new PlayObserver(this).accept(null)) : observable;
    }

    static final int orZero(Integer i) {
        return i != null ? i : 0;
    }

    /**
     * Takes only the current list from the replayed stream and lets NextTrackLoader pick and load
     * the neighbour, with subscription on trackThread.
     */
    final Observable<TrackContainer> nextTrack(boolean fromUserSwitch, NeighbourFinder indexSelector, boolean outOfTariffCheck) {
        return trackListObservable.subscribeOn(trackThread).first()
                .switchMap(new NextTrackLoader(this, fromUserSwitch, indexSelector, outOfTariffCheck));
    }

    /**
     * Turns the completion of a source into a RepeatPlaylistFakeException, so the retryWhen
     * handler built from this guard sees every pass; any errors that remain go through
     * RepeatPlaylistErrorMapper.
     */
    static final class RepeatPlaylistGuard implements Observable.Transformer {
        /**
         * Starts true for each guard and is reachable by ContinueStep through the guard reference.
         */
        final AtomicBoolean isFirst;
        final Observable<RepeatMode> repeatModeObservable;

        @Override
        public final Object apply(Object observable) {
            return ((Observable) observable).concatWith(Observable.error(new RepeatPlaylistFakeException()))
                    .retryWhen(new ContinueStep(this)).onErrorResumeNext(RepeatPlaylistErrorMapper.INSTANCE);
        }

        public RepeatPlaylistGuard(Observable<RepeatMode> repeatModeObservable) {
            this.isFirst = new AtomicBoolean(true);
            this.repeatModeObservable = repeatModeObservable;
        }
    }

    /**
     * Unboxing throws NullPointerException on a null argument; negateValue below behaves the same.
     */
    static final Boolean negate(Boolean isRepeatAll) {
        return !isRepeatAll;
    }

    /**
     * Unboxes it and compares numerically, so a null it throws NullPointerException.
     */
    static final Boolean isEqualIndex(int previousIndex, Integer it) {
        return it == previousIndex;
    }

    static final Boolean negateValue(Boolean b) {
        return !b;
    }


    /**
     * NoSuchElementException becomes an empty stream, so a missing element ends quietly; every
     * other error propagates.
     */
    static final Observable handleTrackError(Throwable error) {
        return error instanceof NoSuchElementException ? Observable.empty() : Observable.error(error);
    }

    public final void play() {
        isPlayingSubject.onNext(true);
    }

    public final void pause() {
        isPlayingSubject.onNext(false);
    }


    static final Boolean isNull(@Nullable AudioAdTrack trackFile) {
        return trackFile == null;
    }

    public final void setCurrentTrackFile(@Nullable AudioAdTrack trackFile) {
        currentTrackFile.onNext(trackFile);
    }

    public final void setQueuedTrackFile(@Nullable AudioAdTrack trackFile) {
        queuedTrackFile.onNext(trackFile);
    }

    @NonNull
    public final Observable<Boolean> hasCurrentTrackFile() {
        return currentTrackFile.distinctUntilChanged().map(NonNullFilter2.NON_NULL).observeOn(Schedulers.mainThread());
    }

    /**
     * Pairs next or previous availability with the list's favorite flag; both skip methods pass
     * this pair to their handlers.
     */
    public static final SafePair<Boolean, Boolean> pairWithFavorite(Boolean canPlayNext, TrackList trackList) {
        return new SafePair<>(canPlayNext, trackList.favoriteList);
    }

    @NonNull
    public final Observable<Boolean> skipToNext(boolean fromUserSwitch) {
        return Observable.zip(canPlayNextObservable.first(),
                trackListSubject.first(), PlaybackController::pairWithFavorite
        ).switchMap(new RefreshWithPositionHandler(this, fromUserSwitch));
    }

    @NonNull
    public final Observable<Boolean> skipToPrevious() {
        return Observable.zip(canPlayPreviousObservable.first(),
                trackListSubject.first(), PlaybackController::pairWithFavorite
        ).switchMap(new RefreshTracksHandler(this));
    }

    @NonNull
    public final Observable<Boolean> observeHasPrevious() {
        return canPlayPreviousObservable;
    }

    @NonNull
    public final Observable<Boolean> observeHasNext() {
        return canSkipNext();
    }

    /**
     * A track is out if it has a state or its id is a dead track; in a favorite list it is also
     * out when not available in favorites or deleted at runtime, so availableInFavorites false
     * only matters there.
     */
    final boolean isUnavailable(@NotNull Track track, boolean isFavorite) {
        return track.hasState() || trackUrlResolver.isDeadTrack(track.trackId) ||
                (isFavorite && !track.availableInFavorites) || (isFavorite && track.deletedInRuntime);
    }

    @NonNull
    public final Observable<Boolean> isPlaybackAllowed() {
        // True only when playback is not restricted and no ad file is current.
        return Observable.combineLatest(this.restrictedSource, hasCurrentTrackFile(), (a, h) -> !a && !h);
    }

    @NonNull
    public final Observable<Boolean> canSkipNext() {
        // Skipping next needs no restriction, a playable next track and no current file,
        // all at once.
        return Observable.combineLatest(this.restrictedSource, this.canPlayNextObservable, hasCurrentTrackFile(),
                (a, canNext, hasFile) -> !a && canNext && !hasFile);
    }

    /**
     * Plays the empty list, then sets paused once the stream ends, whether it completes or fails.
     */
    @NonNull
    public final Observable<?> stop() {
        return playTrackList(EMPTY_TRACK_LIST, null, false).doAfterTerminate(this::pause);
    }

    public final void setRepeatMode(@NonNull RepeatMode mode) {
        repeatModeSetting.set(mode);
    }

    public final void setShuffle(boolean isShuffle) {
        shuffleSetting.set(isShuffle);
    }

    /**
     * Throws NoSuchElementException on an empty collection, the error handleTrackError maps to an
     * empty stream.
     */
    static final TrackContainer firstTrack(Collection tracks) {
        return (TrackContainer) tracks.iterator().next();
    }

    static final Boolean identity(Boolean b) {
        return b;
    }

    /**
     * One emission of the list stream: the list, the shuffle flag and the id of the list emitted
     * before it.
     */
    static final class CurrentTrackState {
        @NonNull
        final TrackList<? extends TrackContainer> trackList;
        /**
         * Not final, because scan fills it in after construction.
         */
        String trackListId;
        final boolean shuffled;

        public CurrentTrackState(@NonNull TrackList<? extends TrackContainer> trackList, boolean shuffled) {
            this.trackList = trackList;
            this.shuffled = shuffled;
        }
    }
}
