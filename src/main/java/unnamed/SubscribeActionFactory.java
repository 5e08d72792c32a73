/*
 * Maps a trigger value to the follow button's content for one album: a Triple of label, followed
 * flag and the action to run on click. It ignores its input and reads the album's followed state
 * on each call, so every new trigger value rebuilds the button from the current state.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class SubscribeActionFactory implements lyx {
    private final PlaylistSubscriptionController controller;
    private final Album album;
    private final MainActivity activity;
    private final BindingContext bindingContext;
    private final mgf subject;

    SubscribeActionFactory(
            PlaylistSubscriptionController controller,
            Album album,
            MainActivity activity,
            BindingContext bindingContext,
            mgf subject) {

        this.controller = controller;
        this.album = album;
        this.activity = activity;
        this.bindingContext = bindingContext;
        this.subject = subject;
    }

    @Override
    public final Object bJ(Object param) {
        PlaylistSubscriptionController ctrl = controller;
        Album targetAlbum = album;
        MainActivity captureActivity = activity;
        BindingContext captureContext = bindingContext;
        mgf captureSubject = subject;

        // A followed album gets the unfollow label, true and an UnsubscribeAction; any other gets
        // the follow label, false and a SubscribeAction. HeaderButtonUpdater passes the flag on to
        // the header.
        if (targetAlbum.isFollowed()) {
            return new Triple<>(
                    captureActivity.getString(R.string.playlist_unfollow),
                    true,
                    new UnsubscribeAction(ctrl, captureActivity, captureContext, targetAlbum, captureSubject));
        } else {
            return new Triple<>(
                    captureActivity.getString(R.string.playlist_follow),
                    false,
                    new SubscribeAction(ctrl, captureActivity, captureContext, targetAlbum, captureSubject));
        }
    }
}
