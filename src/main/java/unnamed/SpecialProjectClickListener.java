/*
 * View click listener that ignores the clicked view and opens the feed's special project as a
 * station, through a PlaylistNavigator on the holder's activity navigator.
 */
package unnamed;

import android.view.View;

public final class SpecialProjectClickListener implements View.OnClickListener {
  private final PlaylistHeaderHolder holder;
  private final Feed project;

  public SpecialProjectClickListener(PlaylistHeaderHolder holder, Feed project) {
    this.holder = holder;
    this.project = project;
  }

  @Override
  public final void onClick(View view) {
    PlaylistHeaderHolder playlistHeaderHolder = holder;
    Feed feed = project;

    new PlaylistNavigator(playlistHeaderHolder.activity.activityHolder).openStation(feed.specialProject);
  }
}
