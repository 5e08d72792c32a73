/*
 * Follow action that FollowButtonFactory puts on the header button for a playlist not yet
 * followed. When run, it calls PlaylistFollowPresenter.toggleFollow with follow set to true; on
 * success, ResultCompleter passes true to resultSubject.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class FollowAction implements lyp {
  private final PlaylistFollowPresenter presenter;
  private final MainActivity activity;
  private final BindingContext subscriber;
  private final Playlist playlist;
  private final mgf resultSubject;

  @Override
  public final void WC() {
    PlaylistFollowPresenter.toggleFollow(activity, subscriber, playlist, resultSubject, true);
  }

  FollowAction(PlaylistFollowPresenter playlistFollowPresenter, MainActivity mainActivity, BindingContext subscriber,
      Playlist playlist, mgf emptySource) {
    presenter = playlistFollowPresenter;
    activity = mainActivity;
    this.subscriber = subscriber;
    this.playlist = playlist;
    resultSubject = emptySource;
  }
}
