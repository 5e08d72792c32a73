/*
 * Receives the first page from a search page loader and shows it by wrapping the page in a
 * loading-more list tied to the same loader, handing that list to the fragment's adapter and
 * revealing the content view.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class AlbumsLoadedCallback implements Consumer {
  private final AlbumsSearchFragment fragment;
  private final SearchPageLoader resultsLoader;

  @Override
  public final void accept(Object value) {
    PageResult page = (PageResult) value;
    LoadingMoreList list = new LoadingMoreList<>(resultsLoader, page);
    fragment.adapter.setItems(list);
    fragment.loadingView.showContent();
  }

  AlbumsLoadedCallback(AlbumsSearchFragment fragment, SearchPageLoader resultsLoader) {
    this.fragment = fragment;
    this.resultsLoader = resultsLoader;
  }
}
