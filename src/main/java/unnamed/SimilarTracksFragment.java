package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * The player pager's similar-tracks page: the tracks the server finds similar to the one playing
 * (music/similar), loaded again whenever another track starts.
 */
public class SimilarTracksFragment extends StatefulFragment2<PageIndexData> {
    /** How many similar tracks are asked for. */
    private static final int COUNT = 50;

    private final TrackAdapter adapter;

    public SimilarTracksFragment(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);
        RecyclerView list = ViewUtils2.inflate(R.layout.screen_tracklist, getContainer());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        adapter = new TrackAdapter<>(this, getComponent(), activity, true, false, layoutManager);
        list.setAdapter(adapter);
        final VkMusicApiClient api = getComponent().dataComponent.cacheStore;
        subscribe(getComponent().trackRepository.currentTrackSubject
                        .filter(item -> item != null)
                        .map(TrackContainer::getId)
                        .distinctUntilChanged()
                        .switchMap(trackId -> api.<List<Track>>unwrapObservable((lyx) passKey -> api.applyErrorMapping(
                                api.albumApi.getSimilarTracks((String) passKey, trackId, COUNT, 0, false)))),
                this::showTracks);
    }

    private void showTracks(List<Track> tracks) {
        TrackList.Builder<Track> builder = new TrackList.Builder<>(new ObservableCollection<>(tracks), new ListReorderer<>());
        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = getComponent().dataComponent.trackFileController;
        adapter.setTrackList(builder.build());
    }
}
