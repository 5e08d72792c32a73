/*
 * Search tab screen that moves its search bar between default, input and complete modes and shows
 * either popular queries or search results in one list. SearchPresenter drives it through the
 * SearchView methods: showLoading and showResults return the bar to default mode, enterInputMode
 * opens text input with suggestions, and enterCompleteMode locks the bar and opens the results
 * screen. Small action classes hold this fragment and call into its presenter, so back, refresh,
 * focus, text and submit events all go through the presenter. Voice search starts an activity with
 * request code 566, and results carrying that code are routed to VoiceResultListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.SearchBarView;
import com.uma.plus.ui.redesign.SearchBarTextWatcher;
import com.uma.plus.views.LoadingContentView;

import java.util.Collections;
import java.util.List;
import android.support.v4.view.ViewCompat;

public class SearchFragment extends StatefulScreen<SearchTabState> implements SearchView {

    /**
     * The action classes reach the presenter through this field, so it is package-visible.
     */
    final SearchPresenter presenter;

    final LoadingContentView loadingView;
    private final RecyclerView recyclerView;
    final SearchBarView searchBar;
    private final SwipeRefreshLayout refreshLayout;
    private final HomeFeedAdapter searchAdapter;
    /**
     * Popular queries use their own adapter; the single list swaps between it and searchAdapter.
     */
    private final PostsAdapter popularAdapter = new PostsAdapter();

    /**
     * Set when enterInputMode opens the keyboard, so the next onStart skips hiding it; onStart
     * then clears the flag.
     */
    private boolean inputFocusPending;

    public SearchFragment(final ScreenHost.ScreenFactory host, final Bundle arguments) {
        super(host, arguments);
        final View rootView = ViewUtils2.inflateInto(R.layout.fragment_search, getContainer());
        searchBar = (SearchBarView) rootView.findViewById(R.id.search_searchBavView);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.search_contentRefreshLayout);
        loadingView = (LoadingContentView) rootView.findViewById(R.id.search_contentLoadingView);
        searchAdapter = new HomeFeedAdapter(this, activity);
        // The top margin is captured before any insets arrive. SearchInsetsListener then adds the
        // status-bar inset to this original value each time, instead of stacking insets.
        final ViewGroup.MarginLayoutParams loadingViewLayoutParams = (ViewGroup.MarginLayoutParams) loadingView.getLayoutParams();
        final int prevTopMargin = loadingViewLayoutParams.topMargin;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SearchInsetsListener(this, loadingViewLayoutParams, prevTopMargin, rootView));
        recyclerView = (RecyclerView) loadingView.findViewById(R.id.search_contentRecyclerView);
        // The presenter must be assigned before the listeners below: a bound method reference such
        // as presenter::loadResults evaluates its receiver immediately and would throw on null.
        presenter = new SearchPresenter(this, getCoreComponent(), arguments);

        searchAdapter.trendClickListener = item -> {
            Analytics.getInstance().trackEvent(new TrendClickEvent(item.title));
            getPresenter().navigate(TagFeedViewController.class, new TagFeedState(item));
        };
        searchAdapter.stringClickListener = presenter::loadResults;
        popularAdapter.retryClickListener = new LoadPopularAction(this);
        popularAdapter.queryClickListener = presenter::loadResults;

        // A one-shot back-navigation request: its query is searched again and the field is
        // cleared, so a later recreation from this state doesn't repeat the search.
        final SearchTabState.BackNavigation backNavigationMode = stateHolder.getState().backNavigationMode;

        if (backNavigationMode != null) {
            presenter.search(backNavigationMode.query);
            stateHolder.getState().backNavigationMode = null;
        }

        refreshLayout.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.attr.colorAccent));
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        loadingView.setOnRefreshClickListener(new RefreshClickAction(this));

        // Only non-null results carrying the voice request code reach VoiceResultListener; the
        // null check runs before the code is read.
        subscribe(activity.getActivityResults().filter(result -> result != null && result.requestCode == 566),
                new VoiceResultListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keyboard is hidden on start unless enterInputMode just asked for it, and the flag is
        // used only once.
        if (!inputFocusPending) {
            hideKeyboard();
        }
        inputFocusPending = false;
        // A query left in the state, for example by the SearchTabState(String) constructor, is
        // used only once: it is cleared first, then shown in complete mode.
        final String query = stateHolder.getState().query.get();
        if (query != null) {
            stateHolder.getState().query.set(null);
            enterCompleteMode(query);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("POPULAR_QUERIES", presenter.popularQueries);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's pending subscriptions, including any added by LoadPopularAction.
        presenter.subscriptions.clear();
    }

    @Override
    protected boolean isHomeEnabled() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // In input or complete mode, back returns to popular queries and is consumed. Only default
        // mode passes back to the screen.
        if (searchBar.getMode() != SearchBarView.Mode.DEFAULT) {
            presenter.loadPopularQueries();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected boolean usesCustomContainer() {
        return true;
    }

    @Override
    public void showLoading() {
        // Both showLoading and showResults reset the bar to default mode first.
        resetSearchBar();
        loadingView.showLoadingIndicator();
    }

    @Override
    public void showResults(final List<SerializableIdentity> list) {
        resetSearchBar();
        // An empty list detaches the adapter rather than submitting anything, so the list shows
        // nothing. Content is still shown and refresh is still re-enabled.
        if (list.isEmpty()) {
            recyclerView.setAdapter(null);
        } else {
            searchAdapter.submitList(list);
            recyclerView.setAdapter(searchAdapter);
        }
        loadingView.showContent();
        // Swipe refresh is enabled only here and disabled in showPopularQueries, so it is
        // available only while results are shown.
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void enterInputMode(final CharSequence initialQuery) {
        // All listeners are built up front, but if the bar is already in input mode only the
        // suggestion click listener gets installed.
        loadingView.showLoadingIndicator();
        final TextChangedListener textChangedListener = new TextChangedListener(this);
        final LoadPopularQueriesAction focusLossAction = new LoadPopularQueriesAction(this);
        final SubmitQueryListener submitQueryListener = new SubmitQueryListener(this);
        final BackClickAction backClickAction = new BackClickAction(this);
        final Action voiceAction = this::startVoiceRecognition;
        // Already in input mode, the text is synced only if it differs, so the cursor isn't reset
        // while the user types. Example: the bar shows "cat" and initialQuery is "cats", so the
        // text is set and the cursor is placed at 4.
        if (searchBar.mode == SearchBarView.Mode.INPUT) {
            if (!TextUtils.equals(searchBar.queryInput.getText(), initialQuery)) {
                searchBar.queryInput.setText(initialQuery);
                searchBar.queryInput.setSelection(initialQuery != null ? initialQuery.length() : 0);
            }
        } else {
            searchBar.mode = SearchBarView.Mode.INPUT;
            searchBar.queryInput.setPadding(searchBar.inputModePadding, searchBar.queryInput.getPaddingTop(),
                    searchBar.queryInput.getPaddingRight(), searchBar.queryInput.getPaddingBottom());
            // The old focus listener is removed before requestFocus so that focus change doesn't
            // fire it. The focus-loss listener is installed only after focus is gained.
            searchBar.queryInput.setOnFocusChangeListener(null);
            searchBar.queryInput.setFocusable(true);
            searchBar.queryInput.setFocusableInTouchMode(true);
            searchBar.queryInput.setClickable(true);
            searchBar.queryInput.requestFocus();
            searchBar.queryInput.setOnFocusChangeListener(new SearchBarFocusLossListener(focusLossAction));
            // The watcher is removed before setText so the initial text doesn't trigger
            // autocomplete; a new watcher is added afterwards.
            searchBar.queryInput.removeTextChangedListener(searchBar.textWatcher);
            searchBar.queryInput.setText(initialQuery);
            if (initialQuery != null) {
                searchBar.queryInput.setSelection(initialQuery.length());
            }
            searchBar.textWatcher = new SearchBarTextWatcher(searchBar, textChangedListener);
            searchBar.queryInput.addTextChangedListener(searchBar.textWatcher);
            searchBar.queryInput.setOnEditorActionListener(new SearchBarEditorActionListener(submitQueryListener));
            searchBar.backButton.setVisibility(View.VISIBLE);
            ViewUtils2.setClickListener(searchBar.backButton, backClickAction);
            searchBar.actionButton.setVisibility(View.VISIBLE);
            // The action button starts activated only when there is initial text;
            // SearchBarClearOrRunListener handles its clicks with the voice action.
            searchBar.actionButton.setActivated(!TextUtils.isEmpty(initialQuery));
            ViewUtils2.setClickListener(searchBar.actionButton, new SearchBarClearOrRunListener(searchBar, voiceAction));
            searchBar.setSuggestionList(Collections.emptyList());
        }

        this.searchBar.setOnSuggestionClickListener(new SuggestionClickListener(this));

        // The keyboard is opened only if a view in the bar actually holds focus, and then the flag
        // stops the next onStart from hiding it.
        final View focusedView = this.searchBar.findFocus();
        if (focusedView != null) {
            activity.showSoftInput(focusedView);
            inputFocusPending = true;
        }
    }

    @Override
    public void showPopularQueries(final List<StableIdentity> list) {
        // Pull to refresh is disabled while popular queries are shown.
        refreshLayout.setEnabled(false);
        popularAdapter.submitList(list);
        recyclerView.setAdapter(popularAdapter);
        loadingView.showContent();
    }

    @Override
    public void showSuggestions(final List<String> suggestions) {
        searchBar.setSuggestionList(suggestions);
    }

    @Override
    public void enterCompleteMode(final CharSequence query) {
        final CompleteBackAction backAction = new CompleteBackAction(this);
        // The bar setup runs only on entering complete mode. Hiding the keyboard and opening the
        // results screen happen on every call.
        if (searchBar.mode != SearchBarView.Mode.COMPLETE) {
            searchBar.mode = SearchBarView.Mode.COMPLETE;
            searchBar.queryInput.setPadding(searchBar.inputModePadding, searchBar.queryInput.getPaddingTop(),
                    searchBar.queryInput.getPaddingRight(), searchBar.queryInput.getPaddingBottom());
            searchBar.queryInput.setOnFocusChangeListener(null);
            // The input is made non-focusable and loses its watcher and editor listener, so the
            // query shown can't be edited or resubmitted from the bar.
            searchBar.queryInput.setFocusable(false);
            searchBar.queryInput.setClickable(false);
            searchBar.queryInput.setFocusableInTouchMode(false);
            searchBar.queryInput.clearFocus();
            searchBar.queryInput.removeTextChangedListener(searchBar.textWatcher);
            searchBar.queryInput.setOnEditorActionListener(null);
            searchBar.queryInput.setText(query);
            searchBar.backButton.setVisibility(View.VISIBLE);
            ViewUtils2.setClickListener(searchBar.backButton, backAction);
            searchBar.actionButton.setVisibility(View.GONE);
            searchBar.setSuggestionList(Collections.emptyList());
        }
        hideKeyboard();
        // The query must not be null, since toString is called on it here.
        getPresenter().openScreen(SearchScreen.class, stateHolder, new SearchState(new SearchQuery(query.toString())));
    }

    @Override
    public void showError(final Throwable error) {
        loadingView.showError(error);
    }

    /**
     * Returns the bar to default mode: empty text, no back button, an action button that starts
     * voice search, and a focus-gain listener that resets the query. The setup runs only on a mode
     * change, but the keyboard is hidden every time.
     */
    private void resetSearchBar() {
        final Action voiceAction = this::startVoiceRecognition;
        final ResetQueryAction resetQueryAction = new ResetQueryAction(this);
        if (searchBar.mode != SearchBarView.Mode.DEFAULT) {
            searchBar.mode = SearchBarView.Mode.DEFAULT;
            searchBar.queryInput.setPadding(searchBar.defaultModePadding, searchBar.queryInput.getPaddingTop(),
                    searchBar.queryInput.getPaddingRight(), searchBar.queryInput.getPaddingBottom());
            searchBar.queryInput.setOnFocusChangeListener(null);
            searchBar.queryInput.setFocusable(true);
            searchBar.queryInput.setClickable(true);
            searchBar.queryInput.setFocusableInTouchMode(true);
            searchBar.queryInput.clearFocus();
            searchBar.queryInput.setOnFocusChangeListener(new SearchBarFocusGainListener(resetQueryAction));
            searchBar.queryInput.removeTextChangedListener(searchBar.textWatcher);
            searchBar.queryInput.setOnEditorActionListener(null);
            // The watcher was removed just above, so emptying the text doesn't trigger
            // autocomplete.
            searchBar.queryInput.setText(null);
            searchBar.backButton.setVisibility(View.GONE);
            searchBar.actionButton.setVisibility(View.VISIBLE);
            searchBar.actionButton.setActivated(false);
            ViewUtils2.setClickListener(searchBar.actionButton, voiceAction);
            searchBar.setSuggestionList(Collections.emptyList());
        }
        hideKeyboard();
    }

    /**
     * Launches a free-form speech recognizer with request code 566. If no activity can handle the
     * intent, a toast is shown instead, since starting an unresolvable intent would throw.
     */
    void startVoiceRecognition() {
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 566);
        } else {
            Toast.makeText(activity, R.string.voice_search_not_supported_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the soft keyboard using whichever view in the activity currently has focus. With no
     * focused view there is no window token, so it returns without doing anything.
     */
    private void hideKeyboard() {
        final View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            return;
        }
        final InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }
}
