/*
 * Applies system window insets to the search screen. The search bar gets the top inset as padding,
 * and the loading view's top margin becomes its original margin plus that inset. Both are relaid
 * out, and the insets are returned with their system window part consumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;

final class SearchInsetsListener implements OnApplyWindowInsetsListener {

    private final SearchFragment fragment;
    private final ViewGroup.MarginLayoutParams layoutParams;
    private final int topMargin;
    private final View view;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, WindowInsetsCompat insets) {
        fragment.searchBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        fragment.searchBar.requestLayout();
        // The inset is always added to the margin captured at construction, so repeated calls
        // don't accumulate. For example, an original 16 and an inset of 24 give 40 on every call.
        layoutParams.topMargin = topMargin + insets.getSystemWindowInsetTop();
        fragment.loadingView.setLayoutParams(layoutParams);
        view.requestLayout();
        return insets.consumeSystemWindowInsets();
    }

    SearchInsetsListener(SearchFragment fragment, ViewGroup.MarginLayoutParams layoutParams, int topMargin, View view) {
        this.fragment = fragment;
        this.layoutParams = layoutParams;
        this.topMargin = topMargin;
        this.view = view;
    }
}
