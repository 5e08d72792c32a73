package unnamed;

import com.uma.plus.ui.redesign.HorizontalCenteredScrollingSelectorView;

/**
 * Passes the index captured at construction to the holder's selection callback each time it runs.
 */
public final class SelectorScrollAction
implements Action {
    private final HorizontalCenteredScrollingSelectorView.ItemHolder val$holder;
    private final int val$index;

    public SelectorScrollAction(HorizontalCenteredScrollingSelectorView.ItemHolder holder, int index) {
        this.val$holder = holder;
        this.val$index = index;
    }

    @Override
    public final void run() {
        this.val$holder.onItemSelected.accept(this.val$index);
    }
}
