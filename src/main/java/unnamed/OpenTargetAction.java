/*
 * When the activity still has an activityHolder, opens tab 2 with a SearchTabState built from the
 * target string; otherwise WC does nothing.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class OpenTargetAction implements lyp {

    private final MainActivity activity;
    private final String target;

    public OpenTargetAction(final MainActivity activity, final String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void WC() {
        if (activity.activityHolder != null) {
            activity.showTab(2, new SearchTabState(target), true);
        }
    }

}
