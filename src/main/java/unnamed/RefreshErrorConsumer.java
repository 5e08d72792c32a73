/*
 * Load failure handler: shows the error in the list's content view and stops the pull-to-refresh
 * spinner.
 */
package unnamed;

final class RefreshErrorConsumer implements Consumer {
    private final SearchListFragment list;

    RefreshErrorConsumer(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void accept(Object e) {
        list.contentView.showError((Throwable) e);
        list.swipeRefresh.setRefreshing(false);
    }
}
