/*
 * Stores the content bundle from a search as the search screen's state results, so observers of
 * that value react to it.
 */
package unnamed;

final class SearchResultsListener implements Consumer {
  private final SearchScreen presenter;

  @Override
  public final void accept(Object value) {
    ContentBundle results = (ContentBundle) value;
    presenter.stateHolder.getState().results.set(results);
  }

  SearchResultsListener(SearchScreen presenter) {
    this.presenter = presenter;
  }
}
