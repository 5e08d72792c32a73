/*
 * Stores the global track items from a search response as the screen's results, which the base
 * search screen observes to show the list.
 */
package unnamed;

final class GlobalTracksCallback implements Consumer {
  private final SearchTracksFragment presenter;

  @Override
  public final void accept(Object value) {
    TracksResponse response = (TracksResponse) value;
    ((SearchResultsState) presenter.stateHolder.getState()).results.set(response.globalTracks.items);
  }

  GlobalTracksCallback(SearchTracksFragment presenter) {
    this.presenter = presenter;
  }
}
