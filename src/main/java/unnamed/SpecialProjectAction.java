/*
 * Opens the feed's special project as a station through a PlaylistNavigator built on the header
 * holder's activity navigator. It does the same as SpecialProjectClickListener, but as an Action.
 */
package unnamed;

public final class SpecialProjectAction implements Action {
  private final PlaylistHeaderHolder holder;
  private final Feed project;

  public SpecialProjectAction(PlaylistHeaderHolder holder, Feed project) {
    this.holder = holder;
    this.project = project;
  }

  @Override
  public final void run() {
    PlaylistHeaderHolder playlistHeaderHolder = holder;
    Feed feed = project;

    new PlaylistNavigator(playlistHeaderHolder.activity.activityHolder).openStation(feed.specialProject);
  }
}
