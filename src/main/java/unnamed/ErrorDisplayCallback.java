/*
 * Callback that shows a received Throwable through the main activity's error display, reached via
 * the groups screen's context.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ErrorDisplayCallback implements lyq {
    private final GroupsFragment owner;

    @Override
    public final void bK(Object o) {
        ScreenHost owner = this.owner;
        Throwable e = (Throwable) o;
        ((MainActivity) owner.context).showError(e);
    }

    ErrorDisplayCallback(GroupsFragment owner) {
        this.owner = owner;
    }
}
