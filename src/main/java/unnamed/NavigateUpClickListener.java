/*
 * Toolbar up-arrow handler that performs a back press on the main activity.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

final class NavigateUpClickListener implements View.OnClickListener {
    private final ToolbarFragment fragment;

    @Override
    public final void onClick(View view) {
        // When isStateSaved on appState.At reports true, the click is ignored.
        if (!fragment.appState.At.isStateSaved()) {
            ((MainActivity) fragment.context).onBackPressed();
        }
    }

    NavigateUpClickListener(ToolbarFragment fragment) {
        this.fragment = fragment;
    }
}
