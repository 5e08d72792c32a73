/*
 * Leaves queue edit mode whenever notified, ignoring the value. It clears the shared editMode
 * flag, passes a queue.change_mode intent with edit_mode false to hf.u(activity).b, and shows page
 * 1 without animation.
 */
package unnamed;

import android.content.Intent;

final class EditModeResetObserver implements lyq {
    private final MainPagerFragment pagerHolder;

    @Override public final void bK(Object value) {
        MainPagerFragment target = pagerHolder;
        target.appState.getState().editMode = false;
        Intent intent = new Intent("queue.change_mode");
        intent.putExtra("edit_mode", false);
        hf.u(target.activity).b(intent);
        target.pager.setCurrentItem(1, false);
    }

    EditModeResetObserver(MainPagerFragment pagerHolder) {
        this.pagerHolder = pagerHolder;
    }
}
