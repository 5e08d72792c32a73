/*
 * When an activityHolder is present, opens tab 3 with a PageState built from null; otherwise WC
 * does nothing.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ResetPlayerAction implements lyp {

    private final MainActivity activity;

    public ResetPlayerAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void WC() {
        if (activity.activityHolder != null) {
            activity.showTab(3, new PageState(null), true);
        }
    }

}
