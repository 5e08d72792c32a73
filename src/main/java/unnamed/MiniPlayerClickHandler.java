/*
 * When run, expands the bottom sheet through the owning MiniPlayerHolder's activity; it is the
 * click action for the whole mini player view.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class MiniPlayerClickHandler implements lyp {
    private final MiniPlayerHolder holder;

    @Override public final void WC() {
        MiniPlayerHolder mphthis = holder;
        mphthis.activity.bottomSheetController.expandSheet();
    }

    MiniPlayerClickHandler(MiniPlayerHolder holder) {
        this.holder = holder;
    }
}
