/*
 * Stores the items of a loaded page from the user's own music search as the screen's results,
 * which the base screen observes.
 */
package unnamed;

final class MyMusicTracksCallback implements Consumer {
  private final SearchTracksFragment presenter;

  @Override
  public final void accept(Object value) {
    ItemList page = (ItemList) value;
    ((SearchResultsState) presenter.stateHolder.getState()).results.set(page.items);
  }

  MyMusicTracksCallback(SearchTracksFragment presenter) {
    this.presenter = presenter;
  }
}
