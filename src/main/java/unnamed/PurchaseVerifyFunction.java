/*
 * Registers one loq purchase with the TariffPurchaseService, using the context and tariff fixed at
 * construction. It passes the purchase's ejX and axv fields and a true flag, then wraps the value
 * returned by registerPurchase with lyf.g.
 */
package unnamed;

import android.content.Context;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class PurchaseVerifyFunction implements lyx {
    
    private final TariffPurchaseService service;
    private final Context context;
    private final TariffInfo tariff;
    
    PurchaseVerifyFunction(TariffPurchaseService service, Context context, TariffInfo tariff) {
        this.service = service;
        this.context = context;
        this.tariff = tariff;
    }
    
    @Override
    public final Object bJ(Object o) {
        final loq purchase = (loq) o;
        return lyf.g(service.registerPurchase(context, tariff, purchase.ejX, purchase.axv, true));
    }
}
