package unnamed;

import android.content.SharedPreferences;

/**
 * Reads the PurchaseRequest stored under "PURCHASE_INFO|" + key. A null key returns
 * Observable.never() without reading.
 */
public final class PurchaseInfoLoader implements Function2<String, Observable<PurchaseRequest>> {
    private final SharedPreferences prefs;

    @Override
    public final Observable<PurchaseRequest> apply(String key) {
        if (key != null) {
            return Observable.df(PreferenceUtils.create("PURCHASE_INFO|" + key, PurchaseRequest.class, prefs).get());
        } else {
            return Observable.never();
        }
    }

    public PurchaseInfoLoader(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
