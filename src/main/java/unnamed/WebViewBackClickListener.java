/*
 * Toolbar back-arrow handler for web view screens. It calls the activity's onBackPressed with no
 * state-saved check.
 */
package unnamed;

import android.view.View;

final class WebViewBackClickListener implements View.OnClickListener {
    private final WebViewFragment fragment;

    @Override
    public final void onClick(View view) {
        ((BaseApiActivity) fragment.context).onBackPressed();
    }

    WebViewBackClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }
}
