/*
 * Opens the playlist list screen with the Playlist entries found among the given items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderItemsCallback implements Action {

  private final HeaderBlockViewHolder header;
  private final List items;

  public HeaderItemsCallback(HeaderBlockViewHolder header, List items) {
    this.header = header;
    this.items = items;
  }

  @Override
  public final void run() {
    final List<Playlist> playlists = new ArrayList<>(items.size());
    // Only Playlist instances are kept and other PlaylistInfo entries are dropped, so the screen
    // can receive fewer items than the list holds, or none.
    for (PlaylistInfo item : (List<PlaylistInfo>) items) {
      if (item instanceof Playlist) {
        playlists.add((Playlist) item);
      }
    }
    header.activityRef.openFragment(
        PlaylistListFragment.class, new PlaylistListState(playlists));
  }

}
