package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Maps the loading flag to the header button: true gives LOADING with no action, false gives
 * BUTTON wired to copying the playlist.
 */
final class FavoriteStateMapper implements Function2 {
    private final PlaylistHeaderPresenter presenter;
    private final String deeplink;
    private final BindingContext lifecycle;
    private final BehaviorSubject state;
    private final MainActivity activity;

    @Override
    public final Object apply(Object o) {
        // A new copy action is built on each emission. It shares the same subject, so its
        // loading updates come back through this mapper.
        return ((Boolean) o) ?
                new SafePair<>(HeaderState.ButtonType.LOADING, null)
                : new SafePair<>(HeaderState.ButtonType.BUTTON, new CopyDeeplinkPlaylistAction(presenter, deeplink, lifecycle, state, activity));
    }

    FavoriteStateMapper(PlaylistHeaderPresenter presenter, String deeplink, BindingContext lifecycle, BehaviorSubject state, MainActivity activity) {
        this.presenter = presenter;
        this.deeplink = deeplink;
        this.lifecycle = lifecycle;
        this.state = state;
        this.activity = activity;
    }
}
