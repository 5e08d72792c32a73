/*
 * Handles a loaded first page together with its load task. An empty page shows the empty message;
 * otherwise the page's reference is saved in the state and the feed adapter is filled.
 */
package unnamed;

import com.uma.plus.R;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class PageLoadedConsumer implements lyq<SafePair<PageResult<FeedOrAd, String>, PostsLoadTaskBase<?>>> {
    PageLoadedConsumer(PagingListScreen screen) {
        this.screen = screen;
    }

    final PagingListScreen screen;

    @Override
    public final void bK(SafePair<PageResult<FeedOrAd, String>, PostsLoadTaskBase<?>> result) {
        // The empty message's retry goes through retryLoad, which shows the loading view before
        // loading again.
        if (result.first.getItems().isEmpty()) {
            screen.loadingView.showEmptyMessage(R.string.common_global_nocontent, new lyp() {
                @Override
                public final void WC() {
                    PagingListScreen.retryLoad(screen);
                }
            });
        } else {
            ((ValueHolder) ((WallState) screen.getState()).refChangeable).set(result.first.getReference());
            // result.second must be a MoreItemsLoader and result.first an lvf, or these casts
            // throw ClassCastException.
            LoadingMoreList feed = new LoadingMoreList((MoreItemsLoader) result.second, (lvf) result.first);
            screen.adapter.setItems((ItemHolder) feed);
            screen.loadingView.showContent();
        }
    }
}
