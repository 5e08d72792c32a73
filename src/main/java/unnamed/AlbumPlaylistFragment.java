package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;
import com.uma.plus.views.LoadingContentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

public class AlbumPlaylistFragment extends StatefulFragment2<Playlist3> { //NOPMD

    final mge<Boolean> hasUnavailableTracks = mge.dt(false);

    final mge<Boolean> isLoading = mge.dt(true);

    ItemHolder<Track> observableCollection;

    /**
     * Starts as HIDE_ALL, so shuffle and the counters stay hidden until content or the empty state
     * is shown.
     */
    private final ValueRelay<ShuffleVisibility> shuffleVisibility = ValueRelay.of(ShuffleVisibility.HIDE_ALL);

    final HeaderState headerData = new HeaderState();
    final ValueHolder<Placeholder> emptyState = new ValueHolder<>(null);
    private final LoadingContentView loadingView;

    final PlaylistTracksAdapter<Track> trackAdapter;

    final SwipeRefreshLayout refreshLayout;

    private lyj playlistSubscription = mgn.awl();

    public AlbumPlaylistFragment(final ScreenHost.ScreenFactory screenFactory, final Bundle arguments) {
        super(screenFactory, arguments);

        loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.fragment_album, getContainer()).findViewById(R.id.tracks_list);
        final RecyclerView recyclerView = (RecyclerView) loadingView.findViewById(R.id.list);
        recyclerView.setPadding(0, 0, 0, 0);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        trackAdapter = new PlaylistTracksAdapter<>(
            this,
            getServices(),
            activity,
            layoutManager,
            screenState.get().type != Playlist.PlaylistType.ALBUM,
            screenState.get().processHtmlTagsInDescription);
        recyclerView.setAdapter(trackAdapter);
        // The error-view retry is a full reload with the loading state. A swipe passes
        // refresh=true, leaving the current content and shuffle state as they are.
        loadingView.setOnRefreshClickListener(() -> loadTracks(false, false));
        refreshLayout = (SwipeRefreshLayout) loadingView.findViewById(R.id.swipe_refresh_layout);
        // Offline playlists have nothing to fetch, so pull-to-refresh is turned off.
        if (screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST) {
            refreshLayout.setEnabled(false);
        }
        refreshLayout.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.attr.colorAccent));
        refreshLayout.setOnRefreshListener(() -> this.loadTracks(true, false));

        bind(
            shuffleVisibility
                .a(
                    lyb.bL(1, Integer.MAX_VALUE),
                    SafePair::new)
                .A(visibilityPair -> {
                    // For offline playlists the shuffle visibility is paired with the
                    // access-granted state; every other type pairs it with true.
                    if (screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST) {
                        return getServices().data.accessChecker.accessGranted
                            .w(loaded -> new SafePair<>(visibilityPair, loaded));
                    }
                    return lyb.df(new SafePair<>(visibilityPair, true));
                }),
            new ShuffleVisibilityAction(this));
        // The second argument is true only for a compilation deep link. For ONLINE_PLAYLIST this
        // defers the first page until playlist info has arrived, instead of loading it right away.
        loadTracks(false, screenState.get().compilationDeepLinkId != null);

        final HeaderState item = this.headerData;
        bind(lyb.a(
            screenState.get().title.valueSubject.auG().ap(CharSequence.class),
            screenState.get().titleSubtitle.valueSubject.auG().ap(CharSequence.class),
            screenState.get().explicit.valueSubject.auG(),
            HeaderState.HeaderInfo::new
        ), next -> item.headerData.set(next));

        switch (screenState.get().type) {
            case ONLINE_PLAYLIST:
                bind(lyb.a(
                    screenState.get().subtitle.valueSubject.auG(),
                    screenState.get().owner.valueSubject.auG(),
                    SafePair::new
                ), new OnlineSubtitleAction(this, item)
                    );
                break;
            case OFFLINE_PLAYLIST:
                // The offline playlist subtitle comes from the account, not from screen state.
                bind(getServices().observeAccount().auH(), new OfflineSubtitleAction(this, item));
                break;
            case ALBUM:
                bind(screenState.get().albumInfoChangeable.valueSubject.auG(), new AlbumSubtitleAction(this, item));
                break;
            case PROMO_PLAYLIST:
                // Promo playlists have a subtitle but no owner, so the second value is null.
                bind(screenState.get().subtitle.valueSubject.auG(), next -> item.subtitle.set(new SafePair<>(next, null)));
                break;
            default:
                break;
        }

        bind(screenState.get().info.valueSubject.auG(), next -> item.info.set(next));
        bind(screenState.get().description.valueSubject.auG(), next -> item.description.set(next));
        bind(lyb.a(
            screenState.get().following.valueSubject.auG(),
            screenState.get().released.valueSubject.auG(),
            screenState.get().owner.valueSubject.auG(),
            screenState.get().id.valueSubject.auG().q(new PlaylistIdFilter(this)),
            new HeaderMenuFunction(this)
        ), next -> item.menuItem.set(next));
        bind(lyb.a(
            screenState.get().thumbs.itemsSubject.w(ArrayList::new).auG(),
            screenState.get().imageObjectChangeable.valueSubject.auG().auG(),
            screenState.get().getBroken(((MainActivity) activity).session).valueSubject.auG(),
            screenState.get().released.valueSubject.auG(),
            HeaderImages::new
        ), (HeaderImages next) -> item.albumData.set(next));

        // Offline playlists get no track-button state.
        if (screenState.get().type != Playlist.PlaylistType.OFFLINE_PLAYLIST) {
            bind(lyb.a(
                screenState.get().trackList.itemsSubject.w((Collection<Track> tracks) -> {
                        for (Track track : tracks) {
                            if (!track.hasState()) {
                                return true;
                            }
                        }
                        return false;
                    }
                ),
                this.hasUnavailableTracks,
                screenState.get().trackCount.valueSubject.auG(),
                new TrackButtonsFunction(this)
            ), next -> item.buttonState.set(next));
        }


        PlaylistTracksAdapter<Track> adapter = this.trackAdapter;

        // headers lists adapter row types, and type 1 is the header. It is inserted at position 0
        // when absent and otherwise reported as changed, so there is at most one header row.
        if (!ObjectUtils.equals(adapter.headerData, item)) {
            adapter.headerData = item;
            // item type 1 is the header row
            final int headerPosition = adapter.headers.indexOf(1);
            if (item == null) {
                if (headerPosition != -1) {
                    adapter.headers.remove(headerPosition);
                    adapter.notifyItemRemoved(headerPosition);
                }
            } else if (headerPosition == -1) {
                adapter.headers.add(0, Integer.valueOf(1));
                adapter.notifyItemInserted(0);
            } else {
                adapter.notifyItemChanged(headerPosition);
            }
        }

        bind(screenState.get().multipleArtist.valueSubject.auG(), this.trackAdapter::setMultipleArtist);

        bind(screenState.get().trackList.itemsSubject.A(
            tracks -> {
                ListReorderer listReorderer;
                switch (screenState.get().type) {
                    case ONLINE_PLAYLIST:
                    case ALBUM:
                        // Online playlists and albums page their tracks and use PlaylistReorderer.
                        // Other types hold the whole list in memory with a simple reorderer.
                        observableCollection = new PagedLoadingList<>(new PageLoader(false), new SizedCollection(tracks, 100));
                        listReorderer = new PlaylistReorderer();
                        break;
                    default:
                        observableCollection = new ObservableCollection<>(tracks);
                        listReorderer = new SimpleListReorderer<>();
                        break;
                }

                TrackList.Builder<Track> builder = new TrackList.Builder<>(observableCollection, listReorderer);
                builder.trackActionStatesService = getServices().data.trackActionStatesService;
                builder.trackFileController = getServices().data.trackFileController;
                TrackListSource.SourceType sourceType;
                switch (screenState.get().type) {
                    case ONLINE_PLAYLIST:
                        sourceType = TrackListSource.SourceType.ONLINE_PLAYLIST;
                        break;
                    case OFFLINE_PLAYLIST:
                        sourceType = TrackListSource.SourceType.OFFLINE_PLAYLIST;
                        break;
                    case ALBUM:
                        sourceType = TrackListSource.SourceType.ALBUM;
                        break;
                    case PROMO_PLAYLIST:
                        sourceType = TrackListSource.SourceType.PROMO_PLAYLIST;
                        break;
                    default:
                        // An unknown type is logged and falls back to OTHER, so the track list is
                        // still built.
                        Logger.assertion("Invalid AlbumState.Type: " + screenState.get().type);
                        sourceType = TrackListSource.SourceType.OTHER;
                        break;
                }
                String sourceId = screenState.get().getId();
                String sourceCaption = screenState.get().title.get();
                String tag = getTag();
                EventName eventName;
                switch (screenState.get().type) {
                    case ONLINE_PLAYLIST:
                    case OFFLINE_PLAYLIST:
                        // The compilation flag picks the compilations event over the plain
                        // playlist event.
                        eventName = screenState.get().compilation ? EventName.compiliations_tracklist : EventName.playlist;
                        break;
                    case ALBUM:
                    case PROMO_PLAYLIST:
                        eventName = EventName.album;
                        break;
                    default:
                        eventName = EventName.unknown;
                        break;
                }
                TrackList.Builder<Track> sourceBuilder = builder.setSource(sourceType, sourceId, sourceCaption, tag, eventName);
                sourceBuilder.mine = isMine();
                sourceBuilder.favoriteList = screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST;
                sourceBuilder.readOnly = screenState.get().readOnly;
                this.trackAdapter.setTrackList(sourceBuilder.build());
                // Only playlists react to removals: each REMOVED change runs onTrackRemoved.
                if (isPlaylist() && observableCollection != null) {
                    return observableCollection
                        .observeChanges()
                        .w(ChangesListFunction.INSTANCE)
                        .s(lyb::l)
                        .w(ChangeTypeFunction.INSTANCE)
                        .q(changeType -> changeType == CollectionChange.Type.REMOVED);
                }
                return lyb.auB();
            }
        ), removedType -> onTrackRemoved());

        // While shuffle visibility is HIDE_ALL the adapter gets a null count, and the same holds
        // for the contractor name below.
        bind(
            lyb.a(
                screenState.get().trackCount.valueSubject.auG(),
                shuffleVisibility,
                SafePair::new
            ).w(
                pair -> pair.second == ShuffleVisibility.HIDE_ALL ? null : pair.first
            ),
            this.trackAdapter::setContractorCount);

        bind(
            lyb.a(
                screenState.get().contractorName.valueSubject.auG(),
                shuffleVisibility,
                SafePair::new
            ).w(
                pair -> pair.second == ShuffleVisibility.HIDE_ALL ? null : pair.first
            ),
            this.trackAdapter::setContractorName);

        bind(this.emptyState.valueSubject.auG(), this.trackAdapter::setPlaceholder);
        bind(lyb.a(
            screenState.get().getBroken(((MainActivity) activity).session).valueSubject.auG(),
            screenState.get().released.valueSubject.auG(),
            (broken, released) -> {
                Placeholder.PlaceholderState state;
                // Not released takes priority over broken. ALBUM_IS_OK never reaches
                // AlbumAvailabilityAction.
                if (!released) {
                    state = Placeholder.PlaceholderState.ALBUM_NOT_RELEASED;
                } else if (broken) {
                    state = Placeholder.PlaceholderState.ALBUM_IS_BROKEN;
                } else {
                    state = Placeholder.PlaceholderState.ALBUM_IS_OK;
                }
                return state;
            }
        )
            .q(state -> state != Placeholder.PlaceholderState.ALBUM_IS_OK), new AlbumAvailabilityAction(this));

        // Other albums are set up only for an album that is not broken when the fragment is built.
        if (screenState.get().type == Playlist.PlaylistType.ALBUM
            && !screenState.get().getBroken(((MainActivity) activity).session).get()) {
            bind(
                lyf.a(
                    screenState.get().albumInfoChangeable.valueSubject.auG().q(AlbumPlaylistFragment::isPresent).auH().auA(),
                    screenState.get().otherAlbumsChangeable.valueSubject.auG().auH().auA(),
                    SafePair::new)
                    .E((SafePair<Album, List> pair) -> {
                        Album album = pair.first;
                        // Compilations get no other-albums row.
                        if (album.isCompilation()) {
                            return lyb.auB();
                        }
                        List<Artist> artists = album.getRelatedArtists();
                        // Only the first related artist is used; with no related artists the id is
                        // null and no row is shown.
                        String artistId = artists.isEmpty() ? null : artists.get(0).artistId;
                        if (!TextUtils.isEmpty(artistId)) {
                            List second = pair.second;
                            // Other albums already held in state are reused, and no request is
                            // made.
                            if (second != null) {
                                return lyb.df(new ArtistAlbums(second, artistId, album.id, true));
                            }
                            final String finalArtistId = artistId;
                            // Six albums are requested from offset 0, and the reply is cut to at
                            // most six more: a list of 9 keeps 6, a list of 4 keeps 4.
                            return lyf.g(
                                    getServices().data.apiClient
                                        .getArtistAlbums(artistId, album.id, false, 6, 0)
                                        .G((List albums) ->
                                            new ArrayList<>(
                                                albums.subList(
                                                    0,
                                                    MathHelper.clamp(
                                                        albums.size(), 0, 6)
                                                )
                                            )
                                        )
                                        .m(new OtherAlbumsLoadedAction(this))
                                        .G(albums ->
                                            new ArtistAlbums(albums, finalArtistId, album.id, true)
                                        )
                                );
                        }
                        return lyb.auB();
                    })
                    .u(
                        screenState.get().getBroken(((MainActivity) activity).session).valueSubject.auG()
                            .r(broken -> broken)),
                this.trackAdapter::setAlbums);
        }
        if (screenState.get().type == Playlist.PlaylistType.ONLINE_PLAYLIST) {
            bind(screenState.get().otherPlaylistsChangeable.valueSubject.auG().auH().A(
                albums -> {
                    // Other playlists already held in state are reused; the network is asked only
                    // when none are held.
                    if (albums != null) {
                        return lyb.df(albums);
                    }

                    return lyf.g(
                        getServices().data.apiClient.loadSingle(new MapNamedResult(
                                getServices().data.apiClient,
                                screenState.get().getId()))
                            .m(new OtherPlaylistsLoadedAction(this)));
                }), new OtherPlaylistsAction(this)
                , this::showError);
        }
    }

    /**
     * Keeps the header count in step with a removed track by lowering trackCount by one. A null
     * count stays null. Online playlists also reload their info.
     */
    final void onTrackRemoved() {
        if (screenState.get().type == Playlist.PlaylistType.ONLINE_PLAYLIST) {
            loadPlaylistInfo(false, false, false);
        }
        trackAdapter.notifyDataSetChanged();
        Integer oldCount = screenState.get().trackCount.get();
        if (oldCount != null) {
            screenState.get().trackCount.set(oldCount - 1);
        }
    }

    final void closeScreen() {
        getNavigation().back();
    }

    final void navigateBack() {
        getNavigation().back();
    }

    final void showOwnerProfile(final User owner) {
        getNavigation().push(
            ProfileFragment.class,
            new ProfileState(owner));
    }

    /**
     * Offline playlists always count as mine. Otherwise the owner's id must equal the session user
     * id, and a null owner is not mine.
     */
    final boolean isMine() {
        User owner = screenState.get().owner.get();
        return screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST
                || (owner != null && ((MainActivity) activity).userInfo.userId.equals(owner.id));
    }

    @Override
    protected final CharSequence getTitle() {
        switch (screenState.get().type) {
            case ONLINE_PLAYLIST:
            case OFFLINE_PLAYLIST:
            case PROMO_PLAYLIST:
                return getString(R.string.music_playlist_caption);
            case ALBUM:
                return getString(R.string.music_album_caption);
            default:
                Logger.assertion("Invalid AlbumState.Type: " + screenState.get().type);
                return null;
        }
    }

    @Override
    protected final void onToolbarReady(final Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.inflateMenu(R.menu.album);
        toolbar.setOnMenuItemClickListener(new AlbumMenuItemClickListener(this));
    }

    final boolean isPlaylist() {
        return screenState.get().type == Playlist.PlaylistType.ONLINE_PLAYLIST
                || screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST;
    }

    /**
     * When refresh is true, the loading indicator and the shuffle state are left alone. Swipe
     * refresh and reload() use this.
     */
    private void loadTracks(final boolean refresh, boolean isDeeplink) {
        if (!refresh) {
            isLoading.cP(true);
            loadingView.showLoading();
            shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
        }
        switch (screenState.get().type) {
            case OFFLINE_PLAYLIST:
                bind(getServices().data.offlineStorage.stateItemsCache.A(
                    new SearchByIdFunction(getServices().data.offlineStorage, screenState.get().getId())), new OfflineTracksAction(this)
                );
                bind(getServices().data.offlineStorage.findPlaylists(screenState.get().getId()), new OfflinePlaylistsAction(this)
                );
                bind(getServices().data.offlineStorage.findArtists(screenState.get().getId()), new OfflineArtistsAction(this)
                );
                break;
            case ONLINE_PLAYLIST:
                loadPlaylistInfo(true, isDeeplink, !screenState.get().fromDeepLink);
                if (!isDeeplink) {
                    loadFirstPage();
                }
                break;
            case ALBUM:
                VkMusicApiClient apiClient = getServices().data.apiClient;

                bindTracked(lyb.c(
                    apiClient.localStorage.queryGeneric(new AlbumCacheLoader(apiClient.localStorage, screenState.get().getId()))
                        .q(NonNullAlbumFilter.INSTANCE),
                    apiClient.unwrapObservable(new SearchDefaultFunction(apiClient, screenState.get().getId()))
                        .l(500L, TimeUnit.MILLISECONDS)
                        .A(new LoadTracksByIdFunction(apiClient, screenState.get().getId()))
                )
                    .n(new AlbumLoadingAction(this)), new AlbumLoadedAction(this), this::showError, loadingView::showContent
                );
                break;
            case PROMO_PLAYLIST:
                bindTracked(getServices().data.apiClient.getAlbumById(screenState.get().getId())
                    .n(new PromoLoadingAction(this)), new PromoLoadedAction(this), this::showError, loadingView::showContent
                );
                break;
            default:
                Logger.assertion("Invalid AlbumState.Type: " + screenState.get().type);
        }
    }

    private void loadFirstPage() {
        bind(getServices().data.apiClient.getCommunityMembers(screenState.get().getId(), 0, false)
            .n(new FirstPageLoadingAction(this)), new FirstPageLoadedAction(this), this::showError);
    }

    private void loadPlaylistInfo(final boolean showLoading, final boolean loadFirstPage, final boolean fromDeepLink) {
        // playlistSubscription holds the binding from the most recent call only; atf() is called
        // on the previous one before it is replaced.
        playlistSubscription.atf();
        playlistSubscription = bindTracked(
            getServices().data.apiClient.getAlbumInfo(screenState.get().getId()),
            (PlaylistInfo playlistInfo) -> {
                applyPlaylistInfo(playlistInfo, fromDeepLink);
                screenState.get().following.set(playlistInfo.isFollowing());
                screenState.get().idOfPlaylistInMyMusic.set(playlistInfo.followedId);
                screenState.get().idOfOriginalPlaylist.set(playlistInfo.originalPlaylistId);
                // intValue() on a null count throws NullPointerException, so the info response
                // must carry a count.
                screenState.get().trackCount.set(playlistInfo.count.intValue());
                // The first page waits for the info response because applyPlaylistInfo may have
                // changed the screen id.
                if (loadFirstPage) {
                    loadFirstPage();
                }
            }, new PlaylistInfoErrorAction(this, showLoading)
        );
    }

    /**
     * An empty result shows the empty state, anything else shows content. A cache result also
     * starts watching following state and list emptiness; a network result only refreshes the
     * options menu.
     */
    final void handleTracks(final Collection<Track> tracks, final boolean fromCache) {
        if (tracks.isEmpty()) {
            showEmptyState();
        } else showContent();
        if (fromCache && observableCollection != null) {
            bind(lyb.a(
                screenState.get().following.valueSubject.auG(),
                observableCollection.observe().w(Collection::isEmpty).auG(),
                SafePair::new),
                new FollowingStateAction(this)
            );
        } else {
            activity.getMenuOwner().invalidateOptionsMenu();
        }
    }

    final void showContent() {
        emptyState.set(null);
        loadingView.showContent();
        shuffleVisibility.cP(ShuffleVisibility.SHOW_ALL);
    }

    /**
     * There are three placeholders. An editable list offers adding tracks. A read-only list the
     * user follows offers unsubscribing. Any other list offers a retry. following.get() must not
     * be null here, or unboxing throws.
     */
    final void showEmptyState() {
        if (!screenState.get().readOnly) {
            emptyState.set(
                new Placeholder(
                    Placeholder.PlaceholderState.PLAYLIST_EMPTY_ADD_AUDIO,
                    () -> {
                        getNavigation().push(
                            PlaylistEditFragment.class,
                            new PlaylistViewModel(
                                screenState.get().getId(),
                                screenState.get().type == Playlist.PlaylistType.ONLINE_PLAYLIST
                                    ? Playlist.PlaylistType.MY
                                    : Playlist.PlaylistType.FAVORITES)
                        );
                    }, getEmptyStateTopMargin())
            );
        } else if (screenState.get().following.get().booleanValue()) {
            emptyState.set(
                new Placeholder(
                    Placeholder.PlaceholderState.PLAYLIST_EMPTY_UNSUBSCRIBE,
                    this::removeFromLibrary,
                    getEmptyStateTopMargin())
            );
        } else {
            emptyState.set(
                new Placeholder(
                    Placeholder.PlaceholderState.PLAYLIST_EMPTY_REFRESH,
                    () -> loadTracks(false, false),
                    getEmptyStateTopMargin()));
        }
        loadingView.showContent();
        // An editable empty list still shows the counter but hides shuffle; a read-only one hides
        // both.
        if (!screenState.get().readOnly) {
            shuffleVisibility.cP(ShuffleVisibility.HIDE_SHUFFLE_SHOW_COUNTER);
        } else {
            shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
        }
    }

    /**
     * The extra top margin applies only when there is no description to push the placeholder down.
     */
    final int getEmptyStateTopMargin() {
        return TextUtils.isEmpty(screenState.get().description.get())
            ? activity.getResources().getDimensionPixelSize((R.dimen.layout_large_margin))
            : 0;
    }

    final void showError(final Throwable error) {
        loadingView.showError(error);
        shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
    }

    final void applyPlaylistInfo(PlaylistInfo playlistInfo, boolean fromDeepLink) {
        boolean translateArtists = !fromDeepLink;
        // With a compilation deep link, the screen id is replaced here by the value getCoverUrl()
        // returns. For that reason the deep-link path loads the first page only after this runs
        // (see loadTracks and loadPlaylistInfo).
        if (screenState.get().compilationDeepLinkId != null) {
            screenState.get().setId(playlistInfo.getCoverUrl());
        }
        if (translateArtists) {
            screenState.get().multipleArtist.set(true);
            screenState.get().subtitle.set(playlistInfo.getArtistName());
            screenState.get().owner.set(playlistInfo.getSettings());
        }
        screenState.get().title.set(playlistInfo.getTitle());
        // Missing thumbs become an empty list rather than null.
        screenState.get().thumbs.setItems(playlistInfo.getItems() != null ? playlistInfo.getItems() : Collections.emptyList());
        screenState.get().imageObjectChangeable.set(playlistInfo.getOwner());
        // The description is taken from playlist info only when HTML processing is off.
        if (!screenState.get().processHtmlTagsInDescription) {
            screenState.get().description.set(playlistInfo.getDescription());
        }
        updateShuffleButton();
    }

    final void playShuffled(final Random random) {
        if (trackAdapter.getTrackList() == null) {
            return;
        }
        // Offline playlists shuffle only when access is granted, taking a single value from
        // accessChecker. Every other type passes the check with true.
        lyf shuffleCheck = (screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST)
            ? getServices().data.accessChecker.accessGranted.kb(1).auA()
            : lyf.di(Boolean.valueOf(true));

        FlurryReporter.logEvent(AnalyticsCategory.SHUFFLE, ScreenType.ALBUM.toString());
        lyf shuffleSingle = shuffleCheck
                .D((lyx<Boolean, lyf>) shouldPlay -> {
                    if (!shouldPlay) {
                        return lyf.di(false);
                    }

                    return lyb.a(
                        lyb.l(
                            trackAdapter.getTrackList().getItems())
                            .q((Track track) -> !track.hasState())
                            .auM(),
                        getServices().player.currentTrack.auH(),
                        SafePair::new
                    )
                        .kb(1)
                        .auA()
                        .D(pair -> {
                            // The pool is the tracks for which hasState() is false. The current
                            // track is taken out of it, so a shuffle never restarts on the track
                            // already playing. The removed flag records whether that happened.
                            boolean removed = pair.second != null
                                ? ((List) pair.first).remove(((TrackUrlResponse) pair.second).getCurrentItem().item.getTrack())
                                : false;
                            // An empty pool has two outcomes. If the list has tracks and none was
                            // removed as current, it fails with SeizedTrackException for item 0:
                            // for example, three tracks that all report hasState() true. If the
                            // only candidate was the current track, it emits false and nothing
                            // plays.
                            if (((List) pair.first).isEmpty()) {
                                if (!trackAdapter.getTrackList().isEmpty() && !removed) {
                                    return lyf.aH(new SeizedTrackException(trackAdapter.getItem(0)));
                                }
                                return lyf.di(false);
                            }
                            // The Random comes from the caller, and nextInt(size) keeps the index
                            // within 0..size-1 of the pool.
                            TrackContainer track = (TrackContainer) ((List) pair.first).get(random.nextInt(((List) pair.first).size()));
                            return getServices().playbackController.play((TrackList) trackAdapter.getTrackList(), track).dd(true);
                        });
                });
        // Expanding the player panel and turning shuffle on happen only when playback actually
        // started; a false result leaves both untouched.
        lyq playAction = (lyq<Boolean>) played -> {
            if (played) {
                ((MainActivity) activity).bottomSheetController.expandSheet();
                getServices().player.setShuffle(true);
            }
        };
        lifecycleBinder.bind(lyf.g(shuffleSingle), playAction, new SeizedErrorConsumer(this), lyu.auT());
    }

    @Override
    public final String getTag() {
        switch (screenState.get().type) {
            case ONLINE_PLAYLIST:
            case OFFLINE_PLAYLIST:
            case PROMO_PLAYLIST:
                return ScreenType.PLAYLIST.toString();
            case ALBUM:
                return ScreenType.ALBUM.toString();
            default:
                Logger.assertion("Invalid AlbumState.Type: " + screenState.get().type);
                return null;
        }
    }

    final class PageLoader extends BasePageSource {

        public PageLoader(boolean useCache) {
            super(useCache);
        }

        @Override
        public final lyb<SizedCollection> loadRange(LoadResult<Integer> loadResult) {
            int offset = ValueHolderUnwrapper.getValueOrDefault(loadResult);
            // With the cache on, offset 1 is treated as 0. The single-track collection built in
            // PlaylistReorderer starts with one item and pages through this cached loader.
            if (offset == 1 && useCache) {
                offset = 0;
            }

            lyb request;

            switch (screenState.get().type) {
                case ONLINE_PLAYLIST:
                    request = getServices().data.apiClient.getCommunityMembers(screenState.get().getId(), offset, useCache);
                    break;
                case OFFLINE_PLAYLIST:
                case PROMO_PLAYLIST:
                    // Offline and promo playlists never page. Each range is empty because their
                    // tracks arrive in full through loadTracks.
                    request = lyb.df(Collections.emptyList());
                    break;
                case ALBUM:

                    request = getServices().data.apiClient.getAlbumTracks(screenState.get().getId(), offset, useCache).w(TracksGetter.INSTANCE);
                    break;
                default:
                    Logger.assertion("Invalid AlbumState.Type: " + screenState.get().type);
                    request = lyb.df(Collections.emptyList());
                    break;
            }
            return request.w(new SizedCollectionMapper(offset));
        }

        @Override
        protected final lyb<SizedCollection> loadPage(int offset) {
            // Paging must go through loadRange; this path yields only a ShouldNotHappenException.
            return lyb.aG(new ShouldNotHappenException("load() overloaded directly!"));
        }
    }

    final class PlaylistReorderer extends PagedListReorderer {

        private PlaylistReorderer() {
        }

        @Override
        public final ItemHolder createCollection(ItemHolder collection, Object item) {
            return createSingleTrackCollection((Track) item);
        }

        @Override
        public final ItemHolder<Track> createSingleTrackCollection(Track track) {
            // A one-item collection of the given track, with size 1 and the cached loader,
            // preloaded at once.
            PagedLoadingList pagedList = new PagedLoadingList<>(new PageLoader(true), new SizedCollection(Collections.singletonList(track), 1));
            pagedList.loadInitial();
            return pagedList;
        }

        @Override
        protected final BasePageSource createPageSource() {
            return new PageLoader(false);
        }

        @Override
        protected final BasePageSource createCachedPageSource() {
            return new PageLoader(true);
        }
    }

    /**
     * HIDE_ALL also blanks the contractor count and name. It is the start value and the value
     * while loading or after an error.
     */
    public enum ShuffleVisibility {
        HIDE_ALL,
        HIDE_SHUFFLE_SHOW_COUNTER,
        SHOW_ALL
    }

    static final class HeaderImages implements HasImageObject, Serializable {

        private final List<ImageObject> thumbs;
        private final ImageObject imageObject;
        private final boolean broken;
        private final boolean released;
        private static final long serialVersionUID = 1L;

        public HeaderImages(final List<ImageObject> images, final ImageObject imageObject, boolean broken, boolean released) {
            this.thumbs = images;
            this.imageObject = imageObject;
            this.broken = broken;
            this.released = released;
        }

        @Override
        public final ImageObject getImageObject() {
            return imageObject;
        }

        @Override
        public final List<ImageObject> getThumbs() {
            return thumbs;
        }

        @Override
        public final boolean isValid() {
            // Valid only when released and not broken, and only with either an image object that
            // has images or a non-empty thumbs list.
            return released && !broken && ((imageObject != null && imageObject.hasImages()) || !ObjectUtils.isNullOrEmpty(thumbs));
        }

    }

    static final void showInfoDialog(final Dialog dialog) {
        dialog.show();
    }

    final void reload() {
        loadTracks(true, false);
    }

    /**
     * Uses the same rule as showEmptyState: an empty or null track list shows the counter only
     * when editable, and a non-empty list shows everything.
     */
    final void updateShuffleButton() {
        if (ObjectUtils.isEmpty(trackAdapter.getTrackList())) {
            if (!screenState.get().readOnly) {
                shuffleVisibility.cP(ShuffleVisibility.HIDE_SHUFFLE_SHOW_COUNTER);
            } else {
                shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
            }
        } else {
            shuffleVisibility.cP(ShuffleVisibility.SHOW_ALL);
        }
    }

    final boolean openPlaylistEditor() {
        TrackSource trackSource;
        switch (screenState.get().type) {
            case ONLINE_PLAYLIST:
                trackSource = new TrackSource(TrackSourceType.ONLINE_PLAYLIST, screenState.get().getId());
                break;
            case OFFLINE_PLAYLIST:
                trackSource = new TrackSource(TrackSourceType.OFFLINE_PLAYLIST, screenState.get().getId());
                break;
            case ALBUM:
                trackSource = new TrackSource(TrackSourceType.ALBUM, screenState.get().getId());
                break;
            case PROMO_PLAYLIST:
                trackSource = new TrackSource(TrackSourceType.PROMO_PLAYLIST, screenState.get().getId());
                break;
            default:
                // Unlike the other type switches, an unknown type here throws instead of logging.
                throw new ShouldNotHappenException("Invalid AlbumState.Type: " + screenState.get().type);
        }
        FavoritesTabState.Builder intentBuilder = new FavoritesTabState.Builder(trackSource);
        intentBuilder.newPlaylistName = screenState.get().title.get();
        if (screenState.get().type == Playlist.PlaylistType.ALBUM) {
            Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Album));
        } else {
            Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Playlist));
        }

        Navigation navigation = getNavigation();
        // Offline playlists open the favorites tab of the tabs screen.
        intentBuilder.openFavoritesTab = screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST;
        navigation.push(
            TabsFragment.class,
            intentBuilder.build());
        return true;
    }

    final void removeFromLibrary() {
        Dialog loadingDialog = UiHelper.createLoadingDialog(activity);
        switch (screenState.get().type) {
            case ONLINE_PLAYLIST:
            case OFFLINE_PLAYLIST:
                // idInMyMusic is read before the request, because the success handler clears it
                // afterwards.
                String idInMyMusic = screenState.get().idOfPlaylistInMyMusic.get();
                // Offline playlists are deleted outright; online ones are unfollowed using both
                // the screen id and the id in my music.
                lxw deleteOp = screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST
                    ? getServices().playlistManager.deletePlaylist(screenState.get().getId())
                    : new PlaylistUnfollowLoader(activity).unfollowPlaylist(new PlaylistStateRequest(screenState.get().getId(), idInMyMusic));
                ActionUtils.dispatchDeleteOrUnfollow(activity, screenState.get().type == Playlist.PlaylistType.OFFLINE_PLAYLIST, screenState.get().owner.get());
                bind(deleteOp.g(() -> showPromptDialog(loadingDialog))
                        .k(loadingDialog::dismiss), () -> {
                        screenState.get().following.set(false);
                        // The screen moves only when the entry being removed is the one on screen
                        // (idInMyMusic is null or equals the current id). Example: viewing my copy
                        // A of original B, the screen switches to B. Viewing B while my copy is A,
                        // it stays on B. With no original id it navigates back.
                        if (idInMyMusic == null || idInMyMusic.equals(screenState.get().getId())) {
                            String ofId = screenState.get().idOfOriginalPlaylist.get();
                            if (ofId != null) {
                                screenState.get().setId(ofId);
                            } else {
                                getNavigation().back();
                            }
                        }
                        screenState.get().idOfPlaylistInMyMusic.set(null);
                        FlurryReporter.logEvent(AnalyticsCategory.PLAYLIST,
                            screenState.get().type == Playlist.PlaylistType.ONLINE_PLAYLIST ? "online" : "cache",
                            "delete");
                    },
                    ((MainActivity) activity)::handleError);
                break;
            case ALBUM:
                bind(new AlbumSubscriptionLoader(
                        activity)
                        .request(new AlbumSubscriptionRequest((screenState.get().getId()), AlbumSubscriptionRequest.Action.UNSUBSCRIBE))
                        .g(() -> showDialog(loadingDialog))
                        .k(loadingDialog::dismiss),
                    new AlbumUnsubscribedAction(this),
                    ((MainActivity) activity)::handleError);
                break;
            default:
                Logger.assertion("Invalid AlbumState.Type: " + screenState.get().type);
                break;
        }
    }

    final boolean openAddTracks() {
        getNavigation().push(
            PlaylistEditFragment.class,
            new PlaylistViewModel(
                screenState.get().getId(),
                screenState.get().type == Playlist.PlaylistType.ONLINE_PLAYLIST
                    ? Playlist.PlaylistType.MY
                    : Playlist.PlaylistType.FAVORITES));
        return true;
    }

    final void followPlaylist() {
        Dialog loadingDialog = UiHelper.createLoadingDialog(activity);
        switch (screenState.get().type) {
            case ONLINE_PLAYLIST:
                Analytics.getInstance().trackEvent(
                    new PlaylistActionEvent(PlaylistAction.Follow,
                        PlaylistKind.Online));
                // Following resolves the id from both the screen id and the original playlist id.
                // The loading dialog is shown before the request and dismissed after it.
                bindTracked(
                    new PlaylistIdResolver(activity).resolvePlaylistId(
                        new PlaylistRequest(screenState.get().getId(), screenState.get().idOfOriginalPlaylist.get()))
                        .p(loadingDialog::show)
                        .q(loadingDialog::dismiss), new PlaylistFollowedAction(this), ((MainActivity) activity)::handleError);
                break;
            case ALBUM:
                bind(new AlbumSubscriptionLoader(
                        activity)
                        .request(new AlbumSubscriptionRequest((screenState.get().getId()), AlbumSubscriptionRequest.Action.SUBSCRIBE))
                        .g(() -> showInfoDialog(loadingDialog))
                        .k(loadingDialog::dismiss),
                    new AlbumSubscribedAction(this),
                    ((MainActivity) activity)::handleError);
                break;
            default:
                // Only online playlists and albums can be followed; other types are logged and
                // ignored.
                Logger.assertion("Invalid AlbumState.Type to request: " + screenState.get().type);
                break;
        }
    }

    static final void showPromptDialog(final Dialog dialog) {
        dialog.show();
    }

    static final void showDialog(final Dialog dialog) {
        dialog.show();
    }

    static final Boolean isPresent(Album album) {
        return album != null;
    }

    final boolean playAllTracks() {
        Analytics.getInstance().trackEvent(new NextTrackEvent());
        // A null or empty list plays nothing, but true is still returned as handled.
        if (trackAdapter.getTrackList() != null && !trackAdapter.getTrackList().isEmpty()) {
            TrackList<Track> trackList = (TrackList) trackAdapter.getTrackList();
            PlaylistAddHelper.playAll(
                trackList.getItems(),
                trackList,
                this,
                getServices().player,
                getServices().playbackController);
        }
        return true;
    }
}
