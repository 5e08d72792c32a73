/*
 * Web view screen that loads a fixed FAQ page, with parameters added by appendParams from the
 * activity's current user id.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

public class FaqFragment extends WebViewFragment<MainActivity, SimpleState> {

    public FaqFragment(ScreenHost.ScreenFactory screenFactory, Bundle outState) {
        super(screenFactory, outState);
    }

    @Override
    protected final void loadContent() {
        this.webView.loadUrl(this.appendParams("https://music.example/pages/faq/", this.activity.userInfo.userId));
    }

}
