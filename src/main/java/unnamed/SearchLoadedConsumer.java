/*
 * When an artist page arrives, wraps it with its loader in a LoadingMoreList so that further pages
 * come from the same loader. It then gives the list to the adapter and shows the content.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class SearchLoadedConsumer implements Consumer {
    private final SearchResultsFragment fragment;
    private final SearchLoader loader;

    @Override
    public final void accept(Object it) {
        PageResult page = (PageResult) it;
        LoadingMoreList loadedItems = new LoadingMoreList<>(loader, page);
        fragment.adapter.setItems(loadedItems);
        fragment.contentView.showContent();
    }

    SearchLoadedConsumer(SearchResultsFragment fragment, SearchLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }
}
