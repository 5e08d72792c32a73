/*
 * Fills a track list with the current track's similar tracks and refills it on each new track. The
 * constructor wires the list, the adapter and one subscription to the player's current track. Each
 * result arrives paired with its track ID and goes to showTracks. showTracks builds a paged
 * TrackList for that ID and swaps it into the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * The player pager's similar-tracks page: the tracks the server finds similar to the one playing
 * (music/similar, 20 a page: PagedTrackList loads the pages after the first, TrackPagedSource
 * rebuilds the list), loaded again whenever another track starts.
 */
public class SimilarTracksFragment extends StatefulScreen<PageIndexData> {
    private final TrackAdapter adapter;

    public SimilarTracksFragment(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);
        RecyclerView list = ViewUtils2.inflate(R.layout.screen_tracklist, getContainer());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        // showIndex true makes the footer show the count, and hideUnavailable false keeps
        // unplayable tracks visible.
        adapter = new TrackAdapter<>(this, getComponent(), activity, true, false, layoutManager);
        list.setAdapter(adapter);
        final VkMusicApiClient api = getComponent().dataComponent.cacheStore;
        // Nulls are dropped so an empty player asks for nothing. distinctUntilChanged skips
        // repeats of the same ID, and switchMap drops an earlier answer once a newer track starts,
        // so the list never shows an older track's results.
        subscribe(getComponent().trackRepository.currentTrackSubject
                        .filter(item -> item != null)
                        .map(TrackContainer::getId)
                        .distinctUntilChanged()
                        .switchMap(trackId -> lyf.g(api.getGroupMembers(trackId, 0, false).G(tracks -> new SafePair<>(trackId, tracks)))),
                pair -> showTracks(pair.first, pair.second));
    }

    private void showTracks(String trackId, List<Track> tracks) {
        final VkMusicApiClient api = getComponent().dataComponent.cacheStore;
        // Both paging helpers get the same trackId and api, so later pages ask about the track the
        // first page came from.
        TrackList.Builder<Track> builder = new TrackList.Builder<>(new PagedTrackList(trackId, api, new SizedCollection(tracks, VkMusicApiClient.PAGE_SIZE)),
                new TrackPagedSource(trackId, api));
        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = getComponent().dataComponent.trackFileController;
        // The whole list is replaced, not merged.
        adapter.setTrackList(builder.build());
    }
}
