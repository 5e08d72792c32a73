/*
 * Ignores its input and asks the service's tariff store for a priority refresh;
 * UpdateTariffStatusFunction attaches it on the branch that loads a new tariff status.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class ServiceStopAction implements lyq {
    
    private final TariffPurchaseService service;
    
    ServiceStopAction(TariffPurchaseService service) {
        this.service = service;
    }
    
    @Override
    public final void bK(Object o) {
        service.tariffStore.requestPriorityRefresh();
    }
}
