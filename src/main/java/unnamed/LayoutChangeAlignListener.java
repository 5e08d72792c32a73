/*
 * Re-applies an enlarged touch area to a view each time its layout changes. It passes the captured
 * slot and touch delegate group with variant 0.
 */
package unnamed;

import android.view.View;

final class LayoutChangeAlignListener implements View.OnLayoutChangeListener {
    private final FullPlayerView owner;
    private final int slot;
    private final ExpandedTouchDelegateGroup anchor;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs after every layout pass, so the touch area follows the view's new bounds.
        FullPlayerView.expandTouchArea(v, slot, anchor, 0);
    }

    LayoutChangeAlignListener(FullPlayerView owner, int slot, ExpandedTouchDelegateGroup anchor) {
        this.owner = owner;
        this.slot = slot;
        this.anchor = anchor;
    }
}
