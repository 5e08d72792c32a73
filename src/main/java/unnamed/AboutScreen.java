/*
 * Builds the about screen. The constructor gives the bottom container a drawable from the theme
 * and, on newer API levels, moves the bottom system inset onto that container's margin.
 * loadContent fills the inherited webView with the about page.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.activities.StartupActivity;

public class AboutScreen extends WebViewFragment<StartupActivity, SimpleState> {
    private final View insetsView;

    public AboutScreen(final ScreenHost.ScreenFactory factory, final Bundle savedState) {
        super(factory, savedState);
        insetsView = findViewById(R.id.reals_container);
        insetsView.setBackground(ThemeUtils.resolveAttrDrawable(activity, R.attr.bottombarDrawable));
        // KITKAT_WATCH is API 20, the first level with View.setOnApplyWindowInsetsListener, so
        // older devices keep the plain layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            insetsView.setFitsSystemWindows(true);
            // The margin absorbs the bottom inset: a 48 px navigation bar gives a 48 px
            // bottomMargin. The returned copy has its bottom set to 0, so children do not add the
            // inset a second time.
            insetsView.setOnApplyWindowInsetsListener((v, insets) -> {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.bottomMargin = insets.getSystemWindowInsetBottom();
                v.requestLayout();
                return insets.replaceSystemWindowInsets(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    0);
            });
        }
    }

    @Override
    protected final void loadContent() {
        webView.loadUrl("https://app.example/about/");
    }
}
