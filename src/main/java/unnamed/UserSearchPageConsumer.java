/*
 * Applies one page of user or group results to the fragment's list and shows it.
 */
package unnamed;

import java.util.List;

final class UserSearchPageConsumer implements Consumer {
    private final UserSearchFragment fragment;

    @Override
    public final void accept(Object it) {
        List results = (List) it;
        // After this is set, a later rebuild of the screen sends true as isPartEmpty on its first
        // request.
        fragment.appStateHolder.getState().firstPageIsLoaded.set(true);
        LoadingItemList loadingList = fragment.adapter;
        // With the list [A, B, loading], the trailing loading item is removed and loadingAdded is
        // cleared before new items go in.
        if (!loadingList.isEmpty() && loadingList.get(loadingList.size() - 1) instanceof LoadingItem) {
            loadingList.removeItemAt(loadingList.size() - 1);
            loadingList.loadingAdded = false;
        }

        // If getOffset() returns 20, an empty page adds one counter item holding format(20).
        // Without a formatter, an empty page adds nothing.
        if (results.isEmpty() && loadingList.counterTextFormat != null) {
            loadingList.addItem(new CounterItem(loadingList.counterTextFormat.format(loadingList.getOffset())));
            loadingList.counterAdded = true;
        } else {
            loadingList.addAll(results);
        }

        fragment.hasReachedEnd = results.isEmpty();
        fragment.contentView.showContent();

        // The list view is switched to concatAdapter only if it is not already attached.
        if (fragment.recyclerView.getAdapter() != fragment.concatAdapter) {
            fragment.recyclerView.setAdapter(fragment.concatAdapter);
        }
    }

    UserSearchPageConsumer(UserSearchFragment fragment) {
        this.fragment = fragment;
    }
}
