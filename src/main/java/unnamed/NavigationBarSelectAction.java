/*
 * A deferred selection of one navigation button: when run, it reports its fixed index to the bar's
 * selection callback.
 */
package unnamed;

import com.uma.plus.ui.redesign.NavigationBarView;

public final class NavigationBarSelectAction
implements Action {
    private final int buttonIndex;
    private final NavigationBarView view;

    public NavigationBarSelectAction(NavigationBarView navigationBarView, int buttonIndex) {
        this.view = navigationBarView;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void run() {
        NavigationBarView navigationBarView = this.view;
        // If no callback is set yet, the selection is dropped instead of failing.
        if (navigationBarView.onButtonSelected != null) {
            navigationBarView.onButtonSelected.accept(this.buttonIndex);
        }
    }
}
