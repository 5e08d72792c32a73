/*
 * Logs a successful cache addition for the activity's component and ignores the value it receives;
 * DeepLinkAction uses it as the success handler.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class LoadSuccessAction implements lyq {

    private final MainActivity activity;

    LoadSuccessAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bK(final Object o) {
        CacheAnalytics.logCacheAdd(activity.getComponent(), "success");
    }

}
