/*
 * Hands each PlaybackBundle from the page-1 subscription to coverLoader, along with the list's
 * favoriteList and the item's state status. coverLoader is always created before that subscription
 * starts.
 */
package unnamed;

final class QueueBinder implements lyq {
    private final MainPagerFragment pagerHolder;

    @Override public final void bK(Object value) {
        MainPagerFragment target = pagerHolder;
        MainPagerFragment.PlaybackBundle bundle = (MainPagerFragment.PlaybackBundle) value;
        target.coverLoader.show(bundle.item, bundle.source, true, bundle.source.favoriteList, bundle.info.status);
    }

    QueueBinder(MainPagerFragment pagerHolder) {
        this.pagerHolder = pagerHolder;
    }
}
