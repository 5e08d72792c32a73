/*
 * Drives the search screen through four chains: start content, the saved-history display while
 * typing, autocomplete suggestions and full results. Each chain's handle is kept in its own field
 * and is also added to subscriptions. search, loadResults and loadPopularQueries first call atf on
 * all four handles, while loadAutocomplete calls it only on the suggestions handle. All output
 * goes back through SearchView, and popularQueries holds the combined start feed so it can be
 * reused from a saved Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class SearchPresenter {
    final CoreComponent component;
    final SearchView view;
    /**
     * The cached start feed. It is restored from the "POPULAR_QUERIES" entry and returned by
     * PopularQueriesCallable instead of reloading.
     */
    ArrayList<StableIdentity> popularQueries;
    final mgk subscriptions;
    private lyj popularQueriesSubscription;
    private lyj resultsSubscription;
    private lyj searchSubscription;
    private lyj suggestionsSubscription;

    public SearchPresenter(SearchView view, CoreComponent component, Bundle state) {
        super();
        this.subscriptions = new mgk();
        // Every handle starts as mgn.awl(), so the atf calls made from the constructor through
        // loadPopularQueries never hit null.
        this.popularQueriesSubscription = mgn.awl();
        this.searchSubscription = mgn.awl();
        this.suggestionsSubscription = mgn.awl();
        this.resultsSubscription = mgn.awl();
        this.view = view;
        this.component = component;
        // Null state leaves popularQueries null, so the full three-part load runs.
        if(state != null) {
            this.popularQueries = ((ArrayList)state.getSerializable("POPULAR_QUERIES"));
        }

        // This runs last because PopularQueriesCallable reads view, component and popularQueries.
        this.loadPopularQueries();
    }

    /**
     * Shows the saved history as rows, passes the typed text to enterInputMode, and starts
     * autocomplete for non-empty text.
     */
    public final void search(CharSequence query) {
        this.popularQueriesSubscription.atf();
        this.searchSubscription.atf();
        this.suggestionsSubscription.atf();
        this.resultsSubscription.atf();
        // If the history chain fails, ShowEmptySuggestionsConsumer shows an empty list instead.
        this.searchSubscription = this.component.recentQueriesSetting.observeHistory().w(RecentQueriesMapper.instance).d(lym.auR()).m(new ShowTypedQueryAction(this, query)).a(new ShowSuggestionsConsumer(this), new ShowEmptySuggestionsConsumer(this));
        this.subscriptions.b(this.searchSubscription);
        // Empty or null text skips autocomplete, and the rows shown are only the saved history.
        if(!TextUtils.isEmpty(query)) {
            this.loadAutocomplete(query);
        }
    }

    public final void loadAutocomplete(CharSequence query) {
        String text = query.toString();
        // Only the suggestions handle is reset here, so the history chain started by search is
        // left alone.
        this.suggestionsSubscription.atf();
        // Empty text shows no suggestions without making a request.
        if(text.isEmpty()) {
            this.view.showSuggestions(Collections.emptyList());
        }
        else {
            VkMusicApiClient api = this.component.dataComponent.cacheStore;
            // TagLookup results pass through TextExtractor before reaching ShowResultsConsumer,
            // and any failure shows an empty suggestions list.
            lyf single = api.unwrapSingle(new TagLookup(api, text)).G(TextExtractor.INSTANCE).h(lym.auR());
            ShowResultsConsumer onSuccess = new ShowResultsConsumer(this);
            ShowEmptyConsumer onError = new ShowEmptyConsumer(this);
            // subscribe with the success and error callbacks
            this.suggestionsSubscription = single.a(new lyf$2(single, onError, onSuccess));
            this.subscriptions.b(this.suggestionsSubscription);
        }
    }

    /**
     * Runs the search, stores the query through SaveQueryFunction, enters complete mode through
     * ApplyQueryAction, and on success appends the query to the history list in
     * AddHistoryConsumer.
     */
    public final void loadResults(CharSequence query) {
        String text = query.toString();
        this.popularQueriesSubscription.atf();
        this.searchSubscription.atf();
        this.suggestionsSubscription.atf();
        this.resultsSubscription.atf();
        // Errors reach SearchErrorIgnorer and are ignored.
        this.resultsSubscription = this.component.dataComponent.cacheStore.search(text).A(new SaveQueryFunction(this, text)).d(lym.auR()).m(new ApplyQueryAction(this, text)).a(new AddHistoryConsumer(this, text), SearchErrorIgnorer.instance);
        this.subscriptions.b(this.resultsSubscription);
    }

    final void loadPopularQueries() {
        this.popularQueriesSubscription.atf();
        this.searchSubscription.atf();
        this.suggestionsSubscription.atf();
        this.resultsSubscription.atf();
        // PopularQueriesCallable chooses between the cached feed and a fresh load each time it is
        // called.
        this.popularQueriesSubscription = lyb.b(new PopularQueriesCallable(this)).d(lym.auR()).a(new PopularQueriesConsumer(this), new PopularQueriesErrorConsumer(this));
        this.subscriptions.b(this.popularQueriesSubscription);
    }
}
