/*
 * Base activity that picks a light or dark theme from the stored dark-theme setting before
 * creation and recreates itself when that setting changes. After creation it applies the status
 * bar through its StatusBarController.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public abstract class LifecycleBaseActivity extends BaseApiActivity {

    public final StatusBarController lifecycleRelay = new StatusBarController(this);
    public boolean isDarkTheme;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, so the setting is read synchronously here
        // and super is called last.
        isDarkTheme = getComponent().dataComponent.userSettingsStore.darkTheme.auh().booleanValue();
        setTheme(isDarkTheme ? R.style.AppThemeDark : R.style.AppThemeLight);
        getWindow().setBackgroundDrawable(ThemeUtils.resolveAttrDrawable(this, android.R.attr.windowBackground));
        // Recreates the activity when the theme setting changes.
        bind(getComponent()
                .dataComponent
                .userSettingsStore
                .darkTheme
                .fMK
                .ka(1)
                .b(200L, TimeUnit.MILLISECONDS, lym.auR())
                .distinctUntilChanged(), new RecreateAction(this));
        // Runs only after the theme, the window background and the recreate binding are all in
        // place.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, so the base class finishes its post-create work before
        // the status bar is applied.
        lifecycleRelay.applyStatusBar();
    }

    public final StatusBarController getLifecycleRelay() {
        return lifecycleRelay;
    }

}
