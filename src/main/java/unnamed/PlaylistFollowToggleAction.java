/*
 * Runs after a follow or unfollow succeeds on PlaylistCoverPresenter. It stores the new state on
 * the playlist first, then rebinds the header's follow item. Doing it in this order means
 * bindFollowButton reads the updated isFollowing and flips both the label and the action.
 */
package unnamed;

final class PlaylistFollowToggleAction implements lyp {
  private final PlaylistCoverPresenter presenter;
  private final Playlist playlist;
  private final boolean follow;
  private final HeaderState headerState;
  private final BindingContext subscriber;

  @Override
  public final void WC() {
    PlaylistCoverPresenter coverPresenter = presenter;
    playlist.setFollowing(follow);
    coverPresenter.bindFollowButton(headerState, playlist, subscriber);
  }

  PlaylistFollowToggleAction(PlaylistCoverPresenter coverPresenter, Playlist playlist, boolean follow,
      HeaderState headerState, BindingContext subscriber) {
    presenter = coverPresenter;
    this.playlist = playlist;
    this.follow = follow;
    this.headerState = headerState;
    this.subscriber = subscriber;
  }
}
