/*
 * On every layout change, re-applies the enlarged touch area for a view using the captured slot,
 * the touch delegate group and variant 1.
 */
package unnamed;

import android.view.View;

final class LayoutChangeSecondaryAlignListener implements View.OnLayoutChangeListener {
    private final FullPlayerView owner;
    private final int slot;
    private final ExpandedTouchDelegateGroup anchor;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Differs from the other layout listener only in passing 1 as the last argument.
        FullPlayerView.expandTouchArea(v, slot, anchor, 1);
    }

    LayoutChangeSecondaryAlignListener(FullPlayerView owner, int slot, ExpandedTouchDelegateGroup anchor) {
        this.owner = owner;
        this.slot = slot;
        this.anchor = anchor;
    }
}
