/*
 * Error consumer for the search screen: casts the received value to a throwable and lets the
 * screen's activity display it.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ErrorDisplayListener implements Consumer {
  private final SearchScreen presenter;

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable) value;
    presenter.activity.showError(error);
  }

  ErrorDisplayListener(SearchScreen presenter) {
    this.presenter = presenter;
  }
}
