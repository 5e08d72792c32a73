/*
 * Web view screen that loads the URL held in its state, with user parameters appended by
 * appendParams. It also sets an insets view's bottom margin to the bottom system window inset.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public class WebPageFragment extends WebViewFragment<MainActivity, UrlItem> {

    private final View insetsView;

    public WebPageFragment(ScreenHost.ScreenFactory screenHost, Bundle outState) {
        super(screenHost, outState);
        this.insetsView = this.findViewById(R.id.web_insets_view);
        this.insetsView.setBackground(ThemeUtils.resolveAttrDrawable(this.activity, R.attr.divider));
        // Window insets listeners need API 20, so older devices keep the layout's own margin.
        if (Build.VERSION.SDK_INT >= 20) {
            this.insetsView.setFitsSystemWindows(true);
            this.insetsView.setOnApplyWindowInsetsListener((view, insets) -> {
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.bottomMargin = insets.getSystemWindowInsetBottom();
                view.requestLayout();
                // Returns the insets with the bottom set to zero, marking it as consumed here,
                // while left, top and right pass on unchanged.
                return insets.replaceSystemWindowInsets(
                        insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), 0);
            });
        }
    }

    @Override
    protected final void loadContent() {
        this.webView.loadUrl(this.appendParams(this.getState().url, this.activity.userInfo.userId));
    }

}
