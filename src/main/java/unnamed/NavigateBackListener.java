/*
 * On click, forwards to the activity's back handling, so the toolbar arrow acts like the system
 * back key.
 */
package unnamed;

import android.view.View;

final class NavigateBackListener implements View.OnClickListener {
    private final WebPageScreen screen;

    @Override
    public final void onClick(View view) {
        screen.activity.onBackPressed();
    }

    NavigateBackListener(WebPageScreen webPageScreen) {
        screen = webPageScreen;
    }
}
