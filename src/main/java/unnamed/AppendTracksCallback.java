/*
 * Appends a newly loaded page of tracks to the list already held in the search state and sets it
 * again so observers see the update; when no list is held yet, the page is dropped.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

final class AppendTracksCallback implements Consumer {
  private final SearchTracksFragment presenter;

  @Override
  public final void accept(Object value) {
    SizedCollection page = (SizedCollection) value;
    SearchResultsState state = (SearchResultsState) presenter.stateHolder.getState();
    Collection newItems = page.items;
    List current = (List) state.results.get();
    if (current != null) {
      current.addAll(newItems);
      state.results.set(current);
    }

  }

  AppendTracksCallback(SearchTracksFragment presenter) {
    this.presenter = presenter;
  }
}
