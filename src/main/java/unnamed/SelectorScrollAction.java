package unnamed;

import com.uma.plus.ui.redesign.HorizontalCenteredScrollingSelectorView;

/**
 * A deferred selection for the horizontal selector: when run, it reports its fixed item index to
 * the holder's callback, which is read at that time.
 */
public final class SelectorScrollAction
implements Action {
    private final HorizontalCenteredScrollingSelectorView.ItemHolder holder;
    private final int index;

    public SelectorScrollAction(HorizontalCenteredScrollingSelectorView.ItemHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void run() {
        this.holder.onItemSelected.accept(this.index);
    }
}
