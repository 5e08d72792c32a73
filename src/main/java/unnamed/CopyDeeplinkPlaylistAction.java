package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Copies the playlist found by deeplink into the current user's music.
 */
final class CopyDeeplinkPlaylistAction implements Action {
    private final PlaylistHeaderPresenter presenter;
    private final String deeplink;
    private final BindingContext lifecycle;
    private final BehaviorSubject state;
    private final MainActivity activity;

    @Override
    public final void run() {
        // getPlaylist runs when run() fires, as an argument, before the copy is subscribed.
        lifecycle.subscribe(activity.getCoreComponent().playlistManager
                .addTracks(activity.userInfo.userId, activity.getCoreComponent().dataComponent.cacheStore.copyOnlinePlaylist(deeplink, null))
                .doOnSubscribe(new SetLoadingOnListener(state))
                .doFinally(new SetLoadingOffAction(state)), NoopAction.NO_OP,
                new ErrorHandler(presenter, activity));
    }

    CopyDeeplinkPlaylistAction(PlaylistHeaderPresenter presenter, String deeplink, BindingContext lifecycle, BehaviorSubject state, MainActivity activity) {
        this.presenter = presenter;
        this.deeplink = deeplink;
        this.lifecycle = lifecycle;
        this.state = state;
        this.activity = activity;
    }
}
