package unnamed;

import com.uma.plus.ui.redesign.NavigationBarView;

/**
 * Reports a fixed button index to the view's selection callback.
 */
public final class NavigationBarSelectAction
implements Action {
    private final int val$buttonIndex;
    private final NavigationBarView val$view;

    public NavigationBarSelectAction(NavigationBarView navigationBarView, int buttonIndex) {
        this.val$view = navigationBarView;
        this.val$buttonIndex = buttonIndex;
    }

    @Override
    public final void run() {
        NavigationBarView navigationBarView = this.val$view;
        // The callback may be unset; the selection is then dropped silently.
        if (navigationBarView.onButtonSelected != null) {
            navigationBarView.onButtonSelected.accept(this.val$buttonIndex);
        }
    }
}
