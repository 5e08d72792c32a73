/*
 * Shows a terms page in a WebView and reflects its loading progress. The constructor builds the
 * page address from termsUrl plus platform, theme and, when known, the user id, then loads it.
 * TermsWebViewClient pushes LOADING, LOADED or ERROR into stateSubject from WebView callbacks.
 * LoadStateConsumer turns each state into the loading view's spinner, content or error.
 * Navigations the WebView asks about are handed to other apps rather than loaded in place.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

public class TermsScreen extends BaseFormFragment {

    enum LoadState {
        LOADING,
        LOADED,
        ERROR
    }

    @NonNull
    final LoadingContentView loadingView;
    @NonNull
    private final WebView webView;
    @NonNull
    private final mge<LoadState> stateSubject = mge.dt(LoadState.LOADING);

    public TermsScreen(@NonNull final ScreenHost.ScreenFactory factory, @Nullable final Bundle state) {
        super(factory, state);
        ViewUtils2.inflate(R.layout.screen_terms, getContainer());

        ViewUtils2.bindClick(findViewById(R.id.header_back), new TermsBackClickListener(this));
        loadingView = (LoadingContentView) findViewById(R.id.terms_content);
        webView = (WebView) findViewById(R.id.terms_web);

        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new TermsWebViewClient());
        webView.setBackgroundColor(ThemeUtils.resolveAttrLoose(activity, R.attr.colorBackground));

        // Built-in zoom stays on while its on-screen buttons are hidden, so only pinch zoom
        // remains.
        webView.getSettings().setDisplayZoomControls(false);

        // May be null; in that case user_id is left out.
        final String currentUserId = activity.userInfo.userId;
        final String termsUrl = "https://app.example/pages/megafon-terms/";

        final lgr parsedUrl = lgr.jN(termsUrl);
        final String url;
        // If parsing fails (null), the failure is logged and termsUrl is loaded as is, without the
        // extra parameters.
        if (parsedUrl != null) {
            final lgr.a builder = parsedUrl.ano();
            // The theme is "dark" or "light" from ThemeUtils.isDarkTheme at construction; a later
            // theme change does not rebuild the address.
            builder.bl("platform", "android")
                    .bl("theme", ThemeUtils.isDarkTheme(activity) ? "dark" : "light");
            if (currentUserId != null) {
                builder.bl("user_id", currentUserId);
            }
            url = builder.anq().toString();
        } else {
            Logger.error("Failed to parse url = " + termsUrl);
            url = termsUrl;
        }
        webView.loadUrl(url);

        subscribe(stateSubject, new LoadStateConsumer(this));
    }

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }

    /**
     * An inner class, so it can reach the enclosing screen's activity and stateSubject.
     */
    final class TermsWebViewClient extends WebViewClient {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            // The API 21+ overload delegates to the String version, so both paths behave the same.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Each URL the WebView asks about is offered to the system as ACTION_VIEW, and
            // returning true stops the WebView from loading it. If startActivity throws, for
            // example ActivityNotFoundException when no app handles the URL, false lets the
            // WebView load it itself.
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            } catch (final Exception ex) {
                return false;
            }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page puts the view back to the spinner.
            stateSubject.cP(LoadState.LOADING);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            stateSubject.cP(LoadState.LOADED);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            // Both onReceivedError overloads push ERROR, covering the request-based callback and
            // the older code-based one.
            super.onReceivedError(view, request, error);
            stateSubject.cP(LoadState.ERROR);
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            stateSubject.cP(LoadState.ERROR);
        }
    }
}
