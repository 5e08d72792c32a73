/*
 * Applies the boolean result of a remove-bookmark request. On success it drops the post from the
 * adapter's items when the adapter shows bookmarks; otherwise it clears the post's flag and
 * redraws the icon. On failure it shows an error toast.
 */
package unnamed;

final class RemoveBookmarkResult implements lyq {
    private final FeedPostHolder host;
    private final FeedAdapter feedAdapter;
    private final Feed post;

    RemoveBookmarkResult(FeedPostHolder host, FeedAdapter feedAdapter, Feed post) {
        this.host = host;
        this.feedAdapter = feedAdapter;
        this.post = post;
    }

    @Override
    public void bK(Object o) {
        if ((boolean) o) {
            // remove from bookmarks list
            if (feedAdapter.getItems() != null && feedAdapter.inBookmarks) {
                ObservableCollection<FeedOrAd> items = (ObservableCollection) feedAdapter.getItems();
                final FeedOrAd item = FeedOrAd.of(post);

                // The lock keeps the lookup and the removal by index together with no other
                // synchronized change between them. A post not found in the list is logged instead
                // of thrown.
                synchronized (items) {
                    // indexOf finds the entry only if FeedOrAd equality matches a wrapper built
                    // from the same post.
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        items.remove(index);
                    } else {
                        Logger.logError("Illegal removing of item " + item);
                    }
                }
            } else {
                post.bookmarked = false;
                host.bindBookmarkState(post);
            }
        } else {
            host.activity.showToast(host.getString(R.string.caption_error));
        }
    }
}
