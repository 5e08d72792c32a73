/*
 * Shows or hides the playlist header button using FollowButtonFactory's result. A null result
 * hides the button; otherwise the triple supplies the label, the followed flag and the action to
 * run.
 */
package unnamed;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

final class FollowButtonBinder implements lyq {
  private final PlaylistHeaderBlock headerBlock;

  @Override
  public final void bK(Object obj) {
    PlaylistHeaderBlock playlistHeaderBlock = headerBlock;
    Triple buttonData = (Triple) obj;
    if (buttonData == null) {
      playlistHeaderBlock.setButtonVisible(false);
      return;
    }
    playlistHeaderBlock.setButtonVisible(true);
    // Boolean.TRUE.equals treats a null second value as false.
    playlistHeaderBlock.setButton((CharSequence) buttonData.first, Boolean.TRUE.equals(buttonData.second), (lyp) buttonData.third);
  }

  FollowButtonBinder(PlaylistHeaderBlock playlistHeaderBlock) {
    headerBlock = playlistHeaderBlock;
  }
}
