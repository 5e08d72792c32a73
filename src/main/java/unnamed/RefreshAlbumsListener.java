/*
 * Refresh action for the album list: resets the page loader, then asks the fragment to load its
 * first page again with that same loader.
 */
package unnamed;

final class RefreshAlbumsListener implements Action {
  private final AlbumsSearchFragment fragment;
  private final SearchPageLoader resultsLoader;

  @Override
  public final void run() {
    resultsLoader.reset();
    fragment.loadList(resultsLoader);
  }

  RefreshAlbumsListener(AlbumsSearchFragment fragment, SearchPageLoader resultsLoader) {
    this.fragment = fragment;
    this.resultsLoader = resultsLoader;
  }
}
