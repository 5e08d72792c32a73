/*
 * Shows an artist's tracks in a list that loads more pages as needed. The state's results value
 * drives the screen. A null value calls reload, which fetches the page at offset 0 and stores it
 * through ResultsAssignCallback. The first non-null list builds the track list and hands it to the
 * adapter. Later pages are appended to that same list by AppendPageCallback. loadPage and
 * getSectionHeader are the hooks a subclass overrides to fetch another kind of track and tag it
 * differently.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

import java.util.List;

public class ArtistPopularFragment extends StatefulScreen<ArtistTracksState> {
    private final TrackAdapter<Track> adapter;
    /**
     * Guards the one-time build of the track list, so later emissions of results, such as appended
     * pages, do not rebuild it.
     */
    private boolean firstLoad = true;
    private final LoadingContentView loadingView;

    public ArtistPopularFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
        loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.screen_albums_list, getContainer());

        RecyclerView recyclerView = (RecyclerView) loadingView.findViewById(R.id.albums_list);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        adapter = new TrackAdapter<>(this, getComponent(), context, false, true, layoutManager);

        loadingView.setOnRefreshClickListener(() -> reload());

        subscribe(appState.state().results.valueSubject.distinctUntilChanged(), list -> {
            // Results start as null in ArtistTracksState, so the first display lands here and
            // fetches the first page.
            if(list == null) {
                reload();
            } else if(firstLoad) {
                firstLoad = false;
                if(!list.isEmpty()) {
                    TrackList.Builder<Track> builder = new TrackList.Builder<>(
                            new OwnTracksList(list, next -> {
                                // The paging source passes in the next offset. For offset 0 the
                                // loaded page is wrapped with next offset 100, and its items are
                                // then appended to the held list.
                                int offset = ValueHolderUnwrapper.getValueOrDefault(next);
                                return loadPage(offset).w(list1 -> new SizedCollection(list1, offset + 100)).i(new AppendPageCallback(this));
                            }, false), new ListReorderer<>()
                    );
                    builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
                    builder.trackFileController = getComponent().dataComponent.trackFileController;
                    TrackList.Builder<Track> analyticBuilder = builder.setSource(getSectionHeader());
                    analyticBuilder.mine = false;
                    TrackList<Track> collection = analyticBuilder.build();
                    this.adapter.setTrackList(collection);
                    loadingView.showContent();
                } else {
                    // An empty first page shows the nothing-found status instead of a list.
                    loadingView.showStatus(R.string.nothing_found_message, 0, null);
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }

    protected lyb<List<Track>> loadPage(int offset) {
        return lyf.g(getComponent().dataComponent.cacheStore.getNotifications(appState.state().artistId, offset, false));
    }

    protected ScreenAnalyticData getSectionHeader() {
        return new ScreenAnalyticData(ScreenType.ARTIST_POPULAR_TRACKS, EventName.artist_popular);
    }

    @Override
    public final CharSequence getTitle() {
        return appState.state().title;
    }

    private void reload() {
        loadingView.showLoading();
        // Failures show in the loading view, whose refresh action calls reload again.
        subscribe(loadPage(0), new ResultsAssignCallback(this), loadingView::showError);
    }
}
