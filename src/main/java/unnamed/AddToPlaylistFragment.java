/*
 * Puts the screen's current track source (a track list, album, or online, promo or offline
 * playlist) into a playlist. The target is either an existing playlist picked from the list or a
 * new one named in a dialog. Adding and creating both branch on the state's type: MY goes through
 * the cacheStore request client and its local storage, and every other type goes through
 * playlistManager with the signed-in user's id. Both paths share their ending. Success calls
 * onPlaylistCreated, which clears the pending name kept in state. Naming errors call
 * createPlaylist again with a message as the title, so the cycle createPlaylist,
 * onNewPlaylistNameEntered, error repeats for as long as those errors come back. The loading
 * dialog field is shared with the small consumer classes that show it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.api.exceptions.ObjectExistsException;
import com.uma.plus.logic.api.exceptions.TitleTooLongException;
import com.uma.plus.logic.api.exceptions.UnallowablePlaylistNameException;
import com.uma.plus.logic.savedmusic.exceptions.NoTariffException;
import com.uma.plus.logic.savedmusic.exceptions.TariffSuspendedException;
import com.uma.plus.views.LoadingContentView;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

/**
 * Source, type and newPlaylistName are read from appState at each use rather than captured once,
 * so every click or save sees the state as it is at that moment.
 */
public class AddToPlaylistFragment extends StatefulScreen<AlbumTypeTrackListState> {

    /**
     * Shows the loading, error and content states of the playlist list; its refresh button reruns
     * loadPlaylists.
     */
    final LoadingContentView loadingView;
    /**
     * One loading dialog is reused by every add and create request; ShowDialogConsumer and
     * ShowDialogConsumerAlt call show on it, and each chain hands dialog::dismiss to k.
     */
    final Dialog dialog;
    /**
     * Target playlists with a header row at position 0; the header click starts the new-playlist
     * dialog.
     */
    final HeaderAdapter adapter;

    public AddToPlaylistFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);

        final View content = ViewUtils2.inflate(R.layout.fragment_add_to_playlist, getContainer());
        loadingView = content.findViewById(R.id.loading_content_view);
        final RecyclerView recyclerView = content.findViewById(R.id.playlists_list_view);
        loadingView.setOnRefreshClickListener(this::loadPlaylists);

        dialog = UiHelper.createLoadingDialog(activity);
        // The cast requires the layout to give playlists_list_view a LinearLayoutManager,
        // otherwise construction fails with a ClassCastException.
        adapter = new HeaderAdapter(this, HeaderAdapter.Orientation.VERTICAL, activity, (LinearLayoutManager) recyclerView.getLayoutManager(), true);
        // Selecting a playlist adds the whole source to it. The target playlist id is taken from
        // item.getId().
        adapter.setOnItemClick(item -> {
            // Built fresh on each click, so a source changed in state between clicks is picked up
            // by the next one.
            final PlaylistRequest playlistRequest = new PlaylistRequest(appState.getState().source, item.getId());
            final Completable creatingPlaylist;
            // MY targets are written through the cacheStore request client; any other type goes to
            // playlistManager in the else branch.
            if (appState.getState().type == Playlist.PlaylistType.MY) {
                final Single<?> single;
                // Each source type builds its own request class from the source id (the track ids
                // for TRACKS) and the target playlist id; every chain ends with
                // D(client::withResult).
                switch (playlistRequest.source.sourceType) {
                    case TRACKS:
                        final VkMusicApiClient store = getComponent().dataComponent.cacheStore;
                        // Tracks are sent as ids: TrackIdMapper2 turns each Track into its
                        // trackId, so a source of 3 tracks yields a list of 3 ids.
                        single = store.request(new CollectionScopeRemove(store, ListStream.of(playlistRequest.source.getTracks()).map(TrackIdMapper2.INSTANCE)
                                .toList(), playlistRequest.playlistId))
                                .D(store::withResult);
                        break;
                    case ALBUM:
                        final VkMusicApiClient client = getComponent().dataComponent.cacheStore;
                        single = client.request(new AlbumPlaylistFetch(client, playlistRequest.source.getSourceId(), playlistRequest.playlistId))
                                .D(client::withResult);
                        break;
                    case ONLINE_PLAYLIST:
                        final VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;
                        single = apiClient.request(new KeyScopeSignatureIndex(apiClient, playlistRequest.source.getSourceId(), playlistRequest.playlistId))
                                .D(apiClient::withResult);
                        break;
                    case PROMO_PLAYLIST:
                        final VkMusicApiClient apiClient2 = getComponent().dataComponent.cacheStore;
                        single = apiClient2.request(new PromoPlaylistFetch(apiClient2, playlistRequest.source.getSourceId(), playlistRequest.playlistId))
                                .D(apiClient2::withResult);
                        break;
                    case OFFLINE_PLAYLIST:
                        // Offline sources start with playlistManager.observeSavedState(), and the
                        // fetch request is handed to f on that result.
                        single = getComponent().playlistManager.observeSavedState()
                                .f(getComponent().dataComponent.cacheStore.request(new OfflinePlaylistFetch(getComponent().dataComponent.cacheStore, playlistRequest.source.getSourceId(), playlistRequest.playlistId))
                                        .D(getComponent().dataComponent.cacheStore::withResult));
                        break;
                    default:
                        // Any source type the switch doesn't list becomes a
                        // ShouldNotHappenException naming that type; it matches none of the
                        // specific checks in the error handler.
                        single = Single.aH(new ShouldNotHappenException("Unknown state " + playlistRequest.source.sourceType));
                        break;
                }
                // Whichever Single was chosen is wrapped by Completable.e; ShowDialogConsumer is
                // passed to g and dialog::dismiss to k.
                creatingPlaylist = Completable.e(single)
                        .g(new ShowDialogConsumer(this))
                        .k(dialog::dismiss);
            } else {
                // This path needs a user id, and only the first value of
                // prefsStore.observeUserId() is used.
                creatingPlaylist = getComponent().dataComponent.prefsStore.observeUserId().first().toSingle()
                        .F(userId -> {
                            // A null user id completes at once, without touching playlistManager
                            // or storage.
                            if (userId == null) {
                                return Completable.complete();
                            }
                            final SavedMusicManager savedMusicManager = getComponent().playlistManager;
                            switch (playlistRequest.source.sourceType) {
                                case TRACKS:
                                    final List<Track> tracks = playlistRequest.source.getTracks();
                                    final String playlistId = playlistRequest.playlistId;
                                    // The tracks are first resolved to their saved view models,
                                    // which RemoveTracksFromPlaylist then receives together with
                                    // the user id, the target id and the original tracks.
                                    return savedMusicManager.savedMusicRepository.getViewModelsFor(tracks)
                                            .F(new RemoveTracksFromPlaylist(savedMusicManager, userId, playlistId, tracks));
                                case ALBUM:
                                    // Album, online and promo sources fetch a HashMap of Track
                                    // values from cacheStore and copy its values into the target.
                                    // HashMap::values gives the tracks in the map's own
                                    // unspecified order, not in source order.
                                    return savedMusicManager.copyTracks(userId, playlistRequest.playlistId,
                                            getComponent().dataComponent.cacheStore.<HashMap<String, Track>>request(
                                                    new AlbumTracksFetch(getComponent().dataComponent.cacheStore, playlistRequest.source.getSourceId(),
                                                            playlistRequest.playlistId)).G(HashMap::values));
                                case ONLINE_PLAYLIST:
                                    return savedMusicManager.copyTracks(userId, playlistRequest.playlistId,
                                            getComponent().dataComponent.cacheStore.<HashMap<String, Track>>request(
                                                    new OnlinePlaylistTracksFetch(getComponent().dataComponent.cacheStore, playlistRequest.source.getSourceId(),
                                                            playlistRequest.playlistId)).G(HashMap::values));
                                case PROMO_PLAYLIST:
                                    return savedMusicManager.copyTracks(userId, playlistRequest.playlistId,
                                            getComponent().dataComponent.cacheStore.<HashMap<String, Track>>request(new PromoTracksFetch(
                                                    getComponent().dataComponent.cacheStore, playlistRequest.source.getSourceId(),
                                                    playlistRequest.playlistId)).G(HashMap::values));
                                case OFFLINE_PLAYLIST:
                                    // For an offline source, its source id is what
                                    // renamePlaylistTrack takes as the playlist name, alongside
                                    // the user id and the target playlist id.
                                    final String playlistName = playlistRequest.source.getSourceId();
                                    return savedMusicManager.trackRepository.renamePlaylistTrack(userId, playlistName, playlistRequest.playlistId)
                                            .g(savedMusicManager.setDatabaseChanged.call())
                                            .j(savedMusicManager.savedMusicRepository::refresh);
                                default:
                                    return Completable.error(new ShouldNotHappenException("Unknown state " + playlistRequest.source.sourceType));
                            }
                        })
                        .g(new ShowDialogConsumerAlt(this))
                        .k(dialog::dismiss);
            }
            // On success the snackbar names the clicked playlist's title. Exists, too-long and
            // not-allowed errors reopen the name dialog with that message as its title, and tariff
            // errors open their own dialogs.
            subscribe(creatingPlaylist, () -> onPlaylistCreated(item.getTitle()), error -> {
                if (error instanceof ObjectExistsException) {
                    createPlaylist(getString(R.string.error_playlist_name_exists));
                } else if (error instanceof TitleTooLongException) {
                    createPlaylist(getString(R.string.error_title_too_long));
                } else if (error instanceof NoTariffException) {
                    // showEvent is a field on the shared enum constant, so it is set just before
                    // showDialog; every handler that shows this dialog sets it the same way.
                    DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
                    activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
                } else if (error instanceof TariffSuspendedException) {
                    activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
                } else if (error instanceof UnallowablePlaylistNameException) {
                    createPlaylist(getString(R.string.error_playlist_name_not_allowed));
                } else {
                    // Anything else, including ShouldNotHappenException, is logged and shown as a
                    // generic error.
                    Logger.d(error, "playlist creating error");
                    activity.showError(error);
                }
            });
        });
        // The header click calls createPlaylist(null), so the name dialog opens with no error
        // title.
        adapter.headerClickListener = new ClearNameClickListener(this);
        // The header row holds the click listener, so it is redrawn in vertical mode
        if (adapter.orientation == HeaderAdapter.Orientation.VERTICAL) {
            adapter.notifyItemChanged(0);
        }
        recyclerView.setAdapter(adapter);
        loadPlaylists();
    }

    /**
     * For FAVORITES, the filtered playlist list, the collectionsInitialized stream and the
     * deduplicated featureEnabled stream go into Observable.a with PlaylistsKey::new, and the keys
     * reach PlaylistsConsumer. Other types send the filtered list straight to PlaylistListHandler.
     * Both paths report errors through loadingView.showError.
     */
    private void loadPlaylists() {
        if (appState.getState().type == Playlist.PlaylistType.FAVORITES) {
            // distinctUntilChanged here compares keys with PlaylistsKey.equals, so a key with the
            // same playlists and both flags equal to the previous key is dropped.
            subscribe(Observable.a(
                    createPlaylistsSource(),
                    getComponent().dataComponent.playerController.collectionsInitialized,
                    getComponent().dataComponent.playerController.settingsService.featureEnabled.distinctUntilChanged(),
                    PlaylistsKey::new).m(loadingView::showLoading).distinctUntilChanged(),
                    new PlaylistsConsumer(this), loadingView::showError);
        } else {
            subscribe(createPlaylistsSource(), new PlaylistListHandler(this), loadingView::showError);
        }
    }

    private Observable<List<PlaylistInfo>> createPlaylistsSource() {
        final String currentPlaylistId;
        // Only an offline or online playlist source has an id that can match a target. For TRACKS,
        // ALBUM and PROMO_PLAYLIST the id stays null, and because getId().equals(null) is false,
        // no target is dropped for its id.
        if (appState.getState().source.sourceType == SourceType.OFFLINE_PLAYLIST
                || appState.getState().source.sourceType == SourceType.ONLINE_PLAYLIST) {
            currentPlaylistId = appState.getState().source.getSourceId();
        } else {
            currentPlaylistId = null;
        }

        // The source playlist itself is not offered as a target
        return new PlaylistsSource(getComponent(), appState.getState().type)
                .fetch(true)
                .w(collection -> ListStream.of(collection).filter(item -> !item.isReadOnly() && !item.getId().equals(currentPlaylistId)).toList())
                .m(loadingView::showLoading);
    }

    /**
     * Runs after a successful add or create. It shows the snackbar with the given name and clears
     * newPlaylistName in state, so a later TabsFragment build copies no pending name. For a TRACKS
     * source it also updates the matching player view models.
     */
    private void onPlaylistCreated(String playlistName) {
        activity.showMessage(getString(R.string.snackbar_playlist_created_add_track, playlistName));
        appState.getState().newPlaylistName = null;
        if (appState.getState().source.sourceType == SourceType.TRACKS) {
            final List<Track> tracks = appState.getState().source.getTracks();
            // An empty track list skips the view-model pass entirely.
            if (!tracks.isEmpty()) {
                // Only the first emission of the player's view models is used. The predicate given
                // to q keeps those whose track is in tracks (List.contains, so Track.equals
                // decides), and they are mapped with MARK_ADDED_MAPPER before the chain is handed
                // to m.
                m(getComponent().dataComponent.playerController.getViewModels().first()
                        .s(Observable::l)
                        .q(item -> tracks.contains(item.getTrack()))
                        .t(MarkAddedToMyMusicMapper.MARK_ADDED_MAPPER));
            }
        }
        subscribe(Completable.complete().toObservable(), new ShowDialogHandlerOne(this));
    }

    /**
     * Opens the new-playlist name dialog with dialogTitle, which is null for no message or an
     * error string after a failed attempt. MY needs no check and completes at once; other types
     * first run playlistManager.observeSavedState(). PlaylistNameDialog gets this fragment and the
     * title once that completes.
     */
    final void createPlaylist(String dialogTitle) {
        subscribe(Completable.a(() -> {
            if (appState.getState().type == Playlist.PlaylistType.MY) {
                return Completable.complete();
            }
            return getComponent().playlistManager.observeSavedState();
        }), new PlaylistNameDialog(this, dialogTitle), error -> {
            // Errors from the saved-state check go through the same mapping as the add and save
            // handlers, so they too can reopen this dialog with a message.
            if (error instanceof ObjectExistsException) {
                createPlaylist(getString(R.string.error_playlist_name_exists));
            } else if (error instanceof TitleTooLongException) {
                createPlaylist(getString(R.string.error_title_too_long));
            } else if (error instanceof NoTariffException) {
                DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
                activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
            } else if (error instanceof TariffSuspendedException) {
                activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
            } else if (error instanceof UnallowablePlaylistNameException) {
                createPlaylist(getString(R.string.error_playlist_name_not_allowed));
            } else {
                Logger.d(error, "playlist creating error");
                activity.showError(error);
            }
        });
    }

    /**
     * The name must not be null, since trim() is called on it. Whitespace-only input such as three
     * spaces trims to empty and reopens the dialog with the empty-name error, without sending any
     * request.
     */
    final void onNewPlaylistNameEntered(String newPlaylistName) {
        if (TextUtils.isEmpty(newPlaylistName.trim())) {
            createPlaylist(getString(R.string.error_playlist_name_empty));
        } else {
            // The untrimmed name is stored in state and sent as is. It stays in state after a
            // failed save and is cleared only in onPlaylistCreated.
            appState.getState().newPlaylistName = newPlaylistName;
            final CreatePlaylistRequest createPlaylistRequest = new CreatePlaylistRequest(appState.getState().source, newPlaylistName);
            // The Create event is tracked before the save runs, so it counts attempts that later
            // fail; MY maps to Online and every other type to Cache.
            Analytics.getInstance().trackEvent(new PlaylistActionEvent(
                    PlaylistAction.Create,
                    appState.getState().type == Playlist.PlaylistType.MY ? PlaylistKind.Online : PlaylistKind.Cache
            ));
            final Completable savingPlaylist;
            if (appState.getState().type == Playlist.PlaylistType.MY) {
                Completable actionCompletable;
                // For MY, each source type sends its own request with the source id (track ids for
                // TRACKS) and the new name, passes its MetaGetter to G and hands
                // localStorage.putPlaylist to F.
                switch (createPlaylistRequest.source.sourceType) {
                    case TRACKS:
                        final VkMusicApiClient client = getComponent().dataComponent.cacheStore;
                        actionCompletable = client.request(new MetaFetchCollection(client,
                                ListStream.of(createPlaylistRequest.source.getTracks()).map(TrackIdMapper3.INSTANCE).toList(),
                                createPlaylistRequest.newPlaylistName))
                                .G(MetaGetter.META)
                                .F(client.localStorage::putPlaylist);
                        break;
                    case ALBUM:
                        final VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;
                        actionCompletable = apiClient.request(new KeyScopeSignatureFetch(apiClient, createPlaylistRequest.source.getSourceId(),
                                createPlaylistRequest.newPlaylistName))
                                .G(MetaGetterAlt.META)
                                .F(apiClient.localStorage::putPlaylist);
                        break;
                    case ONLINE_PLAYLIST:
                        final VkMusicApiClient apiClient2 = getComponent().dataComponent.cacheStore;
                        actionCompletable = apiClient2.request(new KeyScopeSignatureSave(apiClient2, createPlaylistRequest.source.getSourceId(),
                                createPlaylistRequest.newPlaylistName))
                                .G(MetaGetterSecond.META)
                                .F(apiClient2.localStorage::putPlaylist);
                        break;
                    case PROMO_PLAYLIST:
                        final VkMusicApiClient apiClient3 = getComponent().dataComponent.cacheStore;
                        actionCompletable = apiClient3.request(new KeyScopeSignatureUpdate(apiClient3, createPlaylistRequest.source.getSourceId(),
                                createPlaylistRequest.newPlaylistName))
                                .G(MetaGetterFourth.META)
                                .F(apiClient3.localStorage::putPlaylist);
                        break;
                    case OFFLINE_PLAYLIST:
                        final VkMusicApiClient apiClient4 = getComponent().dataComponent.cacheStore;
                        // Offline sources start with playlistManager.observeSavedState(), and the
                        // create request is passed to g after it.
                        actionCompletable = getComponent().playlistManager.observeSavedState()
                                .g(apiClient4.request(new KeyScopeSignatureRemove(apiClient4, createPlaylistRequest.source.getSourceId(),
                                        createPlaylistRequest.newPlaylistName))
                                        .G(MetaGetterThird.META)
                                        .F(apiClient4.localStorage::putPlaylist));
                        break;
                    default:
                        actionCompletable = Completable.error(new ShouldNotHappenException("Unexpected state " + createPlaylistRequest.source.sourceType));
                        break;
                }
                // The logged analytics label is online here and cache in the other branch; the
                // dialog handling matches it.
                savingPlaylist = actionCompletable.g(new ShowDialogHandlerTwo(this))
                        .k(dialog::dismiss)
                        .j(() -> FlurryReporter.logEvent(AnalyticsCategory.PLAYLIST, "online", "add"));
            } else {
                final SavedMusicManager savedMusicManager = getComponent().playlistManager;
                final String requestedName = createPlaylistRequest.newPlaylistName;
                // The requested name is checked against the saved tracks with
                // PlaylistNameUniqueCheck before the first user id is read from prefsStore.
                savingPlaylist = savedMusicManager.savedMusicRepository.getTracks()
                        .F(new PlaylistNameUniqueCheck(requestedName))
                        .f(getComponent().dataComponent.prefsStore.observeUserId().first().toSingle())
                        .F(userId -> {
                            // A null user id completes without saving anything.
                            if (userId == null) {
                                return Completable.complete();
                            }
                            final SavedMusicManager savedMusicManager1 = getComponent().playlistManager;
                            switch (createPlaylistRequest.source.sourceType) {
                                case TRACKS:
                                    final List<Track> tracks = createPlaylistRequest.source.getTracks();
                                    final String playlistName = createPlaylistRequest.newPlaylistName;
                                    // The selected tracks are resolved to saved view models and
                                    // written with SyncPlaylistTracks under the new name.
                                    return savedMusicManager1.savedMusicRepository.getViewModelsFor(tracks)
                                            .F(new SyncPlaylistTracks(savedMusicManager1, userId, tracks, playlistName));
                                case ALBUM:
                                    // Album, online and promo sources are copied by cacheStore
                                    // under the new name, and the copy is added for the user with
                                    // addTracks.
                                    return savedMusicManager1.addTracks(userId,
                                            getComponent().dataComponent.cacheStore.copyAlbum(createPlaylistRequest.source.getSourceId(), createPlaylistRequest.newPlaylistName));
                                case ONLINE_PLAYLIST:
                                    return savedMusicManager1.addTracks(userId,
                                            getComponent().dataComponent.cacheStore.copyOnlinePlaylist(createPlaylistRequest.source.getSourceId(), createPlaylistRequest.newPlaylistName));
                                case PROMO_PLAYLIST:
                                    return savedMusicManager1.addTracks(userId,
                                            getComponent().dataComponent.cacheStore.copyPromoPlaylist(createPlaylistRequest.source.getSourceId(), createPlaylistRequest.newPlaylistName));
                                case OFFLINE_PLAYLIST:
                                    final String sourceId = createPlaylistRequest.source.getSourceId();
                                    // Offline sources first look up the new name for this user
                                    // with findTrackByUser; InsertPlaylistWithName then receives
                                    // the user id and the source playlist id.
                                    return savedMusicManager1.findTrackByUser(createPlaylistRequest.newPlaylistName, userId)
                                            .F(new InsertPlaylistWithName(savedMusicManager1, userId, sourceId));
                                default:
                                    return Completable.error(new ShouldNotHappenException("Unexpected state " + createPlaylistRequest.source.sourceType));
                            }
                        })
                        .g(new ShowDialogHandlerTwo(this))
                        .k(dialog::dismiss)
                        .j(() -> FlurryReporter.logEvent(AnalyticsCategory.PLAYLIST, "cache", "add"));
            }
            subscribe(savingPlaylist, () -> onPlaylistCreated(newPlaylistName), error -> {
                if (error instanceof ObjectExistsException) {
                    createPlaylist(getString(R.string.error_playlist_name_exists));
                } else if (error instanceof TitleTooLongException) {
                    createPlaylist(getString(R.string.error_title_too_long));
                } else if (error instanceof NoTariffException) {
                    DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
                    activity.dialogManager.showDialog(DialogType.NO_TARIFF_ERROR);
                } else if (error instanceof TariffSuspendedException) {
                    activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND);
                } else if (error instanceof UnallowablePlaylistNameException) {
                    createPlaylist(getString(R.string.error_playlist_name_not_allowed));
                } else {
                    Logger.d(error, "playlist creating error");
                    activity.showError(error);
                }
            });
        }
    }

    @Override
    protected final boolean isRootScreen() {
        return true;
    }

    /**
     * Pairs the current source with the id of an existing target playlist for a single item click.
     */
    static final class PlaylistRequest {
        final TrackSource source;
        final String playlistId;

        public PlaylistRequest(TrackSource source, String playlistId) {
            this.source = source;
            this.playlistId = playlistId;
        }
    }

    /**
     * Pairs the current source with the untrimmed name typed for a new playlist.
     */
    static final class CreatePlaylistRequest {
        final TrackSource source;
        final String newPlaylistName;

        public CreatePlaylistRequest(TrackSource source, String newPlaylistName) {
            this.source = source;
            this.newPlaylistName = newPlaylistName;
        }
    }

    /**
     * Emitted on FAVORITES screens; its equals decides what distinctUntilChanged lets through to
     * PlaylistsConsumer.
     */
    static final class PlaylistsKey {
        final Collection<PlaylistInfo> playlists;
        final boolean isFavorites;
        final boolean isOffline;

        public PlaylistsKey(Collection<PlaylistInfo> playlistInfos, boolean favorites, boolean offline) {
            this.playlists = playlistInfos;
            this.isFavorites = favorites;
            this.isOffline = offline;
        }

        /**
         * Equal only for the same class, with playlists equal by ObjectUtils.areEqual and both
         * flags the same.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            final PlaylistsKey playlistsKey = (PlaylistsKey) other;
            return ObjectUtils.areEqual(playlists, playlistsKey.playlists)
                    && isFavorites == playlistsKey.isFavorites
                    && isOffline == playlistsKey.isOffline;
        }

        /**
         * Only the two flags are hashed. This stays consistent with equals, because equal keys
         * share their flags, but keys that differ only in playlists collide. Example: isFavorites
         * true and isOffline false give 31*(31*1+1231)+1237 = 40359.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{Boolean.valueOf(isFavorites), Boolean.valueOf(isOffline)});
        }

    }
}
