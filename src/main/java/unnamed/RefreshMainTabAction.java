/*
 * Action that refreshes the main activity's tabs; the fragment's activity must be a MainActivity
 * or the cast fails.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class RefreshMainTabAction implements lyp {
    private final AddToPlaylistFragment fragment;

    @Override
    public final void WC() {
        ((MainActivity) fragment.activity).tabs.refresh();
    }

    RefreshMainTabAction(AddToPlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
