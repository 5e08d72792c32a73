/*
 * Forwards long presses to StartupNotifyFragment.onAuthLongClick; that method always returns true,
 * so each long press counts as consumed.
 */
package unnamed;

import android.view.View;

final class AuthLongClickListener implements View.OnLongClickListener {
    private final StartupNotifyFragment fragment;

    @Override
    public final boolean onLongClick(final View view) {
        return this.fragment.onAuthLongClick();
    }

    AuthLongClickListener(StartupNotifyFragment fragment) {
        this.fragment = fragment;
    }
}
