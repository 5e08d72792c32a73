/*
 * Builds a chain over a purchase list. lyb.l wraps the list, and o receives a
 * PurchaseVerifyFunction, which calls registerPurchase for a purchase. toList collects the
 * results, and w receives AnySuccessPredicate, which reduces them to one Boolean. m and n receive
 * the progress dialog's show and dismiss as method references.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.List;

final class PurchaseListFunction implements lyx {
    
    private final TariffPurchaseService service;
    private final Context context;
    private final TariffInfo tariff;
    /**
     * Supplied by the caller; this class never creates the dialog and only references its show and
     * dismiss.
     */
    private final Dialog progressDialog;
    
    PurchaseListFunction(TariffPurchaseService service, Context context, TariffInfo tariff,
                         Dialog progressDialog) {
        this.service = service;
        this.context = context;
        this.tariff = tariff;
        this.progressDialog = progressDialog;
    }
    
    @Override
    public final Object bJ(Object purchaseList) {
        return lyb.l((List) purchaseList)
                .o(new PurchaseVerifyFunction(service, context, tariff))
                .toList()
                .w(AnySuccessPredicate.INSTANCE)
                .f(lym.auR())
                .g(lym.auR())
                .m(progressDialog::show)
                .n(progressDialog::dismiss);
    }
}
