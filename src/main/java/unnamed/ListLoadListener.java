/*
 * Passes a loaded track block to the search screen's section update, together with the stored
 * results and whether their items are empty.
 */
package unnamed;

final class ListLoadListener implements Consumer {
  private final SearchScreen presenter;
  private final ItemList results;

  @Override
  public final void accept(Object value) {
    presenter.updateSection((SearchTrackBlock) value, results.items.isEmpty(), results);
  }

  ListLoadListener(SearchScreen presenter, ItemList results) {
    this.presenter = presenter;
    this.results = results;
  }
}
