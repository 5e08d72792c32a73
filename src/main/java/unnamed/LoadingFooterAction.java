/*
 * Shows a loading state for the fragment. Type 0 shows the content view's progress, and any other
 * type appends a LoadingItem footer to a non-empty adapter.
 */
package unnamed;

final class LoadingFooterAction implements lyp {
    private final UserSearchFragment presenter;
    private final int loadingType;

    LoadingFooterAction(UserSearchFragment presenter, int loadingType) {
        super();
        this.presenter = presenter;
        this.loadingType = loadingType;
    }

    @Override
    public final void WC() {
        UserSearchFragment fragment = this.presenter;
        if(this.loadingType == 0) {
            fragment.contentView.showProgress();
        }
        else if((!fragment.adapter.isEmpty())) {
            LoadingItemList adapter = fragment.adapter;
            // append a loading footer unless one is already last
            if(!(adapter.get(adapter.size() - 1) instanceof LoadingItem)) {
                fragment.adapter.addItem(new LoadingItem());
                // loadingAdded is set only when a footer was actually appended.
                fragment.adapter.loadingAdded = true;
            }
        }
    }
}
