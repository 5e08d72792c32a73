/*
 * Shows an album or a playlist (online, offline or promo) as a header plus a track list, and
 * reacts to the actions offered on that screen. The constructor inflates the layout, wires the
 * adapter and the refresh controls, binds values from getState() into the shared HeaderState and
 * into adapter setters, then starts loadTracks. Each PlaylistType has its own load path, and the
 * results come back through action classes to handleTracks, showContent, showEmptyState or
 * showError, which set emptyState and shuffleVisibility. Each trackList value builds a new
 * observableCollection and TrackList for the adapter. Menu and placeholder callbacks end in the
 * follow, remove, edit and play methods, which push other screens or start requests.
 */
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

/**
 * getState().type chooses the behaviour in nearly every method here. An unexpected type logs an
 * assertion, except in openPlaylistEditor, which throws.
 */
public class AlbumPlaylistFragment extends StatefulScreen<PlaylistScreenState> { //NOPMD

    /**
     * Starts false. It is passed into the header button calculation together with the track list
     * and the track count.
     */
    final mge<Boolean> hasUnavailableTracks = mge.dt(false);

    /**
     * Starts true, and every non-refresh call to loadTracks passes true again.
     */
    final mge<Boolean> isLoading = mge.dt(true);

    /**
     * Replaced on every trackList value: a PagedLoadingList for online playlists and albums, an
     * ObservableCollection for the other types. It is null until the first value arrives, which is
     * why handleTracks and the trackList handler check for null.
     */
    ItemHolder<Track> observableCollection;

    /**
     * Gates the shuffle control and the contractor count and name: with HIDE_ALL both adapter
     * values are set to null.
     */
    private final ValueRelay<ShuffleVisibility> shuffleVisibility = ValueRelay.of(ShuffleVisibility.HIDE_ALL);

    /**
     * The single header model for the adapter. The constructor binds each of its fields
     * (headerData, subtitle, info, description, menuItem, albumData, buttonState) and then
     * installs it as the adapter's header.
     */
    final HeaderState headerData = new HeaderState();
    /**
     * A null value means no placeholder. showContent clears it and showEmptyState fills it; the
     * adapter receives every distinct value through setPlaceholder.
     */
    final ValueHolder<Placeholder> emptyState = new ValueHolder<>(null);
    private final LoadingContentView loadingView;

    final PlaylistTracksAdapter<Track> trackAdapter;

    final SwipeRefreshLayout refreshLayout;

    /**
     * Holds the handle of the latest playlist info request. loadPlaylistInfo calls atf on the old
     * handle before it stores a new one.
     */
    private lyj playlistSubscription = mgn.awl();

    public AlbumPlaylistFragment(final ScreenHost.ScreenFactory screenFactory, final Bundle arguments) {
        super(screenFactory, arguments);

        // fragment_album is inflated into the screen container. The tracks_list view holds both
        // the RecyclerView and the swipe refresh layout that are looked up below.
        loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.fragment_album, getContainer()).findViewById(R.id.tracks_list);
        final RecyclerView recyclerView = (RecyclerView) loadingView.findViewById(R.id.list);
        recyclerView.setPadding(0, 0, 0, 0);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The fifth argument is true for every type except ALBUM. The last one forwards the
        // state's processHtmlTagsInDescription flag.
        trackAdapter = new PlaylistTracksAdapter<>(
            this,
            getComponent(),
            activity,
            layoutManager,
            getState().type != PlaylistScreenState.PlaylistType.ALBUM,
            getState().processHtmlTagsInDescription);
        recyclerView.setAdapter(trackAdapter);
        // Retrying from the error view does a full load (refresh false), so the loading view is
        // shown again and shuffle is hidden.
        loadingView.setOnRefreshClickListener(() -> loadTracks(false, false));
        refreshLayout = (SwipeRefreshLayout) loadingView.findViewById(R.id.swipe_refresh_layout);
        // Offline playlists cannot be pulled to refresh, because the swipe layout is disabled for
        // them.
        if (getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST) {
            refreshLayout.setEnabled(false);
        }
        refreshLayout.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.attr.colorAccent));
        // Swipe refresh passes refresh true, so loadTracks keeps the current content on screen and
        // leaves isLoading and shuffleVisibility as they are.
        refreshLayout.setOnRefreshListener(() -> this.loadTracks(true, false));

        // Each shuffleVisibility value is paired, through SafePair, with a value from lyb.range(1,
        // Integer.MAX_VALUE). That pair is then paired with a Boolean: the account store's
        // featureEnabled value for offline playlists, true for every other type.
        // ShuffleVisibilityAction receives the result.
        bind(
            shuffleVisibility
                .a(
                    lyb.range(1, Integer.MAX_VALUE),
                    SafePair::new)
                .A(visibilityPair -> {
                    if (getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST) {
                        return getComponent().dataComponent.accountStore.featureEnabled
                            .w(loaded -> new SafePair<>(visibilityPair, loaded));
                    }
                    return lyb.df(new SafePair<>(visibilityPair, true));
                }),
            new ShuffleVisibilityAction(this));
        // isDeeplink is true only when a compilation deep link id is present. In that case the
        // online path loads the first page only after playlist info has replaced the screen id.
        loadTracks(false, getState().compilationDeepLinkId != null);

        final HeaderState item = this.headerData;
        // Title, title subtitle and the explicit flag are combined into one HeaderInfo, which
        // becomes the header's headerData.
        bind(lyb.a(
            getState().title.valueSubject.distinctUntilChanged().ap(CharSequence.class),
            getState().titleSubtitle.valueSubject.distinctUntilChanged().ap(CharSequence.class),
            getState().explicit.observe().distinctUntilChanged(),
            HeaderState.HeaderInfo::new
        ), next -> item.headerData.set(next));

        // The subtitle source depends on the type. Online uses subtitle with owner, offline uses
        // the first current user value, album uses the album info, and promo pairs the subtitle
        // with null. Other types get no subtitle binding.
        switch (getState().type) {
            case ONLINE_PLAYLIST:
                bind(lyb.a(
                    getState().subtitle.valueSubject.distinctUntilChanged(),
                    getState().owner.valueSubject.distinctUntilChanged(),
                    SafePair::new
                ), new OnlineSubtitleAction(this, item)
                    );
                break;
            case OFFLINE_PLAYLIST:
                bind(getComponent().getCurrentUserObservable().first(), new OfflineSubtitleAction(this, item));
                break;
            case ALBUM:
                bind(getState().albumInfoChangeable.valueSubject.distinctUntilChanged(), new AlbumSubtitleAction(this, item));
                break;
            case PROMO_PLAYLIST:
                bind(getState().subtitle.valueSubject.distinctUntilChanged(), next -> item.subtitle.set(new SafePair<>(next, null)));
                break;
            default:
                break;
        }

        bind(getState().info.valueSubject.distinctUntilChanged(), next -> item.info.set(next));
        bind(getState().description.valueSubject.distinctUntilChanged(), next -> item.description.set(next));
        // The header menu is recomputed from the following, released, owner and id values. The id
        // stream passes through PlaylistIdFilter before it reaches HeaderMenuFunction.
        bind(lyb.a(
            getState().following.observe().distinctUntilChanged(),
            getState().released.observe().distinctUntilChanged(),
            getState().owner.valueSubject.distinctUntilChanged(),
            getState().id.observe().distinctUntilChanged().q(new PlaylistIdFilter(this)),
            new HeaderMenuFunction(this)
        ), next -> item.menuItem.set(next));
        // The thumbs, image object, broken flag and released flag are combined into HeaderImages.
        // HeaderImages.isValid later decides whether the images count.
        bind(lyb.a(
            getState().thumbs.observe().w(ArrayList::new).distinctUntilChanged(),
            getState().imageObjectChangeable.valueSubject.distinctUntilChanged().distinctUntilChanged(),
            getState().getBrokenFlag(activity.userInfo).observe().distinctUntilChanged(),
            getState().released.observe().distinctUntilChanged(),
            HeaderImages::new
        ), (HeaderImages next) -> item.albumData.set(next));

        // Offline playlists get no header button state. For the other types, the lambda returns
        // true as soon as one track has hasState() false: [ok, noState] gives true, and an empty
        // collection gives false.
        if (getState().type != PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST) {
            bind(lyb.a(
                getState().trackList.observe().w((Collection<Track> tracks) -> {
                        for (Track track : tracks) {
                            if (!track.hasState()) {
                                return true;
                            }
                        }
                        return false;
                    }
                ),
                this.hasUnavailableTracks,
                getState().trackCount.valueSubject.distinctUntilChanged(),
                new TrackButtonsFunction(this)
            ), next -> item.buttonState.set(next));
        }


        // The header is installed once here. The adapter's headers list holds item types, so the
        // header row's position is the index of type 1 in that list.
        PlaylistTracksAdapter<Track> adapter = this.trackAdapter;

        // When no header row exists yet, type 1 is inserted at position 0 and an insert is
        // notified. Otherwise only a change at the existing position is notified.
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

        bind(getState().multipleArtist.observe().distinctUntilChanged(), this.trackAdapter::setMultipleArtist);

        // Every trackList value rebuilds the list model and the adapter's TrackList. The stream
        // returned here drives onTrackRemoved.
        bind(getState().trackList.observe().A(
            tracks -> {
                ItemListOperations listReorderer;
                switch (getState().type) {
                    case ONLINE_PLAYLIST:
                    case ALBUM:
                        // The paged list is seeded with the current tracks, and its PageLoader is
                        // built with useCache false. PlaylistReorderer supplies the single-track
                        // inserts for this list.
                        observableCollection = new PagedLoadingList<>(new PageLoader(false), new SizedCollection(tracks, 100));
                        listReorderer = new PlaylistReorderer();
                        break;
                    default:
                        observableCollection = new ObservableCollection<>(tracks);
                        listReorderer = new ListReorderer<>();
                        break;
                }

                TrackList.Builder<Track> builder = new TrackList.Builder<>(observableCollection, listReorderer);
                builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
                builder.trackFileController = getComponent().dataComponent.trackFileController;
                // The source type mirrors the screen type one for one. An unknown type logs an
                // assertion and falls back to OTHER, so the build below can still run.
                TrackListSource.SourceType sourceType;
                switch (getState().type) {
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
                        Logger.assertion("Invalid AlbumState.Type: " + getState().type);
                        sourceType = TrackListSource.SourceType.OTHER;
                        break;
                }
                String sourceId = getState().getId();
                String sourceCaption = getState().title.get();
                String tag = getTag();
                EventName eventName;
                // Online and offline playlists report compiliations_tracklist when the state is a
                // compilation and playlist otherwise. Album and promo both report album.
                switch (getState().type) {
                    case ONLINE_PLAYLIST:
                    case OFFLINE_PLAYLIST:
                        eventName = getState().compilation ? EventName.compiliations_tracklist : EventName.playlist;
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
                // favoriteList is true only for offline playlists. mine comes from isMine, so it
                // is also always true offline.
                sourceBuilder.mine = isMine();
                sourceBuilder.favoriteList = getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST;
                sourceBuilder.readOnly = getState().readOnly;
                this.trackAdapter.setTrackList(sourceBuilder.build());
                // Only online and offline playlists watch for changes. The final predicate matches
                // REMOVED changes, and each one that gets through calls onTrackRemoved. Albums and
                // promos return lyb.empty() and never reach onTrackRemoved.
                if (isPlaylist() && observableCollection != null) {
                    return observableCollection
                        .observeChanges()
                        .w(ChangesListFunction.INSTANCE)
                        .s(lyb::l)
                        .w(ChangeTypeFunction.INSTANCE)
                        .q(changeType -> changeType == CollectionChange.Type.REMOVED);
                }
                return lyb.empty();
            }
        ), removedType -> onTrackRemoved());

        // The count shown in the adapter is null while shuffle is HIDE_ALL. For example, (12,
        // SHOW_ALL) sets 12, while (12, HIDE_ALL) sets null.
        bind(
            lyb.a(
                getState().trackCount.valueSubject.distinctUntilChanged(),
                shuffleVisibility,
                SafePair::new
            ).w(
                pair -> pair.second == ShuffleVisibility.HIDE_ALL ? null : pair.first
            ),
            this.trackAdapter::setContractorCount);

        // The contractor name follows the same rule: it is null under HIDE_ALL, otherwise the
        // state's contractorName.
        bind(
            lyb.a(
                getState().contractorName.valueSubject.distinctUntilChanged(),
                shuffleVisibility,
                SafePair::new
            ).w(
                pair -> pair.second == ShuffleVisibility.HIDE_ALL ? null : pair.first
            ),
            this.trackAdapter::setContractorName);

        bind(this.emptyState.valueSubject.distinctUntilChanged(), this.trackAdapter::setPlaceholder);
        // An unreleased album wins over a broken one: broken true with released false gives
        // ALBUM_NOT_RELEASED. The predicate after this is false for ALBUM_IS_OK, so
        // AlbumLoadConsumer receives only the two problem states.
        bind(lyb.a(
            getState().getBrokenFlag(activity.userInfo).observe().distinctUntilChanged(),
            getState().released.observe().distinctUntilChanged(),
            (broken, released) -> {
                Placeholder.PlaceholderState state;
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
            .q(state -> state != Placeholder.PlaceholderState.ALBUM_IS_OK), new AlbumLoadConsumer(this));

        // The other-albums section exists only for albums that are not broken when the screen is
        // built. It uses the first non-null album info and the first other-albums value, and a
        // later broken flag value of true is also passed to u.
        if (getState().type == PlaylistScreenState.PlaylistType.ALBUM
            && !getState().getBrokenFlag(activity.userInfo).get()) {
            bind(
                lyf.a(
                    getState().albumInfoChangeable.valueSubject.distinctUntilChanged().q(AlbumPlaylistFragment::isPresent).first().toSingle(),
                    getState().otherAlbumsChangeable.valueSubject.distinctUntilChanged().first().toSingle(),
                    SafePair::new)
                    .E((SafePair<Album, List<Album>> pair) -> {
                        Album album = pair.first;
                        // Compilations have no single artist, so they contribute no album list.
                        if (album.isCompilation()) {
                            return lyb.empty();
                        }
                        List<Artist> artists = album.getRelatedArtists();
                        // Only the first related artist is used. With no artists the id is null,
                        // and TextUtils.isEmpty then sends the code to lyb.empty().
                        String artistId = artists.isEmpty() ? null : artists.get(0).artistId;
                        if (!TextUtils.isEmpty(artistId)) {
                            List second = pair.second;
                            // A cached other-albums list is reused as it is. The cache store is
                            // asked only when that value is null.
                            if (second != null) {
                                return lyb.df(new ArtistAlbums(second, artistId, album.id, true));
                            }
                            final String finalArtistId = artistId;
                            return lyf.g(
                                    getComponent().dataComponent.cacheStore
                                        .getArtistAlbums(artistId, album.id, false, 6, 0)
                                        .G((List albums) ->
                                            new ArrayList<>(
                                                albums.subList(
                                                    0,
                                                    MathUtils.clamp(
                                                        albums.size(), 0, 6)
                                                )
                                            )
                                        )
                                        .m(new OtherAlbumsConsumer(this))
                                        .G(albums ->
                                            new ArtistAlbums((List) albums, finalArtistId, album.id, true)
                                        )
                                );
                        }
                        return lyb.empty();
                    })
                    .u(
                        getState().getBrokenFlag(activity.userInfo).observe().distinctUntilChanged()
                            .r(broken -> broken)),
                this.trackAdapter::setAlbums);
        }
        // Other playlists are needed only for online playlists. A non-null first value is used
        // directly; otherwise a MapNamedResult request for the screen id goes to the cache store
        // and passes through OtherPlaylistsConsumer. ListCopyHandler receives the list, and errors
        // go to showError.
        if (getState().type == PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST) {
            bind(getState().otherPlaylistsChangeable.valueSubject.distinctUntilChanged().first().A(
                albums -> {
                    if (albums != null) {
                        return lyb.df(albums);
                    }

                    return lyf.g(
                        getComponent().dataComponent.cacheStore.request(new MapNamedResult(
                                getComponent().dataComponent.cacheStore,
                                getState().getId()))
                            .m(new OtherPlaylistsConsumer(this)));
                }), new ListCopyHandler(this)
                , this::showError);
        }
    }

    /**
     * Online playlists reload their info with no loading view, no first-page load and fromDeepLink
     * false, so artist, subtitle and owner are copied again. The track count is decreased by one,
     * for example 10 to 9, and a null count is left unset.
     */
    final void onTrackRemoved() {
        if (getState().type == PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST) {
            loadPlaylistInfo(false, false, false);
        }
        trackAdapter.notifyDataSetChanged();
        Integer oldCount = getState().trackCount.get();
        if (oldCount != null) {
            getState().trackCount.set(oldCount - 1);
        }
    }

    final void closeScreen() {
        getPresenter().goBack();
    }

    final void navigateBack() {
        getPresenter().goBack();
    }

    final void showOwnerProfile(final User owner) {
        getPresenter().push(
            ProfileFragment.class,
            new ProfileState(owner));
    }

    /**
     * Offline playlists always count as the user's own. Other types need a non-null owner whose id
     * equals the signed-in user's id, so a null owner gives false.
     */
    final boolean isMine() {
        User owner = getState().owner.get();
        return getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST
                || (owner != null && activity.userInfo.userId.equals(owner.id));
    }

    @Override
    protected final CharSequence getTitle() {
        // All three playlist kinds share one caption. An unknown type logs an assertion and
        // returns null as the title.
        switch (getState().type) {
            case ONLINE_PLAYLIST:
            case OFFLINE_PLAYLIST:
            case PROMO_PLAYLIST:
                return getString(R.string.music_playlist_caption);
            case ALBUM:
                return getString(R.string.music_album_caption);
            default:
                Logger.assertion("Invalid AlbumState.Type: " + getState().type);
                return null;
        }
    }

    @Override
    protected final void onToolbarReady(final Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.inflateMenu(R.menu.album);
        // The album menu is inflated on every toolbar setup, and AlbumMenuItemClickListener
        // receives the clicks with a reference to this screen.
        toolbar.setOnMenuItemClickListener(new AlbumMenuItemClickListener(this));
    }

    /**
     * Promo playlists are not counted here, so the trackList handler does not watch their
     * removals.
     */
    final boolean isPlaylist() {
        return getState().type == PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST
                || getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST;
    }

    /**
     * refresh is false on the initial load, retries and the refresh placeholder: the loading view
     * is shown and shuffle is hidden. refresh is true for swipe refresh and reload, which keep the
     * current screen. isDeeplink affects only the online path.
     */
    private void loadTracks(final boolean refresh, boolean isDeeplink) {
        if (!refresh) {
            isLoading.cP(true);
            loadingView.showLoading();
            shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
        }
        switch (getState().type) {
            case OFFLINE_PLAYLIST:
                // Three independent loads use the same playlist id: tracks from the player's state
                // cache, then its playlists, then its artists, each with its own action.
                bind(getComponent().dataComponent.playerController.stateItemsCache.A(
                    new SearchByIdFunction(getComponent().dataComponent.playerController, getState().getId())), new OfflineTracksAction(this)
                );
                bind(getComponent().dataComponent.playerController.findPlaylists(getState().getId()), new OfflinePlaylistsAction(this)
                );
                bind(getComponent().dataComponent.playerController.findArtists(getState().getId()), new OfflineArtistsAction(this)
                );
                break;
            case ONLINE_PLAYLIST:
                // Info is loaded with the loading flag set. On a deep link, the first page is
                // requested only after applyPlaylistInfo has run, because that is where the id may
                // change. The third argument is the negation of the state's fromDeepLink, and
                // applyPlaylistInfo negates it again to decide whether artist, subtitle and owner
                // are copied.
                loadPlaylistInfo(true, isDeeplink, !getState().fromDeepLink);
                if (!isDeeplink) {
                    loadFirstPage();
                }
                break;
            case ALBUM:
                VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;

                // Two sources feed AlbumLoadedAction: the album from local storage, passed through
                // NonNullAlbumFilter, and a remote lookup followed by LoadTracksByIdFunction.
                // AlbumLoadingAction, showError and loadingView::showContent are the other
                // handlers given to subscribe.
                subscribe(lyb.c(
                    apiClient.localStorage.queryGeneric(new AlbumCacheLoader(apiClient.localStorage, getState().getId()))
                        .q(NonNullAlbumFilter.INSTANCE),
                    apiClient.unwrapObservable(new SearchDefaultFunction(apiClient, getState().getId()))
                        .l(500L, TimeUnit.MILLISECONDS)
                        .A(new LoadTracksByIdFunction(apiClient, getState().getId()))
                )
                    .n(new AlbumLoadingAction(this)), new AlbumLoadedAction(this), this::showError, loadingView::showContent
                );
                break;
            case PROMO_PLAYLIST:
                // Promo playlists are fetched as albums by id. PromoLoadedAction handles the
                // result, with the same loading, error and completion handlers as the album path.
                subscribe(getComponent().dataComponent.cacheStore.getAlbumById(getState().getId())
                    .n(new AlbumLoadingAction(this)), new PromoLoadedAction(this), this::showError, loadingView::showContent
                );
                break;
            default:
                Logger.assertion("Invalid AlbumState.Type: " + getState().type);
        }
    }

    private void loadFirstPage() {
        // The first page starts at offset 0 with false as the third argument.
        // FirstPageLoadedAction receives it, and errors go to showError.
        bind(getComponent().dataComponent.cacheStore.getCommunityMembers(getState().getId(), 0, false)
            .n(new AlbumLoadingAction(this)), new FirstPageLoadedAction(this), this::showError);
    }

    private void loadPlaylistInfo(final boolean showLoading, final boolean loadFirstPage, final boolean fromDeepLink) {
        playlistSubscription.atf();
        // On success, applyPlaylistInfo runs first, so a deep-link id replacement happens before
        // the following flag, the two playlist ids and the track count are stored. The first page
        // is loaded last. PlaylistInfoErrorAction receives errors along with the showLoading flag.
        playlistSubscription = subscribe(
            getComponent().dataComponent.cacheStore.getAlbumInfo(getState().getId()),
            (Playlist playlistInfo) -> {
                applyPlaylistInfo(playlistInfo, fromDeepLink);
                getState().following.set(playlistInfo.isFollowing());
                getState().idOfPlaylistInMyMusic.set(playlistInfo.followedId);
                getState().idOfOriginalPlaylist.set(playlistInfo.originalPlaylistId);
                getState().trackCount.set(playlistInfo.count.intValue());
                if (loadFirstPage) {
                    loadFirstPage();
                }
            }, new PlaylistInfoErrorAction(this, showLoading)
        );
    }

    /**
     * An empty collection shows a placeholder and any other collection shows the list. A result
     * from cache, once observableCollection exists, also binds the following flag and the list's
     * emptiness to FollowingStateAction. Every other result only invalidates the options menu.
     */
    final void handleTracks(final Collection<Track> tracks, final boolean fromCache) {
        if (tracks.isEmpty()) {
            showEmptyState();
        } else showContent();
        if (fromCache && observableCollection != null) {
            bind(lyb.a(
                getState().following.observe().distinctUntilChanged(),
                observableCollection.observe().w(Collection::isEmpty).distinctUntilChanged(),
                SafePair::new),
                new FollowingStateAction(this)
            );
        } else {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Clearing emptyState removes the placeholder from the adapter, and the shuffle control
     * becomes fully visible.
     */
    final void showContent() {
        emptyState.set(null);
        loadingView.showContent();
        shuffleVisibility.cP(ShuffleVisibility.SHOW_ALL);
    }

    /**
     * There are three placeholders. An editable playlist offers adding audio, which opens the
     * editor as MY for online and FAVORITES otherwise. A read-only playlist the user follows
     * offers unsubscribing through removeFromLibrary. Any other read-only playlist offers a full
     * reload. The read-only branch unboxes following, so that value must be non-null there.
     */
    final void showEmptyState() {
        if (!getState().readOnly) {
            emptyState.set(
                new Placeholder(
                    Placeholder.PlaceholderState.PLAYLIST_EMPTY_ADD_AUDIO,
                    () -> {
                        getPresenter().push(
                            PlaylistEditFragment.class,
                            new PlaylistEditorViewModel(
                                getState().getId(),
                                getState().type == PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST
                                    ? Playlist.PlaylistType.MY
                                    : Playlist.PlaylistType.FAVORITES)
                        );
                    }, getEmptyStateTopMargin())
            );
        } else if (getState().following.get().booleanValue()) {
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
        // The placeholder lives inside the list, so the content view is shown even when the list
        // is empty. Editable playlists keep the counter visible, and read-only ones hide
        // everything.
        loadingView.showContent();
        if (!getState().readOnly) {
            shuffleVisibility.cP(ShuffleVisibility.HIDE_SHUFFLE_SHOW_COUNTER);
        } else {
            shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
        }
    }

    /**
     * A null or empty description gets the large top margin, so the placeholder is not pressed
     * against the header. Any description at all gives 0.
     */
    final int getEmptyStateTopMargin() {
        return TextUtils.isEmpty(getState().description.get())
            ? activity.getResources().getDimensionPixelSize((R.dimen.layout_large_margin))
            : 0;
    }

    /**
     * Errors also hide the shuffle control and the contractor count and name.
     */
    final void showError(final Throwable error) {
        loadingView.showError(error);
        shuffleVisibility.cP(ShuffleVisibility.HIDE_ALL);
    }

    final void applyPlaylistInfo(PlaylistInfo playlistInfo, boolean fromDeepLink) {
        boolean translateArtists = !fromDeepLink;
        // With a compilation deep link, the screen id is replaced here by the value getId()
        // returns. For that reason the deep-link path loads the first page only after this runs
        // (see loadTracks and loadPlaylistInfo).
        if (getState().compilationDeepLinkId != null) {
            getState().setId(playlistInfo.getId());
        }
        // translateArtists is the negation of the flag passed in, so artist, subtitle and owner
        // are copied only when that flag is false. multipleArtist is then set to true as well.
        if (translateArtists) {
            getState().multipleArtist.set(true);
            getState().subtitle.set(playlistInfo.getArtistName());
            getState().owner.set(playlistInfo.getSettings());
        }
        getState().title.set(playlistInfo.getTitle());
        // A null item list from the info is stored as an empty list.
        getState().thumbs.setItems(playlistInfo.getItems() != null ? playlistInfo.getItems() : Collections.emptyList());
        getState().imageObjectChangeable.set(playlistInfo.getOwner());
        // The description is copied only when the state does not process HTML tags in it.
        if (!getState().processHtmlTagsInDescription) {
            getState().description.set(playlistInfo.getDescription());
        }
        // This runs after the state is updated, so the shuffle state follows the adapter's current
        // track list: empty or missing gives the counter or nothing, and non-empty gives SHOW_ALL.
        updateShuffleButton();
    }

    /**
     * Does nothing before the adapter has a track list. Offline playlists first check the first
     * featureEnabled value, and the other types pass true. A false gate ends with false, so
     * nothing plays.
     */
    final void playShuffled(final Random random) {
        if (trackAdapter.getTrackList() == null) {
            return;
        }
        lyf shuffleCheck = (getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST)
            ? getComponent().dataComponent.accountStore.featureEnabled.kb(1).toSingle()
            : lyf.di(Boolean.valueOf(true));

        FlurryReporter.logEvent(AnalyticsCategory.SHUFFLE, ScreenType.ALBUM.toString());
        lyf shuffleSingle = shuffleCheck
                .D((lyx<Boolean, lyf>) shouldPlay -> {
                    if (!shouldPlay) {
                        return lyf.di(false);
                    }

                    // Candidates are the tracks whose hasState() is false, paired with the first
                    // value of the currently playing track.
                    return lyb.a(
                        lyb.l(
                            trackAdapter.getTrackList().getItems())
                            .q((Track track) -> !track.hasState())
                            .toList(),
                        getComponent().trackRepository.currentTrackObservable.first(),
                        SafePair::new
                    )
                        .kb(1)
                        .toSingle()
                        .D(pair -> {
                            // The track that is already playing is removed from the candidates. If
                            // the candidates are then empty and that removal did not happen while
                            // the list itself is not empty, the result is a SeizedTrackException
                            // for adapter item 0. Otherwise the result is false.
                            boolean removed = pair.second != null
                                ? ((List) pair.first).remove(pair.second.getDefaultTrack().source.getTrack())
                                : false;
                            if (((List) pair.first).isEmpty()) {
                                if (!trackAdapter.getTrackList().isEmpty() && !removed) {
                                    return lyf.aH(new SeizedTrackException((Track) trackAdapter.getItem(0)));
                                }
                                return lyf.di(false);
                            }
                            // nextInt(size) picks any candidate index: with 5 candidates it is 0
                            // to 4. The chosen track is fetched through trackFilter in the context
                            // of the whole TrackList, giving true.
                            TrackContainer track = (TrackContainer) ((List) pair.first).get(random.nextInt(((List) pair.first).size()));
                            return getComponent().trackFilter.fetch((TrackList) trackAdapter.getTrackList(), track).toSingleDefault(true);
                        });
                });
        // Only a true result opens the player sheet and turns on shuffle in the track repository.
        // SeizedErrorConsumer is the error handler for the chain.
        lyq playAction = (lyq<Boolean>) played -> {
            if (played) {
                activity.bottomSheetController.expandSheet();
                getComponent().trackRepository.setShuffle(true);
            }
        };
        subscribe(lyf.g(shuffleSingle), playAction, new SeizedErrorConsumer(this), Actions.empty());
    }

    @Override
    public final String getTag() {
        // Tags follow the same grouping as the title. An unknown type logs an assertion and
        // returns null.
        switch (getState().type) {
            case ONLINE_PLAYLIST:
            case OFFLINE_PLAYLIST:
            case PROMO_PLAYLIST:
                return ScreenType.PLAYLIST.toString();
            case ALBUM:
                return ScreenType.ALBUM.toString();
            default:
                Logger.assertion("Invalid AlbumState.Type: " + getState().type);
                return null;
        }
    }

    /**
     * Serves pages for the paged track list by screen type. useCache chooses between the cached
     * and the remote source.
     */
    final class PageLoader extends BasePageSource {

        public PageLoader(boolean useCache) {
            super(useCache);
        }

        @Override
        public final lyb<SizedCollection> loadPage(LoadResult loadResult) {
            // With the cache, offset 1 is read as 0. For example, useCache true and offset 1
            // request offset 0, while useCache false keeps offset 1.
            int offset = ValueHolderUnwrapper.getValueOrDefault(loadResult);
            if (offset == 1 && useCache) {
                offset = 0;
            }

            lyb request;

            switch (getState().type) {
                case ONLINE_PLAYLIST:
                    request = getComponent().dataComponent.cacheStore.getCommunityMembers(getState().getId(), offset, useCache);
                    break;
                case OFFLINE_PLAYLIST:
                case PROMO_PLAYLIST:
                    // Offline and promo playlists have no paged source, so they get an empty page.
                    request = lyb.df(Collections.emptyList());
                    break;
                case ALBUM:

                    request = getComponent().dataComponent.cacheStore.getAlbumTracks(getState().getId(), offset, useCache).w(TracksGetter.INSTANCE);
                    break;
                default:
                    Logger.assertion("Invalid AlbumState.Type: " + getState().type);
                    request = lyb.df(Collections.emptyList());
                    break;
            }
            // SizedCollectionMapper receives the offset that was finally used, so after the cache
            // adjustment it is 0 rather than 1.
            return request.w(new SizedCollectionMapper(offset));
        }

        @Override
        protected final lyb<SizedCollection> loadPageFrom(int offset) {
            // Pages are served through loadPage. Calling this method directly gives an error
            // stream with ShouldNotHappenException.
            return lyb.error(new ShouldNotHappenException("load() overloaded directly!"));
        }
    }

    /**
     * The list factory for online and album lists. Cached sources use PageLoader(true), and remote
     * sources use PageLoader(false).
     */
    final class PlaylistReorderer extends BasePagingFactory {

        private PlaylistReorderer() {
        }

        @Override
        public final ItemHolder insertItem(ItemHolder collection, Object item) {
            // The target collection is ignored: the inserted track becomes its own one-track paged
            // list.
            return loadSingleTrack((Track) item);
        }

        @Override
        public final ItemHolder<Track> loadSingleTrack(Track track) {
            // The list is seeded with exactly one track and a size of 1, backed by the cache
            // loader. loadInitial is called before it is returned.
            PagedLoadingList pagedList = new PagedLoadingList<>(new PageLoader(true), new SizedCollection(Collections.singletonList(track), 1));
            pagedList.loadInitial();
            return pagedList;
        }

        @Override
        protected final BasePageSource createRemoteSource() {
            return new PageLoader(false);
        }

        @Override
        protected final BasePageSource createCachedSource() {
            return new PageLoader(true);
        }
    }

    /**
     * HIDE_ALL also blanks the contractor count and name. HIDE_SHUFFLE_SHOW_COUNTER is used for
     * editable playlists without tracks, and SHOW_ALL when tracks are present.
     */
    public enum ShuffleVisibility {
        HIDE_ALL,
        HIDE_SHUFFLE_SHOW_COUNTER,
        SHOW_ALL
    }

    /**
     * Header image data kept as one Serializable value: the thumbs, the main image object and the
     * broken and released flags.
     */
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
            // Valid only when released and not broken, and then if either the image object has
            // images or thumbs is non-empty. For example, released, not broken, a null image
            // object and one thumb give true, while any unreleased album gives false.
            return released && !broken && ((imageObject != null && imageObject.hasImages()) || !ObjectUtils.isNullOrEmpty(thumbs));
        }

    }

    static final void showInfoDialog(final Dialog dialog) {
        dialog.show();
    }

    final void reload() {
        // Uses the refresh path, so the loading view and the shuffle reset are skipped.
        loadTracks(true, false);
    }

    final void updateShuffleButton() {
        // A null track list counts as empty. It follows the same rule as showEmptyState: counter
        // only when editable, nothing when read-only.
        if (trackAdapter.getTrackList() == null || trackAdapter.getTrackList().isEmpty()) {
            if (!getState().readOnly) {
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
        // Each screen type maps to the source type of the same name. An unknown type throws here
        // instead of only logging.
        switch (getState().type) {
            case ONLINE_PLAYLIST:
                trackSource = new TrackSource(SourceType.ONLINE_PLAYLIST, getState().getId());
                break;
            case OFFLINE_PLAYLIST:
                trackSource = new TrackSource(SourceType.OFFLINE_PLAYLIST, getState().getId());
                break;
            case ALBUM:
                trackSource = new TrackSource(SourceType.ALBUM, getState().getId());
                break;
            case PROMO_PLAYLIST:
                trackSource = new TrackSource(SourceType.PROMO_PLAYLIST, getState().getId());
                break;
            default:
                throw new ShouldNotHappenException("Invalid AlbumState.Type: " + getState().type);
        }
        FavoritesTabState.Builder intentBuilder = new FavoritesTabState.Builder(trackSource);
        // The title is offered as the new playlist name. Analytics counts only albums as Album,
        // and promo playlists are counted as Playlist.
        intentBuilder.newPlaylistName = getState().title.get();
        if (getState().type == PlaylistScreenState.PlaylistType.ALBUM) {
            Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Album));
        } else {
            Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Playlist));
        }

        ActivityHolder<MainActivity> navigation = getPresenter();
        // Only offline playlists open the favorites tab. The method returns true for every type
        // that gets this far.
        intentBuilder.openFavoritesTab = getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST;
        navigation.push(
            TabsFragment.class,
            intentBuilder.build());
        return true;
    }

    final void removeFromLibrary() {
        Dialog loadingDialog = UiHelper.createLoadingDialog(activity);
        switch (getState().type) {
            case ONLINE_PLAYLIST:
            case OFFLINE_PLAYLIST:
                // The copy id is read before the request starts and is then used in the success
                // handler.
                String idInMyMusic = getState().idOfPlaylistInMyMusic.get();
                // Offline playlists are deleted through playlistManager.findItemById, wrapped in a
                // Completable. Online ones are unfollowed with the screen id and the copy id.
                lxw deleteOp = getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST
                    ? Completable.wrap(getComponent().playlistManager.findItemById(getState().getId()))
                    : new PlaylistUnfollowLoader(activity).prepareUseCase(new PlaylistStateRequest(getState().getId(), idInMyMusic));
                ActionUtils.dispatchDeleteOrUnfollow(activity, getState().type == PlaylistScreenState.PlaylistType.OFFLINE_PLAYLIST, getState().owner.get());
                // showPromptDialog and loadingDialog::dismiss are attached to the request, which
                // is followed by the success handler and activity::showError.
                bind(deleteOp.g(() -> showPromptDialog(loadingDialog))
                        .k(loadingDialog::dismiss), () -> {
                        getState().following.set(false);
                        // If there is no copy id, or the copy is this very playlist, the screen
                        // switches to the original playlist id. If there is no original either, it
                        // goes back. A copy id that differs from the screen id leaves the id
                        // unchanged.
                        if (idInMyMusic == null || idInMyMusic.equals(getState().getId())) {
                            String ofId = getState().idOfOriginalPlaylist.get();
                            if (ofId != null) {
                                getState().setId(ofId);
                            } else {
                                getPresenter().goBack();
                            }
                        }
                        getState().idOfPlaylistInMyMusic.set(null);
                        // The log label is online for online playlists and cache for offline ones.
                        FlurryReporter.logEvent(AnalyticsCategory.PLAYLIST,
                            getState().type == PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST ? "online" : "cache",
                            "delete");
                    },
                    activity::showError);
                break;
            case ALBUM:
                // Albums send an UNSUBSCRIBE change. AlbumUnsubscribedAction updates the screen on
                // success.
                bind(new AlbumSubscriptionLoader(
                        activity)
                        .request(new SubscriptionChangeRequest((getState().getId()), SubscriptionChangeRequest.SubscriptionType.UNSUBSCRIBE))
                        .g(() -> showDialog(loadingDialog))
                        .k(loadingDialog::dismiss),
                    new AlbumUnsubscribedAction(this),
                    activity::showError);
                break;
            default:
                Logger.assertion("Invalid AlbumState.Type: " + getState().type);
                break;
        }
    }

    final boolean openAddTracks() {
        // Online playlists open the editor as MY and every other type as FAVORITES. It returns
        // true for every type.
        getPresenter().push(
            PlaylistEditFragment.class,
            new PlaylistEditorViewModel(
                getState().getId(),
                getState().type == PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST
                    ? Playlist.PlaylistType.MY
                    : Playlist.PlaylistType.FAVORITES));
        return true;
    }

    final void followPlaylist() {
        Dialog loadingDialog = UiHelper.createLoadingDialog(activity);
        // Only online playlists and albums can be followed. Offline and promo playlists reach the
        // assertion and send no request.
        switch (getState().type) {
            case ONLINE_PLAYLIST:
                Analytics.getInstance().trackEvent(
                    new PlaylistActionEvent(PlaylistAction.Follow,
                        PlaylistKind.Online));
                // The id is resolved from the screen id and the original playlist id.
                // loadingDialog::show and loadingDialog::dismiss are attached, and
                // PlaylistFollowHandler receives the result.
                subscribe(
                    new PlaylistIdResolver(activity).prepareUseCase(
                        new PlaylistRequest(getState().getId(), getState().idOfOriginalPlaylist.get()))
                        .p(loadingDialog::show)
                        .q(loadingDialog::dismiss), new PlaylistFollowHandler(this), activity::showError);
                break;
            case ALBUM:
                // Albums send a SUBSCRIBE change, and FollowSetter receives the result.
                bind(new AlbumSubscriptionLoader(
                        activity)
                        .request(new SubscriptionChangeRequest((getState().getId()), SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE))
                        .g(() -> showInfoDialog(loadingDialog))
                        .k(loadingDialog::dismiss),
                    new FollowSetter(this),
                    activity::showError);
                break;
            default:
                Logger.assertion("Invalid AlbumState.Type to request: " + getState().type);
                break;
        }
    }

    static final void showPromptDialog(final Dialog dialog) {
        dialog.show();
    }

    static final void showDialog(final Dialog dialog) {
        dialog.show();
    }

    /**
     * Used as the predicate that lets only a non-null album info through for the other-albums
     * section.
     */
    static final Boolean isPresent(Album album) {
        return album != null;
    }

    final boolean playAllTracks() {
        // The event is tracked even when there is nothing to play, and the method returns true
        // either way.
        Analytics.getInstance().trackEvent(new NextTrackEvent());
        if (trackAdapter.getTrackList() != null && !trackAdapter.getTrackList().isEmpty()) {
            TrackList<Track> trackList = (TrackList) trackAdapter.getTrackList();
            // Tracks are handed to PlaylistAddHelper only when the track list exists and is
            // non-empty, together with the repository and the filter used for playback.
            PlaylistAddHelper.addTracks(
                trackList.getItems(),
                trackList,
                this,
                getComponent().trackRepository,
                getComponent().trackFilter);
        }
        return true;
    }
}
