/*
 * A track list that hands item access, loading and change events to a wrapped ItemHolder while
 * carrying playback metadata: an id, a source, an optional shuffler, optional favorite and file
 * services, and flags. observeStates merges favorite, selection, dead-track, account, tariff and
 * file-cache streams into one TrackItemState per track. Removal and reordering work only on the
 * concrete holder types the code checks for, while filterTracks and copy produce new lists with
 * the same metadata. Instances normally come from the Builder, which assigns a random id unless
 * one is given.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.UUID;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public final class TrackList<T extends TrackContainer> extends ItemHolder {

    @NotNull
    public final ItemHolder<T> observableCollection;
    /**
     * A random UUID unless the builder was given an id; copies and filtered lists keep the same
     * value.
     */
    @NotNull
    public final String id;

    @Nullable
    public final ItemListOperations<T> shuffler;
    @NotNull
    public final TrackListSource source;

    @Nullable
    final FavoriteTracksRepository trackActionStatesService;
    @Nullable
    final TrackFileRepository trackFileController;

    public final boolean mine;
    /**
     * When built through the Builder, true only if an explicit id was given.
     */
    final boolean actualTrackList;
    public final boolean favoriteList;
    public final boolean readOnly;


    /**
     * Reads every field from the builder once, so later changes to the builder's public fields do
     * not affect this list.
     */
    public TrackList(Builder<T> builder) {
        this.id = builder.id;
        this.observableCollection = builder.observableCollection;
        this.shuffler = builder.shuffler;
        this.trackActionStatesService = builder.trackActionStatesService;
        this.trackFileController = builder.trackFileController;
        this.source = builder.source;
        this.mine = builder.mine;
        this.actualTrackList = builder.actualTrackList;
        this.favoriteList = builder.favoriteList;
        this.readOnly = builder.readOnly;
    }


    /**
     * Field-by-field constructor used by copy and ShuffledListMapper to keep an existing list's
     * metadata.
     */
    TrackList(@NotNull String id, @NotNull ItemHolder<T> observableCollection,
              @Nullable ItemListOperations<T> shuffler,
              @NotNull TrackListSource source,
              boolean mine,
              @Nullable FavoriteTracksRepository trackActionStatesService,
              @NonNull TrackFileRepository trackFileController,
              boolean actualTrackList, boolean favoriteList, boolean readOnly) {
        this.id = id;
        this.observableCollection = observableCollection;
        this.shuffler = shuffler;
        this.source = source;
        this.mine = mine;
        this.trackActionStatesService = trackActionStatesService;
        this.trackFileController = trackFileController;
        this.actualTrackList = actualTrackList;
        this.favoriteList = favoriteList;
        this.readOnly = readOnly;
    }

    @Override
    @NotNull
    public final Observable<ItemHolder.Outcome<T>> observeChanges() {
        return observableCollection.observeChanges();
    }

    @Override
    protected final void setItems(@NotNull Collection collection) {
        Logger.assertion("Illegal operation");
    }


    @Override
    public final int size() {
        return observableCollection.size();
    }

    /**
     * Same as getItem, returned as Object for the untyped base.
     */
    @Override
    public final Object get(int index) {
        return getItem(index);
    }

    public final T getItem(int index) {
        return observableCollection.get(index);
    }

    @Override
    public final Collection<T> getItems() {
        return observableCollection.getItems();
    }

    @Override
    public final Observable<T> loadItem(final int index) {
        return observableCollection.loadItem(index);
    }

    @Override
    @NotNull
    public final Observable<Collection<T>> loadRange(int fromIndex, int limit) {
        return observableCollection.loadRange(fromIndex, limit);
    }

    @Nullable
    public final lyb<TrackItemState> observeStates(
            @NonNull CoreComponent coreComponent, @NonNull TrackContainer trackContainer) {
        // Without the favorite service there is nothing to combine, so the result is an empty
        // stream.
        if (this.trackActionStatesService == null) {
            return Observable.empty();
        }

        String trackId = trackContainer.getId();
        boolean isPlaylist = source.isPlaylist();
        // Each of the three id sets is reduced to a value for this track id and deduplicated, so
        // the combined favorite state changes only when this track's entries change.
        Observable<FavoriteTracksRepository.FavoriteState> favoriteStateObservable = Observable.combineLatest(
                trackActionStatesService.addingIds.observe().map(new AddedStateMapper(trackId)).distinctUntilChanged(),
                trackActionStatesService.removingIds.observe().map(new RemovedStateMapper(trackId)).distinctUntilChanged(),
                trackActionStatesService.addedIds.observe().map(new PendingStateMapper(trackId)).distinctUntilChanged(),
                new FavoriteStateCombiner(isPlaylist));
        if (this.trackActionStatesService == null) {
            Logger.assertion("Field trackActionStatesService == null in observeStatesChanges");
            return Observable.empty();
        }

        // the track is selected when the current track has the same class and id
        Observable<PlaybackSelection> selectionStateObservable = Observable.combineLatest(
                coreComponent.trackRepository.currentTrackSubject.distinctUntilChanged(),
                coreComponent.trackRepository.isPlayingSubject.distinctUntilChanged(),
                (currentTrack, isPlaying) -> {
                    if (currentTrack != null && currentTrack.getClass().equals(trackContainer.getClass())
                            && trackContainer.getId().equals(currentTrack.getId())) {
                        if (isPlaying) {
                            return PlaybackSelection.SELECTED_PLAYING;
                        }
                        return PlaybackSelection.SELECTED_PAUSED;
                    }
                    return PlaybackSelection.NOT_SELECTED;
                }).distinctUntilChanged();

        TrackUrlResolver trackUrlResolver = coreComponent.dataComponent.playlistStore;
        String deadTrackId = trackContainer.getId();
        // A per-track dead flag from the resolver's dead keys, emitted again only when this id's
        // status changes.
        Observable<Boolean> deadTrackObservable = trackUrlResolver.deadTrackKeys.observe()
                .map(new DeadTrackMapper(deadTrackId)).distinctUntilChanged();

        Observable bonusStateOb = coreComponent.dataComponent.accountStore.featureSettings;
        Observable suspendedOb = coreComponent.dataComponent.accountStore.suspended;
        PaymentOptionRepository paymentOptions = coreComponent.dataComponent.accountStore;

        // switchMap drops the file stream of an earlier item state once a new item state arrives.
        final Observable<TrackInfo> cacheTrackObservable = coreComponent.dataComponent.playerController.getItemState(trackContainer)
                .switchMap(new TrackFileStateMapper(this, trackContainer));

        // combineLatest waits until all seven streams have emitted; the unlimited flag is derived
        // from the first tariff state only, so later tariff changes do not update it.
        return Observable.combineLatest(favoriteStateObservable, selectionStateObservable,
                deadTrackObservable, bonusStateOb,
                suspendedOb, paymentOptions.tariffState.first().map(new UnlimitedMusicChecker(paymentOptions)),
                cacheTrackObservable,
                new TrackItemStateCombiner(this, trackContainer)).distinctUntilChanged();
    }


    @NotNull
    static TrackInfo createTrackInfo(@Nullable SavedTrackViewModel audioTrack, @NotNull TrackCacheState cacheState) {
        return new TrackInfo(cacheState, audioTrack);
    }

    /**
     * Linear search by equals that returns the first match or -1; in [A, B, C], C gives 2.
     */
    public final int indexOfTrack(@NotNull TrackContainer audioTrackContainer) {
        int indexOfTrack = 0;
        for (final TrackContainer track : getItems()) {
            if (track.equals(audioTrackContainer)) {
                return indexOfTrack;
            }
            indexOfTrack++;
        }
        return -1;
    }

    /**
     * Returns the position among tracks of the same block, compared by reference, not the position
     * in the whole list. With blocks [x, y, x], the third track gives 1. A null block falls back
     * to the full-list index, and a track outside the block gives -1.
     */
    public final int indexOfTrackInBlock(@NonNull TrackContainer audioTrackContainer,
                                         @Nullable BlockType targetBlock) {
        if (targetBlock == null) {
            return indexOfTrack(audioTrackContainer);
        }

        int indexOfTrack = 0;
        for (final TrackContainer track : getItems()) {
            if (track.getTrack().flurryBlock == targetBlock) {
                if (track.equals(audioTrackContainer)) {
                    return indexOfTrack;
                } else {
                    indexOfTrack++;
                }
            }
        }
        return -1;
    }


    /**
     * Removes only the first item whose id matches, then stops, so indexes never shift under the
     * loop. Three holder types remove by position; an OwnTracksList is edited only when mine,
     * through its inner list by trackId; any other holder is left as is.
     */
    public final void removeTrack(@NotNull TrackContainer audioTrackContainer) {
        if (this.observableCollection instanceof PagedLoadingList ||
                this.observableCollection instanceof ObservableCollection ||
                this.observableCollection instanceof RecentTracksPagedList) {

            for (int i = 0; i < this.observableCollection.getItems().size(); ++i) {
                if (ObjectUtils.equals(audioTrackContainer.getId(), this.observableCollection.get(i).getId())) {
                    if (this.observableCollection instanceof PagedLoadingList) {
                        ((PagedLoadingList) this.observableCollection).remove(i);
                    } else if (this.observableCollection instanceof ObservableCollection) {
                        ((ObservableCollection) this.observableCollection).remove(i);
                    } else {
                        ((RecentTracksPagedList) this.observableCollection).remove(i);
                    }
                    break;
                }
            }
        } else if (this.observableCollection instanceof OwnTracksList && ((OwnTracksList) this.observableCollection).mine) {
            String trackId = audioTrackContainer.getId();
            OwnTracksList ownTracksList = ((OwnTracksList) this.observableCollection);
            int i = 0;

            for (Track findingTrack : ownTracksList.innerList.getItems()) {
                if (findingTrack.trackId.equals(trackId)) {
                    ownTracksList.innerList.remove(i);
                    break;
                }

                i++;
            }
        }
    }

    /**
     * Only ObservableCollection and LoadingMoreList support moving; other holders ignore the call.
     */
    public final void moveItem(int index1, int index2) {
        if (this.observableCollection instanceof ObservableCollection) {
            ((ObservableCollection) this.observableCollection).moveItem(index1, index2);
        } else if (this.observableCollection instanceof LoadingMoreList) {
            ((LoadingMoreList) this.observableCollection).moveItem(index1, index2);
        }
    }

    /**
     * Runs the filter on every item, pairs each item with its result, keeps the items whose result
     * is true and wraps them in a new list with the same metadata and id. flatMap merges results
     * as they complete, so the kept items follow the order in which the filters finish.
     */
    public final Single<TrackList<T>> filterTracks(@NonNull lyx<T, Single<Boolean>> filter) {
        return Observable.from(observableCollection.getItems())
                .flatMap(x -> Single.toObservable(filter.apply(x).map(o -> new SafePair<>(x, o))))
                .filter(SecondSelector.INSTANCE)
                .map(FirstSelector.INSTANCE)
                .toList()
                .toSingle()
                .map(new ShuffledListMapper(this));
    }


    @NonNull
    public final TrackList<T> copy() {
        // A shallow copy: the new list shares the same holder, shuffler and services.
        return new TrackList<>(id, observableCollection, shuffler, source, mine, trackActionStatesService,
                trackFileController, actualTrackList, favoriteList, readOnly);
    }

    /**
     * Account values grouped for a track's state: bonus state, the unlimited flag and suspension.
     */
    public final static class TrackAvailability {
        @NonNull
        public final BonusState bonusState;
        public final boolean unlimited;
        public final boolean suspended;


        public TrackAvailability(@NonNull BonusState bonusState, boolean unlimited, boolean suspended) {
            this.bonusState = bonusState;
            this.unlimited = unlimited;
            this.suspended = suspended;
        }
    }

    /**
     * The cache state of a track plus its saved model, which is null when no saved model was found
     * or no file repository exists.
     */
    public final static class TrackInfo {

        @NonNull
        public final TrackCacheState cacheState;
        @Nullable
        public final SavedTrackViewModel audioTrack;

        public TrackInfo(@NonNull TrackCacheState cacheState, @Nullable SavedTrackViewModel audioTrack) {
            this.cacheState = cacheState;
            this.audioTrack = audioTrack;
        }


        @NotNull
        @Override
        public final String toString() {
            // Prefixes a favorite id line only when a saved model is present.
            return ((audioTrack != null ? "FavoriteId = " + audioTrack.favoriteId + "\n" : "") + cacheState.toString());
        }
    }

    /**
     * Collects the settings for a TrackList; the public flags and services are set directly before
     * build, and the rest come from the constructors and setSource.
     */
    public final static class Builder<T extends TrackContainer> {
        final ItemHolder<T> observableCollection;
        final ItemListOperations<T> shuffler;
        final String id;
        TrackListSource source;
        public boolean mine;
        public boolean favoriteList;
        public boolean readOnly;
        @Nullable
        public FavoriteTracksRepository trackActionStatesService;
        @Nullable
        public TrackFileRepository trackFileController;
        final boolean actualTrackList;

        /**
         * Gives the list a fresh random UUID and marks it as not an actual track list.
         */
        public Builder(ItemHolder<T> observableCollection, ItemListOperations<T> shuffler) {
            this.observableCollection = observableCollection;
            this.shuffler = shuffler;
            this.source = new TrackListSource();
            this.id = UUID.randomUUID().toString();
            this.actualTrackList = false;
        }

        /**
         * Uses the given id and marks the list as actual.
         */
        public Builder(@NonNull String id, ItemHolder<T> observableCollection,
                       ItemListOperations<T> shuffler) {
            this.observableCollection = observableCollection;
            this.shuffler = shuffler;
            this.source = new TrackListSource();
            this.id = id;
            this.actualTrackList = true;
        }

        public final Builder<T> setSource(TrackListSource source) {
            // Copies the fields into a new TrackListSource rather than keeping the passed
            // instance.
            this.source = new TrackListSource(source.type, source.id, source.title, source.tag, source.myTrackerLaunchFrom);
            return this;
        }

        public final Builder<T> setSource(TrackListSource.SourceType type, String id, String title,
                                          @Nullable String tag, @Nullable EventName trackerLaunchFrom) {
            this.source = new TrackListSource(type, id, title, tag, trackerLaunchFrom);
            return this;
        }

        public final Builder<T> setSource(TrackListSource.SourceType type, String id, String title,
                                          @Nullable ScreenAnalyticData data) {
            // Null analytics data leaves both the tag and the tracker origin null.
            this.source = new TrackListSource(type, id, title, data != null ? data.flurryScreenTag : null,
                    data != null ? data.myTrackerLaunchFrom : null);
            return this;
        }

        public final Builder<T> setSource(@Nullable String tag, @Nullable EventName trackerLaunchFrom) {
            // This overload and the next two build an OTHER source with no id or title; a null
            // screen type or null data gives a null tag.
            this.source = new TrackListSource(TrackListSource.SourceType.OTHER, null, null, tag, trackerLaunchFrom);
            return this;
        }

        public final Builder<T> setSource(@Nullable ScreenType flurryScreenTag, @Nullable EventName trackerLaunchFrom) {
            this.source = new TrackListSource(TrackListSource.SourceType.OTHER, null, null,
                    flurryScreenTag != null ? flurryScreenTag.toString() : null, trackerLaunchFrom);
            return this;
        }

        public final Builder<T> setSource(@Nullable ScreenAnalyticData flurryScreenTag) {
            this.source = new TrackListSource(TrackListSource.SourceType.OTHER, null, null,
                    flurryScreenTag != null ? flurryScreenTag.flurryScreenTag : null,
                    flurryScreenTag != null ? flurryScreenTag.myTrackerLaunchFrom : null);
            return this;
        }

        public final TrackList<T> build() {
            // Each call makes a new list that shares this builder's holder and services.
            return new TrackList<>(this);
        }
    }
}
