/*
 * Moves the tariff bottom bar's top margin down by the system top inset each time insets are
 * applied.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;

final class TariffInsetsListener implements OnApplyWindowInsetsListener {
    private final TariffPurchaseScreen screen;
    private final ViewGroup.MarginLayoutParams topMarginParams;
    private final int baseTopMargin;

    TariffInsetsListener(TariffPurchaseScreen screen, ViewGroup.MarginLayoutParams topMarginParams, int baseTopMargin) {
        this.screen = screen;
        this.topMarginParams = topMarginParams;
        this.baseTopMargin = baseTopMargin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Recomputed from the margin captured at construction rather than the current margin, so
        // repeated inset passes do not add up. For example, base 16 and inset 24 give 40 every
        // time.
        topMarginParams.topMargin = baseTopMargin + insets.getSystemWindowInsetTop();
        screen.bottomBar.requestLayout();
        // The insets are returned marked as consumed.
        return insets.consumeSystemWindowInsets();
    }
}
