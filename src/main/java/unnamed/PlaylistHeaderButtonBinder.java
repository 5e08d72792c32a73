/*
 * Wires a playlist header's add button. bind creates the add interactor, cancels any earlier
 * binding, then subscribes a fresh loading subject (starting at false) through
 * LoadingToButtonMapper into HeaderButtonRenderer. The returned handle is kept so that unbind, or
 * the next bind, can cancel it.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class PlaylistHeaderButtonBinder {
    AddPlaylistInteractor addPlaylistInteractor;
    private Cancelable subscription = CancelableFactory.empty();

    public final void bind(BindingContext subscriptions, MainActivity activity, PlaylistHeaderBlock block, String playlistId) {
        addPlaylistInteractor = new AddPlaylistInteractor(activity);
        unbind();
        ValueSubject loading;
        subscription = subscriptions.subscribe((loading = ValueSubject.withDefault(Boolean.valueOf(false))).map(new LoadingToButtonMapper(this, playlistId, subscriptions, loading, activity)), new HeaderButtonRenderer(block));
    }

    public final void unbind() {
        subscription.cancel();
    }
}
