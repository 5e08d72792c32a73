/*
 * Stores the bottom system-window inset in the startup activity's qk field each time insets are
 * dispatched, and passes the insets on unchanged.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.StartupActivity;

public final class InsetsListener implements kh {

    private final StartupActivity activity;

    public InsetsListener(final StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final kt a(final View view, final kt insets) {
        activity.qk = insets.getSystemWindowInsetBottom();
        return insets;
    }

}
