package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.StatusBarView;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;

/**
 * Copies the system top inset into the status bar view's insetTop and requests a layout only when
 * the value has changed. Repeated identical insets therefore cause no relayout, and the insets are
 * passed on unchanged.
 */
public final class StatusBarInsetsListener
implements OnApplyWindowInsetsListener {
    private final StatusBarView view;

    public StatusBarInsetsListener(StatusBarView statusBarView) {
        this.view = statusBarView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        StatusBarView statusBarView = this.view;
        if (windowInsets.getSystemWindowInsetTop() != statusBarView.insetTop) {
            statusBarView.insetTop = windowInsets.getSystemWindowInsetTop();
            statusBarView.requestLayout();
        }
        return windowInsets;
    }
}
