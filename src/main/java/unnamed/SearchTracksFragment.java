/*
 * Screen for track search results. load fetches the first page, either from the user's own music
 * at offset 0 or from the global search call, and puts its items into the state's results; the
 * base class then passes them to showItems. showItems builds a paged track list whose loader
 * fetches further pages by offset from the same source and appends them to the stored results. The
 * finished track list is then handed to the adapter.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public class SearchTracksFragment extends BaseSearchFragment<Track> {
    private final TrackAdapter<Track> adapter;

    public SearchTracksFragment(ScreenHost.ScreenFactory screenFactory, Bundle bundle) {
        super(screenFactory, bundle);
        this.adapter = new TrackAdapter(this, this.getAppComponent(), this.activity, true, true, this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final String getTag() {
        ScreenAnalyticData screenAnalyticData = this.stateHolder.getState().screenAnalyticData;
        // A screen tag from the state's analytic data is used when present; otherwise the default
        // all-tracks result tag is returned.
        if (screenAnalyticData != null && screenAnalyticData.flurryScreenTag != null) {
            return screenAnalyticData.flurryScreenTag;
        }
        return ScreenType.SEARCH_RESULT_ALL_TRACKS.toString();
    }

    @Override
    protected final void load() {
        if (this.stateHolder.getState().searchType == SearchType.MY_MUSIC) {
            this.subscribe(this.getAppComponent().dataComponent.cacheStore.searchMyMusic(this.stateHolder.getState().searchQuery, 0), new MyMusicTracksCallback(this), this.loadingView::showError);
        } else {
            VkMusicApiClient musicApi = this.getAppComponent().dataComponent.cacheStore;
            String searchQuery = this.stateHolder.getState().searchQuery;
            boolean byArtist = this.stateHolder.getState().byArtist;
            this.subscribe(musicApi.request(new SearchGlobalTracksPageCall(musicApi, searchQuery, byArtist, 0)), new GlobalTracksCallback(this), this.loadingView::showError);
        }
    }

    @Override
    protected final void showItems(List<Track> tracks) {
        // Each page request picks its source from the current search type, matching the source
        // used by load.
        OwnTracksList tracksList = new OwnTracksList(tracks, (loadResult) -> {
            int offset = ValueHolderUnwrapper.getValueOrDefault(loadResult);
            if (this.stateHolder.getState().searchType == SearchType.MY_MUSIC) {
                return this.getAppComponent().dataComponent.cacheStore.searchMyMusic(this.stateHolder.getState().searchQuery, offset).map((page) -> {
                    // The page is paired with the offset plus 100, so loading at 0 yields 100 and
                    // loading at 100 yields 200.
                    return new SizedCollection(page.items, offset + 100);
                }).doOnNext(new AppendTracksCallback(this));
            } else {
                VkMusicApiClient musicApi = this.getAppComponent().dataComponent.cacheStore;
                String searchQuery = this.stateHolder.getState().searchQuery;
                boolean byArtist = this.stateHolder.getState().byArtist;
                return musicApi.<TracksResponse>execute(new SearchGlobalTracksPageCall(musicApi, searchQuery, byArtist, offset)).map((response) -> {
                    return new SizedCollection(response.globalTracks.items, offset + 100);
                }).doOnNext(new AppendTracksCallback(this));
            }
        }, this.stateHolder.getState().searchType == SearchType.MY_MUSIC);
        TrackList.Builder builder = new TrackList.Builder<>(tracksList, new ListReorderer());
        builder.trackActionStatesService = this.getAppComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = this.getAppComponent().dataComponent.trackFileController;
        TrackList.Builder analyticsBuilder = builder.setSource(this.stateHolder.getState().screenAnalyticData);
        // Marks the list as the user's own when searching their own music; the same condition is
        // passed to the paged list above.
        analyticsBuilder.mine = this.stateHolder.getState().searchType == SearchType.MY_MUSIC;
        TrackList trackList = analyticsBuilder.build();
        this.adapter.setTrackList(trackList);
    }
}
