/*
 * Toolbar screen that shows the bottom sheet while it is on screen and hides it when it leaves. In
 * both cases the base class handling runs first.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

public class BottomBarFragment<TState extends ScreenArgs, TFragment extends ScreenFragment<TState, MainActivity>> extends ToolbarFragment<TState, TFragment> {
    public BottomBarFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
    }

    @Override
    public final void onScreenShown() {
        super.onScreenShown();
        context.bottomSheetController.setSheetVisible(true);
    }

    @Override
    public final void onScreenHidden() {
        super.onScreenHidden();
        context.bottomSheetController.setSheetVisible(false);
    }
}
