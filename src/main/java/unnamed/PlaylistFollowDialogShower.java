/*
 * Shows the given loading dialog whenever it receives a value, ignoring the value.
 */
package unnamed;

import android.app.Dialog;

final class PlaylistFollowDialogShower implements lyq {
  private final Dialog dialog;

  @Override
  public final void bK(Object obj) {
    dialog.show();
  }

  PlaylistFollowDialogShower(Dialog dialog) {
    this.dialog = dialog;
  }
}
