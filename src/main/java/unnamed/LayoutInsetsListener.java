/*
 * Keeps the startup screen's auth button above the bottom system-window inset and its logo below
 * the top inset. Each call sets both margins from fixed bases given at construction. It then asks
 * the logo, the auth button and the root view to lay out again, because changing layout params
 * fields alone does not relayout the views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class LayoutInsetsListener implements kh {
    private final StartupNotifyFragment fragment;
    private final ViewGroup.MarginLayoutParams layoutParams;
    private final int baseBottomMargin;
    private final ViewGroup.MarginLayoutParams titleLayoutParams;
    private final int baseTopMargin;

    @Override
    public final kt a(final View view, final kt insets) {
        final StartupNotifyFragment startupNotifyFragment = this.fragment;
        final ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        final ViewGroup.MarginLayoutParams marginLayoutParams2 = this.titleLayoutParams;
        // With a base of 24 and a bottom inset of 48 the margin becomes 72, and it stays 72 on
        // repeated calls; the top margin works the same way with the top inset.
        marginLayoutParams.bottomMargin = baseBottomMargin + insets.getSystemWindowInsetBottom();
        marginLayoutParams2.topMargin = baseTopMargin + insets.getSystemWindowInsetTop();
        startupNotifyFragment.logoView.requestLayout();
        startupNotifyFragment.authButton.requestLayout();
        startupNotifyFragment.rootView.requestLayout();
        return insets.eY();
    }

    LayoutInsetsListener(StartupNotifyFragment fragment, ViewGroup.MarginLayoutParams layoutParams, int baseBottomMargin, ViewGroup.MarginLayoutParams titleLayoutParams, int baseTopMargin) {
        this.fragment = fragment;
        this.layoutParams = layoutParams;
        this.baseBottomMargin = baseBottomMargin;
        this.titleLayoutParams = titleLayoutParams;
        this.baseTopMargin = baseTopMargin;
    }
}
