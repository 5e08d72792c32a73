/*
 * Refresh handler for user and group search: reloads from offset 0 with isPartEmpty false.
 */
package unnamed;

final class RefreshUserSearchAction implements Action {
    private final UserSearchFragment fragment;

    @Override
    public final void run() {
        fragment.loadPage(false, 0);
    }

    RefreshUserSearchAction(UserSearchFragment fragment) {
        this.fragment = fragment;
    }
}
