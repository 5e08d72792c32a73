/*
 * For a given TariffInfo, queries the service's inventory with the stored request. The query is
 * passed to G with SubscriptionsExtractor, then to E with a PurchaseListFunction, and the chain is
 * converted with toSingle.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.uma.plus.logic.tariff.TariffPurchaseService;

public final class TariffRegisterFunction implements lyx {
    
    private final TariffPurchaseService service;
    private final Context context;
    private final lny tariffRequest;
    
    public TariffRegisterFunction(TariffPurchaseService service, Context context,
                                  lny tariffRequest) {
        this.service = service;
        this.context = context;
        this.tariffRequest = tariffRequest;
    }
    
    @Override
    public final Object bJ(Object o) {
        final TariffInfo tariff = (TariffInfo) o;
        // A new loading dialog is created on every call, before the query is built;
        // PurchaseListFunction only shows and dismisses it.
        final Dialog dialog = UiHelper.createLoadingDialog(context);
        return service.queryInventory(tariffRequest, tariff)
                .G(SubscriptionsExtractor.INSTANCE).E(
                    new PurchaseListFunction(service, context, tariff, dialog))
                .toSingle();
    }
}
