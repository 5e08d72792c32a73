/*
 * Builds an lu dialog around the inflated progress layout, sets the message from a string resource
 * and exposes the progress bar so callers can update it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A non-cancelable progress dialog that is dismissed at most once. */
public final class ProgressDialogHelper {
  public final ProgressBar progressBar;
  public final lu dialog;
  public boolean dismissed;

  public ProgressDialogHelper(ViewGroup parent) {
    View root = ViewUtils2.inflate(R.layout.dialog_progress, parent);

    // Init the wait message
    TextView message = (TextView) root.findViewById(R.id.message);
    message.setText(message.getContext().getString(R.string.progress_message));

    progressBar = (ProgressBar) root.findViewById(R.id.progress);

    dialog = new lu.a(parent.getContext())
        .aw(root)
        .H(false)
        .ft();
  }

  public final void dismiss() {
    if (dismissed) {
      return;
    }
    dialog.dismiss();
    // The flag is set after dismissing, and any later call returns early without touching the
    // dialog.
    dismissed = true;
  }
}
