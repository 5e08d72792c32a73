/*
 * Asks a PlaylistSubscriptionController to subscribe to the album, passing the activity, binding
 * context and callback it was built with. Unlike SubscribeFromDialogAction, it does not go through
 * AlbumCoverPresenter.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class SubscribeAction implements Action {
    private final PlaylistSubscriptionController presenter;
    private final MainActivity activity;
    private final BindingContext lifecycle;
    private final Album album;
    private final EmptySource callback;

    @Override
    public final void run() {
        presenter.requestSubscriptionChange(activity, lifecycle, album, SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE, callback);
    }

    SubscribeAction(PlaylistSubscriptionController presenter, MainActivity activity, BindingContext lifecycle, Album album, EmptySource callback) {
        this.presenter = presenter;
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.album = album;
        this.callback = callback;
    }
}
