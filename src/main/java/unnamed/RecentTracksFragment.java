/*
 * Screen that lists recently played tracks and has an edit mode for removing them. The constructor
 * inflates the layout and wires an EditModeTrackAdapter whose remove callback deletes a track
 * through the cache store and then from the list. It then loads the first 100 recent tracks,
 * switches the loading view to content or error, and forwards edit-state changes to the adapter.
 * onToolbarReady adds the menus and binds them to the same edit state through EditModeObserver and
 * EditMenuClickListener. The screen is registered with the activity from onStart to onStop.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

public class RecentTracksFragment extends StatefulScreen<EditState> implements MainActivity.Screen {

    @NonNull
    private final EditModeTrackAdapter<Track> trackAdapter;
    @NonNull
    final LoadingContentView loadingView;
    /**
     * Holds the toolbar's edit-state subscription so a later onToolbarReady can cancel it. It
     * starts from mgn.awl() so it is never null when atf is called.
     */
    @NonNull
    private lyj editSubscription = mgn.awl();

    public RecentTracksFragment(@NonNull final ScreenHost.ScreenFactory factory, @Nullable final Bundle serializedState) {
        super(factory, serializedState);
        final View root = ViewUtils2.inflate(R.layout.recent_tracks_fragment, getContainer());
        final RecyclerView trackList = (RecyclerView) root.findViewById(R.id.track_list);
        loadingView = (LoadingContentView) root.findViewById(R.id.loading_view);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) trackList.getLayoutManager();
        // The remove callback acts only when the adapter's inner collection is non-null and the
        // position is not negative. It executes a MapAudioResult request with the track's id. Only
        // when that request emits does TrackRemoveAction drop the track from the local list, and
        // the third handler is Actions.empty().
        trackAdapter = new EditModeTrackAdapter<>(this, getComponent(), activity, layoutManager,
                Actions.empty(), (positionValue, adapter) -> {
                    final int position = (int) positionValue;
                    final TrackList trackLists = (TrackList) adapter.getInnerCollection();
                    if (trackLists != null && position >= 0 && position <= trackLists.size()) {
                        final TrackContainer removedTrack = trackLists.getItem(position);
                        final VkMusicApiClient client = getComponent().dataComponent.cacheStore;
                        subscribe(client.execute(new MapAudioResult(client, removedTrack.getId())),
                                new TrackRemoveAction(trackLists, removedTrack), Actions.empty());
                    }
                }, false);
        trackList.setAdapter(trackAdapter);
        // Requests 100 recent tracks from offset 0 and attaches LoadStartAction, which switches
        // loadingView to its loading state.
        subscribe(lyf.g(getComponent().dataComponent.cacheStore.getRecentTracks(100, 0))
                        .m(new LoadStartAction(this)),
                list -> {
                    // When ObjectUtils.U(list) holds, the adapter gets a track list backed by a
                    // fresh ObservableCollection. Otherwise the loaded tracks seed a
                    // RecentTracksPagedList that can fetch further pages. Both branches set the
                    // same services and screen source.
                    if (ObjectUtils.U(list)) {
                        final TrackList.Builder<Track> builder = new TrackList.Builder<>(new ObservableCollection(), new ListReorderer());
                        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
                        builder.trackFileController = getComponent().dataComponent.trackFileController;
                        trackAdapter.setTrackList(builder
                                .setSource(ScreenType.RECENTLY_TRACKS, EventName.recently_tracks)
                                .build()
                        );
                    } else {
                        final RecentTracksPagedList list1 = new RecentTracksPagedList(getComponent().dataComponent.cacheStore,
                                new SizedCollection(list, 20));
                        final TrackList.Builder<Track> builder = new TrackList.Builder<>(list1, new ListReorderer());
                        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
                        builder.trackFileController = getComponent().dataComponent.trackFileController;
                        trackAdapter.setTrackList(builder
                                .setSource(ScreenType.RECENTLY_TRACKS, EventName.recently_tracks)
                                .build()
                        );
                    }
                    // Content is shown after either branch, and errors from the load go to
                    // loadingView::showError.
                    loadingView.showContent();
                },
                loadingView::showError);
        // The adapter follows edit-state changes, with repeated equal values filtered out.
        subscribe(getState().editState.observe().distinctUntilChanged(), trackAdapter::setEditMode);
    }

    /**
     * Called by TrackRemoveAction once the removal request emits.
     */
    static void removeTrack(@NonNull final TrackList tracks, @NonNull final TrackContainer track) {
        tracks.removeTrack(track);
    }

    // Back leaves edit mode first instead of closing the screen.
    @Override
    public boolean onBackPressed() {
        boolean consumed = false;
        if (getState().editState.get()) {
            getState().editState.set(false);
            consumed = true;
        }
        // With editing on, the first Back only clears the flag and returns true. A second Back
        // falls through to the parent.
        return consumed || super.onBackPressed();
    }

    @Override
    protected void onToolbarReady(@NonNull final Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        // Both menus go into the same toolbar menu, so done and edit are looked up in the merged
        // menu.
        toolbar.inflateMenu(R.menu.menu_recent_tracks);
        toolbar.inflateMenu(R.menu.menu_edit_mode);
        final MenuItem doneItem = toolbar.getMenu().findItem(R.id.done);
        final MenuItem editItem = toolbar.getMenu().findItem(R.id.edit);
        // The old subscription is cancelled first, so repeated onToolbarReady calls leave a single
        // observer updating the toolbar.
        editSubscription.atf();
        editSubscription = subscribe(getState().editState.observe().distinctUntilChanged(),
                new EditModeObserver(this, toolbar, doneItem, editItem));
        toolbar.setOnMenuItemClickListener(new EditMenuClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This registration is undone in onStop.
        activity.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        activity.unregister(this);
    }

    @Override
    public Class<?> getScreenClass() {
        return RecentTracksFragment.class;
    }
}
