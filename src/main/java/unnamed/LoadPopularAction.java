/*
 * Retry handler for the popular-queries list: it saves an empty search history through the
 * recent-queries setting, delivers the outcome on the main thread, and hands success to
 * HistoryClearedAction and errors to HistoryErrorConsumer.
 */
package unnamed;

import java.util.Collections;

final class LoadPopularAction implements Action {

    private final SearchFragment fragment;

    @Override
    public void run() {
        final SearchPresenter presenter = fragment.presenter;
        // The subscription joins the presenter's set, so SearchFragment.onDestroy clears it along
        // with the others.
        presenter.subscriptions.add(RxUtils.convert(presenter.component.recentQueriesSetting
                        .saveHistory(new SearchHistory(Collections.emptyList())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryClearedAction(presenter), HistoryErrorConsumer.INSTANCE));
    }

    LoadPopularAction(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
