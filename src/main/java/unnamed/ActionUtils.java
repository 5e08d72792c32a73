/*
 * Two static helpers: one encodes a string to UTF-8 bytes, and the other picks a delete or
 * unfollow action for a playlist and reports it as an analytics event.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

import java.nio.charset.Charset;

public final class ActionUtils {
    public static byte[] toUtf8Bytes(String string) {
        Charset charset = Charset.forName("UTF8");
        byte[] bytes = string.getBytes(charset);

        return bytes;
    }

    public static void dispatchDeleteOrUnfollow(MainActivity activity, boolean isOfflineTab, User owner) {
        PlaylistActionEvent event;
        if (isOfflineTab) {
            event = new PlaylistActionEvent(PlaylistAction.Delete, PlaylistKind.Cache);
        } else {
            // Delete is chosen only when the owner is known and its id equals the signed-in user's
            // id; a null owner gives Unfollow.
            PlaylistAction playlistAction = owner != null && activity.userInfo.userId.equals(owner.id) ? PlaylistAction.Delete : PlaylistAction.Unfollow;
            event = new PlaylistActionEvent(playlistAction, PlaylistKind.Online);
        }
        Analytics.getInstance().trackEvent(event);

    }
}
