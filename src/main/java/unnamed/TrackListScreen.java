/*
 * Shows the tracks from the screen arguments as a list. It wraps them in an observable collection,
 * builds a TrackList with a reorderer and the track state and file services, and binds it through
 * a TrackAdapter. The toolbar title is the title argument.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class TrackListScreen extends StatefulScreen<TrackListParams> {

    public TrackListScreen(ScreenHost.ScreenFactory component, Bundle savedInstanceState) {
        super(component, savedInstanceState);
        RecyclerView list = ViewUtils2.inflate(R.layout.screen_tracklist, getContainer());
        // Lets item views draw outside their bounds instead of being clipped by the list.
        list.setClipChildren(false);
        ObservableCollection<Track> collection = new ObservableCollection<>(appState.getState().tracks);
        TrackAdapter adapter = new TrackAdapter<>(this, getComponent(), activity, true, true, (LinearLayoutManager) list.getLayoutManager());
        TrackList.Builder builder = new TrackList.Builder<>(collection, new ListReorderer<>());
        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = getComponent().dataComponent.trackFileController;
        // trackListSource takes priority. screenAnalyticData is used only when trackListSource is
        // null, and with neither set no source is assigned.
        if (appState.getState().trackListSource != null) {
            builder.setSource(appState.getState().trackListSource);
        } else if (appState.getState().screenAnalyticData != null) {
            builder.setSource(appState.getState().screenAnalyticData);
        }
        adapter.setTrackList(builder.build());
        list.setAdapter(adapter);
    }

    @Override
    protected CharSequence getTitle() {
        return appState.getState().title;
    }
}
