/*
 * Turns each value it is given into header button data for one playlist. It returns nothing for
 * the current user's own playlist; otherwise it returns a triple of label, followed flag and
 * action. The action is either FollowAction or UnfollowAction. Both actions receive resultSubject,
 * the same object PlaylistFollowPresenter builds the button stream from.
 */
package unnamed;

import android.text.TextUtils;

import com.uma.plus.activities.MainActivity;

final class FollowButtonFactory implements lyx {
  private final PlaylistFollowPresenter presenter;
  private final Playlist playlist;
  private final String currentUserId;
  private final MainActivity activity;
  private final BindingContext subscriber;
  private final mgf resultSubject;

  @Override
  public final Object bJ(Object obj) {
    PlaylistFollowPresenter playlistFollowPresenter = presenter;
    String str = currentUserId;
    MainActivity mainActivity = activity;
    mgf emptySource = resultSubject;
    Triple data = null;
    // Returning null makes FollowButtonBinder hide the button, so a playlist owned by
    // currentUserId never gets a follow button.
    if (playlist.owner != null && ObjectUtils.equals(playlist.owner.id, str)) {
      return data;
    }
    // A null or empty followedId counts as not followed, so the button offers Follow with the flag
    // false; any other value offers Unfollow with the flag true.
    if (TextUtils.isEmpty(playlist.followedId)) {
      data = new Triple(mainActivity.getString(R.string.playlist_follow), false,
          new FollowAction(playlistFollowPresenter, mainActivity, subscriber, playlist, emptySource));
    } else {
      data = new Triple(mainActivity.getString(R.string.playlist_unfollow), true,
          new UnfollowAction(playlistFollowPresenter, mainActivity, subscriber, playlist, emptySource));
    }
    return data;
  }

  FollowButtonFactory(PlaylistFollowPresenter playlistFollowPresenter, Playlist playlist, String str,
      MainActivity mainActivity, BindingContext subscriber, mgf emptySource) {
    presenter = playlistFollowPresenter;
    this.playlist = playlist;
    currentUserId = str;
    activity = mainActivity;
    this.subscriber = subscriber;
    resultSubject = emptySource;
  }
}
