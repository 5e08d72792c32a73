/*
 * For each purchase session, builds a Single that runs a TariffRequester against the current
 * tariff and wraps the result, together with that tariff, in a TariffList.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class TariffLoadMapper implements Function<PurchaseSession, Single<TariffList>> {
    private final TariffPurchaseScreen screen;

    TariffLoadMapper(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public Single<TariffList> apply(PurchaseSession purchaseSession) {
        TariffPurchaseService tariffPurchaseService = screen.tariffPurchaseService;
        // The tariff is read when apply runs, and the same object is passed to both the requester
        // and the TariffList.
        Subscription2 tariff = screen.appState.getState().tariff;
        return Single.fromCallable(new TariffRequester(tariffPurchaseService, tariff, purchaseSession)).map(products -> new TariffList(tariff, (Session.Result) products));
    }
}
