/*
 * Shows a promo page in a web view, either loading the state's URL directly or first fetching the
 * URL for its promo id.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

public class WebViewScreen extends WebViewFragment<MainActivity, PromoState> {

    public WebViewScreen(ScreenHost.ScreenFactory factory, Bundle arguments) {
        super(factory, arguments);
        // Fits wide pages to the view's width instead of showing them at full size.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
    }

    @Override
    protected final void loadContent() {
        // A direct URL wins. Otherwise the state goes to LOADING, and with no promo id either, it
        // logs and stays in LOADING.
        if (appState.getState().url != null) {
            webView.loadUrl(getState().url);
        } else {
            setLoadState(LoadState.LOADING);
            if (getState().promoId == null) {
                Logger.error("Url and PromoId are null");
                return;
            }
            // The lambda tests getPromoUrl for null, and PromoItem::getPromoUrl supplies the
            // string passed to webView.loadUrl; errors go to WebViewErrorHandler, which sets
            // ERROR.
            subscribe(activity.getComponent().dataComponent.cacheStore.fetchPromo(getState().promoId).toObservable()
                            .q(item -> item.getPromoUrl() != null)
                            .w(PromoItem::getPromoUrl),
                    webView::loadUrl, new WebViewErrorHandler(this));
        }
    }

    final void showError() {
        setLoadState(LoadState.ERROR);
    }
}
