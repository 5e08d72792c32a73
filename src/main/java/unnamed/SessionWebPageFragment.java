/*
 * Shows a web page whose URL and title resource come from the screen state. The constructor sets
 * the toolbar title from titleResId, and loadContent loads the state URL after appendParams adds
 * the user's id. handleUrl sends mailto: links to UiHelper.sendEmail and returns true for them;
 * every other URL goes to the base class.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.uma.plus.activities.MainActivity;

public class SessionWebPageFragment extends WebViewFragment<MainActivity, TitledUrlItem> {

    public SessionWebPageFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
        toolbar.setTitle(getState().titleResId);
    }

    @Override
    protected final void loadContent() {
        String url = getState().url;
        webView.loadUrl(appendParams(url, activity.userInfo.userId));
    }

    @Override
    protected final boolean handleUrl(WebView view, String url) {
        if (url.startsWith("mailto:")) {
            UiHelper.sendEmail(activity, Uri.parse(url));
            return true;
        }
        return super.handleUrl(view, url);
    }

    @Override
    protected final boolean shouldShowTitle() {
        return false;
    }

}
