/*
 * Screen that lists tracks from the cache store as selectable rows, which the user can toggle and
 * drag, and saves the changes from the toolbar. The constructor inflates the layout and creates qv
 * with a ReorderableTouchCallback that records moves through RemovedTrackRecorder. It then
 * attaches a SelectableTracksAdapter with drag-start and toggle callbacks and loads the first
 * page. Moved tracks and unselected tracks are gathered in two parallel lists, which the done
 * action sends together to the cache store before going back.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrackSelectionFragment extends BottomBarFragment<SimpleState, ScreenFragment<SimpleState, MainActivity>> {
    final RecyclerView recyclerView;
    final LoadingContentView loadingContentView;
    /**
     * Track ids to send on done: moved tracks are added during drags and unselected tracks are
     * added on done, and index i matches index i of selectedPositions.
     */
    final ArrayList<String> selectedTrackIds = new ArrayList<>();
    /**
     * Positions parallel to selectedTrackIds: the new adapter position for a moved track, or -1
     * for an unselected track.
     */
    final ArrayList<Integer> selectedPositions = new ArrayList<>();
    protected final SelectableTracksAdapter adapter;
    /**
     * Null until the first load succeeds; both TrackSelectionToggler and the done action read it.
     */
    TrackList<SelectableTrack> trackList;
    private TrackLoadingList loadingList;

    public TrackSelectionFragment(ScreenHost.ScreenFactory parent, Bundle arguments) {
        super(parent, arguments);

        loadingContentView = (LoadingContentView) ViewUtils2.inflateAndAdd(R.layout.screen_track_selection, getContainer());
        // The loading state is shown before the first request and is replaced by content or an
        // error.
        loadingContentView.showLoading();
        recyclerView = (RecyclerView) loadingContentView.findViewById(R.id.liked_tracks_fragment);
        recyclerView.setItemAnimator(new ItemChangeAnimator());

        final qv.d touchCallback = new ReorderableTouchCallback(new RemovedTrackRecorder(this));
        final qv itemTouchHelper = new qv(touchCallback);
        // qv receives the list through c before the adapter exists, and TouchDownStarter holds the
        // same qv instance.
        itemTouchHelper.c(recyclerView);
        adapter = new SelectableTracksAdapter(this,
                getComponent(),
                activity,
                (LinearLayoutManager) recyclerView.getLayoutManager(),
                new TouchDownStarter(this, itemTouchHelper),
                new TrackSelectionToggler(this));
        recyclerView.setAdapter(adapter);

        // The first load starts right away, and the same method is reused for the retry click.
        refresh();
        loadingContentView.setOnRefreshClickListener(this::refresh);
    }

    /**
     * Loads the first page of tracks and shows it in the list.
     */
    private void refresh() {
        subscribe(
                getComponent().dataComponent.cacheStore.getCommunityMembers(null, 0, false),
                collection -> {
                    // Every loaded track starts as selected, through the one-argument
                    // SelectableTrack constructor.
                    final List<SelectableTrack> selectableTracks = ListStream.of(collection)
                            .map(SelectableTrack::new)
                            .toList();
                    // The first page's size is stored as its reference; for example, 100 loaded
                    // tracks give 100.
                    loadingList = new TrackLoadingList(createPageLoader(), selectableTracks, selectableTracks.size());

                    final TrackList.Builder builder = new TrackList.Builder<>(
                            loadingList,
                            new TrackListRefresher()
                    );
                    builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
                    builder.trackFileController = getComponent().dataComponent.trackFileController;
                    builder.mine = true;
                    // Each refresh builds a new list and hands it to the adapter, replacing the
                    // previous one.
                    trackList = builder.build();
                    adapter.setTrackList(trackList);
                    loadingContentView.showContent();

                }, new LoadErrorHandler(this));
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.liked_tracks_fragment);
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);

        toolbar.inflateMenu(R.menu.screen_tracks_selection);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.selection_done) {
                // If done is pressed before any load has finished, nothing is saved.
                if (trackList == null) {
                    navigateBackDelayed();
                } else {
                    // Each unselected track is added with position -1, after any moves recorded
                    // during drags.
                    for (final SelectableTrack track : trackList.getItems()) {
                        if (!track.selected) {
                            selectedTrackIds.add(track.track.trackId);
                            selectedPositions.add(-1);

                        }
                    }
                    // When there are no moves and no unselected tracks, the screen goes back
                    // without a request.
                    if (selectedTrackIds.isEmpty()) {
                        navigateBackDelayed();
                    } else {
                        final VkMusicApiClient dataCache = getComponent().dataComponent.cacheStore;
                        // Both lists are sent together; success navigates back through
                        // navigateBackDelayed, and failure only shows the error.
                        subscribe(
                                lxw.n(dataCache.unwrapObservable(
                                        new CollectionPairQuery(dataCache, selectedTrackIds, selectedPositions))),
                                this::navigateBackDelayed,
                                new SelectionErrorConsumer(this));
                    }
                }
            }
            return true;
        });
    }

    /**
     * Back navigation runs in the completion callback of the subscription built here, on
     * lxw.complete() with a 50 ms value passed to e.
     */
    protected final void navigateBackDelayed() {
        subscribe(lxw.complete().e(50L, TimeUnit.MILLISECONDS), () -> getPresenter().navigateBack());
    }

    /**
     * Creates listed tracks page loader.
     */
    private MoreItemsLoader<SelectableTrack, Integer, TrackListPage> createPageLoader() {
        return loadResult -> {
            // The offset comes from the load result or its default, and the page built from it
            // gets this offset plus 100 as its reference; for example, an offset of 100 gives 200.
            final int offset = ValueHolderUnwrapper.getValueOrDefault(loadResult);
            return getComponent().dataComponent.cacheStore.getCommunityMembers(null, offset, false)
                    .w(collection -> ListStream.of(collection)
                            .map(SelectableTrack::new)
                            .toList())
                    .w(list -> new TrackListPage(list, offset + 100));
        };
    }

    /**
     * List operations that rebuild a fresh TrackLoadingList from the holder's current items,
     * ignoring the item itself, for both insert and remove. Each new list gets a new page loader
     * and the item count as its reference.
     */
    final class TrackListRefresher implements ItemListOperations {
        @Override
        public final ItemHolder insertItem(ItemHolder holder, Object item) {
            return new TrackLoadingList(createPageLoader(), holder.getItems(), holder.getItems().size());
        }

        @Override
        public final ItemHolder removeItem(ItemHolder holder, Object item) {
            return new TrackLoadingList(createPageLoader(), holder.getItems(), holder.getItems().size());
        }
    }
}
