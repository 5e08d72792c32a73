/*
 * Calls the fragment's onDataChanged for each emitted value, ignoring the value itself.
 */
package unnamed;

final class ListRefreshCallback implements lyq {
    private final SearchableListFragment fragment;

    ListRefreshCallback(SearchableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bK(Object o) {
        fragment.onDataChanged();
    }
}
