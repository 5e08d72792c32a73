/*
 * Handles a loaded feed on FeedFragment: it flags the feed as loaded in app state and wraps it as
 * the only item of a new collection. It sets that collection on the adapter, reattaches the
 * adapter and shows the content.
 */
package unnamed;

final class FeedLoadedHandler implements Consumer<Feed> {

    private final FeedFragment fragment;

    FeedLoadedHandler(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Feed feed) {
        fragment.appStateHolder.getState().feedIsLoaded = true;
        ObservableCollection<FeedOrAd> collection = new ObservableCollection<>();
        collection.add(FeedOrAd.of(feed));
        fragment.adapter.setItems(collection);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.loadingView.showContent();
    }

}
