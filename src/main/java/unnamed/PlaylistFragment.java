/*
 * Builds the playlist-list screen, which can be reordered by dragging and edited with deletes. Its
 * data comes from either an observed collection for creatable sources or a page-by-page loader for
 * all others. The two list fields are the shared state. The drag, delete and revert callbacks read
 * loadingList first and fall back to playlistItems. After a drop, the new order is saved either by
 * writing every id or by sending the moved id with its new predecessor. The edit flag in appState
 * drives both the adapter's row type and the toolbar through separate bindings.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PlaylistFragment extends StatefulScreen<PlaylistEditViewModel> {

    final RecyclerView recyclerView;
    final LoadingContentView contentView;
    final PlaylistNavigator itemActions;
    final PlaylistItemAdapter adapter;

    /**
     * Set only for non-creatable sources with a planned collection; playlistItems is set only by
     * PlaylistsLoadedConsumer for creatable sources.
     */
    PlaylistItemLoadingList loadingList;
    ObservableCollection<PlaylistItem> playlistItems;
    /**
     * Holds the toolbar edit-mode binding so onToolbarReady can replace it.
     */
    private lyj loadSubscription = mgn.awl();

    public PlaylistFragment(final ScreenHost.ScreenFactory screenFactory, final Bundle bundle) {
        super(screenFactory, bundle);
        itemActions = new PlaylistNavigator(activity.activityHolder);
        contentView = (LoadingContentView) ViewUtils2.inflate(R.layout.screen_playlist_edit, getContainer());
        recyclerView = (RecyclerView) contentView.findViewById(R.id.playlist);

        // The drop lambda reads PlaylistFragment.this.adapter, which is assigned later in this
        // constructor; this works because the lambda runs only after a drag, once construction has
        // finished.
        final PlaylistDragCallback itemMoveCallback = new PlaylistDragCallback(
                new ItemMoveListener(this),
                (item, from, to) -> {
                    // from and to arrive boxed; casting to int makes the != check compare values
                    // rather than object references.
                    final int fromPosition = (int) from;
                    final int toPosition = (int) to;

                    // By the time of the drop the list already holds the item at toPosition,
                    // because ItemMoveListener applied each step during the drag.
                    if (PlaylistFragment.this.adapter.getInnerCollection() != null && fromPosition != toPosition) {
                        final PlaylistInfo track = item.track;
                        // Locally stored playlists: the whole order is written back as every
                        // item's getId() value, in current list order.
                        if (appState.getState().playlistListSource.isCreatable()) {
                            final List<String> urls = uq.a(playlistItems.XW())
                                    .b(inst -> inst.track.getId())
                                    .kC();
                            final Dialog dialog = UiHelper.createLoadingDialog(activity);
                            final SavedMusicManager savedMusicManager = getComponent().playlistManager;

                            subscribe(lxw.n(savedMusicManager.savedMusicRepository.stateItemsCache
                                            .first()
                                            .d(savedMusicManager.scheduler)
                                            .w(new PlaylistOrderMapper(urls))
                                            .s(PlaylistOrderSaver.INSTANCE))
                                            .b(mgc.awe())
                                            .g(new ShowDialogConsumer2(dialog))
                                            .k(dialog::dismiss),
                                    Actions.empty());
                        } else {
                            // Finds the item now just before the moved one. PlaylistItem does not
                            // override equals, so the loop matches the same instance. Example:
                            // A,B,C with C dragged to the top becomes C,A,B, and the loop stops at
                            // once with previousItem null. A dragged to the end gives B,C,A with
                            // previousItem C.
                            PlaylistItem previousItem = null;
                            for (PlaylistItem loadedItem : ((ItemHolder<PlaylistItem>) PlaylistFragment.this.adapter.getInnerCollection()).XW()) {
                                if (loadedItem.equals(item)) break;
                                previousItem = loadedItem;
                            }

                            final Dialog dialog = UiHelper.createLoadingDialog(activity);
                            final VkMusicApiClient vkMusicApiClient = getComponent().dataComponent.cacheStore;
                            final String newOffset = track.getId();
                            // offset is null when the item landed first in the list.
                            final String offset = previousItem != null ? previousItem.track.getId() : null;

                            // If the request fails, RevertMoveAction moves the item from
                            // toPosition back to fromPosition in loadingList.
                            bind(lxw.e(vkMusicApiClient.unwrapSingle(
                                            new FetchAndDecode(vkMusicApiClient, newOffset, offset))
                                            .D(vkMusicApiClient::withResult))
                                            .g(new ShowDialogOnSuccess(dialog))
                                            .k(dialog::dismiss),
                                    Actions.empty(), new RevertMoveAction(PlaylistFragment.this, fromPosition, toPosition));
                        }
                    }
                });

        // The same helper is handed to TouchDownListener so that a touch on a swipe row can start
        // it for that row.
        final qv touchHelper = new qv(itemMoveCallback);
        touchHelper.c(recyclerView);

        adapter = new PlaylistItemAdapter(this,
                (LinearLayoutManager) recyclerView.getLayoutManager(),
                new ItemSelectedConsumer(this),
                new TouchDownListener(this, touchHelper),
                new DeleteClickAction(this),
                activity.getResources(),
                appState.getState().playlistListSource,
                activity,
                getPresenter());

        recyclerView.setItemAnimator(new PlaylistItemAnimator());
        recyclerView.setAdapter(adapter);

        // Creatable sources take their list from the player controller's state items, and every
        // emission rebuilds playlistItems.
        if (appState.getState().playlistListSource.isCreatable()) {
            bind(getComponent().dataComponent.playerController.getStateItems(), new PlaylistsLoadedConsumer(this));
        } else {
            final Collection<PlaylistInfo> planned = appState.getState().playlistListSource.getPlaylists();
            if (planned != null) {
                // User-based lists start empty because loadItem(0) below fetches the first page.
                // Other sources are seeded with the planned playlists, and that count is passed as
                // the third constructor argument.
                final Collection<PlaylistItem> items = appState.getState().playlistListSource.isUserBased()
                        ? Collections.emptyList()
                        : uq.a(planned)
                        .b(PlaylistItem::new)
                        .kC();

                loadingList = new PlaylistItemLoadingList(position -> {
                    // offset is the position the loader is asked for. For example, a request at
                    // 200 searches or fetches from 200, and the page it returns reports 400 as its
                    // next offset.
                    int offset = ValueHolderUnwrapper.getValueOrDefault(position);

                    lyf<List<PlaylistInfo>> singleObs;
                    // Sources are tested in this order: a query-based source with a query, then
                    // user-based, then catalog-based, then the plain user list. A source matching
                    // several kinds takes the first branch.
                    if (appState.getState().playlistListSource.isQueryBased()
                            && appState.getState().playlistListSource.getQuery() != null) {
                        singleObs = (lyf) getComponent().dataComponent.cacheStore.searchPlaylists(
                                appState.getState().playlistListSource.getQuery(),
                                appState.getState().playlistListSource.getUserId(),
                                offset, 200
                        );
                    } else if (appState.getState().playlistListSource.isUserBased()) {
                        singleObs = (lyf) getComponent().dataComponent.cacheStore.getUserPlaylists(null, offset);
                    } else if (appState.getState().playlistListSource.isCatalogBased()) {
                        if (appState.getState().playlistListSource.getGenreId() != null) {
                            VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;
                            singleObs = apiClient.unwrapSingle(new FolderItemsFetch(
                                    apiClient,
                                    appState.getState().playlistListSource.getGenreId(),
                                    appState.getState().playlistListSource.getBlockType(),
                                    offset)
                            );
                        } else if (appState.getState().playlistListSource.getArtistId() != null) {
                            VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;
                            singleObs = apiClient.unwrapSingle(new FolderItemsFetchAlt(
                                    apiClient,
                                    appState.getState().playlistListSource.getArtistId(),
                                    appState.getState().playlistListSource.getBlockType(),
                                    offset)
                            );
                        } else {
                            // A catalog source with neither a genre nor an artist id loads nothing
                            // more.
                            return lyb.empty();
                        }
                    } else {
                        singleObs = (lyf) getComponent().dataComponent.cacheStore.getUserPlaylists(
                                appState.getState().playlistListSource.getUserId(),
                                offset);
                    }

                    // the next page starts 200 items further
                    return lyf.g(
                            singleObs
                                    .G(tracks -> uq.a(tracks).b(PlaylistItem::new).kC())
                                    .G(tracks -> new LoadingMoreTrackPage(tracks, offset + 200)));
                }, items, items.size());

                adapter.setItems(loadingList);
                // Only user-based lists wait for the first page: the loading view shows while it
                // loads, EmptyStateConsumer picks message or list, and failures go to showError.
                // Seeded lists show content at once.
                if (appState.getState().playlistListSource.isUserBased()) {
                    bind(loadingList.loadItem(0).m(contentView::showLoading),
                            new EmptyStateConsumer(this),
                            contentView::showError);
                } else {
                    contentView.showContent();
                }
            }
        }

        lyb<Boolean> editModeObservable = appState.getState().editState.observe().distinctUntilChanged();
        PlaylistItemAdapter adapter = PlaylistFragment.this.adapter;
        // EditModeConsumer changes the row view type; the toolbar reacts through its own binding
        // in onToolbarReady.
        bind(editModeObservable, new EditModeConsumer(adapter));
    }

    @Override
    protected final void onToolbarReady(final Toolbar toolbar) {
        super.onToolbarReady(toolbar);

        toolbar.inflateMenu(R.menu.menu_playlist_edit);
        // Both menus go into the same toolbar, so action_edit and action_save are looked up from
        // one menu.
        toolbar.inflateMenu(R.menu.menu_done);

        MenuItem editMenuItem = toolbar.getMenu().findItem(R.id.action_edit);
        MenuItem doneMenuItem = toolbar.getMenu().findItem(R.id.action_save);
        // action_save, the track picker's "Save", turns edit mode on here; action_edit ends it.
        doneMenuItem.setTitle(R.string.edit_mode_title).setIcon(R.drawable.ic_edit);

        // loadSubscription still holds the binding for any earlier toolbar; atf is called on it
        // before it is replaced, leaving one ToolbarEditConsumer bound per call.
        loadSubscription.atf();
        loadSubscription = bind(appState.getState().editState.observe().distinctUntilChanged(),
                new ToolbarEditConsumer(this, toolbar, editMenuItem, doneMenuItem));

        toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this));
    }

    @Override
    public final boolean onBackPressed() {
        // While in edit mode, back only leaves edit mode and consumes the press; otherwise the
        // screen handles back normally.
        if (appState.getState().editState.get()) {
            appState.getState().editState.set(false);
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Called by ShowDialogConsumer2 in the save chain for creatable sources.
     */
    static final void showDialogNow(final Dialog dialog) {
        dialog.show();
    }

    /**
     * Called by ShowDialogOnSuccess in the move request chain for other sources.
     */
    static final void showDialogLater(final Dialog dialog) {
        dialog.show();
    }

    final void deletePlaylist(final PlaylistItem item, int position) {
        // The dispatch call runs before the delete request is built, using the creatable flag and
        // the playlist's settings.
        ActionUtils.dispatchDeleteOrUnfollow(activity, appState.getState().playlistListSource.isCreatable(), item.track.getSettings());
        final Dialog dialog = UiHelper.createLoadingDialog(activity);

        String itemId = item.track.getId();
        // Creatable sources wrap the playlist manager lookup for the item id. Other sources call
        // deletePlaylist on the API client, with the loading dialog attached through m and n.
        lxw deleteCompletable = appState.getState().playlistListSource.isCreatable()
                ? Completable.wrap(getComponent().playlistManager.findItemById(itemId))
                : getComponent().dataComponent.cacheStore.deletePlaylist(itemId)
                .m(dialog::show)
                .n(dialog::dismiss);

        // The last callback removes the row only after the delete chain completes. position is the
        // adapter position captured when the delete area was clicked. Errors go to the activity
        // instead.
        subscribe(deleteCompletable.akV(), Actions.empty(), activity::showError,
                () -> {
                    boolean listIsEmpty = false;
                    // Removes from whichever list backs the adapter and shows the empty message
                    // once it holds nothing. The analytics label is "cache" for creatable sources
                    // and "online" otherwise.
                    if (loadingList != null) {
                        loadingList.remove(position);
                        listIsEmpty = loadingList.isEmpty();
                    } else if (playlistItems != null) {
                        playlistItems.remove(position);
                        listIsEmpty = playlistItems.isEmpty();
                    }

                    if (listIsEmpty) {
                        contentView.showMessage(R.string.no_playlists_message, 0, null);
                    }
                    FlurryReporter
                            .logEvent(AnalyticsCategory.PLAYLIST, appState.getState().playlistListSource.isCreatable()
                                    ? "cache" : "online", "delete");
                });
    }
}
