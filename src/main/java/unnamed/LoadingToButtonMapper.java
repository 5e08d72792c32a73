/*
 * Maps each loading flag from the binder's subject into the pair that HeaderButtonRenderer draws.
 * While the flag is true, the mode is LOADING with no click task. When it is false, the mode is
 * BUTTON with a fresh HeaderAddTask, and pressing it pushes into the same loading subject, so the
 * button cycles through loading and back.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class LoadingToButtonMapper implements Mapper2 {
    private final PlaylistHeaderButtonBinder binder;
    private final String playlistId;
    private final BindingContext subscriptions;
    private final ValueSubject loading;
    private final MainActivity activity;

    @Override
    public final Object apply(Object o) {
        if ((Boolean) o) {
            return new SafePair<>(HeaderButtonModel.Mode.LOADING, null);
        }
        return new SafePair<>(HeaderButtonModel.Mode.BUTTON, new HeaderAddTask(binder, playlistId, subscriptions, loading, activity));
    }

    LoadingToButtonMapper(PlaylistHeaderButtonBinder binder, String playlistId, BindingContext subscriptions, ValueSubject loading, MainActivity activity) {
        this.binder = binder;
        this.playlistId = playlistId;
        this.subscriptions = subscriptions;
        this.loading = loading;
        this.activity = activity;
    }
}
