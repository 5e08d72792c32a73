/*
 * Ignores whatever value arrives and hands NavigationFragment.NO_OP_ACTION to the activity's
 * pendingAction through cP.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ClearPendingAction implements lyq {

    private final MainActivity activity;

    public ClearPendingAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        activity.pendingAction.cP(NavigationFragment.NO_OP_ACTION);
    }

}
