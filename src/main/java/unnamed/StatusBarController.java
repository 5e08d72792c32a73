/*
 * Keeps the window's status bar transparent and chooses its icon style from either the activity's
 * theme or an override. activate and deactivate reapply only on a real change of state.
 * setLightOverride reapplies only while active; otherwise the value waits for the next activate.
 * Nothing happens below API 23.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarController {
    public boolean forceDefault;

    private final LifecycleBaseActivity activity;
    private boolean active;
    private Boolean lightOverride;

    public StatusBarController(LifecycleBaseActivity activity) {
        this.activity = activity;
    }

    public final void activate() {
        if (active) {
            return;
        }

        active = true;
        applyStatusBar();
    }

    public final void deactivate() {
        if (!active) {
            return;
        }

        active = false;
        applyStatusBar();
    }

    public final void setLightOverride(final boolean lightStatusBar) {
        if (lightOverride != null && lightOverride == lightStatusBar) {
            return;
        }

        lightOverride = lightStatusBar;

        if (active) {
            applyStatusBar();
        }
    }

    public final void applyStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // The override counts only when the controller is active, not forced, and the override
            // is set. Example: inactive with override true still follows activity.isDarkTheme.
            // forceDefault is a plain field, so a change to it takes effect only on the next
            // apply.
            if (forceDefault || !active || lightOverride == null) {
                applyLightStatusBar(activity.isDarkTheme);
            } else {
                applyLightStatusBar(lightOverride);
            }
        }
    }

    private void applyLightStatusBar(boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false sets it; all other visibility bits
        // are read first and kept.
        if (light) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decor.setSystemUiVisibility(flags);
    }
}
