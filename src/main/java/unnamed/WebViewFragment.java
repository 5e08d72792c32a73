/*
 * Screen that shows web content in a WebView, with a toolbar, a progress bar and an error view
 * switched by a load-state subject. setupWebView clears the error flag and history, configures the
 * view and calls the subclass's loadContent. ContentWebClient reports page start, page finish and
 * errors, which move the state between LOADING, LOADED and ERROR. The page title goes to
 * titleSubject and, unless shouldShowTitle returns false, to the toolbar. Back walks the web
 * history first, and tapping the error view starts over.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.UnknownHostException;

public abstract class WebViewFragment<TActivity extends BaseApiActivity, TState extends ScreenArgs> extends ScreenHost<TActivity, ScreenFragment<TState, TActivity>> {
    private final mge<LoadState> stateSubject;
    protected final mge<String> titleSubject;
    protected final Toolbar toolbar;
    protected final WebView webView;
    protected boolean hasError;

    public WebViewFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
        stateSubject = mge.dt(LoadState.LOADING);
        titleSubject = mge.create();
        View root = ViewUtils2.inflate(R.layout.screen_web_view, getContainer());
        toolbar = (Toolbar) root.findViewById(R.id.toolbar_view);
        webView = (WebView) root.findViewById(R.id.web_view_fragment_web);
        View progressBar = root.findViewById(R.id.web_view_progress);
        View errorView = root.findViewById(R.id.web_view_error);
        setupWebView();
        // Tapping the error view reruns the whole setup, which clears hasError so the next page
        // start is tracked again.
        ViewUtils2.setOnClick(errorView, this::setupWebView);
        subscribe(stateSubject, state -> {
            switch (state) {
                case LOADING:
                    // Visibility values: 4 is INVISIBLE, 0 is VISIBLE and 8 is GONE. The hidden
                    // web view keeps its layout space.
                    webView.setVisibility(4);
                    progressBar.setVisibility(0);
                    errorView.setVisibility(8);
                    break;
                case LOADED:
                    webView.setVisibility(0);
                    progressBar.setVisibility(8);
                    errorView.setVisibility(8);
                    break;
                case ERROR:
                    webView.setVisibility(4);
                    progressBar.setVisibility(8);
                    errorView.setVisibility(0);
                    // Every error is reported to the activity as an UnknownHostException, whatever
                    // its real cause.
                    context.showError(new UnknownHostException());
                    break;
                default:
                    Logger.log("Unexpected state: " + state);
                    break;
            }
        });
        if (shouldShowTitle()) {
            subscribe(titleSubject, toolbar::setTitle);
        }
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(new WebViewBackClickListener(this));
    }

    public final TState getState() {
        return appState.state();
    }

    private void setupWebView() {
        hasError = false;
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        // The client is created again on each setup. Its tracker is the activity's dismissDialogs,
        // so each tracked page start dismisses the activity's dialogs.
        webView.setWebViewClient(new ContentWebClient(context::dismissDialogs));
        // -1 is opaque white as an ARGB int.
        webView.setBackgroundColor(-1);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        loadContent();
    }

    protected final void setLoadState(LoadState state) {
        stateSubject.cP(state);
    }

    /**
     * Adds user_id (only when given), platform and theme query parameters that the URL lacks, and
     * keeps any values already present. An unparsable URL is returned unchanged. For example, a
     * URL that already has platform gets only user_id and theme added.
     */
    protected final String appendParams(String url, String userId) {
        Url parsedUrl = Url.parse(url);
        if (parsedUrl == null) {
            return url;
        }
        UrlBuilder builder = parsedUrl.newBuilder();
        if (parsedUrl.queryParameter("user_id") == null && userId != null) {
            builder.setQueryParameter("user_id", userId);
        }
        if (parsedUrl.queryParameter("platform") == null) {
            builder.setQueryParameter("platform", "android");
        }
        if (parsedUrl.queryParameter("theme") == null) {
            builder.setQueryParameter("theme", ThemeUtils.isDarkTheme(context) ? "dark" : "light");
        }
        return builder.toString();
    }

    protected final void beginLoad(LoadingTracker loadingTracker) {
        // Once an error is flagged, later page starts are ignored until setupWebView clears it, so
        // the error view stays up.
        if (!hasError) {
            loadingTracker.start();
            stateSubject.cP(LoadState.LOADING);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // With an error, or with no web history, the base class handles back. Otherwise the
        // WebView goes back one page and the event is consumed.
        if (hasError || !webView.canGoBack()) {
            return super.onBackPressed();
        }
        webView.goBack();
        return true;
    }

    @Override
    public final void onDestroy() {
        // The client is detached before teardown so its page callbacks no longer reach this
        // screen.
        webView.setWebViewClient(null);
        super.onDestroy();
    }

    /**
     * By default every link opens in the browser and true is returned, so the WebView does not
     * navigate to it itself.
     */
    protected boolean handleUrl(WebView view, String url) {
        UiHelper.openInBrowser(context, url);
        return true;
    }

    // Shows the error state if loading failed, otherwise publishes the page title and shows the page.
    private void finishLoad(String title) {
        if (hasError) {
            stateSubject.cP(LoadState.ERROR);
            // The title is set to empty on error so the toolbar does not keep an earlier page's
            // title.
            titleSubject.cP("");
            return;
        }
        titleSubject.cP(title);
        stateSubject.cP(LoadState.LOADED);
    }

    protected boolean shouldShowTitle() {
        return true;
    }

    protected abstract void loadContent();

    public enum LoadState {
        LOADING, LOADED, ERROR
    }

    final class ContentWebClient extends WebViewClient {
        private final LoadingTracker loadingTracker;

        public ContentWebClient(LoadingTracker loadingTracker) {
            this.loadingTracker = loadingTracker;
        }

        /**
         * Both overloads pass the URL to handleUrl. This one receives a request object instead of
         * a string.
         */
        @TargetApi(21)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return handleUrl(webView, request.getUrl().toString());
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return handleUrl(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            beginLoad(loadingTracker);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            finishLoad(webView.getTitle());
        }

        @Override
        @TargetApi(23)
        public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // Errors from subresources are ignored; only a main-frame error switches to the error
            // state.
            if (!request.isForMainFrame()) {
                return;
            }
            hasError = true;
            finishLoad(webView.getTitle());
        }

        /**
         * This overload carries no frame information, so every error it receives sets the error
         * flag.
         */
        @SuppressWarnings("deprecation")
        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            hasError = true;
            finishLoad(webView.getTitle());
        }
    }
}
