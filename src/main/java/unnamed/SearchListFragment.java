/*
 * Searchable list of subscribed profiles with pull-to-refresh. A load fetches users through
 * SubscriptionsLoader into allItems. filterItems then rebuilds itemList from allItems for the
 * current query, adding an optional header and a counter, and updateEmptyState picks the empty,
 * content or nothing-found view. The search field's watcher, focus, submit and clear handlers keep
 * the query, the clear button and the bar elevation in step. The adapter's unfollow handler sends
 * a request and removes the row on success. Subclasses supply the hint, header title, empty view,
 * list source and request type.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.Collection;
import java.util.List;
import android.support.v4.view.ViewCompat;

public abstract class SearchListFragment
        extends StatefulScreen<SubscriptionsState> {
    /**
     * Shared with ItemDeleteConsumer for unfollow requests.
     */
    final SubscriptionChangeUseCase requestManager = new SubscriptionChangeUseCase(activity);

    private final SubscriptionsLoader loader = new SubscriptionsLoader(activity);
    private final ImageSectionAdapter adapter = new ImageSectionAdapter();

    /**
     * Inflated list container. The views below are looked up inside it, so it has to be
     * initialised before them.
     */
    final LoadingContentView contentView =
            (LoadingContentView) ViewUtils2.findView(R.layout.list_container, getContainer());
    /**
     * Inner progress view, which shows content or nothing found, while contentView handles
     * loading, errors and retry.
     */
    private final LoadingContentView loadingView =
            (LoadingContentView) contentView.findViewById(R.id.progress_bar);

    /**
     * Rows shown by the adapter: an optional header, the matching profile items, then a counter
     * added by addCounterIfNeeded.
     */
    private final CounterItemList itemList;

    final RecyclerView recyclerView;
    final EditText searchInput;
    final LinearLayout searchContainer;

    private final View clearButton;
    /**
     * App bar elevation in pixels, applied to the search container while it is focused or the list
     * is scrolled.
     */
    private final int elevation;
    final SwipeRefreshLayout swipeRefresh;

    /**
     * Trimmed text of the last query that was applied. It stays null until the first filter pass,
     * so that pass never compares equal.
     */
    private String lastQuery;
    /**
     * Every loaded user and the source of each filter pass. It stays null until the first load
     * succeeds.
     */
    private List<User> allItems;

    public SearchListFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);

        loadingView.showContent();

        // getHeadersCount is evaluated once here, from the app state at construction.
        itemList = new CounterItemList(new CounterTextFormatter(createListSource(), activity.getResources()), getHeadersCount());

        recyclerView = (RecyclerView) contentView.findViewById(R.id.list);

        searchInput = (EditText) contentView.findViewById(R.id.search_input);
        searchContainer = (LinearLayout) contentView.findViewById(R.id.search_container);
        clearButton = contentView.findViewById(R.id.clear);

        elevation = activity.getResources().getDimensionPixelSize(R.dimen.app_bar_elevation);

        swipeRefresh = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh);

        searchInput.setHint(getSearchHint());

        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // Every edit calls the filter, but the rebuild is skipped when the trimmed query
                // is unchanged, for example when only a trailing space is added.
                filterItems(s, false);
            }
        });
        searchInput.setOnFocusChangeListener(new SearchListFocusListener(this));
        searchInput.setOnEditorActionListener(new SearchListSubmitListener(this));
        ViewUtils2.setOnClick(clearButton, new SearchClearAction(this));

        adapter.setItemList(itemList);
        itemList.addListener(new AdapterNotifier(adapter));

        // A row tap opens the profile or closes the screen. The unfollow callback goes to
        // ItemDeleteConsumer.
        adapter.setFollowListener(this::onItemClicked);
        adapter.setUnfollowListener(new ItemDeleteConsumer(this));

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling can move the offset to or away from zero, and that toggles the bar
                // elevation.
                updateElevation();
            }
        });

        swipeRefresh.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.attr.colorAccent));
        // A swipe reloads with force and keeps the swipe spinner instead of the full loading view.
        swipeRefresh.setOnRefreshListener(() -> loadItems(false, true));

        // Retry in either view reloads with the full loading view and with force.
        contentView.setOnRefreshClickListener(this::reloadItems);
        loadingView.setOnRefreshClickListener(this::reloadItems);

        // Forced pass for the initial text. With allItems still null it only sets lastQuery and
        // refreshes the empty state and clear button.
        filterItems(searchInput.getText(), true);

        // The first load shows the full loading view and does not force.
        loadItems(true, false);
    }

    // Shows the search bar elevation only while it is focused or the list is scrolled
    final void updateElevation() {
        boolean animate = searchInput.isFocused() || recyclerView.computeVerticalScrollOffset() > 0;
        float currentElevation = ViewCompat.getElevation(searchContainer);
        // Changes elevation only on a transition: 0 with focus or scroll becomes the app bar
        // elevation, and a non-zero value with neither becomes 0. Otherwise nothing is set.
        if (currentElevation == 0 && animate || currentElevation != 0 && !animate) {
            ViewCompat.setElevation(searchContainer, animate ? elevation : 0F);
        }
    }

    /**
     * One header row only outside boomSubscriptions mode and only when a title exists. This
     * matches the header that filterItems and loadItems add.
     */
    private int getHeadersCount() {
        return (appStateHolder.getState().boomSubscriptions || getHeaderTitle() == null) ? 0 : 1;
    }

    /**
     * A read-only row closes this screen instead of opening a profile.
     */
    protected void onItemClicked(ProfileItem item) {
        if (item.readOnly) {
            getPresenter().closeScreen();
        } else {
            User user = item.profile;
            // Opens a ProfileFragment whose state carries the tapped user.
            activity.activityHolder.open(ProfileFragment.class, new ProfileState(user));
        }
    }

    /**
     * Removes the row, and removes its user from allItems so later filter passes do not bring it
     * back.
     */
    final void removeItem(ProfileItem item) {
        itemList.remove(item);
        if (allItems != null) {
            allItems.remove(item.profile);
        }

        // When the last row is the counter, it is dropped and added again so the count reflects
        // the removal.
        if (!itemList.isEmpty() && itemList.get(itemList.size() - 1) instanceof CounterItem) {
            itemList.removeItemAt(itemList.size() - 1);
            itemList.addCounterIfNeeded();
        }

        updateEmptyState();
    }

    final void updateClearButton() {
        // Hidden only when the field is unfocused and empty. Focus alone shows it, so a tap on an
        // empty field can hide the keyboard through SearchClearAction.
        boolean show = !searchInput.isFocused() && TextUtils.isEmpty(searchInput.getText());
        clearButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds itemList when the trimmed query differs from lastQuery or when force is set. For
     * example, with lastQuery "ann" the text "ann " trims to the same value, so nothing is rebuilt
     * unless forced.
     */
    private void filterItems(CharSequence s, boolean force) {
        boolean equals = s.toString().trim().equals(lastQuery);
        if (!equals || force) {
            lastQuery = s.toString().trim();

            // With no users yet, or an empty list, itemList is left as it is and updateEmptyState
            // picks the view.
            if (allItems != null && !allItems.isEmpty()) {
                itemList.clear();

                // The filter gets the untrimmed text, while lastQuery stores the trimmed form.
                TextFilter queryFilter = new TextFilter(s.toString());

                if (!appStateHolder.getState().boomSubscriptions) {
                    if (getHeaderTitle() != null) {
                        itemList.addItem(new HeaderTitleItem(getHeaderTitle()));
                    }
                }

                for (User user : allItems) {
                    if (queryFilter.matches(user.name)) {
                        // Flags the row as the signed-in user's own when the ids match, and passes
                        // whether subscribing is allowed.
                        itemList.addItem(new ProfileItem(user,
                                ObjectUtils.equals(user.id, activity.userInfo.userId), canSubscribe()));
                    }
                }

                itemList.addCounterIfNeeded();

                // Posted to the view's queue, so the scroll runs after this pass has finished.
                recyclerView.post(new ScrollToTopRunnable(this));
            }
        }

        updateEmptyState();
        updateClearButton();
    }

    /**
     * True only for OK accounts; subclasses may override it.
     */
    protected boolean canSubscribe() {
        return activity.userInfo.userType == SocialAccount.Network2.OK;
    }

    /**
     * Three cases. A loaded but empty user list shows the subclass empty view. More rows than
     * headers shows content. Otherwise it shows nothing found, for example when a query matches
     * nobody and only the header row is left.
     */
    private void updateEmptyState() {
        if (allItems != null && allItems.isEmpty()) {
            showEmpty(contentView);
        } else if (itemList.size() > getHeadersCount()) {
            loadingView.showContent();
        } else {
            loadingView.showMessage(R.string.nothing_found, 0, null);
        }
    }

    protected final void reloadItems() {
        loadItems(true, true);
    }

    /**
     * showIndicator chooses the full loading view over the swipe spinner. force is passed to the
     * loader inside the request params.
     */
    private void loadItems(boolean showIndicator, boolean force) {
        if (showIndicator) {
            contentView.showLoading();
        } else {
            swipeRefresh.setRefreshing(true);
        }

        subscribe(loader.loadSubscriptions(new SubscriptionsGetParams(force, getRequestType())), (users) -> {
            // Stored before the empty check, so updateEmptyState and removeItem see the new list.
            allItems = users;
            Collection<User> finalUsers = allItems;
            SearchListFragment fragment = SearchListFragment.this;
            fragment.swipeRefresh.setRefreshing(false);
            // An empty result shows the subclass empty view and skips the rebuild, which leaves
            // the old rows in itemList.
            if (finalUsers.isEmpty()) {
                showEmpty(fragment.contentView);
                return;
            }
            // Builds the full, unfiltered list first. The forced filterItems call below then
            // replaces it with the rows that match the current query.
            fragment.itemList.clear();
            if (!fragment.appStateHolder.getState().boomSubscriptions
                    && fragment.getHeaderTitle() != null) {
                fragment.itemList.addItem(new HeaderTitleItem(fragment.getHeaderTitle()));
            }
            fragment.itemList.addAll(ListStream.of(finalUsers)
                    .map((item) -> {
                        return new ProfileItem(item, ObjectUtils.equals(item.id, fragment.activity.userInfo.userId), fragment.canSubscribe());
                    }).toList());
            fragment.itemList.addCounterIfNeeded();
            fragment.updateEmptyState();
            // Forced because lastQuery may already equal the text, which would otherwise skip the
            // rebuild.
            fragment.filterItems(fragment.searchInput.getText(), true);
            fragment.contentView.showContent();
        }, new RefreshErrorConsumer(this));
    }

    /**
     * Shows the subclass view for a loaded list that has no users.
     */
    protected abstract void showEmpty(LoadingContentView contentView);

    protected abstract CharSequence getSearchHint();

    /**
     * A null title means no header row and a header count of 0.
     */
    public abstract String getHeaderTitle();

    protected abstract ContentType createListSource();

    /**
     * Goes into the loader's request params to select which subscriptions are loaded.
     */
    protected abstract SubscriptionsGetParams.SubscriptionType getRequestType();
}
