/*
 * Track-picker screen that, depending on the playlist type in its state, shows either the
 * favourites as a filterable list or the user's own tracks with server search. Favourites flow
 * through trackList: loaded view models set its source, search terms set its filter, and
 * EmptyStateHandler picks the message. Own tracks load through myTracksSource; once loaded,
 * search-term changes either restore them or run searchResults, whose pages query the cache store
 * with the current term. Selections are stored in the screen state, and the save action either
 * saves the selected ids or hands the selected tracks to the parent editor state.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.Collections;
import java.util.Set;

/**
 * Экран выбора треков для добавления в плейлист или для загрузки.
 * Показывает список избранных треков или поиск по своим трекам.
 */
public final class TrackPickerScreen extends BottomBarFragment<TrackPickerState, ScreenFragment<TrackPickerState, MainActivity>> {

    final RecyclerView recyclerView;
    final SelectableTrackAdapter<Track> searchAdapter;
    final SelectableTrackAdapter<SavedTrackViewModel> playlistsAdapter;
    final LoadingContentView loadingView;
    /**
     * Favourites after filtering; its source comes from PlaylistsLoadedHandler and its filter from
     * SearchFilterHandler.
     */
    final FilterableList<SavedTrackViewModel> trackList = new FilterableList<>();
    /**
     * Starts empty and is set once tracks first arrive. EmptyStateHandler is bound to it together
     * with trackList changes.
     */
    final ValueRelay<Boolean> hasTracksSubject = ValueRelay.empty();
    private final LinearLayoutManager layoutManager;
    private final View contentView;
    /**
     * Server search over the user's music. Every page reads the current search term, so a reload
     * after the term changes queries the new term.
     */
    private final PagedLoadingList<Track, Integer, SizedCollection> searchResults = new PagedLoadingList<>(new PageSource() {
        @Override
        public lyb<SizedCollection> firstPage() {
            return getComponent().dataComponent.cacheStore
                    .searchMyMusic(appState.getState().searchTermChangeable.get(), 0)
                    .w(FirstPageMapper.INSTANCE);
        }

        @Override
        public lyb loadPage(LoadResult loadResults) {
            // Offset unwrapped from the previous load result, passed both to the cache store and
            // to PageOffsetMapper.
            int offset = ValueHolderUnwrapper.getValueOrDefault(loadResults);
            return getComponent().dataComponent.cacheStore.searchMyMusic(appState.getState().searchTermChangeable.get(), offset)
                    .w(new PageOffsetMapper(offset));
        }

        @Override
        public lyb loadMore(LoadResult pagedLoadingListStates) {
            return lyb.empty();
        }
    });
    /**
     * Created only in the MY branch and null for favourites, which is why reloadMyTracks checks
     * it.
     */
    PlaylistsPagedList myTracksSource;

    public TrackPickerScreen(final ScreenHost.ScreenFactory screenFactory, final Bundle screenArguments) {
        super(screenFactory, screenArguments);

        final View root = ViewUtils2.inflate(R.layout.screen_track_picker, getContainer());

        loadingView = (LoadingContentView) root.findViewById(R.id.track_picker_loading);
        recyclerView = (RecyclerView) loadingView.findViewById(R.id.track_picker_list);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Both adapters share one selection predicate and one handler, so a track chosen in either
        // list is stored in the same state.
        final TrackSelectedPredicate selectedPredicate = new TrackSelectedPredicate(this);
        final TrackPickerSelectionHandler selectionHandler = new TrackPickerSelectionHandler(this);
        searchAdapter = new SelectableTrackAdapter<>(this, layoutManager, selectedPredicate, selectionHandler, context.getResources());
        // Only the search adapter follows downloadMode; the playlists adapter keeps its default.
        searchAdapter.selectionMode = appState.getState().downloadMode;
        playlistsAdapter = new SelectableTrackAdapter<>(this, layoutManager, selectedPredicate, selectionHandler, context.getResources());
        contentView = root.findViewById(R.id.track_picker_content);

        new SearchViewBinder(this, contentView);

        final Playlist.PlaylistType playlistType = appState.getState().playlistType;
        // Favourites: view models load into trackList, the search term filters locally, and the
        // empty state is derived from list changes plus the has-tracks flag.
        if (playlistType == Playlist.PlaylistType.FAVORITES) {
            subscribe(getComponent().dataComponent.playerController.getViewModels()
                            .m(new MyTracksLoadingStarted(this)),
                    new PlaylistsLoadedHandler(this),
                    new PlaylistsErrorHandler(this));
            bind(appState.getState().searchTermChangeable.observe().distinctUntilChanged(),
                    new SearchFilterHandler(this));
            // EmptyStateHandler ignores the SafePair it receives and rereads trackList, so only
            // the timing of emissions matters.
            bind(lyb.a(trackList.changesObservable, hasTracksSubject, SafePair::new),
                    new EmptyStateHandler(this));
        } else if (playlistType == Playlist.PlaylistType.MY) {
            // Own tracks: shown through the search adapter and loaded by a paging loader that
            // fetches the user id when asked.
            if (myTracksSource == null) {
                myTracksSource = new PlaylistsPagedList(
                        new PagingLoader(
                                getComponent().dataComponent.cacheStore,
                                () -> getComponent().dataComponent.prefsStore.observeUserIdOnce(),
                                false,
                                false,
                                true
                        )
                );
            }
            // The identity checks keep the adapter and the RecyclerView from being reassigned when
            // they are already set.
            if (searchAdapter.getInnerCollection() != myTracksSource) {
                searchAdapter.setItems(myTracksSource);
            }
            if (recyclerView.getAdapter() != searchAdapter) {
                recyclerView.setAdapter(searchAdapter);
            }
            // Loading starts at once; search-term handling begins only after this load succeeds,
            // through SearchTermObserver.
            reloadMyTracks();
        }
    }

    @Override
    protected final CharSequence getTitle() {
        // downloadMode switches both the title and what the save action does.
        return getString(appState.getState().downloadMode ? R.string.save_tracks_title : R.string.add_tracks);
    }

    @Override
    protected final void onToolbarReady(final Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // In download mode the selected ids are saved. Otherwise the selected tracks go to
                // the parent PlaylistEditorViewModel as pendingToAddTracks, which requires the
                // parent state to have that type.
                if (appState.getState().downloadMode) {
                    // The id set, not the track set, is what gets saved and counted for analytics.
                    final Set<String> tracks = Collections.unmodifiableSet(appState.getState().addedTrackIds);
                    Analytics.getInstance().trackEvent(new SaveAllTracksEvent(tracks.size()));
                    // With nothing selected, the screen closes without starting a save.
                    if (tracks.isEmpty()) {
                        getPresenter().goBack();
                    } else {
                        final Dialog dialog = UiHelper.createLoadingDialog(context);
                        // TrackPickerDialogShower shows the dialog and the second action dismisses it.
                        // Success goes back, and errors are shown by the activity.
                        subscribe(getComponent().playlistManager.checkAllSaved(tracks).g(
                                new TrackPickerDialogShower(dialog)).k(() -> {
                                    dialog.dismiss();
                                }),
                                () -> getPresenter().goBack(),
                                new ErrorDisplayHandler(this));
                    }
                } else {
                    ((PlaylistEditorViewModel) appState.getParent().getState()).pendingToAddTracks =
                            Collections.unmodifiableSet(appState.getState().addedTracks);
                    getPresenter().goBack();
                }
            }
            // Every menu click is reported as handled, including ids other than action_save.
            return true;
        });
        final MenuItem item = toolbar.getMenu().findItem(R.id.action_save);
        final Drawable drawable = item.getIcon();
        // The save icon becomes layer 0 and the counter layer 1; updateSelectionBadge relies on
        // this order to find the counter.
        item.setIcon(new LayerDrawable(new Drawable[]{drawable, new CounterDrawable(context, (byte) 0)}));
        // Fills the counter right away from the current selection.
        updateSelectionBadge();
    }

    final static Boolean matchesTrack(TextFilter textFilter, SavedTrackViewModel audio) {
        // A track matches when the filter accepts either its title or its artist title.
        return textFilter.matches(audio.getTrack().title) || textFilter.matches(audio.getTrack().artistTitle);
    }

    final void reloadMyTracks() {
        // Only the MY branch creates myTracksSource, so for favourites this does nothing.
        if (myTracksSource == null) {
            return;
        }
        // On success SearchTermObserver starts following the search term; on failure
        // MyTracksErrorHandler offers a retry.
        subscribe(myTracksSource.loadPage(true, layoutManager)
                        .m(new SearchRefreshStarted(this)),
                new SearchTermObserver(this),
                new MyTracksErrorHandler(this));
    }

    final void reloadSearchResults() {
        // Runs the search for the current term and points the search adapter at the results. The
        // adapter switch happens once subscribe returns, not when the load finishes.
        subscribe(searchResults.loadPage(true, layoutManager)
                        .m(new SearchLoadingStarted(this)),
                new SearchResultHandler(this),
                new SearchErrorHandler(this));
        searchAdapter.setItems(searchResults);
    }

    final void showContent() {
        loadingView.showContent();
        // The content container is made visible as well as putting the loading view into its
        // content state.
        contentView.setVisibility(View.VISIBLE);
    }

    final void showEmptyMessage() {
        loadingView.showMessage(R.string.nothing_found_message, 0, null);
    }

    static final void showDialog(final Dialog dialog) {
        dialog.show();
    }

    final void updateSelectionBadge() {
        // Before a toolbar exists, selections change only the state; onToolbarReady calls this
        // method once the menu and counter are set up.
        if (toolbar == null) {
            return;
        }
        // Counts the selected ids. Zero shows an empty label; for example, 3 selections show "3".
        final int checkedGroupsCount = Collections.unmodifiableSet(appState.getState().addedTrackIds).size();
        final Drawable drawable = toolbar.getMenu().findItem(R.id.action_save).getIcon();
        // Only the LayerDrawable built in onToolbarReady has the counter at index 1.
        if (drawable instanceof LayerDrawable) {
            final Drawable countBackground = ((LayerDrawable) drawable).getDrawable(1);
            ((CounterDrawable) countBackground).counter.setValue(null, CounterDrawable.properties[0], checkedGroupsCount == 0 ? "" : String.valueOf(checkedGroupsCount));
        }
    }

}
