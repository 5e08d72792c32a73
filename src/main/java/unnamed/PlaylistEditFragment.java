/*
 * Screen for editing a playlist: its title, description, cover, track order and which tracks stay
 * selected. Every edit lives in appState's state object; the adapter, menu, cover and drag
 * handlers change that state, and observers re-render from it. On creation it either opens the
 * track picker, goes back, loads tracks, or reuses a list already in state, and then merges
 * pending tracks. savePlaylist validates the header and sends only the selected tracks, through
 * one of two save paths chosen by playlist type.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.URLUtil;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class PlaylistEditFragment extends BottomBarFragment<PlaylistEditorViewModel, ScreenFragment<PlaylistEditorViewModel, MainActivity>> {

    protected final EditablePlaylistAdapter adapter;
    /**
     * Field initializers run before the constructor body, so the list view inside this layout
     * already exists when the constructor looks it up.
     */
    final LoadingContentView loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.layout_commons_list, getContainer());
    /**
     * Holds only the toolbar subscription, so it can be dropped when the toolbar is set up again.
     */
    private final DisposableBag disposables = new DisposableBag();

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.playlist_editor_title);
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.getMenu().clear();

        // Cleared first, so a repeated toolbar setup does not leave an earlier ToolbarSetup
        // subscription alive.
        disposables.clear();
        // first() takes a single tracks value, so ToolbarSetup runs once per toolbar setup, not on
        // every list change.
        disposables.add(subscribe(appState.getState().observeTracks().first(),
                new ToolbarSetup(toolbar)));

        toolbar.setOnMenuItemClickListener(new PlaylistEditMenuClickListener(this));
    }

    static final void inflateMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.musics_edit);
    }

    /**
     * Opens the track picker on the same appState, so tracks picked there can be found in this
     * screen's state afterwards.
     */
    private void openAddTracks() {
        getPresenter().openScreen(TrackPickerScreen.class, appState,
                new TrackPickerState(appState.getState().playlistType));
    }

    @SuppressWarnings("unchecked")
    public PlaylistEditFragment(ScreenHost.ScreenFactory factory, Bundle state) {
        super(factory, state);

        final RecyclerView recyclerView = loadingView.findViewById(R.id.list);

        recyclerView.setItemAnimator(new SelectionItemAnimator());

        // The helper is built around a TrackDragCallback whose moves are forwarded to
        // TrackSwapListener.
        final qv helper = new qv(
                new TrackDragCallback(new TrackSwapListener(this)));

        helper.c(recyclerView);

        adapter = new EditablePlaylistAdapter(this,
                new TrackToggleListener(this),
                (motionEvent, position) -> {
                    if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) return;
                    final RecyclerView.ViewHolder holder = recyclerView
                            .findViewHolderForAdapterPosition(position);
                    if (holder == null) return;
                    helper.q(holder);
                },
                this::openAddTracks,
                new CoverOptionsClickListener(this));

        recyclerView.setAdapter(adapter);

        subscribe(activity.getActivityResults().q(result -> result != null),
                new CropResultHandler(this));

        /*load tracks on settings set*/
        subscribe(appState.getState().observeTracks(), new PlaylistModelObserver(adapter));

        /* preload images */
        subscribe(appState.getState().observeTracks()
                        .q(tracks -> tracks != null)
                        .A(tracks -> lyb.l(tracks.getTracks())
                                .q(SelectedItemExtractor.INSTANCE)
                                .w(selectableTrack -> selectableTrack.track.image)
                                .q(URLUtil::isNetworkUrl)
                                .auF()
                                .kb(4)
                                .w(url -> ImageObject.ofResizable(url))
                                .toList()
                                .f(mgc.awe()))
                        .distinctUntilChanged(),
                new TracksLoadedListener(this));


        // The flag is reset before opening the picker, so this branch is taken once.
        // closeOnEmptyPendingTracks is set so that a later creation of this screen with an empty
        // pending queue goes back instead of showing the editor.
        if (appState.getState().addTracksToEmptyPlaylist.get()) {
            appState.getState().addTracksToEmptyPlaylist.set(false);
            appState.getState().closeOnEmptyPendingTracks.set(true);
            openAddTracks();
        } else
        /*if added tracks is empty and close always*/
            if (appState.getState().closeOnEmptyPendingTracks.get() &&
                    ObjectUtils.isEmpty(appState.getState().pendingToAddTracks)) {
                getPresenter().goBack();
                /* if no ready tracks list present */
            } else if (appState.getState().getTracksValue() == null) {
                /* load on initial load */
                loadPlaylistTracks();
            } else {
                /* reuse existing tracks list */
                loadingView.showContent();
                // The list already in state is kept, so only the pending tracks are merged into
                // it.
                observePendingTracks();
            }


    }

    /**
     * Loads header info and tracks, builds the editable list and hands it to PlaylistSaveListener.
     * The refresh button calls this same method again. MY playlists pair cacheStore's album info
     * with all pages of tracks. Other types pair the entry whose id matches in
     * playerController.getTracks() with the first value of findPlaylists(id).
     */
    private void loadPlaylistTracks() {
        loadingView.setOnRefreshClickListener(() -> loadPlaylistTracks());

        final String id = appState.getState().playlistId;
        final Playlist.PlaylistType type = appState.getState().playlistType;

        final lyb playlist;
        if (type == Playlist.PlaylistType.MY) {
            final PagedLoadingList pagedList = new PagedLoadingList<>(new PlaylistPageSource(
                    getComponent().dataComponent.cacheStore, false, id, type));
            /* load pages until the list reports no more items */
            final lyb pages = lyb.b(() -> pagedList.loadRange(pagedList.size(), pagedList.size() + 100))
                    .s(new NextPageSupplier(pagedList))
                    .c((i, e) -> (Integer) i < 100 && e instanceof IllegalStateException);
            playlist = lyb.a(getComponent().dataComponent.cacheStore.getAlbumInfo(id),
                    pages,
                    SafePair::new);
        } else {
            playlist = lyb.a(getComponent().dataComponent.playerController.getTracks()
                            .E(userPlaylists -> {
                                for (FavoritesViewModel userPlaylist : userPlaylists) {
                                    if (id.equals(userPlaylist.getId())) {
                                        return lyb.df(userPlaylist);
                                    }
                                }
                                return lyb.never();
                            })
                            .first(),
                    getComponent().dataComponent.playerController.findPlaylists(id)
                            .first(),
                    SafePair::new);
        }

        // The loaded pair is turned into an editable list; PlaylistSaveListener receives the
        // result and loadingView::showError receives any failure.
        subscribe(playlist.w((lyx<SafePair, PlaylistEntryList>) this::buildPlaylistEdit)
                .m(loadingView::showLoading),
                new PlaylistSaveListener(this),
                loadingView::showError);
    }

    /**
     * A header already in state wins over the loaded info, so edits made before a reload are kept.
     * Every loaded track is wrapped by TrackItem's single-argument constructor, and the list
     * capacity is the loaded track count.
     */
    public PlaylistEntryList buildPlaylistEdit(final SafePair<PlaylistInfo, Collection<Track>> data) {
        final PlaylistInfo info = data.first;
        final EditablePlaylistAdapter.HeaderItem details;

        /* keep pre-saved if any */
        final PlaylistEntryList oldValue = appState.getState().getTracksValue();
        if (oldValue != null) {
            details = oldValue.getHeader();
        } else {
            details = new EditablePlaylistAdapter.HeaderItem(info.getTitle(),
                    info.getDescription(), info.getOwner(),
                    info.getItems(),
                    activity.userInfo.userType == SocialAccount.Network2.VK);
        }
        final PlaylistEntryList result = new PlaylistEntryList(data.second.size(), details);
        result.addTracks(ListStream.of(data.second)
                .map(EditablePlaylistAdapter.TrackItem::new)
                .toList());
        return result;
    }

    /**
     * Merges pending tracks into one tracks value. It is called from the constructor's reuse
     * branch and from PlaylistSaveListener, both after a list is in state.
     */
    final void observePendingTracks() {
        subscribe(appState.getState().observeTracks().first(), new PendingTracksAdder(this));
    }

    /**
     * Fails while the list still reports more items, which makes loadPlaylistTracks request
     * another page; once exhausted, it emits the collected items.
     */
    static final lyb nextPage(PagedLoadingList pagedList) {
        return pagedList.hasMoreItems()
                ? lyb.error(new IllegalStateException("List still has more items!"))
                : lyb.df(pagedList.getItems());
    }

    /**
     * Used when merging pending tracks, to drop existing tracks whose id is among the pending
     * ones.
     */
    static final boolean isNotContained(Set ids, EditablePlaylistAdapter.TrackItem track) {
        return !ids.contains(track.track.trackId);
    }

    /**
     * A missing or empty list just closes the screen, and a blank title shows a toast and stops.
     * Only the ids of selected tracks are sent. MY playlists may upload a local cover file, then
     * save the collection behind a progress dialog. Other types save through the playlist manager.
     */
    protected void savePlaylist() {

        final PlaylistEntryList tracks = appState.getState().getTracksValue();
        if (tracks == null || tracks.isEmpty()) {
            closeScreen();
            return;
        }

        final EditablePlaylistAdapter.HeaderItem terms = tracks.getHeader();

        final String header;

        /*validate*/
        {
            // terms.header must be non-null, since trim is called on it; a title made only of
            // spaces counts as empty.
            String proposal = terms.header.trim();
            if (!TextUtils.isEmpty(proposal)) header = proposal;
            else {
                activity.showToast(R.string.field_is_empty_toast);
                return;
            }
        }

        final String description = terms.description;

        final ImageObject image = terms.cover;

        final String coverUrl;
        final String coverPath;

        if (image != null) {
            coverUrl = image.getScaledUrl(0, 0);
            // coverPath holds the URL only when it is a file URL; network URLs leave it null.
            coverPath = coverUrl != null && URLUtil.isFileUrl(coverUrl)
                    ? coverUrl : null;
        } else {
            coverUrl = null;
            coverPath = null;
        }

        final List<String> selectedTracks = ListStream.of(tracks.getTracks())
                .filter(SelectedTrackFilter.INSTANCE)
                .map(selectableTrack -> selectableTrack.track.trackId)
                .toList();

        if (appState.getState().playlistType == Playlist.PlaylistType.MY) {
            // A null cover URL, including a header with no cover at all, is sent to SaveCollection
            // as a removed cover.
            final boolean isCoverRemoved = coverUrl == null;
            final VkMusicApiClient apiProvider = getComponent().dataComponent.cacheStore;
            final String playlistId = appState.getState().playlistId;
            final Playlist.PlaylistType type = Playlist.PlaylistType.MY;
            final File file = URLUtil.isFileUrl(coverPath) ? new File(Uri.parse(coverPath).getPath()) : null;

            // With a local file the upload result becomes the cover value; without one the chain
            // starts from null. The value then feeds the SaveCollection request.
            final lyf uploader = (file != null
                    ? apiProvider.uploadCover(playlistId, type, file)
                    : lyf.<String>di(null))
                    .D(cover -> apiProvider.request(new SaveCollection(apiProvider, playlistId, header, description, selectedTracks,
                            cover, isCoverRemoved)))
                    .m(new TempFileRemover(file))
                    .D(result -> apiProvider.withResult(result))
                    .a(new ProgressDialogWrapper(this));

            // RetryListener receives success and closes the screen through retrySave;
            // SaveFailureHandler maps known errors to toasts.
            subscribe(uploader,
                    new RetryListener(this),
                    new SaveFailureHandler(this));
        } else {
            final String path;
            // A pending image passes its own URL as the path; otherwise only a local file URL is
            // passed, else null.
            if (FileStorage.isPendingImage(image)) {
                path = image.getUrl();
            } else {
                path = coverPath;
            }

            SavedMusicManager manager = getComponent().playlistManager;
            String playlistId = appState.getState().playlistId;

            // UploadFileToPlaylist is chained after the saved tracks with the edited title, cover
            // path, selected ids and description, and attachProgressDialog wraps the whole chain.
            final lxw uploader = manager.savedMusicRepository
                    .getTracks()
                    .h(manager.scheduler)
                    .F(new UploadFileToPlaylist(manager, playlistId, header, path, selectedTracks, description))
                    .b(mgc.awe())
                    .a(this::attachProgressDialog);
            subscribe(uploader,
                    this::closeScreen,
                    new SaveErrorHandler(this));
        }
    }

    final void retrySave() {
        closeScreen();
    }

    /**
     * Starts the intent built by esf.a, titled with the image hint string; its result returns with
     * request code 200.
     */
    final void pickCoverImage() {
        activity.startActivityForResult(esf.a(activity, getString(R.string.image_get_hint), true, false),
                200);
    }

    protected final void closeScreen() {
        /* return to previous page afterwards */
        subscribe(lxw.complete(), () -> getPresenter().goBack());
    }

    /**
     * Each call creates its own loading dialog: PlaylistEditDialogShower shows it and
     * dialog::dismiss closes it, tied to the given completable.
     */
    protected final lxw attachProgressDialog(lxw completable) {
        final Dialog dialog = UiHelper.createLoadingDialog(activity);
        return completable.g(new PlaylistEditDialogShower(dialog))
                .k(dialog::dismiss);
    }

    static final void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * Used to collect the ids of the current tracks before pending tracks are merged.
     */
    static final String getTrackId(EditablePlaylistAdapter.TrackItem track) {
        return track.track.trackId;
    }
}
