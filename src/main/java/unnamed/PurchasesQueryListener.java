/*
 * Receives a purchases query result and forwards it to the lyg callback. When the "subs" purchase
 * list is empty and TariffPurchaseService does not allow empty purchases, as receives a new
 * NoPurchasesException. In every other case, Y receives the result.
 */
package unnamed;

import com.uma.plus.logic.tariff.NoPurchasesException;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.Collections;

final class PurchasesQueryListener implements loi.a {
    
    private final TariffPurchaseService service;
    private final lyg callback;
    
    PurchasesQueryListener(TariffPurchaseService service, lyg callback) {
        this.service = service;
        this.callback = callback;
    }
    
    @Override
    public final void a(loi.c result) {
        if (Collections.unmodifiableList(result.kx("subs").fFP).isEmpty() &&
                !TariffPurchaseService.isEmptyPurchasesAllowed()) {
            callback.as(new NoPurchasesException());
        } else {
            callback.Y(result);
        }
    }
}
