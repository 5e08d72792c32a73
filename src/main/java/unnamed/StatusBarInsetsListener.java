package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.StatusBarView;

public final class StatusBarInsetsListener
implements OnApplyWindowInsetsListener {
    private final StatusBarView val$view;

    public StatusBarInsetsListener(StatusBarView statusBarView) {
        this.val$view = statusBarView;
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
        StatusBarView statusBarView = this.val$view;
        // Relayout only when the top inset actually changes, which avoids a layout pass on every
        // dispatch. Insets pass through unconsumed.
        if (windowInsets.getSystemWindowInsetTop() != statusBarView.insetTop) {
            statusBarView.insetTop = windowInsets.getSystemWindowInsetTop();
            statusBarView.requestLayout();
        }
        return windowInsets;
    }
}
