/*
 * Performs the same priority refresh as ServiceStopAction; UpdateTariffStatusFunction attaches it
 * on the branch where the response carries no tariffs.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class ServiceStopErrorAction implements lyq {
    
    private final TariffPurchaseService service;
    
    ServiceStopErrorAction(TariffPurchaseService service) {
        this.service = service;
    }
    
    @Override
    public final void bK(Object o) {
        service.tariffStore.requestPriorityRefresh();
    }
}
