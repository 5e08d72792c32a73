/*
 * Sends an add-playlist request for one playlist id using the binder's interactor, and does
 * nothing while the binder has none. The request pushes true into the loading subject at start and
 * false at end. The binder's mapper turns those values into the loading state or the add button,
 * and failures go to AddErrorReceiver.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class HeaderAddTask implements Task {
    private final PlaylistHeaderButtonBinder binder;
    private final String playlistId;
    private final BindingContext subscriptions;
    private final ValueSubject loading;
    private final MainActivity activity;

    @Override
    public final void run() {
        if (binder.addPlaylistInteractor != null) {
            subscriptions.subscribe(binder.addPlaylistInteractor.execute(new AddPlaylistRequest(playlistId)).doOnStart(new StartLoadingReceiver(loading)).doOnEnd(new StopLoadingTask(loading)), EmptyTask.INSTANCE, new AddErrorReceiver(binder, activity));
        }
    }

    HeaderAddTask(PlaylistHeaderButtonBinder binder, String playlistId, BindingContext subscriptions, ValueSubject loading, MainActivity activity) {
        this.binder = binder;
        this.playlistId = playlistId;
        this.subscriptions = subscriptions;
        this.loading = loading;
        this.activity = activity;
    }
}
