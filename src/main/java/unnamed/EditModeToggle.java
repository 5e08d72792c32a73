/*
 * Flips queue edit mode on each run. It passes the new value in a queue.change_mode intent to
 * hf.u(activity).b and swaps the cover icon between done and edit.
 */
package unnamed;

import android.content.Intent;

final class EditModeToggle implements lyp {
    private final MainPagerFragment pagerHolder;

    @Override public final void WC() {
        MainPagerFragment mphthis = pagerHolder;
        boolean editMode = !mphthis.appState.getState().editMode;
        mphthis.appState.getState().editMode = editMode;
        Intent intent = new Intent("queue.change_mode");
        intent.putExtra("edit_mode", editMode);
        hf.u(mphthis.activity).b(intent);

        if (editMode) {
            // The analytics event is recorded only when entering edit mode, not when leaving it.
            Analytics.getInstance().trackEvent(new EditListEvent(ListType.PlayQueue));
        }

        mphthis.coverView.setImageResource(mphthis.appState.getState().editMode ? R.drawable.ic_check_done : R.drawable.ic_edit);
    }

    EditModeToggle(MainPagerFragment pagerHolder) {
        this.pagerHolder = pagerHolder;
    }
}
