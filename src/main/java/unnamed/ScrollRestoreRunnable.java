/*
 * Scrolls the search screen's scroll view back to the vertical position saved in its state, with x
 * kept at 0.
 */
package unnamed;

final class ScrollRestoreRunnable implements Runnable {
  private final SearchScreen presenter;

  @Override
  public final void run() {
    presenter.scrollView.scrollTo(0, presenter.stateHolder.getState().scrollY);
  }

  ScrollRestoreRunnable(SearchScreen presenter) {
    this.presenter = presenter;
  }
}
