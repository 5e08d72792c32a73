/*
 * Toolbar menu listener that hands any menu item click to ProfileFragment.showProfileMenu for the
 * profile captured at construction. The item itself is ignored, and the fragment's result becomes
 * the handled flag.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class FollowMenuClickListener implements Toolbar.OnMenuItemClickListener {
    private final ProfileFragment fragment;
    private final User profile;

    FollowMenuClickListener(ProfileFragment fragment, User profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return fragment.showProfileMenu(profile);
    }
}
