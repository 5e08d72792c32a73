/*
 * Error handler for the shuffle request. Whatever the throwable, the activity shows the generic
 * error_default message; the error itself is never inspected.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ErrorObserver implements Consumer {

  private final TariffSelectorBlock block;
  private final MainActivity activity;

  ErrorObserver(TariffSelectorBlock block, MainActivity activity) {
    this.block = block;
    this.activity = activity;
  }

  @Override
  public final void accept(Object t) {
    activity.showMessage(block.getString(R.string.error_default));
  }

}
