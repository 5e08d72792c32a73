/*
 * Track-list screen with a toolbar menu. The list is built from the screen arguments in the same
 * way as TrackListScreen. A menu tap opens a dialog through TrackListMenuClickListener, which adds
 * a download entry and calls addMenuItems for an optional save-to-cache entry.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.List;

public class TrackListWithMenuScreen extends StatefulScreen<TrackListParams> {

    public TrackListWithMenuScreen(ScreenHost.ScreenFactory component, Bundle savedInstanceState) {
        super(component, savedInstanceState);
        RecyclerView list = ViewUtils2.inflate(R.layout.screen_tracklist, getContainer());
        // Unlike TrackListScreen, this list keeps the default clipping of children.
        ObservableCollection<Track> collection = new ObservableCollection<>(appState.getState().tracks);
        TrackAdapter adapter = new TrackAdapter<>(this, getComponent(), activity, true, true, (LinearLayoutManager) list.getLayoutManager());
        TrackList.Builder builder = new TrackList.Builder<>(collection, new ListReorderer<>());
        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = getComponent().dataComponent.trackFileController;
        if (appState.getState().trackListSource != null) {
            builder.setSource(appState.getState().trackListSource);
        } else if (appState.getState().screenAnalyticData != null) {
            builder.setSource(appState.getState().screenAnalyticData);
        }
        adapter.setTrackList(builder.build());
        list.setAdapter(adapter);
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        // The menu is inflated before the click listener is attached, and every item click opens
        // the same option dialog.
        toolbar.inflateMenu(R.menu.menu_common);
        toolbar.setOnMenuItemClickListener(new TrackListMenuClickListener(this));
    }

    void addMenuItems(List<Track> tracks, List<OptionItem> items) {
        // Returns without adding the save entry when any track passes the hasState check with the
        // argument shown.
        if (ListStream.of(tracks).anyMatch(Track::hasState, 1))
            return;
        // Saves all the tracks through the player controller, which passes the saved list to
        // checkAllSaved. Success is ignored and failures go to TrackListErrorHandler for the
        // no-tariff or suspended dialogs.
        items.add(new ActionTextEvent(getString(R.string.save_to_cached_dialog), R.drawable.ic_download, () -> subscribe(getComponent().dataComponent
                .playerController
                .saveTracks(tracks, trackList -> getComponent().playlistManager.checkAllSaved(trackList)), Actions.emptyAction(), new TrackListErrorHandler(this))));
    }

    @Override
    protected CharSequence getTitle() {
        return appState.getState().title;
    }
}
