package unnamed;

import android.app.Dialog;

/**
 * Shows the dialog when called; the value passed in is ignored.
 */
final class DialogShower2 implements lyq {
  private final Dialog dialog;

  @Override
  public final void bK(Object obj) {
    dialog.show();
  }

  DialogShower2(Dialog dialog) {
    this.dialog = dialog;
  }
}
