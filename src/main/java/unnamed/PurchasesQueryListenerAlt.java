/*
 * Applies the same test as PurchasesQueryListener. When the "subs" purchase list is empty and
 * TariffPurchaseService.isEmptyPurchasesAllowed() is false, as receives a NoPurchasesException.
 * Otherwise Y receives the query result unchanged.
 */
package unnamed;

import com.uma.plus.logic.tariff.NoPurchasesException;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.Collections;

final class PurchasesQueryListenerAlt implements loi.a {
    
    private final TariffPurchaseService service;
    private final lyg callback;
    
    PurchasesQueryListenerAlt(TariffPurchaseService service,
                              lyg callback) {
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
