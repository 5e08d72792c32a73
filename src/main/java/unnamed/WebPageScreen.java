/*
 * Shows a fixed web page in an embedded WebView under a back toolbar, with a loading view. The
 * WebView client writes LOADING, LOADED or ERROR into loadState as the page starts, finishes or
 * fails. LoadStateObserver turns each value into the loading view's spinner, content or error
 * display. Links the page navigates to open in an outside app instead of inside the WebView.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uma.plus.views.LoadingContentView;

public class WebPageScreen extends BaseFormFragment {
    final LoadingContentView loadingView;
    protected final Toolbar toolbar;

    /**
     * The initial state is LOADING, which holds before any client callback has fired.
     */
    private final BooleanSubject<LoadState> loadState = BooleanSubject.create(LoadState.LOADING);
    private final WebView webView;

    enum LoadState {
        LOADING,
        LOADED,
        ERROR
    }

    final class LoadingWebViewClient extends WebViewClient {
        private LoadingWebViewClient() {
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // The newer request-based overload delegates to the string overload, so both API
            // levels follow one rule.
            return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true tells the WebView that the app handled the URL, so the WebView does
            // not load it. If starting the activity throws, returning false lets the WebView load
            // the URL in place.
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                activity.startActivity(webIntent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadState.set(LoadState.LOADING);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadState.set(LoadState.LOADED);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loadState.set(LoadState.ERROR);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadState.set(LoadState.ERROR);
        }
    }

    @Override
    protected final boolean isBackEnabled() {
        return true;
    }

    public WebPageScreen(ScreenHost.ScreenFactory f, Bundle savedInstanceState) {
        super(f, savedInstanceState);
        ViewUtils2.inflate(R.layout.screen_web_page, getContainer());

        toolbar = (Toolbar) findViewById(R.id.web_page_toolbar);
        toolbar.setNavigationOnClickListener(new NavigateBackListener(this));
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setTitle(R.string.web_page_title);

        loadingView = (LoadingContentView) findViewById(R.id.web_page_loading);

        webView = (WebView) findViewById(R.id.web_page_web_view);
        // History and cache are cleared, and clearCache(true) also removes disk files, so each
        // screen begins with a fresh load.
        webView.clearHistory();
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new LoadingWebViewClient());
        webView.setBackgroundColor(ThemeUtils.resolveAttrLoose(activity, R.themeattr.webPageBackgroundColor));
        // Pinch zoom stays enabled through the built-in controls, while the on-screen zoom buttons
        // are hidden.
        webView.getSettings().setDisplayZoomControls(false);

        webView.loadUrl("https://msk.tele2.ru/boom");

        // Observation is set up last, after the loading view it drives has been found.
        observe(loadState, new LoadStateObserver(this));
    }
}
